/*
 * Shows a list of tariff cards in a RecyclerView and opens a web page for whichever card is
 * tapped. onCreate styles the action bar and status bar, then createList fills arrayList from
 * string resources, and buildRecyclerView finds the view and wraps that list in a UcAdapter with a
 * click listener. onCreate then attaches the layout manager and adapter that buildRecyclerView
 * created. The click listener maps each list position to an address that gointent opens. A
 * separate path, alertd then call, asks for confirmation and then dials a code with '#' appended,
 * but only once the CALL_PHONE permission is held.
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

import uz.mnsh.uzmobiuz.Adapter.UcAdapter;
import uz.mnsh.uzmobiuz.ItemTariff;
import uz.mnsh.uzmobiuz.R;

public class UcTariffsActivity extends AppCompatActivity {
    /**
     * Public no-argument constructor, the form Android uses when it creates the activity itself;
     * it does no work, and all setup happens in onCreate.
     */
    public UcTariffsActivity() {
    }
    /**
     * Assigned in buildRecyclerView, so it is null until that method has run.
     */
    private RecyclerView recyclerView;
    /**
     * Built over arrayList, so it reads the same list object that createList filled.
     */
    private UcAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Filled once by createList. The index of each entry is the position the click listener later
     * receives.
     */
    ArrayList<ItemTariff> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uc_tariffs);
        // The action bar and the status bar take the same color resource, so both bars change
        // together if that color changes.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.primarydark_ucell)));
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.primarydark_ucell));
        // Shows the up arrow. Tapping it calls onSupportNavigateUp below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.tariffs));
        // Order matters. createList must run first because buildRecyclerView passes arrayList to
        // the adapter constructor. buildRecyclerView must run before the next two lines because it
        // assigns recyclerView and mLayoutManager, which would still be null otherwise.
        createList();
        buildRecyclerView();
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes this activity, which returns the user to whatever screen is below it on the back
        // stack. Returning true marks the up action as handled.
        finish();
        return true;
    }

    /**
     * Builds a new list on each call, with nineteen entries. Each ItemTariff gets seven strings in
     * a fixed order: the tariff's title, the shared tariff_payment text, then the tariff's price,
     * sms, minute and internet strings, and finally the shared tariff_start text. The order of the
     * add calls fixes each card's position. The switch in buildRecyclerView depends on that order,
     * so inserting, removing or reordering an entry shifts the address for every later card.
     */
    private void createList(){
        arrayList = new ArrayList<>();
        // Positions 0 through 8 are the special* entries. All nine open the same address in the
        // click listener.
        arrayList.add(new ItemTariff(
                getResources().getString(R.string.special35_title),
                getResources().getString(R.string.tariff_payment),
                getResources().getString(R.string.special35_price),
                getResources().getString(R.string.special35_sms),
                getResources().getString(R.string.special35_minute),
                getResources().getString(R.string.special35_internet),
                getResources().getString(R.string.tariff_start)
        ));
        arrayList.add(new ItemTariff(
                getResources().getString(R.string.special45_title),
                getResources().getString(R.string.tariff_payment),
                getResources().getString(R.string.special45_price),
                getResources().getString(R.string.special45_sms),
                getResources().getString(R.string.special45_minute),
                getResources().getString(R.string.special45_internet),
                getResources().getString(R.string.tariff_start)

        ));
        arrayList.add(new ItemTariff(
                getResources().getString(R.string.special55_title),
                getResources().getString(R.string.tariff_payment),
                getResources().getString(R.string.special55_price),
                getResources().getString(R.string.special55_sms),
                getResources().getString(R.string.special55_minute),
                getResources().getString(R.string.special55_internet),
                getResources().getString(R.string.tariff_start)
        ));
        arrayList.add(new ItemTariff(
                getResources().getString(R.string.special70_title),
                getResources().getString(R.string.tariff_payment),
                getResources().getString(R.string.special70_price),
                getResources().getString(R.string.special70_sms),
                getResources().getString(R.string.special70_minute),
                getResources().getString(R.string.special70_internet),
                getResources().getString(R.string.tariff_start)
        ));
        arrayList.add(new ItemTariff(
                getResources().getString(R.string.special80_title),
                getResources().getString(R.string.tariff_payment),
                getResources().getString(R.string.special80_price),
                getResources().getString(R.string.special80_sms),
                getResources().getString(R.string.special80_minute),
                getResources().getString(R.string.special80_internet),
                getResources().getString(R.string.tariff_start)
        ));
        arrayList.add(new ItemTariff(
                getResources().getString(R.string.special100_title),
                getResources().getString(R.string.tariff_payment),
                getResources().getString(R.string.special100_price),
                getResources().getString(R.string.special100_sms),
                getResources().getString(R.string.special100_minute),
                getResources().getString(R.string.special100_internet),
                getResources().getString(R.string.tariff_start)
        ));
        arrayList.add(new ItemTariff(
                getResources().getString(R.string.special125_title),
                getResources().getString(R.string.tariff_payment),
                getResources().getString(R.string.special125_price),
                getResources().getString(R.string.special125_sms),
                getResources().getString(R.string.special125_minute),
                getResources().getString(R.string.special125_internet),
                getResources().getString(R.string.tariff_start)
        ));
        // Positions 7 and 8, the two unlime entries, still belong to the group that shares one
        // address with positions 0 through 6.
        arrayList.add(new ItemTariff(
                getResources().getString(R.string.specialunlime_title),
                getResources().getString(R.string.tariff_payment),
                getResources().getString(R.string.specialunlime_price),
                getResources().getString(R.string.specialunlime_sms),
                getResources().getString(R.string.specialunlime_minute),
                getResources().getString(R.string.specialunlime_internet),
                getResources().getString(R.string.tariff_start)
        ));
        arrayList.add(new ItemTariff(
                getResources().getString(R.string.specialunlimeturbo_title),
                getResources().getString(R.string.tariff_payment),
                getResources().getString(R.string.specialunlimeturbo_price),
                getResources().getString(R.string.specialunlimeturbo_sms),
                getResources().getString(R.string.specialunlimeturbo_minute),
                getResources().getString(R.string.specialunlimeturbo_internet),
                getResources().getString(R.string.tariff_start)
        ));
        // Positions 9, 10 and 11 are the three cosmo entries. They share one address, which
        // differs from the special* group's.
        arrayList.add(new ItemTariff(
                getResources().getString(R.string.cosmo16_title),
                getResources().getString(R.string.tariff_payment),
                getResources().getString(R.string.cosmo16_price),
                getResources().getString(R.string.cosmo16_sms),
                getResources().getString(R.string.cosmo16_minute),
                getResources().getString(R.string.cosmo16_internet),
                getResources().getString(R.string.tariff_start)
        ));
        arrayList.add(new ItemTariff(
                getResources().getString(R.string.cosmo23_title),
                getResources().getString(R.string.tariff_payment),
                getResources().getString(R.string.cosmo23_price),
                getResources().getString(R.string.cosmo23_sms),
                getResources().getString(R.string.cosmo23_minute),
                getResources().getString(R.string.cosmo23_internet),
                getResources().getString(R.string.tariff_start)
        ));
        arrayList.add(new ItemTariff(
                getResources().getString(R.string.cosmo28_title),
                getResources().getString(R.string.tariff_payment),
                getResources().getString(R.string.cosmo28_price),
                getResources().getString(R.string.cosmo28_sms),
                getResources().getString(R.string.cosmo28_minute),
                getResources().getString(R.string.cosmo28_internet),
                getResources().getString(R.string.tariff_start)
        ));
        // Position 12. It has an address of its own in the switch.
        arrayList.add(new ItemTariff(
                getResources().getString(R.string.uchar_title),
                getResources().getString(R.string.tariff_payment),
                getResources().getString(R.string.uchar_price),
                getResources().getString(R.string.uchar_sms),
                getResources().getString(R.string.uchar_minute),
                getResources().getString(R.string.uchar_internet),
                getResources().getString(R.string.tariff_start)
        ));
        // Positions 13 and 14, drive and marhamat, each map to an address of their own.
        arrayList.add(new ItemTariff(
                getResources().getString(R.string.drive_title),
                getResources().getString(R.string.tariff_payment),
                getResources().getString(R.string.drive_price),
                getResources().getString(R.string.drive_sms),
                getResources().getString(R.string.drive_minute),
                getResources().getString(R.string.drive_internet),
                getResources().getString(R.string.tariff_start)
        ));
        arrayList.add(new ItemTariff(
                getResources().getString(R.string.marhamat_title),
                getResources().getString(R.string.tariff_payment),
                getResources().getString(R.string.marhamat_price),
                getResources().getString(R.string.marhamat_sms),
                getResources().getString(R.string.marhamat_minute),
                getResources().getString(R.string.marhamat_internet),
                getResources().getString(R.string.tariff_start)
        ));
        // Positions 15, 16 and 17 are the three tantana variants, and they share one address.
        arrayList.add(new ItemTariff(
                getResources().getString(R.string.tantana_title),
                getResources().getString(R.string.tariff_payment),
                getResources().getString(R.string.tantana_price),
                getResources().getString(R.string.tantana_sms),
                getResources().getString(R.string.tantana_minute),
                getResources().getString(R.string.tantana_internet),
                getResources().getString(R.string.tariff_start)
        ));
        arrayList.add(new ItemTariff(
                getResources().getString(R.string.kattatantana_title),
                getResources().getString(R.string.tariff_payment),
                getResources().getString(R.string.kattatantana_price),
                getResources().getString(R.string.kattatantana_sms),
                getResources().getString(R.string.kattatantana_minute),
                getResources().getString(R.string.kattatantana_internet),
                getResources().getString(R.string.tariff_start)
        ));
        arrayList.add(new ItemTariff(
                getResources().getString(R.string.supertantana_title),
                getResources().getString(R.string.tariff_payment),
                getResources().getString(R.string.supertantana_price),
                getResources().getString(R.string.supertantana_sms),
                getResources().getString(R.string.supertantana_minute),
                getResources().getString(R.string.supertantana_internet),
                getResources().getString(R.string.tariff_start)
        ));
        // Position 18, the last entry. It is also the highest case in the click switch.
        arrayList.add(new ItemTariff(
                getResources().getString(R.string.yengil_title),
                getResources().getString(R.string.tariff_payment),
                getResources().getString(R.string.yengil_price),
                getResources().getString(R.string.yengil_sms),
                getResources().getString(R.string.yengil_minute),
                getResources().getString(R.string.yengil_internet),
                getResources().getString(R.string.tariff_start)
        ));

    }
    /**
     * Creates the view's helpers and the adapter but does not attach them; onCreate does that
     * right after this returns. arrayList must already be filled when this runs.
     */
    private void buildRecyclerView(){
        recyclerView = findViewById(R.id.recyclerview);
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // item changes need not re-measure it. The list built here never changes after creation.
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mAdapter = new UcAdapter(arrayList);
        // The adapter reports only the tapped position, not the ItemTariff. The address is
        // therefore chosen purely by index, and that index has to match createList's order.
        mAdapter.setOnItemClickListener(new UcAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Positions map to addresses as follows: 0–8 share one address, 9–11 share
                // another, 12, 13 and 14 each have their own, 15–17 share one, and 18 has its own.
                // A position outside 0–18 matches no case, so nothing opens. For example, tapping
                // the eleventh card gives position 10, which opens the same address as positions 9
                // and 11.
                switch (position){
                    case 0:
                        gointent("https://ucell.uz/uz/subscribers/tariffs/special_tariff_line");
                        break;
                    case 1:
                        gointent("https://ucell.uz/uz/subscribers/tariffs/special_tariff_line");
                        break;
                    case 2:
                        gointent("https://ucell.uz/uz/subscribers/tariffs/special_tariff_line");
                        break;
                    case 3:
                        gointent("https://ucell.uz/uz/subscribers/tariffs/special_tariff_line");
                        break;
                    case 4:
                        gointent("https://ucell.uz/uz/subscribers/tariffs/special_tariff_line");
                        break;
                    case 5:
                        gointent("https://ucell.uz/uz/subscribers/tariffs/special_tariff_line");
                        break;
                    case 6:
                        gointent("https://ucell.uz/uz/subscribers/tariffs/special_tariff_line");
                        break;
                    case 7:
                        gointent("https://ucell.uz/uz/subscribers/tariffs/special_tariff_line");
                        break;
                    case 8:
                        gointent("https://ucell.uz/uz/subscribers/tariffs/special_tariff_line");
                        break;
                    case 9:
                        gointent("https://ucell.uz/uz/subscribers/tariffs/cosmo_tariff_line");
                        break;
                    case 10:
                        gointent("https://ucell.uz/uz/subscribers/tariffs/cosmo_tariff_line");
                        break;
                    case 11:
                        gointent("https://ucell.uz/uz/subscribers/tariffs/cosmo_tariff_line");
                        break;
                    case 12:
                        gointent("https://ucell.uz/uz/subscribers/tariffs/fabulous_internet");
                        break;
                    case 13:
                        gointent("https://ucell.uz/uz/subscribers/tariffs/drive");
                        break;
                    case 14:
                        gointent("https://ucell.uz/uz/subscribers/tariffs/marhamat_tariff");
                        break;
                    case 15:
                        gointent("https://ucell.uz/uz/subscribers/tariffs/tantana_tariff_line");
                        break;
                    case 16:
                        gointent("https://ucell.uz/uz/subscribers/tariffs/tantana_tariff_line");
                        break;
                    case 17:
                        gointent("https://ucell.uz/uz/subscribers/tariffs/tantana_tariff_line");
                        break;
                    case 18:
                        gointent("https://ucell.uz/uz/subscribers/tariffs/easy_week_tariff_plan");
                        break;
                }
            }

        });
    }

    /**
     * Asks for confirmation before dialing a code, given without its trailing '#' because call
     * appends it.
     */
    private void alertd(String code) {
        // One listener serves both buttons, and the button that was pressed arrives in which. That
        // is why the check below tests for BUTTON_POSITIVE instead of using separate listeners.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the confirm button dials; cancel just closes the dialog.
                if (which == DialogInterface.BUTTON_POSITIVE){
                    call(code);
                }
            }
        };
        // Builds and shows the dialog in one chain. The message and both button labels are string
        // resource ids, so their text follows the app's locale.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder
                .setMessage(R.string.dialog_text)
                .setPositiveButton(R.string.dialog_apply_button, listener)
                .setNegativeButton(R.string.dialog_cancel_button, listener)
                .show();
    }

    /**
     * Opens url with ACTION_VIEW, so the system picks the app that handles the address, usually a
     * browser. If no app handles it, startActivity throws ActivityNotFoundException.
     */
    private void gointent(String url){
        Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(myIntent);
    }

    /**
     * Dials number followed by '#'. It places the call directly when CALL_PHONE is granted, and
     * only requests the permission otherwise.
     */
    private void call(String number){
        // Uri.encode turns '#' into "%23". Without that encoding, Uri.parse would treat '#' as the
        // start of a URI fragment, and the '#' would not be part of the dialed number. For
        // example, call("*100") sets the data to "tel:*100%23".
        String encodedHash = Uri.encode("#");
        // ACTION_CALL starts the call without first showing the dialer for the user to confirm,
        // which is why it needs CALL_PHONE. The confirmation step comes from alertd instead.
        final Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:"+number + encodedHash));
        // The permission check uses the application context, and CALL_PHONE is granted to the app
        // as a whole. A result other than PERMISSION_GRANTED leads to a request.
        if(ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE)!= PackageManager.PERMISSION_GRANTED){
            // Without the call permission nothing is dialed; it is requested instead
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1234);
            // Returns without dialing even if the user grants the permission in the system prompt.
            // A first attempt without the permission therefore only shows the request, and the
            // user has to start the call again.
            return;
        }
        // Reached only when the permission is already held. callIntent was built earlier, so the
        // same data is used whether or not the check passes.
        startActivity(callIntent);
    }

}
