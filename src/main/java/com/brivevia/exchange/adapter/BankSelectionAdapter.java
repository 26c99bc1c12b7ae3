/*
 * Shows a RecyclerView of bank choices, each with a logo, a name and a check mark. Logos are
 * loaded by Picasso from the image base path, first from cache only and, if that fails, from the
 * network, with white shown while loading or when no logo path exists. A tap leaves only the
 * tapped item selected, redraws just the rows whose flag changed, and reports the tapped position
 * to the listener. swapItems replaces the whole list at once.
 */
package com.brivevia.exchange.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.PopupSelectorModel;
import com.brivevia.exchange.util.StaticLinkManager;
import com.brivevia.exchange.util.interfaces.BankSelectionListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class BankSelectionAdapter extends RecyclerView.Adapter<BankSelectionAdapter.ViewHolder> {

    private List<PopupSelectorModel> mList;
    private BankSelectionListener mListener;

    /**
     * The list is copied into the adapter's own list; a null list gives an empty adapter.
     */
    public BankSelectionAdapter(List<PopupSelectorModel> list, BankSelectionListener mListener) {
        this.mList = new ArrayList<>();
        if (list != null) this.mList.addAll(list);
        this.mListener = mListener;
    }

    public void swapItems(List<PopupSelectorModel> items) {
        mList.clear();
        if (items != null) mList.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bank_selection_single_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (mList != null && !mList.isEmpty() && mList.size() >= position && mList.get(position) != null) {

            // An empty path means no logo can be derived, so the image is filled with white
            // instead of loading anything.
            if (getImageUrl(mList.get(position)).length() > 0) {
                // NetworkPolicy.OFFLINE makes this first attempt use only the cache; onError then
                // retries over the network with white as both placeholder and error image.
                Picasso.with(holder.itemView.getContext())
                        .load(getImageUrl(mList.get(position)))
                        .networkPolicy(NetworkPolicy.OFFLINE)
                        .placeholder(R.color.white)
                        .into(holder.bankImg, new Callback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError() {
                                Picasso.with(holder.itemView.getContext())
                                        .load(getImageUrl(mList.get(position)))
                                        .placeholder(R.color.white)
                                        .error(R.color.white)
                                        .into(holder.bankImg);
                            }
                        });
            } else {
                holder.bankImg.setImageResource(R.color.white);
            }


            holder.bankNameTxt.setText(mList.get(position).getText());

            // INVISIBLE rather than GONE keeps the check mark's space, so names stay aligned
            // across rows.
            if(mList.get(position).isSelected()) holder.checkMarkImg.setVisibility(View.VISIBLE);
            else holder.checkMarkImg.setVisibility(View.INVISIBLE);

            // The position is captured at bind time. With items 0, 1 and 2 where item 1 is
            // selected, tapping item 2 clears and redraws item 1, sets and redraws item 2, and
            // leaves item 0 untouched.
            holder.itemView.setOnClickListener(v -> {

                for (int i = 0; i < mList.size(); i++) {
                    PopupSelectorModel model = mList.get(i);
                    if(i == position) {
                        model.setSelected(true);
                        notifyItemChanged(i);
                    } else {
                        if(model.isSelected()) {
                            model.setSelected(false);
                            notifyItemChanged(i);
                        }
                    }
                }

                if (mListener != null) mListener.onSelected(position);
            });

        }

    }

    /**
     * Fast items use one fixed logo. Otherwise the five IBAN characters at indexes 4 to 8, right
     * after the country code and check digits, name the file: for an IBAN starting "TR3312345" the
     * path ends in "/logos/bank/12345_mobile.png". A null IBAN or one shorter than nine characters
     * gives an empty string.
     */
    private String getImageUrl(PopupSelectorModel model){

        if(model.isFast()){
            return StaticLinkManager.getImageBaseUrlPath() + "/logos/bank/fast_mobile.png";
        } else {
            if(model.getIBAN() != null && model.getIBAN().length() >= 9) {
                return StaticLinkManager.getImageBaseUrlPath() + "/logos/bank/" + model.getIBAN().substring(4, 9) + "_mobile.png";
            } else {
                return "";
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Unlike the other adapters' holders, this one finds its views with findViewById rather than
     * ButterKnife.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView bankImg;
        private AppCompatTextView bankNameTxt;
        private AppCompatImageView checkMarkImg;

        public ViewHolder(View view) {
            super(view);

            bankImg = (AppCompatImageView) view.findViewById(R.id.bank_img);
            bankNameTxt = (AppCompatTextView) view.findViewById(R.id.bank_name_txt);
            checkMarkImg = (AppCompatImageView) view.findViewById(R.id.check_mark_img);

        }
    }
}
