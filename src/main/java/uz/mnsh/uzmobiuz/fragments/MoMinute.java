/*
 * Fragment with nine buttons from mo_minute that dial fixed codes. The minute buttons use *103*N
 * and the sms buttons use *104*N, where N repeats the number in the button id. onClick selects the
 * code by view id, appends an encoded '#' and starts ACTION_CALL. If starting the call throws, the
 * fragment asks the host activity for CALL_PHONE with request code 1234 and does not dial.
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
import androidx.fragment.app.Fragment;

import uz.mnsh.uzmobiuz.R;

public class MoMinute extends Fragment implements View.OnClickListener {
    private static final int CALL_PERMISSION_REQUEST_CODE = 1234;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mo_minute, container, false);
        view.findViewById(R.id.minute60mo).setOnClickListener(this::onClick);
        view.findViewById(R.id.minute120mo).setOnClickListener(this::onClick);
        view.findViewById(R.id.minute180mo).setOnClickListener(this::onClick);
        view.findViewById(R.id.minute300mo).setOnClickListener(this::onClick);
        view.findViewById(R.id.minute900mo).setOnClickListener(this::onClick);
        view.findViewById(R.id.minute1200mo).setOnClickListener(this::onClick);
        view.findViewById(R.id.minute1800mo).setOnClickListener(this::onClick);
        view.findViewById(R.id.sms100mo).setOnClickListener(this::onClick);
        view.findViewById(R.id.sms300mo).setOnClickListener(this::onClick);
        return view;
    }

    @Override
    public void onClick(View v) {
        String ussdCode = "null";
        // '#' goes in as %23 so the URI parser does not treat it as a fragment marker.
        String encodedHash = Uri.encode("#");
        Intent intent = new Intent(Intent.ACTION_CALL);
        try {
            // Each of the nine registered ids has a case; minute1200mo, for example, yields
            // tel:*103*1200%23.
            switch (v.getId()) {
                case R.id.minute60mo:
                    ussdCode = "*103*60";
                    break;
                case R.id.minute120mo:
                    ussdCode = "*103*120";
                    break;
                case R.id.minute180mo:
                    ussdCode = "*103*180";
                    break;
                case R.id.minute300mo:
                    ussdCode = "*103*300";
                    break;
                case R.id.minute900mo:
                    ussdCode = "*103*900";
                    break;
                case R.id.minute1200mo:
                    ussdCode = "*103*1200";
                    break;
                case R.id.minute1800mo:
                    ussdCode = "*103*1800";
                    break;
                case R.id.sms100mo:
                    ussdCode = "*104*100";
                    break;
                case R.id.sms300mo:
                    ussdCode = "*104*300";
                    break;
            }
            intent.setData(Uri.parse("tel:" + ussdCode + encodedHash));
            startActivity(intent);
        } catch (Exception error) {
            // The catch handles any exception from startActivity, and getContext() must be an
            // Activity for the cast. Nothing in this fragment places the call once the permission
            // is granted.
            ActivityCompat.requestPermissions((Activity) getContext(), new String[]{CALL_PHONE}, CALL_PERMISSION_REQUEST_CODE);
        }

    }
}
