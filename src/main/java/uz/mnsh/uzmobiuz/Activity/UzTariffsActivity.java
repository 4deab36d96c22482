/*
 * Shows a fixed list of thirteen tariffs in a RecyclerView and acts on taps by position. Positions
 * 0 to 7 ask for confirmation and then dial a code, while positions 8 to 12 open a web page.
 * onCreate colours the action bar and status bar and builds the list with createList. Next,
 * buildRecyclerView creates the layout manager and the adapter and attaches the click listener,
 * and only then are both set on the view. Dialing goes from alertd to call on confirmation, and
 * call needs the CALL_PHONE permission.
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

import uz.mnsh.uzmobiuz.Adapter.UzAdapter;
import uz.mnsh.uzmobiuz.ItemTariff;
import uz.mnsh.uzmobiuz.R;

public class UzTariffsActivity extends AppCompatActivity{

    /**
     * Filled once by createList. The order of its thirteen entries must match the case numbers in
     * the click listener, because taps are dispatched by position alone.
     */
    ArrayList<ItemTariff> arrayList;
    private RecyclerView recyclerView;
    private UzAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uz_tariffs);
        // getSupportActionBar is used here without a null check, so the theme must supply an
        // action bar.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.primarydark_uzmobile)));
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.primarydark_uzmobile));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.tariffs));

        // createList must come before buildRecyclerView because UzAdapter is built with arrayList.
        // The layout manager and adapter set on the view next are both assigned inside
        // buildRecyclerView.
        createList();
        buildRecyclerView();
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);

    }

    /**
     * Each ItemTariff gets the resource strings for title, payment, price, sms, minute and
     * internet, then a final label. Entries 1 and 4 use tariff_3_payment and the others use
     * tariff_payment. The first eight end with tariff_start and the last five with
     * batafsil_malumot, which matches the click handler's split between dialing and opening a
     * page.
     */
    private void createList() {
        arrayList = new ArrayList<>();
        arrayList.add(new ItemTariff(getResources().getString(R.string.street_title), getResources().getString(R.string.tariff_payment),
                getResources().getString(R.string.street_price), getResources().getString(R.string.street_sms),
                getResources().getString(R.string.street_minute), getResources().getString(R.string.street_internet),
                getResources().getString(R.string.tariff_start)));

        arrayList.add(new ItemTariff(getResources().getString(R.string.streetup_title), getResources().getString(R.string.tariff_3_payment),
                getResources().getString(R.string.streetup_price), getResources().getString(R.string.streetup_sms),
                getResources().getString(R.string.streetup_minute), getResources().getString(R.string.streetup_internet),
                getResources().getString(R.string.tariff_start)));

        arrayList.add(new ItemTariff(getResources().getString(R.string.onlime_title), getResources().getString(R.string.tariff_payment),
                getResources().getString(R.string.onlime_price), getResources().getString(R.string.onlime_sms),
                getResources().getString(R.string.onlime_minute), getResources().getString(R.string.onlime_internet),
                getResources().getString(R.string.tariff_start)));

        arrayList.add(new ItemTariff(getResources().getString(R.string.flash_title), getResources().getString(R.string.tariff_payment),
                getResources().getString(R.string.flash_price), getResources().getString(R.string.flash_sms),
                getResources().getString(R.string.flash_minute), getResources().getString(R.string.flash_internet),
                getResources().getString(R.string.tariff_start)));

        arrayList.add(new ItemTariff(getResources().getString(R.string.flashup_title), getResources().getString(R.string.tariff_3_payment),
                getResources().getString(R.string.flashup_price), getResources().getString(R.string.flashup_sms),
                getResources().getString(R.string.flashup_minute), getResources().getString(R.string.flashup_internet),
                getResources().getString(R.string.tariff_start)));

        arrayList.add(new ItemTariff(getResources().getString(R.string.royal_title), getResources().getString(R.string.tariff_payment),
                getResources().getString(R.string.royal_price), getResources().getString(R.string.royal_sms),
                getResources().getString(R.string.royal_minute), getResources().getString(R.string.royal_internet),
                getResources().getString(R.string.tariff_start)));

        arrayList.add(new ItemTariff(getResources().getString(R.string.ishbilarmon_title), getResources().getString(R.string.tariff_payment),
                getResources().getString(R.string.ishbilarmon_price), getResources().getString(R.string.ishbilarmon_sms),
                getResources().getString(R.string.ishbilarmon_minute), getResources().getString(R.string.ishbilarmon_internet),
                getResources().getString(R.string.tariff_start)));

        arrayList.add(new ItemTariff(getResources().getString(R.string.oddiy_title), getResources().getString(R.string.tariff_payment),
                getResources().getString(R.string.oddiy_price), getResources().getString(R.string.oddiy_sms),
                getResources().getString(R.string.oddiy_minute), getResources().getString(R.string.oddiy_internet),
                getResources().getString(R.string.tariff_start)));

        // From this entry to the end the final label is batafsil_malumot. These five rows, at
        // positions 8 to 12, open a page when tapped.
        arrayList.add(new ItemTariff(getResources().getString(R.string.talim_title), getResources().getString(R.string.tariff_payment),
                getResources().getString(R.string.talim_price), getResources().getString(R.string.talim_sms),
                getResources().getString(R.string.talim_minute), getResources().getString(R.string.talim_internet),
                getResources().getString(R.string.batafsil_malumot)));

        arrayList.add(new ItemTariff(getResources().getString(R.string.maktab_title), getResources().getString(R.string.tariff_payment),
                getResources().getString(R.string.maktab_price), getResources().getString(R.string.maktab_sms),
                getResources().getString(R.string.maktab_minute), getResources().getString(R.string.maktab_internet),
                getResources().getString(R.string.batafsil_malumot)));

        arrayList.add(new ItemTariff(getResources().getString(R.string.bolajon_title), getResources().getString(R.string.tariff_payment),
                getResources().getString(R.string.bolajon_price), getResources().getString(R.string.bolajon_sms),
                getResources().getString(R.string.bolajon_minute), getResources().getString(R.string.bolajon_internet),
                getResources().getString(R.string.batafsil_malumot)));

        arrayList.add(new ItemTariff(getResources().getString(R.string.uzcard_title), getResources().getString(R.string.tariff_payment),
                getResources().getString(R.string.uzcard_price), getResources().getString(R.string.uzcard_sms),
                getResources().getString(R.string.uzcard_minute), getResources().getString(R.string.uzcard_internet),
                getResources().getString(R.string.batafsil_malumot)));

        arrayList.add(new ItemTariff(getResources().getString(R.string.humo_title), getResources().getString(R.string.tariff_payment),
                getResources().getString(R.string.humo_price), getResources().getString(R.string.humo_sms),
                getResources().getString(R.string.humo_minute), getResources().getString(R.string.humo_internet),
                getResources().getString(R.string.batafsil_malumot)));
    }

    /**
     * Creates the view, layout manager and adapter, and wires taps to actions. setHasFixedSize
     * tells the RecyclerView that adapter changes will not change its size, which holds because
     * nothing in this class changes the list after createList.
     */
    private void buildRecyclerView(){
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mAdapter = new UzAdapter(arrayList);

        // The listener receives only the tapped position, so each case is tied to where a tariff
        // sits in arrayList. With thirteen items the positions are 0 to 12, each has a case, and
        // any other value falls through the switch and does nothing.
        mAdapter.setOnItemClickListener(new UzAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position){

                    // For example, tapping the first row passes *111*1*11*1*1 to alertd.
                    // Confirming then dials tel:*111*1*11*1*1%23.
                    case 0:
                        //Street
                        alertd("*111*1*11*1*1");
                        break;


                    case 1:
                        //Street UP
                        alertd("*111*1*11*4*1");
                        break;


                    case 2:
                        //OnLime
                        alertd("*111*1*11*6");
                        break;


                    case 3:
                        //Flash
                        alertd("*111*1*11*2*1");
                        break;


                    case 4:
                        //Flash UP
                        alertd("*111*1*11*5*1");
                        break;


                    case 5:
                        //Royal
                        alertd("*111*1*11*3*1");
                        break;


                    case 6:
                        //IshbilarMon
                        alertd("*111*1*11*10");
                        break;


                    case 7:
                        //Oddiy
                        alertd("*111*1*11*12");
                        break;


                    // Cases 8 to 12 skip the dialog and open their page straight away through
                    // gointent.
                    case 8:
                        //Talim
                        gointent("https://uztelecom.uz/uz/jismoniy-shaxslarga/mobil-aloqa/gsm-2/tariflar/talim-2");
                        break;


                    case 9:
                        //Maktab
                        gointent("https://uztelecom.uz/uz/jismoniy-shaxslarga/mobil-aloqa/gsm-2/tariflar/maktab-7");
                        break;


                    case 10:
                        //Bolajon
                        gointent("https://uztelecom.uz/uz/jismoniy-shaxslarga/mobil-aloqa/gsm-2/tariflar/bolajon-1");

                        break;


                    case 11:
                        //UzCard
                        gointent("https://uztelecom.uz/uz/jismoniy-shaxslarga/mobil-aloqa/gsm-2/tariflar/uzcard-gsm-1");
                        break;


                    case 12:
                        //Humo
                        gointent("https://uztelecom.uz/uz/jismoniy-shaxslarga/mobil-aloqa/gsm-2/tariflar/humo-gsm-1");
                        break;

                }
            }
        });
    }

    /**
     * Handles the up arrow turned on in onCreate by finishing the activity. Returning true marks
     * the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Shows a confirm dialog. Only the positive button leads to call(code), while the negative
     * button or dismissing the dialog does nothing. The lambda captures code, so each dialog dials
     * the code of the row that opened it.
     */
    private void alertd(String code){
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which){
                case DialogInterface.BUTTON_POSITIVE:
                   call(code);
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    //No button clicked
                    break;
            }
        };

        // The builder uses the activity as its context, which the dialog needs to show its window.
        AlertDialog.Builder builder = new AlertDialog.Builder(UzTariffsActivity.this);
        builder.setMessage(R.string.dialog_text).setPositiveButton(R.string.dialog_apply_button, dialogClickListener)
                .setNegativeButton(R.string.dialog_cancel_button, dialogClickListener).show();
    }

    /**
     * The page opens in whichever app handles ACTION_VIEW for the parsed link. startActivity
     * throws ActivityNotFoundException when no installed app can handle it.
     */
    private void gointent(String url){
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(i);
    }

    /**
     * Appends # in its encoded form %23, because a raw # in a URI starts a fragment and would be
     * cut from the number. For example, the code *111*1*11*6 becomes tel:*111*1*11*6%23.
     */
    private void call(String code){
        String encoded = Uri.encode("#");
        Intent intent=new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + code + encoded));
        // If CALL_PHONE has not been granted, the method asks for it and returns without placing
        // the call.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1234);
            return;
        }
        // This is reached only when CALL_PHONE is granted. ACTION_CALL then places the call
        // directly, without first showing it in the dialer.
        startActivity(intent);
    }
}
