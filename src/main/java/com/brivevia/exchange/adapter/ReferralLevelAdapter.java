/*
 * Supplies rows for an AdapterView, one per referral level, from a private copy of the given list.
 * getView inflates or reuses a row and marks the row whose level equals the current active level.
 * It hides the bottom line on the last row, formats the amount with the fixed currency and four
 * percentages, and passes a tap on the row to the listener. swapItems replaces the copy and the
 * active level together, then asks the attached views to redraw.
 */
package com.brivevia.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.ResponseModel.ReferralLevelInfoResponseModel;
import com.brivevia.exchange.util.interfaces.ReferralLevelAdapterListener;

import java.util.ArrayList;
import java.util.List;

public class ReferralLevelAdapter extends BaseAdapter {

    /**
     * Callers' lists are copied in, so changes made to them later show up only after swapItems.
     */
    private final List<ReferralLevelInfoResponseModel> mList = new ArrayList<>();
    private final ReferralLevelAdapterListener mListener;
    private final String mCurrency;
    /**
     * Compared with each model's level string using equals, so a null active level highlights no
     * row.
     */
    private String mActiveLevel;

    public ReferralLevelAdapter(List<ReferralLevelInfoResponseModel> items, String activeLevel, String currency, ReferralLevelAdapterListener listener) {
        if (items != null) {
            mList.addAll(items);
        }
        mActiveLevel = activeLevel;
        mCurrency = currency;
        mListener = listener;
    }

    /**
     * A null items list empties the adapter. The active level is replaced even when the items are
     * unchanged, because row highlighting depends on it.
     */
    public void swapItems(List<ReferralLevelInfoResponseModel> items, String activeLevel) {
        mList.clear();

        if (items != null) {
            mList.addAll(items);
        }

        mActiveLevel = activeLevel;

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
        // Ids are only positions, so they change whenever swapItems reorders or replaces the
        // items.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ViewHolder viewHolder;
        // A null convertView means there is no recycled row. The holder is then created once and
        // stored in the view's tag, so later reuses skip the id lookups.
        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) parent.getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.referral_level_single_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final ReferralLevelInfoResponseModel model = mList.get(position);

        // Both branches set the background and the divider explicitly, because a recycled row may
        // still show the previous item's state.
        if (model.getLevel() != null) {
            if (model.getLevel().equals(mActiveLevel)) {
                viewHolder.llReferralLevel.setBackgroundResource(R.drawable.bg_referral_level_active_card);
                viewHolder.vReferralLevelDivider.setVisibility(View.GONE);
            } else {
                viewHolder.llReferralLevel.setBackgroundResource(R.drawable.bg_referral_level_card);
                viewHolder.vReferralLevelDivider.setVisibility(View.VISIBLE);
            }

            // A level such as level_2 becomes the localized level word, a space, and 2. Every
            // occurrence of level_ is replaced, not only a leading one.
            viewHolder.tvLevel.setText(model.getLevel().replace("level_", "" + parent.getContext().getString(R.string.level) + " "));
        } else {
            viewHolder.llReferralLevel.setBackgroundResource(R.drawable.bg_referral_level_card);
            viewHolder.vReferralLevelDivider.setVisibility(View.VISIBLE);
            viewHolder.tvLevel.setText("");
        }

        // Only the last row hides its bottom line; with a single item, that row is both first and
        // last.
        if (position == mList.size() - 1) {
            viewHolder.llBottomLine.setVisibility(View.GONE);
        } else {
            viewHolder.llBottomLine.setVisibility(View.VISIBLE);
        }

        viewHolder.tvAmount.setText(String.format("%s %s", model.getAmount(), mCurrency));
        // %% prints a literal percent sign before the value, so 5 shows as %5 and a null value
        // shows as %null.
        viewHolder.tvReferrerProPercent.setText(String.format("%%%s", model.getReferrerProPercents()));
        viewHolder.tvReferrerResellPercent.setText(String.format("%%%s", model.getReferrerResellPercents()));
        viewHolder.tvTraderProPercent.setText(String.format("%%%s", model.getTraderProPercents()));
        viewHolder.tvTraderResellPercent.setText(String.format("%%%s", model.getTraderResellPercents()));
        // The listener is set on every bind, so a recycled row reports the model it now shows.
        // With a null listener, taps do nothing.
        viewHolder.llReferralLevel.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick(model);
            }
        });

        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.llReferralLevel)
        LinearLayoutCompat llReferralLevel;
        @BindView(R.id.tvLevel)
        AppCompatTextView tvLevel;
        @BindView(R.id.tvAmount)
        AppCompatTextView tvAmount;
        @BindView(R.id.tvReferrerProPercent)
        AppCompatTextView tvReferrerProPercent;
        @BindView(R.id.tvReferrerResellPercent)
        AppCompatTextView tvReferrerResellPercent;
        @BindView(R.id.tvTraderProPercent)
        AppCompatTextView tvTraderProPercent;
        @BindView(R.id.tvTraderResellPercent)
        AppCompatTextView tvTraderResellPercent;
        @BindView(R.id.vReferralLevelDivider)
        View vReferralLevelDivider;
        @BindView(R.id.llBottomLine)
        LinearLayoutCompat llBottomLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
