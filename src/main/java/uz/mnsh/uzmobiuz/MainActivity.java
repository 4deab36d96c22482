/*
 * Keeps one operator's home fragment at a time in fragment_container and swaps it when one of four
 * buttons is tapped; the activity is the single click listener for all four and decides by view
 * id.
 */
package uz.mnsh.uzmobiuz;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import uz.mnsh.uzmobiuz.fragments._BeelineFragment;
import uz.mnsh.uzmobiuz.fragments._MobiuzFragment;
import uz.mnsh.uzmobiuz.fragments._UcellFragment;
import uz.mnsh.uzmobiuz.fragments._UzmobileFragment;

/**
 * Start screen: the home fragment of the chosen operator above a row of four operator buttons;
 * Beeline is shown first.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.btn_beeline).setOnClickListener(this);
        findViewById(R.id.btn_mobiuz).setOnClickListener(this);
        findViewById(R.id.btn_ucell).setOnClickListener(this);
        findViewById(R.id.btn_uzmobile).setOnClickListener(this);

        // After recreation the fragment manager restores the last shown fragment by itself, so
        // showing Beeline again here would replace the operator the user had chosen.
        if (savedInstanceState == null) {
            show(new _BeelineFragment());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_mobiuz:
                show(new _MobiuzFragment());
                break;
            case R.id.btn_ucell:
                show(new _UcellFragment());
                break;
            case R.id.btn_uzmobile:
                show(new _UzmobileFragment());
                break;
            // btn_beeline lands here, as would any other view this listener is set on.
            default:
                show(new _BeelineFragment());
                break;
        }
    }

    private void show(Fragment fragment) {
        // replace removes the fragment already in the container, so only the chosen operator's
        // views remain; no back stack entry is added, so Back leaves the activity instead of
        // returning to the previous operator.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
