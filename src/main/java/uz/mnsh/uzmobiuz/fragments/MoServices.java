/*
 * Fragment with twenty-one buttons from mo_services that dial codes, place plain calls, or show a
 * hint. onClick dispatches on view id. usmo_ ids go to callHashtag, which appends an encoded '#';
 * us_ ids go to call, which dials the digits unchanged; usmo_phoneime only shows a toast. Both
 * helpers start ACTION_CALL directly and fall back to asking the host activity for CALL_PHONE with
 * request code 1234 when startActivity throws.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import uz.mnsh.uzmobiuz.R;

public class MoServices extends Fragment implements View.OnClickListener {

    /**
     * Both helpers use this as the permission request code, the same value as the other dialing
     * fragments.
     */
    private static final int CALL_PERMISSION_REQUEST_CODE = 1234;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.mo_services, container, false);
        view.findViewById(R.id.usmo_internet).setOnClickListener(this::onClick);
        view.findViewById(R.id.usmo_minute).setOnClickListener(this::onClick);
        view.findViewById(R.id.usmo_sms).setOnClickListener(this::onClick);
        view.findViewById(R.id.usmo_bonus).setOnClickListener(this::onClick);
        view.findViewById(R.id.usmo_myservice).setOnClickListener(this::onClick);
        view.findViewById(R.id.usmo_4gon).setOnClickListener(this::onClick);
        view.findViewById(R.id.usmo_4goff).setOnClickListener(this::onClick);
        view.findViewById(R.id.usmo_credit).setOnClickListener(this::onClick);
        view.findViewById(R.id.usmo_advert).setOnClickListener(this::onClick);
        view.findViewById(R.id.usmo_mobile).setOnClickListener(this::onClick);
        view.findViewById(R.id.usmo_lastpayment).setOnClickListener(this::onClick);
        view.findViewById(R.id.usmo_myexes).setOnClickListener(this::onClick);
        view.findViewById(R.id.usmo_dontmoney).setOnClickListener(this::onClick);
        view.findViewById(R.id.usmo_wait_on).setOnClickListener(this::onClick);
        view.findViewById(R.id.usmo_pereadres).setOnClickListener(this::onClick);
        view.findViewById(R.id.usmo_phoneime).setOnClickListener(this::onClick);
        view.findViewById(R.id.us_fireman).setOnClickListener(this::onClick);
        view.findViewById(R.id.us_police).setOnClickListener(this::onClick);
        view.findViewById(R.id.us_ambulance).setOnClickListener(this::onClick);
        view.findViewById(R.id.us_gas).setOnClickListener(this::onClick);
        view.findViewById(R.id.us_help).setOnClickListener(this::onClick);

        return view;
    }

    @Override
    public void onClick(View view) {
        // All twenty-one ids wired in onCreateView have a case, and there is no default, so other
        // ids do nothing.
        switch (view.getId()) {
            case R.id.usmo_internet:
                callHashtag("*102");
                break;
            case R.id.usmo_minute:
                callHashtag("*103");
                break;
            case R.id.usmo_sms:
                callHashtag("*104");
                break;
            case R.id.usmo_bonus:
                callHashtag("*102*0");
                break;
            case R.id.usmo_myservice:
                // usmo_myservice and usmo_wait_on both send *43, so they dial the same number.
                callHashtag("*43");
                break;
            case R.id.usmo_4gon:
                callHashtag("*222*1");
                break;
            case R.id.usmo_4goff:
                callHashtag("*222*2");
                break;
            case R.id.usmo_dontmoney:
                callHashtag("*111*0151");
                break;
            case R.id.usmo_advert:
                callHashtag("*111*0271");
                break;
            case R.id.usmo_credit:
                callHashtag("*111*32");
                break;
            case R.id.usmo_mobile:
                callHashtag("*111*0011");
                break;
            case R.id.usmo_lastpayment:
                // The codes are strings, so leading zeros such as in *111*015 reach the dialer
                // intact as tel:*111*015%23.
                callHashtag("*111*015");
                break;
            case R.id.usmo_myexes:
                callHashtag("*111*025");
                break;
            case R.id.usmo_phoneime:
                // This case dials nothing; only a long toast is shown.
                Toast.makeText(getContext(), "ИМЕИ ни аниқлаш учун *#06# ни теринг!", Toast.LENGTH_LONG).show();
                break;
            case R.id.usmo_pereadres:
                // Here '#' also appears inside the code, so it is encoded first; callHashtag then
                // appends another, giving tel:*%2367%23.
                callHashtag("*" + Uri.encode("#") + "67");
                break;
            case R.id.usmo_wait_on:
                callHashtag("*43");
                break;
            case R.id.us_fireman:
                // call adds no '#', so this dials tel:101.
                call("101");
                break;
            case R.id.us_police:
                call("102");
                break;
            case R.id.us_ambulance:
                call("103");
                break;
            case R.id.us_gas:
                call("104");
                break;
            case R.id.us_help:
                call("1050");
                break;
        }
    }

    /**
     * Appends %23 to ussdCode and starts ACTION_CALL; for *222*1 the URI is tel:*222*1%23. Any
     * exception, such as a SecurityException when CALL_PHONE is missing, becomes a permission
     * request and no call is made.
     */
    private void callHashtag(String ussdCode) {

        try {
            String encodedHash = Uri.encode("#");
            Intent intent = new Intent(Intent.ACTION_CALL);

            intent.setData(Uri.parse("tel:" + ussdCode + encodedHash));
            startActivity(intent);
        } catch (Exception e) {
            ActivityCompat.requestPermissions((Activity) getContext(), new String[]{CALL_PHONE}, CALL_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Same flow as callHashtag but without the trailing '#', for plain numbers such as 1050.
     */
    private void call(String ussdCode) {

        try {
            Intent intent = new Intent(Intent.ACTION_CALL);

            intent.setData(Uri.parse("tel:" + ussdCode));
            startActivity(intent);
        } catch (Exception e) {
            // The cast requires the fragment to be attached to an Activity. Nothing here repeats
            // the call after the permission is granted.
            ActivityCompat.requestPermissions((Activity) getContext(), new String[]{CALL_PHONE}, CALL_PERMISSION_REQUEST_CODE);
        }
    }
}
