/*
 * Shows a list of ItemTariff objects as RecyclerView rows inflated from uz_item, filling seven
 * text views per row from the item's getters. A tap on a row's button view is reported to an
 * OnItemClickListener with that row's adapter position. Each holder captures the listener when it
 * is created, so setOnItemClickListener must be called before rows are built; holders made earlier
 * keep the old, possibly null, listener.
 */
package uz.mnsh.uzmobiuz.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uz.mnsh.uzmobiuz.ItemTariff;
import uz.mnsh.uzmobiuz.R;

public class UzAdapter extends RecyclerView.Adapter<UzAdapter.UzAdapterViewHolder> {


    /**
     * Stored as the caller's list, not a copy; getItemCount and onBindViewHolder read it directly,
     * so it must not be null.
     */
    private ArrayList<ItemTariff> mItemList;
    /**
     * Handed to each holder in onCreateViewHolder; may stay null, in which case button taps do
     * nothing.
     */
    private OnItemClickListener mListener;


    public static class UzAdapterViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitle;
        private TextView mPayment;
        private TextView mPrice;
        private TextView mSms;
        private TextView mMinute;
        private TextView mInternet;
        private TextView mButton;

        public UzAdapterViewHolder(@NonNull View itemView, final OnItemClickListener listener) {
            super(itemView);
         mTitle = itemView.findViewById(R.id.item_title);
         mPayment = itemView.findViewById(R.id.payment);
         mPrice = itemView.findViewById(R.id.item_price);
         mSms = itemView.findViewById(R.id.item_sms);
         mMinute = itemView.findViewById(R.id.item_minute);
         mInternet = itemView.findViewById(R.id.item_internet);
         mButton = itemView.findViewById(R.id.item_button);

         // Only the button view is clickable here, not the whole row.
         mButton.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 if (listener != null){
                     // Position is read at click time rather than at bind time, so it stays right
                     // after items move.
                     int pos = getAdapterPosition();
                     // NO_POSITION appears while the row is being removed or pending layout; such
                     // taps are dropped.
                     if (pos != RecyclerView.NO_POSITION){
                         listener.onItemClick(pos);
                     }
                 }
             }
         });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Affects only holders created after this call.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }

    public UzAdapter(ArrayList<ItemTariff> itemList){
        mItemList = itemList;
    }















    @NonNull
    @Override
    public UzAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.uz_item, parent, false);
        // Passes the current listener, so later setOnItemClickListener calls do not reach this
        // holder.
        return new UzAdapterViewHolder(view, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull UzAdapterViewHolder holder, int position) {
        // Position runs from 0 to getItemCount() - 1.
        ItemTariff currentItem = mItemList.get(position);
        holder.mTitle.setText(currentItem.getTitle());
        holder.mPayment.setText(currentItem.getPayment());
        holder.mPrice.setText(currentItem.getPrice());
        holder.mSms.setText(currentItem.getSms());
        holder.mMinute.setText(currentItem.getMinute());
        holder.mInternet.setText(currentItem.getInternet());
        holder.mButton.setText(currentItem.getButton());

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }






}
