/*
 * Fragment whose six buttons each open a fixed web page through an ACTION_VIEW intent, handled by
 * whatever app resolves the URL. It also holds a confirm-then-dial path. alertd shows a yes/no
 * AlertDialog, and on the positive button the static call method builds a tel: URI ending in an
 * encoded '#' and starts ACTION_CALL once CALL_PHONE is granted. Unlike the other dialing
 * fragments, call checks the permission before starting the activity rather than catching an
 * exception.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import uz.mnsh.uzmobiuz.R;

public class BeUseful extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.be_useful, container, false);

        // Each lambda ignores the clicked view and passes a fixed page address to gointent.
        view.findViewById(R.id.kodnianiqlash_active).setOnClickListener(v -> gointent("https://beeline.uz/uz/products/services/proverka-koda.html"));
        view.findViewById(R.id.raqamlarim_active).setOnClickListener(v -> gointent("https://beeline.uz/uz/products/services/svoi-nomera.html"));
        view.findViewById(R.id.boshqaga_active).setOnClickListener(v -> gointent("https://beeline.uz/uz/products/services/pereadresatciya.html"));
        view.findViewById(R.id.qoshimcha_active).setOnClickListener(v -> gointent("https://beeline.uz/uz/products/services/zapasnaya-sim-karta.html"));
        view.findViewById(R.id.raqamni_active).setOnClickListener(v -> gointent("https://beeline.uz/uz/products/services/opredelitel-nomera.html"));
        view.findViewById(R.id.jonli_active).setOnClickListener(v -> gointent("https://beeline.uz/uz/products/services/zhivoy-nol.html"));

        return view;
    }
    /**
     * Asks for confirmation, then dials code with '#' only if the positive button is pressed. The
     * same listener serves both buttons, so the negative button only closes the dialog.
     */
    private void alertd(String code, View v) {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    call(code, v);
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.dialog_text)
                .setPositiveButton(R.string.dialog_apply_button, listener)
                .setNegativeButton(R.string.dialog_cancel_button, listener).show();
    }

    /**
     * Static, so it takes the context from the passed view for both the permission check and
     * startActivity. That context must be an Activity for the requestPermissions cast to succeed.
     */
    private static void call(String code, View view) {

        String encodedHash = Uri.encode("#");
        Intent intent = new Intent(Intent.ACTION_CALL);

        // For code *303 the data becomes tel:*303%23.
        intent.setData(Uri.parse("tel:" + code + encodedHash));
        // Without the CALL_PHONE permission the call is skipped and the permission requested
        if (ActivityCompat.checkSelfPermission(view.getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // 1234 matches the request code used by the other dialing fragments.
            ActivityCompat.requestPermissions((Activity) view.getContext(), new String[]{Manifest.permission.CALL_PHONE}, 1234);
            return;
        }
        view.getContext().startActivity(intent);
    }

    private void gointent(String url) {
        // If no installed app handles the URL, startActivity throws ActivityNotFoundException,
        // which this method does not catch.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
