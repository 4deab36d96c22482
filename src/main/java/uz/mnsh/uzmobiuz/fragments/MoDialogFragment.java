/*
 * Dialog with four buttons from mo_dialog, each dialing a short code ending in '#' through
 * ACTION_CALL. onClick maps the tapped view id to its code, builds the tel: URI and starts the
 * call. Any exception from that is caught, and the host activity is asked for CALL_PHONE with
 * request code 1234 instead.
 */
package uz.mnsh.uzmobiuz.fragments;

import static android.Manifest.permission.CALL_PHONE;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

import uz.mnsh.uzmobiuz.R;

public class MoDialogFragment extends DialogFragment implements View.OnClickListener {
    private static final int CALL_PERMISSION_REQUEST_CODE = 1234;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mo_dialog, container, false);
        view.findViewById(R.id.balance_dialog_mo).setOnClickListener(this::onClick);
        view.findViewById(R.id.traffic_dialog_mo).setOnClickListener(this::onClick);
        view.findViewById(R.id.mynumber_dialog_mo).setOnClickListener(this::onClick);
        view.findViewById(R.id.check_active_dialog_mo).setOnClickListener(this::onClick);
        return view;
    }

    @Override
    public void onClick(View v) {
        String ussdCode = "null";
        // Encoding '#' as %23 keeps it from being taken as the start of a URI fragment and
        // dropped.
        String encodedHash = Uri.encode("#");
        Intent intent = new Intent(Intent.ACTION_CALL);
        try {
            // All four ids registered in onCreateView have a case; balance_dialog_mo, for example,
            // gives *100, which is dialed as tel:*100%23.
            switch (v.getId()) {
                case R.id.check_active_dialog_mo:
                    ussdCode = "*140";
                    break;
                case R.id.mynumber_dialog_mo:
                    ussdCode = "*150";
                    break;
                case R.id.traffic_dialog_mo:
                    ussdCode = "*102";
                    break;
                case R.id.balance_dialog_mo:
                    ussdCode = "*100";
                    break;
            }
            intent.setData(Uri.parse("tel:" + ussdCode + encodedHash));
            startActivity(intent);
        } catch (Exception error) {
            // The cast needs the fragment to be attached to an Activity.
            ActivityCompat.requestPermissions((Activity) getContext(), new String[]{CALL_PHONE}, CALL_PERMISSION_REQUEST_CODE);
        }
    }
}
