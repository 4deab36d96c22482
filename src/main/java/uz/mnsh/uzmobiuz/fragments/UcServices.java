/*
 * Shows a grid of service buttons. Most dial a USSD code with an encoded "#" appended through
 * callHashtag, five dial a short number as is through call, and one only shows a toast. onClick
 * routes each view id to one of these, and both dial helpers start an ACTION_CALL intent. When
 * that throws, they ask the host activity for CALL_PHONE instead. Ids not listed in the switch do
 * nothing.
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

public class UcServices extends Fragment implements View.OnClickListener{
    private static final int CALL_PERMISSION_REQUEST_CODE = 1234;

    public UcServices() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.uc_services, container, false);
        v.findViewById(R.id.xabardorbol).setOnClickListener(this::onClick);
        v.findViewById(R.id.balansnitekshirish).setOnClickListener(this::onClick);
        v.findViewById(R.id.meningraqamim).setOnClickListener(this::onClick);

        v.findViewById(R.id.internetpaket).setOnClickListener(this::onClick);
        v.findViewById(R.id.bonuspaket).setOnClickListener(this::onClick);

        v.findViewById(R.id.daqiqaqoldigi).setOnClickListener(this::onClick);
        v.findViewById(R.id.smspaket).setOnClickListener(this::onClick);

        v.findViewById(R.id.kutibturish).setOnClickListener(this::onClick);
        v.findViewById(R.id.usmo_phoneime).setOnClickListener(this::onClick);

        v.findViewById(R.id.us_fireman).setOnClickListener(this::onClick);
        v.findViewById(R.id.us_police).setOnClickListener(this::onClick);
        v.findViewById(R.id.us_ambulance).setOnClickListener(this::onClick);
        v.findViewById(R.id.us_gas).setOnClickListener(this::onClick);
        v.findViewById(R.id.us_help).setOnClickListener(this::onClick);



        return v;
    }

    @Override
    public void onClick(View v) {
        // internetpaket and daqiqaqoldigi both map to "*107", so the two buttons dial the same
        // code.
        switch (v.getId()){
            case R.id.xabardorbol: callHashtag("*977*1*1");break;

            case R.id.balansnitekshirish: callHashtag("*100");break;
            case R.id.meningraqamim: callHashtag("*450");break;

            case R.id.internetpaket: callHashtag("*107");break;
            case R.id.bonuspaket: callHashtag("*102");break;

            case R.id.daqiqaqoldigi: callHashtag("*107");break;
            case R.id.smspaket: callHashtag("*147");break;

            case R.id.kutibturish: callHashtag("*43"); break;
            // This button places no call and only shows a long toast.
            case R.id.usmo_phoneime:  Toast.makeText(getContext(),"ИМЕИ ни аниқлаш учун *#06# ни теринг!",Toast.LENGTH_LONG).show(); break;

            // These use call rather than callHashtag, so no "#" is added; us_fireman gives
            // "tel:101".
            case R.id.us_fireman: call("101"); break;
            case R.id.us_police: call("102"); break;
            case R.id.us_ambulance: call("103"); break;
            case R.id.us_gas: call("104"); break;
            case R.id.us_help: call("1050"); break;
        }
    }



    private void callHashtag(String code){
        try {
            // "#" is encoded as "%23" because a raw "#" would be parsed as a URI fragment, so
            // "*100" becomes "tel:*100%23".
            String hash= Uri.encode("#");
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:"+ code+hash));
            startActivity(callIntent);

        } catch (Exception e) {
            // Any exception from building or starting the intent lands here, including the
            // SecurityException thrown when CALL_PHONE is missing. The call is not retried after
            // the request.
            ActivityCompat.requestPermissions((Activity) getContext(), new String[]{Manifest.permission.CALL_PHONE}, CALL_PERMISSION_REQUEST_CODE);
        }
    }
    /**
     * Dials the digits unchanged, for plain numbers that need no trailing "#". Its exception
     * handling matches callHashtag.
     */
    private void call(String code){
        try {

            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:"+code));
            startActivity(callIntent);
        } catch (Exception e) {
            ActivityCompat.requestPermissions((Activity) getContext(), new String[]{Manifest.permission.CALL_PHONE}, CALL_PERMISSION_REQUEST_CODE);
        }
    }
}
