/*
 * Builds a menu screen from fragment_uzmobile: six cards share one onClick, and the status bar
 * takes primary_uzmobile on each view creation. Internet opens Uz_Internet_Activity with SELECTED
 * "internet_uz" and COMPANY "uzmobile". Balance shows a UzDialogFragment, and tariffs open
 * UzTariffsActivity with no extras. The minute/SMS, useful and service cards open SecondActivity
 * with a SELECTED key ending in "_uz" and COMPANY "uzmobile".
 */
package uz.mnsh.uzmobiuz.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import uz.mnsh.uzmobiuz.Activity.UzTariffsActivity;
import uz.mnsh.uzmobiuz.Activity.Uz_Internet_Activity;
import uz.mnsh.uzmobiuz.R;
import uz.mnsh.uzmobiuz.SecondActivity;

public class _UzmobileFragment extends Fragment implements View.OnClickListener {

    /**
     * Same key strings as in the other operator fragments, so one receiving activity can read
     * intents from any of them.
     */
    public static final String SELECTED = "selected_menu_uz";
    public static final String COMPANY = "company_uz";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_uzmobile, container, false);

        CardView balansView = view.findViewById(R.id.uzmobile_balans);
        CardView internetView = view.findViewById(R.id.uzmobile_internet);
        CardView tarifView = view.findViewById(R.id.uzmobile_tarif);
        CardView minutSmsView = view.findViewById(R.id.uzmobile_minut_sms);
        CardView usefulView = view.findViewById(R.id.uzmobile_useful);
        CardView serviceView = view.findViewById(R.id.uzmobile_service);

        internetView.setOnClickListener(this);
        balansView.setOnClickListener(this);
        tarifView.setOnClickListener(this);
        minutSmsView.setOnClickListener(this);
        usefulView.setOnClickListener(this);
        serviceView.setOnClickListener(this);

        // The color is set on the shared activity window on every onCreateView. getActivity() and
        // getContext() must be non-null, which holds while the fragment is attached.
        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.primary_uzmobile));

        return view;
    }

    @Override
    public void onClick(View view) {
        // The first three cards each have their own target; all other registered cards fall to the
        // SecondActivity branch.
        if (view.getId() == R.id.uzmobile_internet) {
            Intent intent = new Intent(getContext(), Uz_Internet_Activity.class);
            intent.putExtra(SELECTED, "internet_uz");
            intent.putExtra(COMPANY, "uzmobile");
            startActivity(intent);

        } else if (view.getId() == R.id.uzmobile_balans) {
            // A new UzDialogFragment is shown under the tag "dialog uzmobile" in the activity's
            // support fragment manager.
            UzDialogFragment uzDialogFragment = new UzDialogFragment();
            uzDialogFragment.show(getActivity().getSupportFragmentManager(), "dialog uzmobile");
        } else if (view.getId() == R.id.uzmobile_tarif) {
            Intent intent = new Intent(getContext(), UzTariffsActivity.class);
            startActivity(intent);

        } else {
            // SELECTED is set only for the three matched ids. COMPANY is added after the switch,
            // so it is present for any id that reaches here.
            Intent intent = new Intent(getContext(), SecondActivity.class);
            switch (view.getId()) {
                case R.id.uzmobile_minut_sms: {
                    intent.putExtra(SELECTED, "minute_uz");
                    break;
                }
                case R.id.uzmobile_useful: {
                    intent.putExtra(SELECTED, "useful_uz");
                    break;
                }
                case R.id.uzmobile_service: {
                    intent.putExtra(SELECTED, "services_uz");
                    break;
                }
            }
            intent.putExtra(COMPANY, "uzmobile");
            startActivity(intent);
        }
    }
}
