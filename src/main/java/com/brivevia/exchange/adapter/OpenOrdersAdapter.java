/*
 * Feeds a list widget with one row per open order, read from the adapter's own copy of the order
 * list. getView reuses a recycled row and its ViewHolder when one is passed in, otherwise inflates
 * open_order_single_item and binds its views through Butter Knife, then rewrites every shown field
 * from the order at that position. Row backgrounds alternate by position, buy and sell orders get
 * their own colours, and the circular gauge shows how much of the volume has been executed.
 * Tapping the cancel text or icon posts a CancelOrderEventBusModel on the default EventBus,
 * leaving the actual cancellation to whatever subscribes.
 */
package com.brivevia.exchange.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.CancelOrderEventBusModel;
import com.brivevia.exchange.model.ResponseModel.OrderResponseModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class OpenOrdersAdapter extends BaseAdapter {
    /**
     * The constructor and swapItems copy entries into this list, so later changes to the caller's
     * list are not seen until swapItems is called again.
     */
    private final List<OrderResponseModel> mList = new ArrayList<>();
    private final Context context;

    /**
     * Kept as the row's tag so a recycled row skips the id lookups.
     */
    static class ViewHolder {
        @BindView(R.id.circle_percent_txt)
        AppCompatTextView circlePercentTxt ;
        @BindView(R.id.color_view)
        View colorView;
        @BindView(R.id.order_market_txt)
        AppCompatTextView orderMarketTxt;
        @BindView(R.id.order_type_txt)
        AppCompatTextView orderTypeTxt;
        @BindView(R.id.order_quantity_txt)
        AppCompatTextView orderQuantityTxt;
        @BindView(R.id.order_remaining_txt)
        AppCompatTextView orderRemainingTxt;
        @BindView(R.id.order_price_layout)
        LinearLayoutCompat orderPriceLayout;
        @BindView(R.id.order_price_txt)
        AppCompatTextView orderPriceTxt;
        @BindView(R.id.order_cancel_img)
        AppCompatImageView orderCancelImg;
        @BindView(R.id.layout)
        LinearLayoutCompat layout ;
        @BindView(R.id.order_cancel_txt)
        AppCompatTextView orderCancelTxt;
        @BindView(R.id.order_quantity_layout)
        LinearLayoutCompat orderQuantityLayout;
        @BindView(R.id.circleView)
        CircleProgressView circleView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public OpenOrdersAdapter(Context context, List<OrderResponseModel> items) {
        this.context = context;
        mList.clear();
        // A null list leaves the adapter empty instead of failing.
        if(items != null)
        mList.addAll(items);
    }

    public void swapItems(List<OrderResponseModel> items) {
        mList.clear();
        if(items != null)
            mList.addAll(items);
        // Makes the attached list call getView again for the new contents.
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
        // The position doubles as the id, so an id can point to a different order after swapItems.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled, so each property set below is set in every branch; otherwise a reused
        // row would keep values from the order it showed before.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            // Passing the parent with attach false applies the root's XML layout params without
            // adding the row, which the list does itself.
            convertView = inflater.inflate(R.layout.open_order_single_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Even positions get settingsUserInfoBG and odd ones grey, striping the rows.
        if (position % 2 == 0) {
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.settingsUserInfoBG));
        } else {
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.grey));
        }

        // "S" marks a sell; any other value takes the buy colours, where the price text uses the
        // connected colour rather than buyColor.
        if(mList.get(position).getBuySell().equals("S")){

            holder.orderPriceTxt.setTextColor(context.getResources().getColor(com.brivevia.exchange.R.color.sellColor));
            holder.orderTypeTxt.setTextColor(context.getResources().getColor(com.brivevia.exchange.R.color.sellColor));
            holder.colorView.setBackgroundColor(context.getResources().getColor(com.brivevia.exchange.R.color.sellColor));

            holder.circleView.setBarColor(context.getResources().getColor(com.brivevia.exchange.R.color.sellColor));

        }
        else{

            holder.orderPriceTxt.setTextColor(context.getResources().getColor(R.color.connected));
            holder.orderTypeTxt.setTextColor(context.getResources().getColor(R.color.buyColor));
            holder.colorView.setBackgroundColor(context.getResources().getColor(R.color.buyColor));

            holder.circleView.setBarColor(context.getResources().getColor(R.color.buyColor));

        }

        // Labels: "limit" and "market" show their strings; "trigger" maps by sub-type, with limit
        // and market prefixed by "Stop ", and an unknown sub-type falls back to the limit label;
        // any other order type shows "-". orderType is read as a field here but through its getter
        // below.
        if(mList.get(position).orderType.equals("limit")){
            holder.orderTypeTxt.setText(context.getString(com.brivevia.exchange.R.string.limit));
        }
        else{
            if(mList.get(position).getOrderType().equals("market")){
                holder.orderTypeTxt.setText(context.getString(com.brivevia.exchange.R.string.market));
            }
            else if(mList.get(position).getOrderType().equals("trigger")){
                if(mList.get(position).getSubOrderType().equals("limit")){
                    holder.orderTypeTxt.setText("Stop "+context.getString(com.brivevia.exchange.R.string.limit));
                }
                else if(mList.get(position).getSubOrderType().equals("market")){
                    holder.orderTypeTxt.setText("Stop "+context.getString(com.brivevia.exchange.R.string.market));
                }else if(mList.get(position).getSubOrderType().equals("instant")){

                    // For instant triggers the label depends on side and condition: a sell with
                    // "LTE" shows Stop market and otherwise limit, while a buy is the reverse,
                    // limit for "LTE" and Stop market otherwise.
                    if(mList.get(position).getBuySell().equals("S")){

                        if(mList.get(position).getConditionSide().equals("LTE")){
                            holder.orderTypeTxt.setText("Stop "+context.getString(com.brivevia.exchange.R.string.market));
                        }else{
                            holder.orderTypeTxt.setText(""+context.getString(com.brivevia.exchange.R.string.limit));
                        }
                    }
                    else{
                        if(mList.get(position).getConditionSide().equals("LTE")){
                            holder.orderTypeTxt.setText(""+context.getString(com.brivevia.exchange.R.string.limit));
                        }else{
                            holder.orderTypeTxt.setText("Stop "+context.getString(com.brivevia.exchange.R.string.market));
                        }
                    }
                }else{
                    holder.orderTypeTxt.setText(context.getString(com.brivevia.exchange.R.string.limit));
                }
            }
            else{
                holder.orderTypeTxt.setText("-");
            }
        }


        holder.orderMarketTxt.setText(mList.get(position).getBaseCurrency() + "/" + mList.get(position).getCounterCurrency());

        // A new listener is made on each bind so it captures this call's position; a recycled row
        // therefore cancels the order it now shows. Any exception, for example from a null order
        // number, is printed and nothing is posted.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    EventBus.getDefault().post(new CancelOrderEventBusModel(mList.get(position).getOrderNumber().toString(),mList.get(position).getOrderType()));
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        };
        holder.orderCancelTxt.setOnClickListener(onClickListener);
        holder.orderCancelImg.setOnClickListener(onClickListener);

        // When a trigger price exists it is shown in the quantity row; otherwise that row is
        // hidden and its text reset to "-".
        if(mList.get(position).getTriggerPrice() != null){
            holder.orderQuantityLayout.setVisibility(View.VISIBLE);
            holder.orderQuantityTxt.setText(""+mList.get(position).getTriggerPrice());
        }else{
            holder.orderQuantityLayout.setVisibility(View.GONE);
            holder.orderQuantityTxt.setText("-");
        }

        int percent;

        // Executed and total volume arrive as strings, are parsed as BigDecimal, then divided as
        // doubles and truncated to int; executed "2.5" with volume "10" gives 250 / 10 = 25.
        if(mList.get(position).getVolumeExecuted() != null && !mList.get(position).getVolumeExecuted().equals("")){
            holder.orderRemainingTxt.setText(mList.get(position).getVolumeExecuted()+"/"+mList.get(position).getVolume()+" ");

            BigDecimal executed = new BigDecimal(mList.get(position).getVolumeExecuted());
            BigDecimal volume = new BigDecimal(mList.get(position).getVolume());

            percent = (int) ((executed.doubleValue() * 100) / volume.doubleValue());

        }else{
            // A missing or empty executed volume counts as zero percent.
            holder.orderRemainingTxt.setText("0"+"/"+mList.get(position).getVolume());
            percent = 0;
        }

        holder.circleView.setValue(percent);
        // "%%" prints a literal percent sign before the number, so 25 becomes "%25".
        holder.circlePercentTxt.setText(String.format(Locale.getDefault(),"%%%d",percent));

        // A null or empty price hides the whole price row.
        if(mList.get(position).getPrice() != null && !mList.get(position).getPrice().isEmpty()){
            holder.orderPriceLayout.setVisibility(View.VISIBLE);
            holder.orderPriceTxt.setText(mList.get(position).getPrice());
        }else{
            holder.orderPriceLayout.setVisibility(View.GONE);
        }
        return convertView;
    }




}
