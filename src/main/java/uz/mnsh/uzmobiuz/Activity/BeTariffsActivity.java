/*
 * Shows a fixed list of ten tariffs in a RecyclerView and, when a row is tapped, asks for
 * confirmation and then dials the code string tied to that row. onCreate fills arrayList from
 * string resources. buildRecyclerView wraps that list in a BeAdapter whose click listener turns
 * the row position into a code. alertd shows the confirm dialog, and call turns the code into a
 * tel: call intent. The row order in createList and the case numbers in the click switch must stay
 * in step, because the position alone picks the code.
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

import uz.mnsh.uzmobiuz.Adapter.BeAdapter;
import uz.mnsh.uzmobiuz.ItemTariff;
import uz.mnsh.uzmobiuz.R;

public class BeTariffsActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    /**
     * Package-visible list shared by createList, which fills it, and buildRecyclerView, which
     * hands it to the adapter; it is built once per onCreate and never changed afterwards.
     */
    ArrayList<ItemTariff> arrayList;
    private BeAdapter mAdapter;
    /**
     * Assigned in buildRecyclerView and only attached to the RecyclerView afterwards in onCreate.
     */
    private RecyclerView.LayoutManager mLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.be_tariffs);
        // The action bar and the status bar are tinted from the same color resource.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.primarydark_beeline)));
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.primarydark_beeline));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.tariffs));

        // Order matters: createList must run first because the BeAdapter is built from arrayList.
        // buildRecyclerView must run next because it assigns recyclerView, mLayoutManager and
        // mAdapter, which the following two lines use.
        createList();
        buildRecyclerView();
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishing the activity returns the user to whichever screen lies beneath it on the back
        // stack.
        finish();
        return true;
    }


    /**
     * Builds ten ItemTariff rows, each from seven resource strings. These are a per-tariff title,
     * price, sms, minute and internet string, plus the shared tariff_payment string in second
     * place and tariff_start in last place. Index 0 is the zor2 row and index 9 the kunlik row,
     * matching cases 0 to 9 in the click switch.
     */
    private void createList() {

        arrayList = new ArrayList<>();

        arrayList.add(new ItemTariff(getResources().getString(R.string.zor2_title), getResources().getString(R.string.tariff_payment), getResources().getString(R.string.zor2_price), getResources().getString(R.string.zor2_sms), getResources().getString(R.string.zor2_minute), getResources().getString(R.string.zor2_internet), getResources().getString(R.string.tariff_start)));
        arrayList.add(new ItemTariff(getResources().getString(R.string.zor6_title), getResources().getString(R.string.tariff_payment), getResources().getString(R.string.zor6_price), getResources().getString(R.string.zor6_sms), getResources().getString(R.string.zor6_minute), getResources().getString(R.string.zor6_internet), getResources().getString(R.string.tariff_start)));
        arrayList.add(new ItemTariff(getResources().getString(R.string.zor10_title), getResources().getString(R.string.tariff_payment), getResources().getString(R.string.zor10_price), getResources().getString(R.string.zor10_sms), getResources().getString(R.string.zor10_minute), getResources().getString(R.string.zor10_internet), getResources().getString(R.string.tariff_start)));
        arrayList.add(new ItemTariff(getResources().getString(R.string.zor15_title), getResources().getString(R.string.tariff_payment), getResources().getString(R.string.zor15_price), getResources().getString(R.string.zor15_sms), getResources().getString(R.string.zor15_minute), getResources().getString(R.string.zor15_internet), getResources().getString(R.string.tariff_start)));
        arrayList.add(new ItemTariff(getResources().getString(R.string.statusnew_title), getResources().getString(R.string.tariff_payment), getResources().getString(R.string.statusnew_price), getResources().getString(R.string.statusnew_sms), getResources().getString(R.string.statusnew_minute), getResources().getString(R.string.statusnew_internet), getResources().getString(R.string.tariff_start)));
        arrayList.add(new ItemTariff(getResources().getString(R.string.statusgold_title), getResources().getString(R.string.tariff_payment), getResources().getString(R.string.statusgold_price), getResources().getString(R.string.statusgold_sms), getResources().getString(R.string.statusgold_minute), getResources().getString(R.string.statusgold_internet), getResources().getString(R.string.tariff_start)));
        arrayList.add(new ItemTariff(getResources().getString(R.string.statusplatinum_title), getResources().getString(R.string.tariff_payment), getResources().getString(R.string.statusplatinum_price), getResources().getString(R.string.statusplatinum_sms), getResources().getString(R.string.statusplatinum_minute), getResources().getString(R.string.statusplatinum_internet), getResources().getString(R.string.tariff_start)));
        arrayList.add(new ItemTariff(getResources().getString(R.string.allo_title), getResources().getString(R.string.tariff_payment), getResources().getString(R.string.allo_price), getResources().getString(R.string.allo_sms), getResources().getString(R.string.allo_minute), getResources().getString(R.string.allo_internet), getResources().getString(R.string.tariff_start)));
        arrayList.add(new ItemTariff(getResources().getString(R.string.yangi_title), getResources().getString(R.string.tariff_payment), getResources().getString(R.string.yangi_price), getResources().getString(R.string.yangi_sms), getResources().getString(R.string.yangi_minute), getResources().getString(R.string.yangi_internet), getResources().getString(R.string.tariff_start)));
        arrayList.add(new ItemTariff(getResources().getString(R.string.kunlik_title), getResources().getString(R.string.tariff_payment), getResources().getString(R.string.kunlik_price), getResources().getString(R.string.kunlik_sms), getResources().getString(R.string.kunlik_minute), getResources().getString(R.string.kunlik_internet), getResources().getString(R.string.tariff_start)));

    }


    private void buildRecyclerView() {
        recyclerView = findViewById(R.id.recyclerview);
        // The list contents never change after creation here, so a fixed size is declared for the
        // RecyclerView.
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mAdapter = new BeAdapter(arrayList);

        mAdapter.setOnItemClickListener(new BeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Maps the tapped position to a code. For example, tapping the third row gives
                // position 2 and shows the dialog for "*110*38". There is no default branch, so a
                // position outside 0 to 9 does nothing; a row added in createList needs a matching
                // case here.
                switch (position) {
                    case 0:
                        alertd("*110*36");
                        break;
                    case 1:
                        alertd("*110*60");
                        break;
                    case 2:
                        alertd("*110*38");
                        break;
                    case 3:
                        alertd("*110*39");
                        break;
                    case 4:
                        alertd("*110*3");
                        break;
                    case 5:
                        alertd("*110*2");
                        break;
                    case 6:
                        alertd("*110*1");
                        break;
                    case 7:
                        alertd("*110*40");
                        break;
                    case 8:
                        alertd("*110*37");
                        break;
                    case 9:
                        alertd("*110*580");
                        break;
                }
            }
        });
    }

    /**
     * Shows a confirm dialog whose message and button labels come from resources; the code itself
     * is not shown to the user. One listener serves both buttons, and only BUTTON_POSITIVE leads
     * to call. Pressing the negative button just lets the dialog close. The parameter is final so
     * that the anonymous listener can capture it.
     */
    private void alertd(final String code) {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    call(code);
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.dialog_text).setPositiveButton(R.string.dialog_apply_button, dialogClickListener)
                .setNegativeButton(R.string.dialog_cancel_button, dialogClickListener).show();
    }

    /**
     * Opens the given string as a URI with ACTION_VIEW, leaving it to the system to pick a
     * handler.
     */
    private void gointent(String str) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str)));
    }

    private void call(String str) {
        // A raw '#' in a URI starts the fragment and would be cut from the tel: data, so it is
        // percent-encoded. For example, "*110*36" becomes "tel:*110*36%23".
        String number = str + Uri.encode("#");
        // ACTION_CALL places the call without showing the dialer first, so alertd's dialog is the
        // only confirmation step.
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + number));

        // Without CALL_PHONE granted no call is placed: the permission is requested, and the user
        // confirms the tariff again afterwards.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1234);
            return;
        }
        // Reached only when CALL_PHONE is already granted.
        startActivity(callIntent);

    }
}
