/*
 * Builds one list row per referral code from a private copy of the given list, alternating two
 * background colours by position. Each row shows the time limit text from the code's config, the
 * referrer and trader percentages, and the friend count. Copy and detail taps on a row are sent to
 * the listener with that row's model. swapItems replaces the copy and redraws.
 */
package com.brivevia.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.ResponseModel.ReferenceCodeResponseModel;
import com.brivevia.exchange.util.interfaces.ReferralLinkAdapterListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ReferralLinkAdapter extends BaseAdapter {

    private final List<ReferenceCodeResponseModel> mList = new ArrayList<>();
    private final ReferralLinkAdapterListener mListener;

    /**
     * A null list yields an empty adapter rather than a failure.
     */
    public ReferralLinkAdapter(List<ReferenceCodeResponseModel> items, ReferralLinkAdapterListener listener) {
        if (items != null) {
            mList.addAll(items);
        }
        mListener = listener;
    }

    public void swapItems(List<ReferenceCodeResponseModel> items) {
        mList.clear();

        if (items != null) {
            mList.addAll(items);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) parent.getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.referral_link_single_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final ReferenceCodeResponseModel model = mList.get(position);

        // Even positions get grey and odd ones get darkGrey2. Both cases are set so a recycled row
        // never keeps the other colour.
        if (position % 2 == 0) {
            viewHolder.layout.setBackgroundColor(parent.getResources().getColor(R.color.grey));
        } else {
            viewHolder.layout.setBackgroundColor(parent.getResources().getColor(R.color.darkGrey2));
        }

        // getConfig() is dereferenced directly, so every item needs a config.
        viewHolder.tvTimeLimit.setText(model.getConfig().getTimeLimitText());

        // Locale.ENGLISH keeps the digits Western. With referrer 10 and trader 5, the text reads
        // %10 / %5.
        viewHolder.tvPercents.setText(String.format(Locale.ENGLISH, "%%%d / %%%d", model.getReferrerPercent(), model.getTraderPercent()));

        // String.valueOf makes the count plain text instead of letting setText(int) read it as a
        // string resource id.
        viewHolder.tvFriends.setText(String.valueOf(model.getFriends()));

        // Both listeners are replaced on every bind so they capture the current model; with no
        // listener, taps are ignored.
        viewHolder.ivCopyLink.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCopyLink(model);
            }
        });

        viewHolder.ivDetail.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onDetailClick(model);
            }
        });

        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.layout)
        LinearLayoutCompat layout;
        @BindView(R.id.tvTimeLimit)
        AppCompatTextView tvTimeLimit;
        @BindView(R.id.tvPercents)
        AppCompatTextView tvPercents;
        @BindView(R.id.tvFriends)
        AppCompatTextView tvFriends;
        @BindView(R.id.ivCopyLink)
        AppCompatImageView ivCopyLink;
        @BindView(R.id.ivDetail)
        AppCompatImageView ivDetail;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
