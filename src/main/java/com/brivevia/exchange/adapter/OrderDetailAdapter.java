/*
 * Lists individual trade fills, one row per TradeResponseModel, showing its date to the second,
 * its price and its amount. The constructor copies the given list, addItems appends to the held
 * list, and swapItems replaces that list outright. Each change calls notifyDataSetChanged so the
 * list redraws, and getView reuses recycled rows through a holder stored in the row's tag.
 */
package com.brivevia.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.ResponseModel.TradeResponseModel;
import com.brivevia.exchange.util.Constant;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list is created here so the constructor can clear and fill it. After swapItems this
     * field is the caller's own list, and addItems then appends into that list.
     */
    private List<TradeResponseModel> mList = new ArrayList<>();


    public OrderDetailAdapter(Context context, List<TradeResponseModel> mList) {
        this.context = context;
        this.mList.clear();
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    public void addItems(List<TradeResponseModel> newItems)
    {
        this.mList.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Keeps the given reference rather than copying it, so later edits to the caller's list change
     * what is shown. A null list makes getCount throw.
     */
    public void swapItems(List<TradeResponseModel> mList)
    {
        this.mList = mList;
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.order_detail_single_item, null);

            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Row content is rewritten on every call, so a recycled row never keeps an earlier trade's
        // values.
        viewHolder.dateTxt.setText(Constant.formatDateStringWithSecond(mList.get(position).getAddDate()));
        viewHolder.filledAmountTxt.setText(mList.get(position).getAmount() );
        viewHolder.priceTxt.setText(mList.get(position).getPrice() );

        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.date_txt)
        AppCompatTextView dateTxt;
        @BindView(R.id.price_txt)
        AppCompatTextView priceTxt;
        @BindView(R.id.filled_amount_txt)
        AppCompatTextView filledAmountTxt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
