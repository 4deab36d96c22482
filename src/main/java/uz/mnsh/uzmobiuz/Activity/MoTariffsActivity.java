/*
 * Shows a fixed list of thirteen tariffs in a RecyclerView and reacts to a tap according to its
 * position. For most rows, tapping asks for confirmation and then dials a code string; row 2 opens
 * a web page instead. onCreate fills arrayList from string resources, and buildRecyclerView wraps
 * the list in a MoAdapter with a lambda click listener. That listener sends codes to alertd, which
 * on confirmation calls call; call builds a tel: intent but places the call only when CALL_PHONE
 * is granted. The row order in createList must stay aligned with the case numbers in the switch.
 */
package uz.mnsh.uzmobiuz.Activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uz.mnsh.uzmobiuz.Adapter.MoAdapter;
import uz.mnsh.uzmobiuz.ItemTariff;
import uz.mnsh.uzmobiuz.R;

public class MoTariffsActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    /**
     * Package-visible list filled by createList and handed to the adapter in buildRecyclerView;
     * its index order is what the click switch keys on.
     */
    ArrayList<ItemTariff> arrayList;
    private MoAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mo_tariffs);
        // The action bar and the status bar share one color resource.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.primarydark_mobi)));
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.primarydark_mobi));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.tariffs));

        // createList must precede buildRecyclerView because the MoAdapter is built from arrayList.
        // buildRecyclerView must precede the next two lines because it assigns recyclerView,
        // mLayoutManager and mAdapter.
        createList();
        buildRecyclerView();
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes this activity so the up arrow behaves like leaving the screen.
        finish();
        return true;
    }


    /**
     * Builds thirteen ItemTariff rows, each from seven resource strings: per-tariff title, price,
     * sms, minute and internet strings, with tariff_payment second and a trailing label last.
     * Index 0 is the yorqin row and index 12 the mobi150 row, matching cases 0 to 12 in the
     * switch.
     */
    private void createList() {

        arrayList = new ArrayList<>();

        arrayList.add(new ItemTariff(getResources().getString(R.string.yorqin_title), getResources().getString(R.string.tariff_payment), getResources().getString(R.string.yorqin_price), getResources().getString(R.string.yorqin_sms), getResources().getString(R.string.yorqin_minute), getResources().getString(R.string.yorqin_internet), getResources().getString(R.string.tariff_start)));
        arrayList.add(new ItemTariff(getResources().getString(R.string.gap_title), getResources().getString(R.string.tariff_payment), getResources().getString(R.string.gap_price), getResources().getString(R.string.gap_sms), getResources().getString(R.string.gap_minute), getResources().getString(R.string.gap_internet), getResources().getString(R.string.tariff_start)));
        // Unlike every other row, this one ends with batafsil_malumot instead of tariff_start. It
        // matches case 2, which opens a web page rather than asking to dial.
        arrayList.add(new ItemTariff(getResources().getString(R.string.gappro_title), getResources().getString(R.string.tariff_payment), getResources().getString(R.string.gappro_price), getResources().getString(R.string.gappro_sms), getResources().getString(R.string.gappro_minute), getResources().getString(R.string.gappro_internet), getResources().getString(R.string.batafsil_malumot)));
        arrayList.add(new ItemTariff(getResources().getString(R.string.chilla_title), getResources().getString(R.string.tariff_payment), getResources().getString(R.string.chilla_price), getResources().getString(R.string.chilla_sms), getResources().getString(R.string.chilla_minute), getResources().getString(R.string.chilla_internet), getResources().getString(R.string.tariff_start)));
        arrayList.add(new ItemTariff(getResources().getString(R.string.terminal_title), getResources().getString(R.string.tariff_payment), getResources().getString(R.string.terminal_price), getResources().getString(R.string.terminal_sms), getResources().getString(R.string.terminal_minute), getResources().getString(R.string.terminal_internet), getResources().getString(R.string.tariff_start)));
        arrayList.add(new ItemTariff(getResources().getString(R.string.mobi20_title), getResources().getString(R.string.tariff_payment), getResources().getString(R.string.mobi20_price), getResources().getString(R.string.mobi20_sms), getResources().getString(R.string.mobi20_minute), getResources().getString(R.string.mobi20_internet), getResources().getString(R.string.tariff_start)));
        arrayList.add(new ItemTariff(getResources().getString(R.string.mobi30_title), getResources().getString(R.string.tariff_payment), getResources().getString(R.string.mobi30_price), getResources().getString(R.string.mobi30_sms), getResources().getString(R.string.mobi30_minute), getResources().getString(R.string.mobi30_internet), getResources().getString(R.string.tariff_start)));
        arrayList.add(new ItemTariff(getResources().getString(R.string.mobi40_title), getResources().getString(R.string.tariff_payment), getResources().getString(R.string.mobi40_price), getResources().getString(R.string.mobi40_sms), getResources().getString(R.string.mobi40_minute), getResources().getString(R.string.mobi40_internet), getResources().getString(R.string.tariff_start)));
        arrayList.add(new ItemTariff(getResources().getString(R.string.mobi50_title), getResources().getString(R.string.tariff_payment), getResources().getString(R.string.mobi50_price), getResources().getString(R.string.mobi50_sms), getResources().getString(R.string.mobi50_minute), getResources().getString(R.string.mobi50_internet), getResources().getString(R.string.tariff_start)));
        arrayList.add(new ItemTariff(getResources().getString(R.string.mobi70_title), getResources().getString(R.string.tariff_payment), getResources().getString(R.string.mobi70_price), getResources().getString(R.string.mobi70_sms), getResources().getString(R.string.mobi70_minute), getResources().getString(R.string.mobi70_internet), getResources().getString(R.string.tariff_start)));
        arrayList.add(new ItemTariff(getResources().getString(R.string.mobi90_title), getResources().getString(R.string.tariff_payment), getResources().getString(R.string.mobi90_price), getResources().getString(R.string.mobi90_sms), getResources().getString(R.string.mobi90_minute), getResources().getString(R.string.mobi90_internet), getResources().getString(R.string.tariff_start)));
        arrayList.add(new ItemTariff(getResources().getString(R.string.mobi110_title), getResources().getString(R.string.tariff_payment), getResources().getString(R.string.mobi110_price), getResources().getString(R.string.mobi110_sms), getResources().getString(R.string.mobi110_minute), getResources().getString(R.string.mobi110_internet), getResources().getString(R.string.tariff_start)));
        arrayList.add(new ItemTariff(getResources().getString(R.string.mobi150_title), getResources().getString(R.string.tariff_payment), getResources().getString(R.string.mobi150_price), getResources().getString(R.string.mobi150_sms), getResources().getString(R.string.mobi150_minute), getResources().getString(R.string.mobi150_internet), getResources().getString(R.string.tariff_start)));

    }


    private void buildRecyclerView() {
        recyclerView = findViewById(R.id.recyclerview);
        // The list is never changed after creation, so a fixed size is declared for the
        // RecyclerView.
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mAdapter = new MoAdapter(arrayList);

        // MoAdapter's listener is given as a lambda that receives only the tapped position.
        mAdapter.setOnItemClickListener(position -> {
            // Positions 0 to 12 cover all thirteen rows; a position outside that range falls
            // through without effect. The dialled codes share the same final segment. For example,
            // position 0 gives "*171*113*011300388", which call later turns into
            // "tel:*171*113*011300388%23".
            switch (position) {
                case 0:
                    alertd("*171*113*011300388");
                    break;
                case 1:
                    alertd("*171*100*011300388");
                    break;
                case 2:
                    // This row skips the confirm dialog and opens the address with ACTION_VIEW
                    // through gointent.
                    gointent("https://daryo.uz/2020/08/24/mobiuz-yana-bir-internet-tarifni-ishga-tushirdi/?fbclid=IwAR0lE9IVEtOBcyI1HHyKeC_N4SrtxzEbG-7C3wmXdocuOkl_g7CicIheLO8");
                    break;
                case 3:
                    alertd("*171*042*011300388");
                    break;
                case 4:
                    alertd("*171*112*011300388");
                    break;
                case 5:
                    alertd("*171*120*011300388");
                    break;
                case 6:
                    alertd("*171*128*011300388");
                    break;
                case 7:
                    alertd("*171*122*011300388");
                    break;
                case 8:
                    alertd("*171*129*011300388");
                    break;
                case 9:
                    alertd("*171*131*011300388");
                    break;
                case 10:
                    alertd("*171*132*011300388");
                    break;
                case 11:
                    alertd("*171*133*011300388");
                    break;
                case 12:
                    alertd("*171*134*011300388");
                    break;
            }
        });
    }

    /**
     * One lambda listener serves both dialog buttons. Only BUTTON_POSITIVE reaches call, and the
     * negative button simply lets the dialog close. The dialog text comes from resources and does
     * not include the code.
     */
    private void alertd(final String code) {
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                call(code);
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.dialog_text).setPositiveButton(R.string.dialog_apply_button, dialogClickListener)
                .setNegativeButton(R.string.dialog_cancel_button, dialogClickListener).show();
    }

    /**
     * Used by case 2 to hand a web address to whatever app the system picks for ACTION_VIEW.
     */
    private void gointent(String str) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str)));
    }

    private void call(String str) {
        // '#' is percent-encoded because, left raw, it would start a URI fragment and be dropped
        // from the number. For example, "*171*042*011300388" becomes "tel:*171*042*011300388%23".
        String number = str + Uri.encode("#");
        // ACTION_CALL dials directly, without an on-screen confirmation from the dialer, so
        // alertd's dialog is the user's only chance to cancel.
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + number));

        // If CALL_PHONE is missing, the method asks for the permission and returns without calling.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1234);
            return;
        }
        // Runs only after the permission check passes; otherwise the request above is made and
        // nothing is dialled.
        startActivity(callIntent);

    }
}
