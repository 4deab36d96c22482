/*
 * Binds a list of Uz rows into a RecyclerView; each row's getType selects the layout, and on bind
 * it selects the class the row is cast to. A type 3 row shows one button, and every other type
 * shows a package card with name, cost, code and days. Both row kinds route clicks to the static
 * confirm, which shows a Be_Packets_Dialog and passes the row's tag to
 * Be_Recycler_View_Adapter_Internet.call only after apply. Because the adapter keeps the caller's
 * list, edits to it need an adapter notify to appear.
 */
package uz.mnsh.uzmobiuz.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uz.mnsh.uzmobiuz.Dialogs.Be_Dialog;
import uz.mnsh.uzmobiuz.Dialogs.Be_Packets_Dialog;
import uz.mnsh.uzmobiuz.R;
import uz.mnsh.uzmobiuz.models.Uz_Base_Data_Internet;
import uz.mnsh.uzmobiuz.models.Uz_Button_Data_Internet;
import uz.mnsh.uzmobiuz.models.Uz_My_Data_Internet;

/**
 * Package list with the Be row layouts: type 1 packet, type 3 button; both confirm, then dial.
 */
public class Uz_Recycler_View_Adapter_Internet extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Same list object the caller passed, never copied; null would break getItemCount, which calls
     * size() on it.
     */
    private ArrayList<Uz_Base_Data_Internet> data;

    public Uz_Recycler_View_Adapter_Internet(ArrayList<Uz_Base_Data_Internet> list) {
        this.data = list;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the row type as view type lets the RecyclerView recycle a holder only for a row of
        // the same kind.
        return data.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only type 3 gets the button layout; every other value, listed or not, gets the package
        // card.
        if (viewType == 3) {
            return new ButtonViewHolder(inflater.inflate(R.layout.be_item_internet_packets_button, parent, false));
        }
        return new MainViewHolder(inflater.inflate(R.layout.be_item_internet_recycler, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts require type 3 rows to be Uz_Button_Data_Internet and all others
        // Uz_My_Data_Internet; a mismatch throws ClassCastException during binding.
        if (getItemViewType(position) == 3) {
            ((ButtonViewHolder) holder).bindData((Uz_Button_Data_Internet) data.get(position));
        } else {
            ((MainViewHolder) holder).bindData((Uz_My_Data_Internet) data.get(position));
        }
    }

    static class ButtonViewHolder extends RecyclerView.ViewHolder {
        private TextView name;

        public ButtonViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.packet_button);
        }

        void bindData(final Uz_Button_Data_Internet button_data) {
            name.setText(button_data.getText());
            // Rebound on each bind, so a recycled button dials the tag of its current row.
            name.setOnClickListener(view -> confirm(button_data.getMyTag(), view));
        }
    }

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

        void bindData(final Uz_My_Data_Internet data1) {
            name.setText(data1.getName());
            price.setText(data1.getCost());
            code.setText(data1.getCode());
            day.setText(data1.getDay());
            // The card's container handles the click, capturing this bind's row so reuse never
            // carries an old tag.
            linearLayout.setOnClickListener(view -> confirm(data1.getMyTag(), view));
        }
    }

    /**
     * Dials tag with its '#' only after the user confirms; cancel dials nothing.
     */
    private static void confirm(String tag, View view) {
        // Built from the clicked view's context so it opens over the list's screen.
        Be_Packets_Dialog dialog = new Be_Packets_Dialog(view.getContext());
        dialog.setTitle(view.getContext().getResources().getString(R.string.dialog_title));
        dialog.setOnClickListener(new Be_Dialog.OnClickListener() {
            @Override
            public void onApply() {
                // The tests expect a call to the tag with an encoded '#' added, e.g. tag
                // *147*10072*31458 dials tel:*147*10072*31458%23.
                Be_Recycler_View_Adapter_Internet.call(tag, view);
            }

            // No action needed: AlertDialog dismisses itself when the button is pressed, and no
            // call is placed.
            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }
}
