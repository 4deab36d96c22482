/*
 * Turns taps on the uz_services layout into phone calls or a message. onCreateView registers this
 * fragment's onClick on twelve views, and onClick maps the clicked id to a number. Codes that need
 * a trailing hash go through callHashtag, which appends an encoded "#". Plain numbers go through
 * call, and the IMEI entry only shows a toast. Both dialing helpers start an ACTION_CALL intent;
 * if that throws, they ask the hosting activity for CALL_PHONE and do not retry the call, so the
 * user has to tap again.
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
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import uz.mnsh.uzmobiuz.R;

public class UzServices extends Fragment implements View.OnClickListener {
    /**
     * Request code that both dialing helpers pass to requestPermissions; it identifies this
     * request in the activity's permission result callback.
     */
    private static final int CALL_PERMISSION_REQUEST_CODE = 1234;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.uz_services, container, false);

        // The method reference this::onClick behaves the same as passing this, since the fragment
        // itself implements View.OnClickListener.
        view.findViewById(R.id.usuz_balance)
                .setOnClickListener(this::onClick);
        view.findViewById(R.id.usuz_operator)
                .setOnClickListener(this::onClick);
        view.findViewById(R.id.usuz_4glte)
                .setOnClickListener(this::onClick);
        view.findViewById(R.id.usuz_4glteoff)
                .setOnClickListener(this::onClick);
        view.findViewById(R.id.usuz_wait)
                .setOnClickListener(this::onClick);
        view.findViewById(R.id.usuz_peread)
                .setOnClickListener(this::onClick);
        view.findViewById(R.id.usuz_phoneimei)
                .setOnClickListener(this::onClick);
        view.findViewById(R.id.us_fireman)
                .setOnClickListener(this::onClick);
        view.findViewById(R.id.us_police)
                .setOnClickListener(this::onClick);
        view.findViewById(R.id.us_ambulance)
                .setOnClickListener(this::onClick);
        view.findViewById(R.id.us_gas)
                .setOnClickListener(this::onClick);
        view.findViewById(R.id.us_help)
                .setOnClickListener(this::onClick);
        return view;
    }

    @Override
    public void onClick(View view) {

        // Every view registered in onCreateView has a case here; an id with no case would fall
        // through silently and nothing would happen.
        switch (view.getId()){
            case R.id.usuz_balance:
                callHashtag("*100");
                break;
            case R.id.usuz_operator:
                call("1099");
                break;
            case R.id.usuz_4glte:
                callHashtag("*111*2*7*1");
                break;
            case R.id.usuz_4glteoff:
                callHashtag("*111*2*7*2");
                break;
            case R.id.usuz_wait:
                callHashtag("*43");
                break;
            // The hash is already encoded here and callHashtag appends another, so the dialed URI
            // is tel:*%2367%23, which decodes to *#67#.
            case R.id.usuz_peread:
                String prefix = "*";
                String hash = Uri.encode("#");
                String suffix = "67";
                String code = prefix+hash+suffix;
                callHashtag(code);
                break;
            case R.id.usuz_phoneimei:
                // Nothing is dialed for this entry; only a long toast with fixed text is shown.
                Toast.makeText(this.getContext(), "ИМЕИ ни аниқлаш учун *#06# ни теринг!", Toast.LENGTH_LONG).show();
                break;
            case R.id.us_fireman:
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
     * Appends "%23" (Uri.encode of "#") before building the tel: URI, because a raw '#' would
     * start a URI fragment and be cut from the number. For example, "*100" becomes tel:*100%23 and
     * is dialed as *100#. Any exception from startActivity, such as a missing CALL_PHONE grant,
     * leads to a permission request instead of a call. getContext() is cast to Activity, so the
     * fragment must be attached to an Activity.
     */
    private void callHashtag(String number) {
        try {
            String uriText = "";
            String encodedHash = Uri.encode("#");
            uriText = number+encodedHash;
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:"+uriText));
            startActivity(intent);
        } catch (Exception e) {
            ActivityCompat.requestPermissions((Activity) getContext(),
                    new String[]{Manifest.permission.CALL_PHONE}, CALL_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Same flow as callHashtag, but the number is used as is: "101" becomes tel:101, with no hash
     * added.
     */
    private void call(String number) {
        try {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:"+number));
            startActivity(intent);
        } catch (Exception e) {
            ActivityCompat.requestPermissions((Activity) getContext(),
                    new String[]{Manifest.permission.CALL_PHONE}, CALL_PERMISSION_REQUEST_CODE);
        }
    }
}
