/*
 * Fragment listing seven buttons from be_minute; tapping one dials a fixed code of the form
 * *110*NNN followed by '#'. Each button is routed to onClick, which maps the view id to its code,
 * builds a tel: URI with an encoded '#' and starts ACTION_CALL. A failure to start the call is
 * caught and turned into a CALL_PHONE permission request on the host activity. Nothing in this
 * fragment repeats the call after the permission is granted.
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

public class BeMinute extends Fragment implements View.OnClickListener {
    private static final int CALL_PERMISSION_REQUEST_CODE = 1234;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.be_minute, container, false);
        view.findViewById(R.id.minute200be).setOnClickListener(this::onClick);
        view.findViewById(R.id.minute400be).setOnClickListener(this::onClick);
        view.findViewById(R.id.minute600be).setOnClickListener(this::onClick);
        view.findViewById(R.id.sms100be).setOnClickListener(this::onClick);
        view.findViewById(R.id.sms500be).setOnClickListener(this::onClick);
        view.findViewById(R.id.sms1000be).setOnClickListener(this::onClick);
        view.findViewById(R.id.smsnonstopbe).setOnClickListener(this::onClick);
        return view;
    }

    @Override
    public void onClick(View v) {
        String ussdCode = "null";
        String encodedHash = Uri.encode("#");
        Intent intent = new Intent(Intent.ACTION_CALL);
        try {
            // Every id registered in onCreateView has a case here; minute400be, for example, gives
            // *110*501, which is dialed as tel:*110*501%23.
            switch (v.getId()) {
                case R.id.minute200be:
                    ussdCode = "*110*500";
                    break;
                case R.id.minute400be:
                    ussdCode = "*110*501";
                    break;
                case R.id.minute600be:
                    ussdCode = "*110*502";
                    break;
                case R.id.sms100be:
                    ussdCode = "*110*044";
                    break;
                case R.id.sms500be:
                    ussdCode = "*110*045";
                    break;
                case R.id.sms1000be:
                    ussdCode = "*110*046";
                    break;
                case R.id.smsnonstopbe:
                    ussdCode = "*110*151";
                    break;
            }
            intent.setData(Uri.parse("tel:" + ussdCode + encodedHash));
            startActivity(intent);
        } catch (Exception error) {
            // getContext() is cast to Activity, so the fragment must be attached to an Activity
            // when the tap arrives. The catch covers any exception from startActivity, not only a
            // missing permission.
            ActivityCompat.requestPermissions((Activity) getContext(), new String[]{CALL_PHONE}, CALL_PERMISSION_REQUEST_CODE);
        }
    }
}
