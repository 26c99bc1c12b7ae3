/*
 * Shows a fixed list of distribution entries as name and amount rows with alternating background
 * colours. The constructor copies the given items once and nothing else changes the list; getView
 * reuses rows through the ViewHolder kept in the view tag.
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
import com.brivevia.exchange.model.ResponseModel.DistributionV2;

import java.util.ArrayList;
import java.util.List;

public class DistributionAdapter extends BaseAdapter {
    private List<DistributionV2> mList = new ArrayList<>();
    private Context context;

    /**
     * The items are copied into the adapter's own list; that list starts empty, so the clear has
     * nothing to remove.
     */
    public DistributionAdapter(Context context, ArrayList<DistributionV2> mItems) {
        this.context = context;
        mList.clear();
        mList.addAll(mItems);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * Returns the typed entry, which getView uses directly without a cast.
     */
    @Override
    public DistributionV2 getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.distribution_single_item, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        else {
            holder = (ViewHolder) view.getTag();
        }

        DistributionV2 item = getItem(position);
        // Even positions use grey and odd ones settingsUserInfoBG, so rows 0, 2 and 4 share one
        // shade; the colour is set on every call, so recycled rows always match their new
        // position.
        if (position % 2 == 0) {
            holder.containerView.setBackgroundColor(context.getResources().getColor(R.color.grey));
        }
        else {
            holder.containerView.setBackgroundColor(context.getResources().getColor(R.color.settingsUserInfoBG));
        }

        holder.distributionNameTxt.setText(item.getText());
        holder.distributionAmountTxt.setText(item.getValue());

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.distribution_name_txt)
        AppCompatTextView distributionNameTxt;
        @BindView(R.id.distribution_amount_txt)
        AppCompatTextView distributionAmountTxt;
        @BindView(R.id.container_view)
        LinearLayout containerView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
