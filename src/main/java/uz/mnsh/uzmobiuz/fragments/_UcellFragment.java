/*
 * Wires six cards in fragment_ucell to a single onClick and colors the status bar with
 * primary_ucell whenever the view is created. The internet card opens Uc_Internet_Activity with
 * both extras. The balance card shows a UcDialogFragment, and the tariff card opens
 * UcTariffsActivity. The remaining three cards start SecondActivity, with SELECTED set to a key
 * ending in "_uc" and COMPANY set to "ucell".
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

import uz.mnsh.uzmobiuz.Activity.UcTariffsActivity;
import uz.mnsh.uzmobiuz.Activity.Uc_Internet_Activity;
import uz.mnsh.uzmobiuz.R;
import uz.mnsh.uzmobiuz.SecondActivity;

public class _UcellFragment extends Fragment implements View.OnClickListener {

    /**
     * Extra keys shared by value with the other operator fragments; renaming one here without the
     * others would split what receivers can read.
     */
    public static final String SELECTED = "selected_menu_uz";
    public static final String COMPANY = "company_uz";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_ucell, container, false);

        CardView balansView = view.findViewById(R.id.ucell_balans);
        CardView internetView = view.findViewById(R.id.ucell_internet);
        CardView tarifView = view.findViewById(R.id.ucell_tarif);
        CardView minutSmsView = view.findViewById(R.id.ucell_minut_sms);
        CardView usefulView = view.findViewById(R.id.ucell_useful);
        CardView serviceView = view.findViewById(R.id.ucell_service);

        internetView.setOnClickListener(this);
        balansView.setOnClickListener(this);
        tarifView.setOnClickListener(this);
        minutSmsView.setOnClickListener(this);
        usefulView.setOnClickListener(this);
        serviceView.setOnClickListener(this);

        // Because this runs on each view creation, the status bar follows whichever operator
        // fragment built its view most recently.
        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.primary_ucell));

        return view;
    }

    @Override
    public void onClick(View view) {
        // Dispatch compares ids with if/else rather than switch for the first three cards.
        if (view.getId() == R.id.ucell_internet) {
            Intent intent = new Intent(getContext(), Uc_Internet_Activity.class);
            intent.putExtra(SELECTED, "internet_uc");
            intent.putExtra(COMPANY, "ucell");
            startActivity(intent);

        } else if (view.getId() == R.id.ucell_balans) {
            // Each tap makes a fresh UcDialogFragment and shows it through the activity's support
            // fragment manager.
            UcDialogFragment ucDialogFragment = new UcDialogFragment();
            ucDialogFragment.show(getActivity().getSupportFragmentManager(), "dialog ucell");
        } else if (view.getId() == R.id.ucell_tarif) {
            // This branch sends no SELECTED or COMPANY extra.
            Intent intent = new Intent(getContext(), UcTariffsActivity.class);
            startActivity(intent);
        } else {
            // Reached only by the minute/SMS, useful and service cards. An unknown id would still
            // launch SecondActivity with COMPANY set and SELECTED absent.
            Intent intent = new Intent(getContext(), SecondActivity.class);
            switch (view.getId()) {
                case R.id.ucell_minut_sms: {
                    intent.putExtra(SELECTED, "minute_uc");
                    break;
                }
                case R.id.ucell_useful: {
                    intent.putExtra(SELECTED, "useful_uc");
                    break;
                }
                case R.id.ucell_service: {
                    intent.putExtra(SELECTED, "services_uc");
                    break;
                }
            }
            intent.putExtra(COMPANY, "ucell");
            startActivity(intent);
        }
    }
}
