/*
 * Offers buttons that either dial a USSD code after the user confirms in a dialog or open fixed
 * web pages through a view intent. Dialing buttons pass their code and the clicked view to alertd,
 * whose positive button calls the static call. call appends an encoded "#" and checks CALL_PHONE
 * first, requesting it when missing rather than starting the intent. Nothing is stored between
 * clicks.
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

public class UcUseful extends Fragment {

    public UcUseful() {
        // Required empty public constructor
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.uc_useful, container, false);
        // The clicked view travels with the code so the static call can get a context from it.
        v.findViewById(R.id.menyuucell).setOnClickListener(v1 -> {
           String code = "*111";
           alertd( code,v1);
        });
        v.findViewById(R.id.kimman).setOnClickListener(v1 -> {
            String code = "*450";
            alertd( code,v1);
        });
        v.findViewById(R.id.meningraqamlarim).setOnClickListener(v1 -> {
            String code = "*360";
            alertd( code,v1);
        });
        v.findViewById(R.id.hisobkitob).setOnClickListener(v1 -> {
            String code = "*411";
            alertd( code,v1);
        });
        v.findViewById(R.id.yagonahisob).setOnClickListener(v1 -> {
            String code = "*900";
            alertd(code,v1);
        });

        // Page buttons open a viewer for the URL directly, without the dialog or any permission.
        v.findViewById(R.id.maxfiyqongiroq).setOnClickListener(v1 -> gointent("https://ucell.uz/uz/subscribers/services2/basic_services/secret_call"));
        v.findViewById(R.id.filtr).setOnClickListener(v1 -> gointent("https://ucell.uz/uz/subscribers/services2/basic_services/call_filter"));
        v.findViewById(R.id.tiltanlash).setOnClickListener(v1 -> gointent("https://ucell.uz/uz/subscribers/services2/basic_services/language_selection"));
        v.findViewById(R.id.aniqlashqongiroqni).setOnClickListener(v1 -> gointent("https://ucell.uz/uz/subscribers/services2/basic_services/call_detector_clip"));
        return v;

    }
    private void alertd(String code,View v){
        // The listener is shared by both dialog buttons, and the switch lets only BUTTON_POSITIVE
        // dial, so cancel just dismisses.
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
        // This needs the fragment attached, since getContext() returns null after detach.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.dialog_text).setPositiveButton(R.string.dialog_apply_button, dialogClickListener)
                .setNegativeButton(R.string.dialog_cancel_button, dialogClickListener).show();
    }
    private void gointent(String url){
        // Hands the URL to an app registered for ACTION_VIEW on it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

    }
    private static void call(String code,View view){
        // "*111" becomes "tel:*111%23". The "#" is encoded so Uri.parse keeps it in the number
        // instead of treating it as a fragment.
        String hash=Uri.encode("#");
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:"+code+hash));
        // Permission is checked here; without it the permission is requested and nothing is dialed.
        if (ActivityCompat.checkSelfPermission(view.getContext(), Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED ) {
            // The cast is there because requestPermissions needs an Activity context, and 1234 is
            // the request code the activity gets back with the result.
            ActivityCompat.requestPermissions((Activity) view.getContext(), new String[]{Manifest.permission.CALL_PHONE}, 1234);
            return;
        }
        view.getContext().startActivity(callIntent);
    }
}
