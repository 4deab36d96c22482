/*
 * Dialog that shows four buttons from be_dialog and turns a tap into a direct phone call to a
 * short code ending in '#'. onCreateView wires every button to onClick. onClick picks the code by
 * view id, builds a tel: URI and starts an ACTION_CALL activity. If starting the call throws, for
 * example because CALL_PHONE is not granted, the host activity is asked for that permission with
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

public class BeDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Request code passed to requestPermissions; the other dialing fragments use the same value.
     */
    private static final int CALL_PERMISSION_REQUEST_CODE = 1234;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.be_dialog, container, false);
        view.findViewById(R.id.balance_dialog_be).setOnClickListener(this::onClick);
        view.findViewById(R.id.traffic_dialog_be).setOnClickListener(this::onClick);
        view.findViewById(R.id.mynumber_dialog_be).setOnClickListener(this::onClick);
        view.findViewById(R.id.check_active_dialog_be).setOnClickListener(this::onClick);
        return view;
    }

    @Override
    public void onClick(View v) {
        String ussdCode = "null";
        // '#' is encoded to %23 because a raw '#' would start the URI fragment and be cut from the
        // number, so *102 is dialed as tel:*102%23.
        String encodedHash = Uri.encode("#");
        Intent intent = new Intent(Intent.ACTION_CALL);
        try {
            switch (v.getId()) {
                case R.id.check_active_dialog_be:
                    ussdCode = "*303";
                    break;
                case R.id.mynumber_dialog_be:
                    ussdCode = "*148";
                    break;
                case R.id.traffic_dialog_be:
                    ussdCode = "*103";
                    break;
                case R.id.balance_dialog_be:
                    ussdCode = "*102";
                    break;
            }
            intent.setData(Uri.parse("tel:" + ussdCode + encodedHash));
            startActivity(intent);
        } catch (Exception error) {
            ActivityCompat.requestPermissions((Activity) getContext(), new String[]{CALL_PHONE}, CALL_PERMISSION_REQUEST_CODE);
        }
    }
}
