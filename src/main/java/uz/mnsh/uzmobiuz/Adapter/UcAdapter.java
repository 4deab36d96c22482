/*
 * Shows a list of ItemTariff entries as uc_item rows, copying each entry's seven text fields into
 * the row's TextViews, and reports taps on a row's button to an outside listener with the row's
 * adapter position. The listener is handed to each view holder when the holder is created, so
 * setOnItemClickListener must be called before the RecyclerView builds its rows.
 */
package uz.mnsh.uzmobiuz.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uz.mnsh.uzmobiuz.ItemTariff;
import uz.mnsh.uzmobiuz.R;

public class UcAdapter extends RecyclerView.Adapter<UcAdapter.UcAdapterViewHolder> {


    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    /**
     * Holders made before this call keep the listener they were created with, possibly null,
     * because onCreateViewHolder reads mListener only once per holder.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }



    public static class UcAdapterViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitle;
        private TextView mPayment;
        private TextView mPrice;
        private TextView mSms;
        private TextView mMinute;
        private TextView mInternet;
        private TextView mButton;


        public UcAdapterViewHolder(View itemView, final  OnItemClickListener listener) {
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
                public void onClick(View view) {

                    // With no listener set, button taps are silently ignored.
                    if (listener != null ) {
                        int position = getAdapterPosition();
                        // getAdapterPosition returns NO_POSITION while the holder is being removed
                        // or a layout is pending, so such taps are dropped rather than passing -1
                        // on.
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemClick(position);

                        }
                    }
                }
            });
        }
    }
    /**
     * The caller's list is stored as is, so the adapter reflects later edits to it.
     */
    private ArrayList<ItemTariff> mItemList;

    public UcAdapter(ArrayList<ItemTariff> itemList) {
        mItemList = itemList;
    }

    @Override
    public UcAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.uc_item,parent, false);
        return new UcAdapterViewHolder(v,mListener);
    }

    @Override
    public void onBindViewHolder(UcAdapterViewHolder viewHolder, int position) {
        // The position ranges from 0 to getItemCount() minus one, so each row maps to exactly one
        // list entry.
        ItemTariff currentItem = mItemList.get(position);

        viewHolder.mTitle.setText(currentItem.getTitle());
        viewHolder.mPayment.setText(currentItem.getPayment());
        viewHolder.mPrice.setText(currentItem.getPrice());
        viewHolder.mSms.setText(currentItem.getSms());
        viewHolder.mMinute.setText(currentItem.getMinute());
        viewHolder.mInternet.setText(currentItem.getInternet());
        viewHolder.mButton.setText(currentItem.getButton());
    }


    @Override
    public int getItemCount() {
        return mItemList.size();
    }




}
