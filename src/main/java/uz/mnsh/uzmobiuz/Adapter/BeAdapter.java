/*
 * Binds a list of ItemTariff entries to rows inflated from be_item, copying seven text values per
 * row into seven TextViews. Each row's button reports its current adapter position to an
 * OnItemClickListener. The holder captures that listener when it is created, so
 * setOnItemClickListener must be called before the RecyclerView first creates holders. The list is
 * kept by reference, so changes to it show only after the adapter is notified.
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

public class BeAdapter extends RecyclerView.Adapter<BeAdapter.BeAdapterViewHolder> {

    /**
     * Set from the constructor and read directly by getItemCount and onBindViewHolder, so it must
     * not be null.
     */
    private ArrayList<ItemTariff> mItemList;

    /**
     * Looks up the seven views once per inflated row, so binding does not repeat findViewById on
     * every scroll.
     */
    public static class BeAdapterViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitle;
        private TextView mPayment;
        private TextView mPrice;
        private TextView mSms;
        private TextView mMinute;
        private TextView mInternet;
        private TextView mButton;

        /**
         * listener may be null; in that case button taps do nothing.
         */
        public BeAdapterViewHolder(@NonNull View itemView, final OnItemClickListener listener) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.item_title);
            mPayment = itemView.findViewById(R.id.payment);
            mPrice = itemView.findViewById(R.id.item_price);
            mSms = itemView.findViewById(R.id.item_sms);
            mMinute = itemView.findViewById(R.id.item_minute);
            mInternet = itemView.findViewById(R.id.item_internet);
            mButton = itemView.findViewById(R.id.item_button);

            mButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read when the tap happens, not when the row is bound, so
                        // it stays right after items move. NO_POSITION means the row is no longer
                        // tied to an item, for example while it is being removed, and such taps
                        // are dropped.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(position);
                        }
                    }
                }
            });
        }
    }
    /**
     * Handed to each holder in onCreateViewHolder; holders created before it is set, or before it
     * is replaced, keep the old value.
     */
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public BeAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the root layout params of be_item are applied.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.be_item, parent, false);
        return new BeAdapterViewHolder(v, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull BeAdapterViewHolder holder, int position) {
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

    public BeAdapter(ArrayList<ItemTariff> itemList) {
        mItemList = itemList;
    }
}
