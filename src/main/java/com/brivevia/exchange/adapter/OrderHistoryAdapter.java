/*
 * Turns a list of OrderResponseModel items into rows for an AdapterView, each showing the pair,
 * date, volumes, prices, a side colour and a cancelled marker. Items live in the adapter's own
 * list, which swapItems replaces and addItems extends. Each of those calls notifyDataSetChanged so
 * the widget asks getCount and getView again. Rows reuse their views through a ViewHolder stored
 * as the view's tag, and tapping a row opens OrderDetailActivity for that order.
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
import com.brivevia.exchange.activity.OrderDetailActivity;
import com.brivevia.exchange.enums.OrderStatus;
import com.brivevia.exchange.model.ResponseModel.OrderResponseModel;
import com.brivevia.exchange.util.Constant;

import java.util.ArrayList;
import java.util.List;

public class OrderHistoryAdapter extends BaseAdapter {
    private final Context context;
    private final List<OrderResponseModel> mList = new ArrayList<>();

    public OrderHistoryAdapter(Context context, List<OrderResponseModel> list) {
        this.context = context;
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so new results go after the current ones. A null list leaves
     * the items as they are but still notifies.
     */
    public void addItems(List<OrderResponseModel> list) {
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void swapItems(List<OrderResponseModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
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
        // Ids are just positions, so an id points to a different order after swapItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row is available, so a new one is inflated with
        // parent for layout params but not attached. Otherwise the holder saved as the tag is
        // reused without new lookups.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.order_history_single_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.coinNameTxt.setText(mList.get(position).getBaseCurrency() + "/" + mList.get(position).getCounterCurrency());
        viewHolder.dateTxt.setText(Constant.formatDateStringWithSecond(mList.get(position).getUpdateDate()));
        viewHolder.amountTxt.setText(mList.get(position).getVolume());
        viewHolder.filledAmountTxt.setText(mList.get(position).getVolumeExecuted());
        viewHolder.avgPriceTxt.setText(mList.get(position).getAvgPrice());
        // Only an order type of exactly "market" (the check is case-sensitive) shows the localized
        // market label instead of getPrice.
        if (mList.get(position).getOrderType().equals("market")) {
            viewHolder.priceTxt.setText(context.getString(R.string.market));
        } else {
            viewHolder.priceTxt.setText(mList.get(position).getPrice());
        }

        // Only "S" picks the sell colour. Any other value, including lowercase "s", gets the buy
        // colour.
        if (mList.get(position).getBuySell().equals("S"))
            viewHolder.colorView.setBackgroundColor(context.getResources().getColor(R.color.sellColor));
        else
            viewHolder.colorView.setBackgroundColor(context.getResources().getColor(R.color.buyColor));

        // Both branches set visibility because the row may be recycled from a cancelled order. A
        // null status counts as not cancelled.
        if (mList.get(position).getStatus() != null && mList.get(position).getStatus().equals(OrderStatus.CANCELED.toString())) {
            viewHolder.cancelledTxt.setVisibility(View.VISIBLE);
        } else {
            viewHolder.cancelledTxt.setVisibility(View.GONE);
        }

        // Each bind replaces the recycled row's listener, so a tap opens the order at this call's
        // position.
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailActivity.start(context, mList.get(position));
            }
        });
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.color_view)
        View colorView;
        @BindView(R.id.coin_name_txt)
        AppCompatTextView coinNameTxt;
        @BindView(R.id.filled_amount_txt)
        AppCompatTextView filledAmountTxt;
        @BindView(R.id.avg_price_txt)
        AppCompatTextView avgPriceTxt;
        @BindView(R.id.date_txt)
        AppCompatTextView dateTxt;
        @BindView(R.id.amount_txt)
        AppCompatTextView amountTxt;
        @BindView(R.id.price_txt)
        AppCompatTextView priceTxt;
        @BindView(R.id.cancelled_txt)
        AppCompatTextView cancelledTxt;
        @BindView(R.id.layout)
        LinearLayoutCompat layout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
