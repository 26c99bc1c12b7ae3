/*
 * Lists donations awaiting approval as read-only rows, each showing a coin icon, the coin name,
 * the donated amount and its TRY value. getView recycles rows through a tagged ViewHolder and
 * fills them from the DonationApproveModel at that position. StaticLinkManager builds the icon
 * path from the currency string. There is no selection or click handling, so the rows only reflect
 * the list given to the constructor.
 */
package com.brivevia.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.DonationApproveModel;
import com.brivevia.exchange.util.StaticLinkManager;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class DonationApproveAdapter extends BaseAdapter {

    /**
     * Filled once from the constructor argument. A null argument leaves it empty, so getCount
     * returns 0.
     */
    private final List<DonationApproveModel> mList = new ArrayList<>();

    public DonationApproveAdapter(final List<DonationApproveModel> donations) {

        if (donations != null) {
            mList.addAll(donations);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public DonationApproveModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {

        ViewHolder viewHolder;

        // Inflates a new row only when the widget offers none to recycle; otherwise the holder
        // stored on the tag is reused.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.donation_approve_single_item, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        final DonationApproveModel donationApproveModel = getItem(position);

        // The currency drives both the icon and the name. A cached icon is tried first, and
        // onError retries the same path with network access allowed.
        if (donationApproveModel.getCurrency() != null && !donationApproveModel.getCurrency().isEmpty()) {

            Picasso.with(parent.getContext()).load(StaticLinkManager.getCoinIconPath(donationApproveModel.getCurrency()))
                    .networkPolicy(NetworkPolicy.OFFLINE).placeholder(R.color.grey).into(viewHolder.coinImage,
                            new Callback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError() {
                                    Picasso.with(parent.getContext()).load(StaticLinkManager.getCoinIconPath(donationApproveModel.getCurrency()))
                                            .placeholder(R.color.grey).error(R.color.grey)
                                            .into(viewHolder.coinImage);
                                }
                            });

        } else {
            // Without a currency, a pending icon load on this recycled view is cancelled and the
            // grey fill is shown, so the previous row's coin cannot appear.
            Picasso.with(parent.getContext()).cancelRequest(viewHolder.coinImage);
            viewHolder.coinImage.setImageResource(R.color.grey);
        }

        viewHolder.coinNameTxt.setText(donationApproveModel.getCurrency());

        viewHolder.amountTxt.setText(donationApproveModel.getDonateAmount());

        viewHolder.tryTxt.setText(donationApproveModel.getDonateTRY());

        return view;
    }

    static class ViewHolder {

        @BindView(R.id.coin_image)
        AppCompatImageView coinImage;
        @BindView(R.id.coin_name_txt)
        AppCompatTextView coinNameTxt;
        @BindView(R.id.amount_txt)
        AppCompatTextView amountTxt;
        @BindView(R.id.try_txt)
        AppCompatTextView tryTxt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
