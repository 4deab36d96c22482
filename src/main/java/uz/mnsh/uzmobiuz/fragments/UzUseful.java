/*
 * Offers two kinds of action from the uz_useful layout. Six views ask for confirmation and then
 * dial a code with a trailing "#"; three open a web page through ACTION_VIEW. alertd builds the
 * confirmation dialog and, only on the positive button, hands the code and the clicked view to the
 * static call, which checks CALL_PHONE before dialing. The clicked view supplies the Context for
 * the permission check, the request and startActivity, which is why call needs no fragment
 * instance.
 */
package uz.mnsh.uzmobiuz.fragments;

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

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import uz.mnsh.uzmobiuz.R;

public class UzUseful extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.uz_useful, container, false);
        // Each lambda captures its own fixed code. The listener argument e is the clicked view,
        // passed on so call can reach a Context later.
        view.findViewById(R.id.qabul_active)
                .setOnClickListener(e-> alertd("*111*2*4*1", e));
        view.findViewById(R.id.tungi_qong_active)
                .setOnClickListener(e->alertd("*111*1*16*1", e));
        view.findViewById(R.id.oila_active)
                .setOnClickListener(e->alertd("*111*1*17*1*1", e));
        view.findViewById(R.id.limitsiz_active)
                .setOnClickListener(e->alertd("*111*2*15*1", e));
        view.findViewById(R.id.chaqiriq_active)
                .setOnClickListener(e->alertd("*43", e));
        view.findViewById(R.id.restart_active)
                .setOnClickListener(e->alertd("*555", e));
        // These three views open a page instead of dialing, and show no confirmation dialog first.
        view.findViewById(R.id.transfermoney)
                .setOnClickListener(e->gointent("https://uztelecom.uz/uz/jismoniy-shaxslarga/mobil-aloqa/gsm-2/xizmatlar/tezkor-otkazmalar"));
        view.findViewById(R.id.jarimayxq_active).
                setOnClickListener(e->gointent("https://uztelecom.uz/uz/jismoniy-shaxslarga/mobil-aloqa/gsm-2/xizmatlar/yhq-jarimalari-haqida-xabar-xizmati"));
        view.findViewById(R.id.yashirin_active).
                setOnClickListener(e->gointent("https://uztelecom.uz/uz/jismoniy-shaxslarga/mobil-aloqa/gsm-2/xizmatlar/yashirin-qongiroq"));

        return view;
    }

    /**
     * One listener serves both buttons and switches on which. The negative case does nothing
     * beyond the dialog closing itself. code and v are captured by the anonymous class, which
     * works because these parameters are never reassigned.
     */
    private void alertd(String code, View v){

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                         call(code, v);
                         break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
        builder.setMessage(R.string.dialog_text)
              .setPositiveButton(R.string.dialog_apply_button, dialogClickListener)
              .setNegativeButton(R.string.dialog_cancel_button, dialogClickListener).show();

    }

    /**
     * If no installed app can handle ACTION_VIEW for the URL, startActivity throws
     * ActivityNotFoundException, and it is not caught here.
     */
    private void gointent(String url){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }


    /**
     * Every code gets the same treatment: "*43" becomes tel:*43%23, where %23 is the encoded "#"
     * so it is not read as a URI fragment. The cast of view.getContext() to Activity assumes the
     * view's context is the Activity itself.
     */
    private static void call(String number, @NonNull View view){
        String encodedHash = Uri.encode("#");
        String uriText = number+encodedHash;
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:"+uriText));

        // Without CALL_PHONE this requests the permission and returns; the user confirms again
        // afterwards.
        if (ActivityCompat.checkSelfPermission(view.getContext(),android.Manifest.permission.CALL_PHONE)!= PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions((Activity) view.getContext(), new String[]{android.Manifest.permission.CALL_PHONE}, 1234);
            return;
        }
        view.getContext().startActivity(intent);
    }
}
