/*
 * Shows the order book as one list in which each row pairs the buy entry and the sell entry at the
 * same index. The constructor or swapItems copies both lists in. count, not the list sizes, sets
 * how many rows appear, so rows past the end of either list show that side blank. getView fills a
 * recycled or new row, sizes each side's weight bar from the entry's percent and sets four click
 * listeners. A click on a filled price or quantity cell sums the entries from the first row down
 * to the clicked one and posts the result on the default EventBus.
 */
package com.brivevia.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.EventBusModel.OrderBookToTradeEventBusModel;
import com.brivevia.exchange.model.ResponseModel.BuyerSellerResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.SharedPrefUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderBookAdapter extends BaseAdapter {
    /**
     * The context is used to inflate rows, to read colors and to read the decimal-count preference
     * in multipleStringToBigDecimals.
     */
    private Context context;
    /**
     * Buy and sell entries are held by row index. These are the adapter's own copies, so edits to
     * the caller's lists show only after swapItems.
     */
    private List<BuyerSellerResponseModel> mListBuy;
    private List<BuyerSellerResponseModel> mListSell;

    /**
     * This is the row count reported to the list. It is independent of both list sizes and may
     * exceed them.
     */
    private int count = 0;
    /**
     * The width a weight bar takes at 100 percent, in the same units as the bar's layout width.
     */
    private int cellWidth = 0;

    /**
     * The list fields are still null when the constructor runs, so fresh lists are always created
     * here and the given entries are copied in. A null list makes addAll throw, and a null width
     * throws when it is unboxed.
     */
    public OrderBookAdapter(Context context, List<BuyerSellerResponseModel> mListBuy, List<BuyerSellerResponseModel> mListSell, int count, Integer width) {
        this.context = context;

        if (this.mListBuy != null) {
            this.mListBuy.clear();
        } else {
            this.mListBuy = new ArrayList<>();
        }
        this.mListBuy.addAll(mListBuy);

        if (this.mListSell != null) {
            this.mListSell.clear();
        } else {
            this.mListSell = new ArrayList<>();
        }
        this.mListSell.addAll(mListSell);

        this.count = count;
        cellWidth = width;
    }

    /**
     * Replaces the contents of both held lists in place, stores the new row count, then notifies
     * the list so the visible rows are redrawn.
     */
    public void swapItems(List<BuyerSellerResponseModel> mListBuy, List<BuyerSellerResponseModel> mListSell, int count)
    {
        if (this.mListBuy == null)
        {
            this.mListBuy = new ArrayList<>();
        }
        this.mListBuy.clear();
        this.mListBuy.addAll(mListBuy);

        if (this.mListSell == null)
        {
            this.mListSell = new ArrayList<>();
        }
        this.mListSell.clear();
        this.mListSell.addAll(mListSell);
        this.count = count;

        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return count;
    }

    /**
     * No single object backs a row, because each row joins two entries, so getItem returns null.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder viewHolder;

        // A recycled row already carries its holder in its tag, so inflation and view lookup run
        // only for new rows.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.order_book_single_item,null);

            // viewHolder Pattern
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // alternating row background
        if(position % 2 == 0){
            // Even positions use settingsUserInfoBG and odd ones use grey. The color is set on
            // every call because a recycled row keeps its old color.
            viewHolder.layout.setBackgroundColor(context.getResources().getColor(R.color.settingsUserInfoBG));
        }else {
            viewHolder.layout.setBackgroundColor(context.getResources().getColor(R.color.grey));
        }

        // rendering view buy
        if (position < mListBuy.size())
        {
            // Only positions below the buy list size show an entry. The else branch blanks every
            // buy field, because a recycled row may still hold an earlier entry's text, bar width
            // and marker.
            viewHolder.buyPriceTxt.setText(mListBuy.get(position).getOrdersPrice());
            viewHolder.quantityBuyTxt.setText(Constant.formatUsingAbbrevation(mListBuy.get(position).getOrdersTotalAmount()));

            // The bar width is the cell width scaled by the entry's percent. For example, with
            // cellWidth 400 and percent 25 the bar is 400 * 25 / 100 = 100 wide. requestLayout
            // makes the new width take effect.
            float x =  cellWidth * mListBuy.get(position).getPercentOfBackgroundColor()/100;
            viewHolder.buyWeightBgView.getLayoutParams().width = (int) x;
            viewHolder.buyWeightBgView.requestLayout();

            // The marker shows only on the user's own orders. INVISIBLE, unlike GONE, keeps the
            // marker's space, so the row layout stays the same either way.
            if (mListBuy.get(position).isMyOrder()) {
                viewHolder.isMyOrderBuyImg.setVisibility(View.VISIBLE);
            } else {
                viewHolder.isMyOrderBuyImg.setVisibility(View.INVISIBLE);
            }
        } else {
            viewHolder.buyPriceTxt.setText("");
            viewHolder.quantityBuyTxt.setText("");
            viewHolder.isMyOrderBuyImg.setVisibility(View.INVISIBLE);
            viewHolder.buyWeightBgView.getLayoutParams().width = 0;
            viewHolder.buyWeightBgView.requestLayout();
        }

        //rendering view sell
        if (position < mListSell.size())
        {
            // The sell side mirrors the buy side above. It uses the same percent-to-width rule and
            // blanks the sell fields when position is at or past the sell list size.
            viewHolder.sellPriceTxt.setText(mListSell.get(position).getOrdersPrice());
            viewHolder.sellQuantityTxt.setText(Constant.formatUsingAbbrevation(mListSell.get(position).getOrdersTotalAmount()));

            float x =  cellWidth*mListSell.get(position).getPercentOfBackgroundColor()/100;
            viewHolder.sellWeightBgView.getLayoutParams().width = (int) x;
            viewHolder.sellWeightBgView.requestLayout();

            if (mListSell.get(position).isMyOrder()) {
                viewHolder.isMyOrderSellImg.setVisibility(View.VISIBLE);
            } else {
                viewHolder.isMyOrderSellImg.setVisibility(View.INVISIBLE);
            }
        } else {
            viewHolder.sellPriceTxt.setText("");
            viewHolder.sellQuantityTxt.setText("");
            viewHolder.isMyOrderSellImg.setVisibility(View.INVISIBLE);
            viewHolder.sellWeightBgView.getLayoutParams().width = 0;
            viewHolder.sellWeightBgView.requestLayout();
        }

        //click events
        viewHolder.sellPriceTxt.setOnClickListener(new View.OnClickListener() {
            // Listeners are set again on every getView call and replace the ones a recycled row
            // held. Each listener captures this call's position and holder.
            @Override
            public void onClick(View v) {
                // Only a row that holds a sell entry can post. The text check skips blank rows: a
                // cleared cell has empty text, and only trimmed text longer than one character
                // lets the event post.
                if (mListSell.size() > position) {
                    if (viewHolder.sellPriceTxt.getText().toString().trim().length() > 1) {
                        BigDecimal totalQuantity = BigDecimal.ZERO;
                        BigDecimal totalPrice = BigDecimal.ZERO;
                        // Totals run from the top of the book through the clicked row.
                        // totalQuantity sums the amounts and totalPrice sums price times amount,
                        // with each product truncated. For example, with rows (price 10, amount 2)
                        // and (price 11, amount 3), clicking the second row posts amount 5 and
                        // total 53.
                        for (int i = 0; i <= position; i++) {
                            // new BigDecimal throws NumberFormatException if an amount string is
                            // not a decimal number. Amounts are summed exactly, without the
                            // truncation applied to the products.
                            totalQuantity = totalQuantity.add(new BigDecimal(mListSell.get(i).getOrdersTotalAmount()));
                            totalPrice = totalPrice.add(multipleStringToBigDecimals(mListSell.get(i).getOrdersPrice(),mListSell.get(i).getOrdersTotalAmount()));
                        }

                        // false marks a sell-side selection. The posted price is the clicked row's
                        // own price, while the quantity and total cover every row down to it.
                        EventBus.getDefault().post(new OrderBookToTradeEventBusModel(false,
                                mListSell.get(position).getOrdersPrice(),
                                totalQuantity.toString(),
                                totalPrice.toString()));
                    }
                }
            }
        });

        // This listener matches the sell price listener, so a tap on either sell cell posts the
        // same totals.
        viewHolder.sellQuantityTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListSell.size() > position) {
                    if (viewHolder.sellQuantityTxt.getText().toString().trim().length() > 1) {
                        BigDecimal totalQuantity = BigDecimal.ZERO;
                        BigDecimal totalPrice = BigDecimal.ZERO;
                        for (int i = 0; i <= position; i++) {
                            totalQuantity = totalQuantity.add(new BigDecimal(mListSell.get(i).getOrdersTotalAmount()));
                            totalPrice = totalPrice.add(multipleStringToBigDecimals(mListSell.get(i).getOrdersPrice(),mListSell.get(i).getOrdersTotalAmount()));
                        }

                        EventBus.getDefault().post(new OrderBookToTradeEventBusModel(false,
                                mListSell.get(position).getOrdersPrice(),
                                totalQuantity.toString(),
                                totalPrice.toString()));
                    }
                }
            }
        });

        // The buy-side counterpart runs its totals over mListBuy from index 0 through the clicked
        // row, and the event's first argument is true.
        viewHolder.buyPriceTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListBuy.size() > position) {
                    if (viewHolder.buyPriceTxt.getText().toString().trim().length() > 1) {
                        BigDecimal totalQuantity = BigDecimal.ZERO;
                        BigDecimal totalPrice = BigDecimal.ZERO;
                        for (int i = 0; i <= position; i++) {
                            totalQuantity = totalQuantity.add(new BigDecimal(mListBuy.get(i).getOrdersTotalAmount()));
                            totalPrice = totalPrice.add(multipleStringToBigDecimals(mListBuy.get(i).getOrdersPrice(),mListBuy.get(i).getOrdersTotalAmount()));
                        }

                        EventBus.getDefault().post(new OrderBookToTradeEventBusModel(true,
                                mListBuy.get(position).getOrdersPrice(),
                                totalQuantity.toString(),
                                totalPrice.toString()));
                    }
                }
            }
        });

        // This listener matches the buy price listener, so either buy cell posts the same event.
        viewHolder.quantityBuyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListBuy.size() > position) {
                    if (viewHolder.quantityBuyTxt.getText().toString().trim().length() > 1) {
                        BigDecimal totalQuantity = BigDecimal.ZERO;
                        BigDecimal totalPrice = BigDecimal.ZERO;
                        for (int i = 0; i <= position; i++) {
                            totalQuantity = totalQuantity.add(new BigDecimal(mListBuy.get(i).getOrdersTotalAmount()));
                            totalPrice = totalPrice.add(multipleStringToBigDecimals(mListBuy.get(i).getOrdersPrice(),mListBuy.get(i).getOrdersTotalAmount()));
                        }

                        EventBus.getDefault().post(new OrderBookToTradeEventBusModel(true,
                                mListBuy.get(position).getOrdersPrice(),
                                totalQuantity.toString(),
                                totalPrice.toString()));
                    }
                }
            }
        });

        //................................ click events END ............................................

        return convertView;
    }

    /**
     * Multiplies a price and an amount given as decimal strings, then truncates toward zero to the
     * decimal count stored under COUNTER_DECIMAL. For example, price 10.25 and amount 3 give
     * 30.75, which becomes 30.7 with 1 decimal. Non-numeric input throws NumberFormatException.
     */
    private BigDecimal multipleStringToBigDecimals(String price,String amount){
        BigDecimal bcTotalAmount = (new BigDecimal(price)).multiply(new BigDecimal(amount));
        bcTotalAmount = bcTotalAmount.setScale(SharedPrefUtil.getFromPrefsInt(context, Constant.COUNTER_DECIMAL) , BigDecimal.ROUND_DOWN);
        return bcTotalAmount;
    }

    /**
     * Holds one row's views so getView avoids repeated lookups. It is stored in the row's tag.
     */
    static class ViewHolder {
        @BindView(R.id.buy_price_txt)
        AppCompatTextView buyPriceTxt;
        @BindView(R.id.quantity_buy_txt)
        AppCompatTextView quantityBuyTxt;
        @BindView(R.id.is_my_order_buy_img)
        AppCompatImageView isMyOrderBuyImg;
        @BindView(R.id.buy_weight_bg_view)
        View buyWeightBgView;
        @BindView(R.id.buy_weight_bg_layout)
        LinearLayout buyWeightBgLayout;
        @BindView(R.id.is_my_order_sell_img)
        AppCompatImageView isMyOrderSellImg;
        @BindView(R.id.sell_weight_bg_view)
        View sellWeightBgView;
        @BindView(R.id.sell_price_txt)
        AppCompatTextView sellPriceTxt;
        @BindView(R.id.sell_quantity_txt)
        AppCompatTextView sellQuantityTxt;
        @BindView(R.id.layout)
        LinearLayout layout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
