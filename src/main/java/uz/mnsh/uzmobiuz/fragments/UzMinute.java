/*
 * Lists minute and SMS packages as buttons that each dial their own USSD code with an encoded "#"
 * appended. onClick maps the view id to the code and builds an ACTION_CALL intent. On any
 * exception it requests CALL_PHONE from the host activity instead of dialing.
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
import androidx.fragment.app.Fragment;

import uz.mnsh.uzmobiuz.R;

public class UzMinute extends Fragment implements View.OnClickListener{
    private static final int CALL_PERMISSION_REQUEST_CODE = 1234;

    public UzMinute() {
        // Required empty public constructor
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.uz_minute, container, false);
        v.findViewById(R.id.minute100uz).setOnClickListener(this::onClick);
        v.findViewById(R.id.minute300uz).setOnClickListener(this::onClick);
        v.findViewById(R.id.minute600uz).setOnClickListener(this::onClick);
        v.findViewById(R.id.minute1200uz).setOnClickListener(this::onClick);
        v.findViewById(R.id.sms10uz).setOnClickListener(this::onClick);
        v.findViewById(R.id.sms50uz).setOnClickListener(this::onClick);
        v.findViewById(R.id.sms200uz).setOnClickListener(this::onClick);
        v.findViewById(R.id.sms500uz).setOnClickListener(this::onClick);
        return v;
    }

    @Override
    public void onClick(View v) {
        String code = null;
        String hash=Uri.encode("#");
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        try {
            switch (v.getId()){
                // Minute packages share the prefix "*111*1*3*" and SMS packages "*111*1*1*". The
                // final digit, 1 to 4, follows the button order, so minute300uz dials
                // "tel:*111*1*3*2%23".
                case R.id.minute100uz: code = "*111*1*3*1"; break;
                case R.id.minute300uz: code = "*111*1*3*2"; break;
                case R.id.minute600uz: code = "*111*1*3*3"; break;
                case R.id.minute1200uz: code = "*111*1*3*4"; break;
                case R.id.sms10uz: code = "*111*1*1*1"; break;
                case R.id.sms50uz: code = "*111*1*1*2"; break;
                case R.id.sms200uz: code = "*111*1*1*3"; break;
                case R.id.sms500uz: code = "*111*1*1*4"; break;
                // This is only reached for an id not registered in onCreateView.
                default: code = "null"; break;
            }
            // The "#" goes in as "%23" so Uri.parse keeps it as part of the number.
            callIntent.setData(Uri.parse("tel:"+ code+hash));
            startActivity(callIntent);
        } catch (Exception e) {
            // This also catches the SecurityException that ACTION_CALL throws without CALL_PHONE.
            // Nothing is dialed after the request, so the button has to be tapped again.
            ActivityCompat.requestPermissions((Activity) getContext(), new String[]{Manifest.permission.CALL_PHONE}, CALL_PERMISSION_REQUEST_CODE);
        }
    }
}
