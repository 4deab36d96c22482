/*
 * Routes taps on six cards in fragment_mobiuz through one onClick and sets the status bar to
 * primary_mobi when its view is built. Internet leads to Mo_Internet_Activity and balance shows a
 * MoDialogFragment. Tariffs start MoTariffsActivity without extras. The minute/SMS, useful and
 * service cards all go to SecondActivity, with a SELECTED key ending in "_mo" and COMPANY set to
 * "mobiuz".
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

import uz.mnsh.uzmobiuz.Activity.MoTariffsActivity;
import uz.mnsh.uzmobiuz.Activity.Mo_Internet_Activity;
import uz.mnsh.uzmobiuz.R;
import uz.mnsh.uzmobiuz.SecondActivity;

public class _MobiuzFragment extends Fragment implements View.OnClickListener {

    /**
     * Key strings identical to those in the other operator fragments; the values put under them
     * are what tell the screens apart.
     */
    public static final String SELECTED = "selected_menu_uz";
    public static final String COMPANY = "company_uz";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_mobiuz, container, false);

        CardView balansView = view.findViewById(R.id.mobi_balans);
        CardView internetView = view.findViewById(R.id.mobi_internet);
        CardView tarifView = view.findViewById(R.id.mobi_tarif);
        CardView minutSmsView = view.findViewById(R.id.mobi_minut_sms);
        CardView usefulView = view.findViewById(R.id.mobi_useful);
        CardView serviceView = view.findViewById(R.id.mobi_service);

        internetView.setOnClickListener(this);
        balansView.setOnClickListener(this);
        tarifView.setOnClickListener(this);
        minutSmsView.setOnClickListener(this);
        usefulView.setOnClickListener(this);
        serviceView.setOnClickListener(this);

        // Reapplied on every onCreateView, since the sibling fragments set their own colors on the
        // same activity window.
        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.primary_mobi));

        return view;
    }

    @Override
    public void onClick(View view) {
        // The three dedicated cards are checked with if/else first; the rest share one
        // SecondActivity intent below.
        if (view.getId() == R.id.mobi_internet) {
            Intent intent = new Intent(getContext(), Mo_Internet_Activity.class);
            intent.putExtra(SELECTED, "internet_mo");
            intent.putExtra(COMPANY, "mobiuz");
            startActivity(intent);
        } else if (view.getId() == R.id.mobi_balans) {
            // The dialog is shown through the activity's fragment manager rather than this
            // fragment's child manager, under the tag "dialog mobiuz".
            MoDialogFragment moDialogFragment = new MoDialogFragment();
            moDialogFragment.show(getActivity().getSupportFragmentManager(), "dialog mobiuz");
        } else if (view.getId() == R.id.mobi_tarif) {
            Intent intent = new Intent(getContext(), MoTariffsActivity.class);
            startActivity(intent);
        } else {
            // The intent is created before the switch, so every remaining id starts
            // SecondActivity. SELECTED is set only for the three listed ids, while COMPANY is
            // always added.
            Intent intent = new Intent(getContext(), SecondActivity.class);
            switch (view.getId()) {
                case R.id.mobi_minut_sms: {
                    intent.putExtra(SELECTED, "minute_mo");
                    break;
                }
                case R.id.mobi_useful: {
                    intent.putExtra(SELECTED, "useful_mo");
                    break;
                }
                case R.id.mobi_service: {
                    intent.putExtra(SELECTED, "services_mo");
                    break;
                }
            }
            intent.putExtra(COMPANY, "mobiuz");
            startActivity(intent);
        }
    }
}
