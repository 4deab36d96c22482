/*
 * Renders a mixed list of internet package entries in four row layouts, picking each row's layout
 * from the item's getType value: 0 bonus package, 1 regular package, 2 plain text, 3 button.
 * Bonus, regular and button rows open a Be_Packets_Dialog when tapped. When the user applies it,
 * the shared static call method dials the item's tag followed by an encoded # through ACTION_CALL.
 * The same type value picks both the holder class in onCreateViewHolder and the model cast in
 * onBindViewHolder, so each item's type and concrete class must agree.
 */
package uz.mnsh.uzmobiuz.Adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uz.mnsh.uzmobiuz.Dialogs.Be_Dialog;
import uz.mnsh.uzmobiuz.Dialogs.Be_Packets_Dialog;
import uz.mnsh.uzmobiuz.R;
import uz.mnsh.uzmobiuz.models.Be_Base_Data_Internet;
import uz.mnsh.uzmobiuz.models.Be_Button_Data_Internet;
import uz.mnsh.uzmobiuz.models.Be_My_Data_Bonus_Internet;
import uz.mnsh.uzmobiuz.models.Be_My_Data_Internet;
import uz.mnsh.uzmobiuz.models.Be_String_Data_Internet;

public class Be_Recycler_View_Adapter_Internet extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference; the getType of every element must be 0, 1, 2 or 3.
     */
    private ArrayList<Be_Base_Data_Internet> data;


    public Be_Recycler_View_Adapter_Internet(ArrayList<Be_Base_Data_Internet> list) {
        this.data = list;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView passes this value to onCreateViewHolder as viewType and recycles holders
        // only between rows of the same type.
        return data.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        // Mapping: 0 bonus card, 3 packets button, 1 regular package, 2 text line.
        // onBindViewHolder relies on the same mapping for its casts.
        if (viewType == 0) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.be_item_internet_recycler_bonus, parent, false);
            viewHolder = new BonusViewHolder(v);
        } else if (viewType == 3){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.be_item_internet_packets_button, parent, false);
            viewHolder = new ButtonViewHolder(v);
        } else if(viewType == 1) {
          View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.be_item_internet_recycler, parent, false);
            viewHolder = new MainViewHolder(v);
        } else if (viewType == 2){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.be_item_string_internet, parent, false);
            viewHolder = new StringViewHolder(v);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Each cast must match the holder chosen in onCreateViewHolder. For example, an item of
        // type 0 that is not a Be_My_Data_Bonus_Internet throws ClassCastException here.
        if (getItemViewType(position) == 0){
            ((BonusViewHolder) holder).bindData((Be_My_Data_Bonus_Internet) data.get(position));
        } else if (getItemViewType(position) == 3){
            ((ButtonViewHolder) holder).bindData((Be_Button_Data_Internet) data.get(position));
        } else if (getItemViewType(position) == 1){
            ((MainViewHolder) holder).bindData((Be_My_Data_Internet) data.get(position));
        } else if (getItemViewType(position) == 2){
            ((StringViewHolder) holder).bindData((Be_String_Data_Internet) data.get(position));
        }
    }

    /**
     * Row with a single button whose tap asks for confirmation before dialing the item's tag.
     */
    static class ButtonViewHolder extends RecyclerView.ViewHolder {
        private TextView name;

        public ButtonViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.packet_button);
        }


        void bindData(final Be_Button_Data_Internet button_data){

            name.setText(button_data.getText());
            // The listener is set again on every bind, so a recycled holder always dials the tag
            // of the item it now shows, not of an earlier one.
            name.setOnClickListener(view -> {

                Be_Packets_Dialog dialog = new Be_Packets_Dialog(view.getContext());
                dialog.setTitle(view.getContext().getResources().getString(R.string.dialog_title));
                dialog.setOnClickListener(new Be_Dialog.OnClickListener() {
                    @Override
                    public void onApply() {
                        // Runs only when the dialog reports apply; onCancel is empty, so
                        // cancelling leaves the call undone.
                        call(button_data.getMyTag(),view);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                dialog.show();
            });
        }
    }
    /**
     * Display-only row with no tap handling.
     */
    static class StringViewHolder extends RecyclerView.ViewHolder {
        private TextView text;


        public StringViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.packet_string);


        }

        void bindData(Be_String_Data_Internet s){

            text.setText(s.getText());
        }
    }
    /**
     * Card row showing name, cost and bonus; a tap anywhere on the card starts the same
     * confirm-then-dial flow as the button row.
     */
    static class BonusViewHolder extends RecyclerView.ViewHolder {

        private TextView name, price, bonus;
        private CardView cardView;

        public BonusViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.packet_name);
            price = itemView.findViewById(R.id.packet_cost);
            bonus = itemView.findViewById(R.id.packet_bonus);
            cardView = itemView.findViewById(R.id.item_packets_bonus_card);
        }

        void bindData(final Be_My_Data_Bonus_Internet data0) {
            name.setText(data0.getName());
            price.setText(data0.getCost());
            bonus.setText(data0.getBonus());

            cardView.setOnClickListener(view -> {
                    Be_Packets_Dialog dialog = new Be_Packets_Dialog(view.getContext());
                    dialog.setTitle(view.getContext().getResources().getString(R.string.dialog_title));
                    dialog.setOnClickListener(new Be_Dialog.OnClickListener() {
                        @Override
                        public void onApply() {
                            call(data0.getMyTag(),view);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    dialog.show();
            });
        }


    }
    /**
     * Package row showing name, cost, code and expiry day; the whole LinearLayout is the tap
     * target for the confirm-then-dial flow.
     */
    static class MainViewHolder extends RecyclerView.ViewHolder {

        private TextView name, price, code, day;
        private LinearLayout linearLayout;



        public MainViewHolder(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.packet_name);
            price = itemView.findViewById(R.id.packet_cost);
            code = itemView.findViewById(R.id.packet_code);
            day = itemView.findViewById(R.id.packed_expiry);
            linearLayout = itemView.findViewById(R.id.item_packets_card);
        }


        void bindData(final Be_My_Data_Internet data1) {
            name.setText(data1.getName());
            price.setText(data1.getCost());
            code.setText(data1.getCode());
            day.setText(data1.getDay());

            // view is the tapped layout, and its context both builds the dialog and is passed to
            // call, where it must be an Activity for the permission request.
            linearLayout.setOnClickListener(view -> {

                    Be_Packets_Dialog dialog = new Be_Packets_Dialog(view.getContext());
                    dialog.setTitle(view.getContext().getResources().getString(R.string.dialog_title));
                    dialog.setOnClickListener(new Be_Dialog.OnClickListener() {
                        @Override
                        public void onApply() {
                            call(data1.getMyTag(),view);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    dialog.show();
            });
        }
    }

    /**
     * Builds the URI from tag plus "%23", the URI-encoded #. A raw # would be parsed as the start
     * of a fragment and left out of the number, so tag T becomes tel:T%23.
     */
    public static void call(String tag, View view){
        final String pound = Uri.encode("#");
        Intent i = new Intent(Intent.ACTION_CALL);
        i.setData(Uri.parse("tel:" + tag + pound));
        // Without the call permission nothing is dialed; it is requested instead
        if (ActivityCompat.checkSelfPermission(view.getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // The cast needs the view's context to be an Activity. The result arrives in that
            // Activity's onRequestPermissionsResult with request code 1234, and this method itself
            // never retries the call.
            ActivityCompat.requestPermissions((Activity) view.getContext(), new String[]{Manifest.permission.CALL_PHONE}, 1234);
            return;
        }
        // ACTION_CALL places the call directly, with no dialer screen to confirm it, so the in-app
        // dialog is the only confirmation step.
        view.getContext().startActivity(i);
    }
}
