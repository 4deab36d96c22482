/*
 * Reads two string extras from the starting intent. COMPANY picks a dark colour resource for both
 * the action bar and the status bar. SELECTED is mapped by fragmentOf to one of twelve screens,
 * three for each operator. Values that are not recognised fall back quietly: COMPANY falls back to
 * Beeline's colour, and SELECTED adds no fragment.
 */
package uz.mnsh.uzmobiuz;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import uz.mnsh.uzmobiuz.fragments.BeMinute;
import uz.mnsh.uzmobiuz.fragments.BeServices;
import uz.mnsh.uzmobiuz.fragments.BeUseful;
import uz.mnsh.uzmobiuz.fragments.MoMinute;
import uz.mnsh.uzmobiuz.fragments.MoServices;
import uz.mnsh.uzmobiuz.fragments.MoUseful;
import uz.mnsh.uzmobiuz.fragments.UcMinute;
import uz.mnsh.uzmobiuz.fragments.UcServices;
import uz.mnsh.uzmobiuz.fragments.UcUseful;
import uz.mnsh.uzmobiuz.fragments.UzMinute;
import uz.mnsh.uzmobiuz.fragments.UzServices;
import uz.mnsh.uzmobiuz.fragments.UzUseful;
import uz.mnsh.uzmobiuz.fragments._BeelineFragment;

/**
 * Shows the minute, services or useful screen that the SELECTED extra names, in the colours of the
 * COMPANY extra; without SELECTED the screen stays empty.
 */
public class SecondActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        // colorOf returns a resource id, not a colour; ContextCompat.getColor turns it into the
        // ARGB value both bars take.
        int color = colorOf(getIntent().getStringExtra(_BeelineFragment.COMPANY));
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, color)));
        getWindow().setStatusBarColor(ContextCompat.getColor(this, color));

        Fragment fragment = fragmentOf(getIntent().getStringExtra(_BeelineFragment.SELECTED));
        // Adding only on a fresh start matters, because after recreation the fragment manager
        // restores the fragment itself, and adding it again would put a second copy in the
        // container.
        if (fragment != null && savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    /**
     * Matches exactly and case-sensitively, so "Ucell", an unknown name or null all fall through
     * to Beeline's colour.
     */
    private static int colorOf(String company) {
        if ("mobiuz".equals(company)) {
            return R.color.primarydark_mobi;
        } else if ("ucell".equals(company)) {
            return R.color.primarydark_ucell;
        } else if ("uzmobile".equals(company)) {
            return R.color.primarydark_uzmobile;
        }
        return R.color.primarydark_beeline;
    }

    private static Fragment fragmentOf(String selected) {
        // This check is needed because a switch on a null String throws NullPointerException, and
        // getStringExtra returns null when the extra is absent.
        if (selected == null) {
            return null;
        }
        // Each key is a screen name plus an operator suffix, e.g. useful_mo gives MoUseful; the
        // tests check that Beeline's minute card sends minute_be.
        switch (selected) {
            case "minute_be":
                return new BeMinute();
            case "useful_be":
                return new BeUseful();
            case "services_be":
                return new BeServices();
            case "minute_mo":
                return new MoMinute();
            case "useful_mo":
                return new MoUseful();
            case "services_mo":
                return new MoServices();
            case "minute_uc":
                return new UcMinute();
            case "useful_uc":
                return new UcUseful();
            case "services_uc":
                return new UcServices();
            case "minute_uz":
                return new UzMinute();
            case "useful_uz":
                return new UzUseful();
            case "services_uz":
                return new UzServices();
            // Any other value gives null, which onCreate treats the same as a missing extra.
            default:
                return null;
        }
    }
}
