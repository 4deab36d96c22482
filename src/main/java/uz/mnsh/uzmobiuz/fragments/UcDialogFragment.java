/*
 * Shows a dialog of four buttons, each dialing a fixed USSD code with an encoded "#" appended. All
 * four share onClick, which picks the code from the view id and starts an ACTION_CALL intent. If
 * anything in that throws, it asks the host activity for CALL_PHONE instead of dialing.
 */
package uz.mnsh.uzmobiuz.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

import uz.mnsh.uzmobiuz.R;

public class UcDialogFragment extends DialogFragment implements View.OnClickListener {
    private static final int CALL_PERMISSION_REQUEST_CODE = 1234;

    public UcDialogFragment() {
        // Required empty public constructor
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.uc_dialog, container, false);
        v.findViewById(R.id.balance_dialog_uc).setOnClickListener(this::onClick);
        v.findViewById(R.id.traffic_dialog_uc).setOnClickListener(this::onClick);
        v.findViewById(R.id.mynumber_dialog_uc).setOnClickListener(this::onClick);
        v.findViewById(R.id.check_active_dialog_uc).setOnClickListener(this::onClick);
        return v;
    }

    @Override
    public void onClick(View v) {
        String code = null;
        String hash=Uri.encode("#");
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        try {
            switch (v.getId()){
                case R.id.balance_dialog_uc: code = "*100"; break;
                case R.id.traffic_dialog_uc: code = "*102"; break;
                case R.id.mynumber_dialog_uc: code = "*150"; break;
                case R.id.check_active_dialog_uc: code = "*140"; break;
                // This is only reached for an id not wired in onCreateView.
                default: code = "null"; break;
            }
            // For the balance button this gives "tel:*100%23". The encoding keeps "#" from being
            // parsed as a URI fragment.
            callIntent.setData(Uri.parse("tel:"+ code+hash));
            startActivity(callIntent);
        } catch (Exception e) {
            // Starting ACTION_CALL without CALL_PHONE throws a SecurityException that lands here.
            // The code is not dialed after the request, so the user taps again once the permission
            // is granted.
            ActivityCompat.requestPermissions((Activity) getContext(), new String[]{Manifest.permission.CALL_PHONE}, CALL_PERMISSION_REQUEST_CODE);
        }
    }
}
