/*
 * Shows buttons for minute and SMS packages, each dialing a USSD code with an encoded "#"
 * appended. Every button goes to onClick, which maps its id to a code and starts an ACTION_CALL
 * intent. On any exception it asks the host activity for CALL_PHONE instead.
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

public class UcMinute extends Fragment implements View.OnClickListener{
    private static final int CALL_PERMISSION_REQUEST_CODE = 1234;

    public UcMinute() {
        // Required empty public constructor
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.uc_minute, container, false);
        v.findViewById(R.id.minute100uc).setOnClickListener(this::onClick);
        v.findViewById(R.id.minute200uc).setOnClickListener(this::onClick);
        v.findViewById(R.id.minute500uc).setOnClickListener(this::onClick);
        v.findViewById(R.id.minute600uc).setOnClickListener(this::onClick);
        v.findViewById(R.id.minute1200uc).setOnClickListener(this::onClick);
        v.findViewById(R.id.minute3000uc).setOnClickListener(this::onClick);
        v.findViewById(R.id.sms20uc).setOnClickListener(this::onClick);
        v.findViewById(R.id.sms30uc).setOnClickListener(this::onClick);
        v.findViewById(R.id.sms50uc).setOnClickListener(this::onClick);
        return v;
    }

    @Override
    public void onClick(View v) {
        String code = null;
        String hash=Uri.encode("#");
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        try {
            switch (v.getId()){
                case R.id.minute100uc:
                case R.id.minute200uc:
                case R.id.minute500uc:
                case R.id.minute600uc:
                case R.id.minute1200uc:
                // The six minute buttons fall through to one shared code, so any of them dials
                // "tel:*130%23". Only the SMS buttons pick a package within the code itself.
                case R.id.minute3000uc: code = "*130"; break;

                // sms20uc, sms30uc and sms50uc differ only in the final digit of the code: 1, 2
                // and 3.
                case R.id.sms20uc: code = "*148*1*1"; break;
                case R.id.sms30uc: code = "*148*1*2"; break;
                case R.id.sms50uc: code = "*148*1*3"; break;
                // This is only reached for an id not registered in onCreateView.
                default: code = "null"; break;
            }
            callIntent.setData(Uri.parse("tel:"+ code+hash));
            startActivity(callIntent);
        } catch (Exception e) {
            // Control comes here when the call intent throws, as ACTION_CALL does without
            // CALL_PHONE. Nothing is dialed, so the button must be tapped again after the
            // permission is granted.
            ActivityCompat.requestPermissions((Activity) getContext(), new String[]{Manifest.permission.CALL_PHONE}, CALL_PERMISSION_REQUEST_CODE);
        }
    }
}
