/*
 * Fragment with fourteen buttons from be_services that dial a code, place a plain call, or show a
 * hint toast. onClick dispatches by view id to one of two helpers: callHashtag appends an encoded
 * '#' to the code, and call dials the digits as given. Both helpers start ACTION_CALL directly
 * and, if that throws, ask the host activity for CALL_PHONE with request code 1234. Only
 * bemo_phoneime dials nothing, and only bemo_xabardor both dials and shows a toast.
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

public class BeServices extends Fragment implements View.OnClickListener {

    /**
     * Both helpers use this as the permission request code.
     */
    private static final int CALL_PERMISSION_REQUEST_CODE = 1234;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.be_services, container, false);
        view.findViewById(R.id.bemo_xabardor).setOnClickListener(this::onClick);
        view.findViewById(R.id.bemo_internet).setOnClickListener(this::onClick);
        view.findViewById(R.id.bemo_minute).setOnClickListener(this::onClick);
        view.findViewById(R.id.bemo_sms).setOnClickListener(this::onClick);
        view.findViewById(R.id.bemo_bonus).setOnClickListener(this::onClick);
        view.findViewById(R.id.bemo_4gon).setOnClickListener(this::onClick);
        view.findViewById(R.id.bemo_4goff).setOnClickListener(this::onClick);
        view.findViewById(R.id.bemo_wait_on).setOnClickListener(this::onClick);
        view.findViewById(R.id.bemo_phoneime).setOnClickListener(this::onClick);
        view.findViewById(R.id.be_fireman).setOnClickListener(this::onClick);
        view.findViewById(R.id.be_police).setOnClickListener(this::onClick);
        view.findViewById(R.id.be_ambulance).setOnClickListener(this::onClick);
        view.findViewById(R.id.be_gas).setOnClickListener(this::onClick);
        view.findViewById(R.id.be_help).setOnClickListener(this::onClick);

        return view;
    }

    @Override
    public void onClick(View view) {
        // Each of the fourteen registered ids has a case; the switch has no default, so any other
        // id does nothing.
        switch (view.getId()) {
            case R.id.bemo_xabardor:
                // The toast is shown after callHashtag returns, whether the call started or a
                // permission request was made instead.
                callHashtag("*110*051");
                Toast.makeText(getContext(), "Жавобни СМС орқали оласиз!", Toast.LENGTH_LONG).show();
                break;
            case R.id.bemo_internet:
                callHashtag("*103");
                break;
            case R.id.bemo_minute:
                callHashtag("*106");
                break;
            case R.id.bemo_sms:
                callHashtag("*105");
                break;
            case R.id.bemo_bonus:
                callHashtag("*109");
                break;
            case R.id.bemo_4gon:
                callHashtag("*110*88*9");
                break;
            case R.id.bemo_4goff:
                callHashtag("*24");
                break;
            case R.id.bemo_phoneime:
                // This case dials nothing; the user is only shown a toast with a code to enter by
                // hand.
                Toast.makeText(getContext(), "ИМЕИ ни аниқлаш учун *#06# ни теринг!", Toast.LENGTH_LONG).show();
                break;
            case R.id.bemo_wait_on:
                callHashtag("*43");
                break;
            case R.id.be_fireman:
                // call adds no '#', so 101 is dialed as tel:101.
                call("101");
                break;
            case R.id.be_police:
                call("102");
                break;
            case R.id.be_ambulance:
                call("103");
                break;
            case R.id.be_gas:
                call("104");
                break;
            case R.id.be_help:
                call("1050");
                break;
        }
    }

    /**
     * Dials ussdCode followed by an encoded '#', so *109 becomes tel:*109%23. The encoding keeps
     * the '#' from being read as a URI fragment.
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
     * Dials the given digits unchanged and adds no '#'. On any exception from startActivity it
     * requests CALL_PHONE instead of dialing.
     */
    private void call(String ussdCode) {

        try {
            Intent intent = new Intent(Intent.ACTION_CALL);

            intent.setData(Uri.parse("tel:" + ussdCode));
            startActivity(intent);
        } catch (Exception e) {
            ActivityCompat.requestPermissions((Activity) getContext(), new String[]{CALL_PHONE}, CALL_PERMISSION_REQUEST_CODE);
        }
    }
}
