/*
 * Acts as a menu screen: it wires six cards in fragment_beeline to one onClick and tints the
 * status bar with primary_beeline. The internet card opens Be_Internet_Activity, the balance card
 * shows a BeDialogFragment, and the tariff card opens BeTariffsActivity. The other three cards
 * open SecondActivity. The SELECTED extra carries a menu key and COMPANY carries "beeline".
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

import uz.mnsh.uzmobiuz.Activity.BeTariffsActivity;
import uz.mnsh.uzmobiuz.Activity.Be_Internet_Activity;
import uz.mnsh.uzmobiuz.R;
import uz.mnsh.uzmobiuz.SecondActivity;

public class _BeelineFragment extends Fragment implements View.OnClickListener {

    /**
     * The same two key strings are declared in _MobiuzFragment, _UcellFragment and
     * _UzmobileFragment, so an activity reading one key works for intents from all four.
     */
    public static final String SELECTED = "selected_menu_uz";
    public static final String COMPANY = "company_uz";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_beeline, container, false);

        CardView balansView = view.findViewById(R.id.beeline_balans);
        CardView internetView = view.findViewById(R.id.beeline_internet);
        CardView tarifView = view.findViewById(R.id.beeline_tarif);
        CardView minutSmsView = view.findViewById(R.id.beeline_minut_sms);
        CardView usefulView = view.findViewById(R.id.beeline_useful);
        CardView serviceView = view.findViewById(R.id.beeline_service);

        internetView.setOnClickListener(this);
        balansView.setOnClickListener(this);
        tarifView.setOnClickListener(this);
        minutSmsView.setOnClickListener(this);
        usefulView.setOnClickListener(this);
        serviceView.setOnClickListener(this);

        // Runs each time the view is created, so coming back to this fragment reapplies its color
        // after another fragment has changed it. getActivity() must be non-null here.
        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.primary_beeline));

        return view;
    }

    @Override
    public void onClick(View view) {
        // The internet card is the only branch that sends both SELECTED and COMPANY to a dedicated
        // activity.
        if (view.getId() == R.id.beeline_internet) {
            Intent intent = new Intent(getContext(), Be_Internet_Activity.class);
            intent.putExtra(SELECTED, "internet_be");
            intent.putExtra(COMPANY, "beeline");
            startActivity(intent);
        } else if (view.getId() == R.id.beeline_balans) {
            // A new dialog is created on each tap. The tag "dialog beeline" is the name the
            // fragment manager stores it under.
            BeDialogFragment beDialogFragment = new BeDialogFragment();
            beDialogFragment.show(getActivity().getSupportFragmentManager(), "dialog beeline");
        } else if (view.getId() == R.id.beeline_tarif) {
            // Unlike the internet branch, no extras are added for the tariff screen.
            Intent intent = new Intent(getContext(), BeTariffsActivity.class);
            startActivity(intent);
        } else {
            // Only the minute/SMS, useful and service cards reach this branch. An id matching none
            // of the cases would still start SecondActivity with COMPANY but no SELECTED.
            Intent intent = new Intent(getContext(), SecondActivity.class);
            switch (view.getId()) {
                case R.id.beeline_minut_sms: {
                    intent.putExtra(SELECTED, "minute_be");
                    break;
                }
                case R.id.beeline_useful: {
                    intent.putExtra(SELECTED, "useful_be");
                    break;
                }
                case R.id.beeline_service: {
                    intent.putExtra(SELECTED, "services_be");
                    break;
                }
            }
            intent.putExtra(COMPANY, "beeline");
            startActivity(intent);
        }
    }
}
