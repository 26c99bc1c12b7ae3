/*
 * Shows order history as list rows, one per order in mList, with its date, price or a market
 * label, volume, total and a status label. getView reuses recycled rows through a ViewHolder bound
 * with Butter Knife and then refills every field from the order at that position. swapItems
 * replaces the backing list while addItems appends to it, and both make the list redraw.
 */
package com.brivevia.exchange.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.enums.OrderStatus;
import com.brivevia.exchange.model.ResponseModel.OrderResponseModel;
import com.github.thunder413.datetimeutils.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends BaseAdapter {

    /**
     * Not final: swapItems replaces it with the caller's list object, so a later addItems appends
     * to that same list.
     */
    private List<OrderResponseModel> mList = new ArrayList<>();
    private Context context;

    static class ViewHolder {
        @BindView(R.id.transactions_hour_txt)
        TextView transactionsHourTxt;
        @BindView(R.id.transactions_price_txt)
        TextView transactionsPriceTxt;
        @BindView(R.id.transactions_amount_txt)
        TextView transactionsAmountTxt;
        @BindView(R.id.transactions_total_txt)
        TextView transactionsTotalTxt;
        @BindView(R.id.transactions_status_txt)
        TextView transactionsStatusTxt;
        @BindView(R.id.transactions_single_layout)
        LinearLayout transactionsSingleLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public OrderAdapter(Context context, List<OrderResponseModel> items) {
        mList.clear();
        this.context = context;
        mList.clear();
        // Entries are copied here, so the caller's list stays separate until swapItems is used.
        mList.addAll(items);
        notifyDataSetChanged();
    }

    public void swapItems(List<OrderResponseModel> items) {
        // No copy is made; adapter and caller share one list from here on.
        mList = items;
        notifyDataSetChanged();
    }

    public void addItems(List<OrderResponseModel> items) {
        mList.addAll(items);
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
        // The position doubles as the id.
        return position;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            // With a null parent the root's XML layout params are not applied.
            convertView = inflater.inflate(R.layout.transactions_single_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Alternating backgrounds stripe the rows.
        if (position % 2 == 0) {
            holder.transactionsSingleLayout.setBackgroundColor(context.getResources().getColor(R.color.settingsUserInfoBG));
        } else {
            holder.transactionsSingleLayout.setBackgroundColor(context.getResources().getColor(R.color.grey));
        }

        // The stored add-date string is parsed by DateTimeUtils.formatDate and printed with the
        // pattern dd.MM.yyyy HH:mm:ss in the device's default locale.
        holder.transactionsHourTxt.setText(""+new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(DateTimeUtils.formatDate(mList.get(position).getAddDate())));

        // Market orders have no set price, so the upper-cased piyasa string stands in for it;
        // other orders show price and counter currency.
        if(mList.get(position).getOrderType().equals("market")){
            holder.transactionsPriceTxt.setText((""+context.getString(com.brivevia.exchange.R.string.piyasa).toUpperCase()));
        }
        else{
            holder.transactionsPriceTxt.setText((""+mList.get(position).getPrice()+" "+mList.get(position).getCounterCurrency()));
        }

        // Volume is shown in the base currency and the total in the counter currency.
        holder.transactionsAmountTxt.setText((""+mList.get(position).getVolume()+" "+mList.get(position).getBaseCurrency()));

        holder.transactionsTotalTxt.setText((""+mList.get(position).getTotal()+" "+mList.get(position).getCounterCurrency()));

        // Only the price is coloured: "S" gets sellColor and any other side buyColor.
        if(mList.get(position).getBuySell().equals("S")){
            holder.transactionsPriceTxt.setTextColor(context.getResources().getColor(R.color.sellColor));
        }
        else{
            holder.transactionsPriceTxt.setTextColor(context.getResources().getColor(R.color.buyColor));
        }

        // Each status is compared to an OrderStatus constant's toString; a status matching none of
        // them is shown as received.
        if(mList.get(position).getStatus().equals(OrderStatus.CANCELED.toString())){
            holder.transactionsStatusTxt.setText(context.getString(com.brivevia.exchange.R.string.iptal_edildi));
        }
        else if(mList.get(position).getStatus().equals(OrderStatus.CLOSED.toString())){
            holder.transactionsStatusTxt.setText(context.getString(com.brivevia.exchange.R.string.kapali));
        }
        else if(mList.get(position).getStatus().equals(OrderStatus.OPEN.toString())){
            holder.transactionsStatusTxt.setText(context.getString(com.brivevia.exchange.R.string.acik));
        }
        else if(mList.get(position).getStatus().equals(OrderStatus.PARTIAL.toString())){
            holder.transactionsStatusTxt.setText(context.getString(com.brivevia.exchange.R.string.kismi));
        }
        else if(mList.get(position).getStatus().equals(OrderStatus.REJECTED.toString())){
            holder.transactionsStatusTxt.setText(context.getString(com.brivevia.exchange.R.string.reddedildi));
        }
        else{
            holder.transactionsStatusTxt.setText(mList.get(position).getStatus());
        }
        return convertView;
    }



}
