/*
 * Feeds a ListView with one row per currency revenue entry, reusing row views through a ViewHolder
 * stored as the view's tag and striping rows by position. In donation mode the revenue column
 * shows revenue minus burnt, and the burnt column shows that net amount times a ratio. Otherwise
 * both values are shown as the strings received.
 */
package com.brivevia.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.ResponseModel.Revenue;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class RevenueAdapter extends BaseAdapter {

    private List<Revenue> mList = new ArrayList<>();
    private Context context;
    private Boolean isDonation;
    /**
     * Multiplier for donation mode; a null or empty value is replaced with "0.1" on first use and
     * stays replaced for every later row.
     */
    private String ratio;

    /**
     * The given list is copied into mList, so later changes to models are not seen.
     */
    public RevenueAdapter(Context context, ArrayList<Revenue> models, Boolean isDonation, String ratio) {
        this.context = context;
        mList.clear();
        mList.addAll(models);
        this.isDonation = isDonation;
        this.ratio = ratio;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Revenue getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;

        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.revenue_single_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final Revenue data = getItem(position);

        // Both branches set a color so that a recycled row never keeps the stripe of its previous
        // position.
        if (position % 2 == 0) {
            holder.containerView.setBackgroundColor(context.getResources().getColor(R.color.grey));
        } else {
            holder.containerView.setBackgroundColor(context.getResources().getColor(R.color.settingsUserInfoBG));
        }

        holder.currencyNameTxt.setText(data.getCurrency());
        if (isDonation) {
            // A non-numeric revenue or burnt string makes the BigDecimal constructor throw
            // NumberFormatException.
            BigDecimal burnt = new BigDecimal(data.getBurnt());
            BigDecimal revenue = new BigDecimal(data.getRevenue()).subtract(burnt);

            if (ratio == null || ratio.length() <= 0) {
                ratio = "0.1";
            }

            // Example: revenue "12", burnt "2" and ratio "0.1" give a net of 10, shown as "10.00",
            // and a burnt value of 1.0, shown as "1.0000".
            BigDecimal revenueBurnt = revenue.multiply(new BigDecimal(ratio));

            // HALF_DOWN rounds an exact midpoint toward zero, so 0.12345 shows as "0.1234", while
            // the revenue's HALF_UP turns 10.005 into "10.01".
            holder.burntTxt.setText(revenueBurnt.setScale(4, RoundingMode.HALF_DOWN).toPlainString());
            holder.revenueTxt.setText(revenue.setScale(2, RoundingMode.HALF_UP).toPlainString());
        } else {
            holder.revenueTxt.setText(data.getRevenue());
            holder.burntTxt.setText(data.getBurnt());
        }

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.currency_name_txt)
        AppCompatTextView currencyNameTxt;
        @BindView(R.id.revenue_txt)
        AppCompatTextView revenueTxt;
        @BindView(R.id.burnt_txt)
        AppCompatTextView burntTxt;
        @BindView(R.id.containerView)
        LinearLayout containerView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
