/*
 * Builds a screen of buttons in two groups: one dials USSD codes only after the user confirms in a
 * dialog, the other opens fixed web pages in whatever app handles a view intent. A dialing click
 * passes its code and the clicked view to alertd, whose positive button hands both to call. call
 * builds an ACTION_CALL intent and either starts it or asks for the CALL_PHONE permission when it
 * is not granted. Nothing is kept between clicks.
 */
package uz.mnsh.uzmobiuz.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import uz.mnsh.uzmobiuz.R;

public class MoUseful extends Fragment {

    public MoUseful() {
        // Required empty public constructor
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.mo_useful, container, false);
        // Each dialing lambda gets the clicked view as v1 and passes it on, because call is static
        // and reaches a context only through that view.
        v.findViewById(R.id.mo_antiaon_active).setOnClickListener(v1 -> {
            String code = "*111*0101";
            alertd( code,v1);
        });
        v.findViewById(R.id.mo_missed_active).setOnClickListener(v1 -> {
            String code = "*111*0131";
            alertd(code,v1);
        });
        v.findViewById(R.id.mo_chiquvchi_active).setOnClickListener(v1 -> {
            String code = "*33*0000";
            alertd( code,v1);
        });
        v.findViewById(R.id.save_number_active).setOnClickListener(v1 -> {
            String code = "*111*0161";
            alertd( code,v1);
        });
        // These buttons skip the confirmation dialog and only open a page, so no permission is
        // involved.
        v.findViewById(R.id.change_num).setOnClickListener(v1 -> gointent("https://mobi.uz/uz/comfortable/managecalls/21545/"));
        v.findViewById(R.id.onceAntiaon).setOnClickListener(v1 -> gointent("https://mobi.uz/ru/comfortable/managecalls/10960/"));
        v.findViewById(R.id.mo_callme_active).setOnClickListener(v1 -> gointent("https://corp.mobi.uz/uz/comfortable/managecalls/11779/"));
        v.findViewById(R.id.mo_internet_active).setOnClickListener(v1 -> gointent("https://corp.mobi.uz/uz/support/system_self_service/10900/"));
        v.findViewById(R.id.mo_doimiy_active).setOnClickListener(v1 -> gointent("https://corp.mobi.uz/uz/internet/mobile_internet/11371/"));
        return v;

    }
    private void alertd(String code,View v){
        // One listener serves both dialog buttons, and only BUTTON_POSITIVE dials, so the cancel
        // button just lets the dialog dismiss.
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        call(code,v);
                        break;
                }
            }
        };
        // This works only while the fragment is attached, since getContext() is null otherwise.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.dialog_text).setPositiveButton(R.string.dialog_apply_button, dialogClickListener)
                .setNegativeButton(R.string.dialog_cancel_button, dialogClickListener).show();
    }
    private void gointent(String url){
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

    }
    private static void call(String code,View view){
        // Uri.encode turns "#" into "%23", so "*111*0101" becomes "tel:*111*0101%23". Left raw,
        // Uri.parse would read "#" as the start of a URI fragment and drop it from the number.
        String hash=Uri.encode("#");
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:"+code+hash));
        // Permission is checked here rather than caught afterwards; without it the permission is
        // requested and the user confirms again afterwards.
        if (ActivityCompat.checkSelfPermission(view.getContext(), Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED ) {
            // The view's context is cast to Activity because requestPermissions needs one, and
            // 1234 is the request code that activity gets back with the result.
            ActivityCompat.requestPermissions((Activity) view.getContext(), new String[]{Manifest.permission.CALL_PHONE}, 1234);
            return;
        }
        view.getContext().startActivity(callIntent);
    }
}
