/*
 * Lists recent transactions in a ListView, striping rows by position and showing each entry's
 * time, price and amount, with an icon and price color picked by its type. The adapter keeps its
 * own list: the constructor and swapItems copy the given entries into it. The caller's list can
 * therefore change without affecting the rows until swapItems is called again.
 */
package com.brivevia.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.ResponseModel.LastTransactionsResponseModel;
import com.brivevia.exchange.util.Constant;

import java.util.ArrayList;
import java.util.List;

public class LastProcessAdapter extends BaseAdapter {

    private Context context;
    /**
     * Created empty so the constructor can fill it; swapItems replaces it only if it is found
     * null.
     */
    private List<LastTransactionsResponseModel> mList = new ArrayList<>();

    public LastProcessAdapter(Context context, List<LastTransactionsResponseModel> mList) {
        this.context = context;
        this.mList.clear();
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows with a copy of the given entries and refreshes the list.
     */
    public void swapItems(List<LastTransactionsResponseModel> mList){
        if (this.mList != null) {
            this.mList.clear();
        } else {
            this.mList = new ArrayList<>();
        }
        this.mList.addAll(mList);
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        ViewHolder holder;

        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            view = layoutInflater.inflate(R.layout.last_process_single_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Even positions use settingsUserInfoBG and odd ones grey, so rows alternate; positions 0,
        // 2 and 4 share one color.
        if (position % 2 == 0) holder.layout.setBackgroundColor(context.getResources().getColor(R.color.settingsUserInfoBG));
        else holder.layout.setBackgroundColor(context.getResources().getColor(R.color.grey));

        if (mList.size() > position) {

            // A null entry or one without a price shows empty text; the icon and price color stay
            // as the reused row had them.
            if (mList.get(position) == null || mList.get(position).getPrice() == null){
                holder.processPriceTxt.setText("");
                holder.processTime.setText("");
                holder.processQuantityTxt.setText("");
            }else {

                holder.processPriceTxt.setText(mList.get(position).getPrice());
                // The entry's timestamp is turned into display time by Constant.timestampToTime.
                holder.processTime.setText(Constant.timestampToTime(mList.get(position).getTime()));
                holder.processQuantityTxt.setText(mList.get(position).getAmount());

                // Type "1" marks a sell, shown with the fall icon and sell color; every other type
                // value gets the raise icon and buy color.
                if (mList.get(position).getType().equals("1")) {
                    holder.processStatusImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_main_fall));
                    holder.processPriceTxt.setTextColor(context.getResources().getColor(R.color.sellColor));

                } else {
                    holder.processStatusImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_main_raise));
                    holder.processPriceTxt.setTextColor(context.getResources().getColor(R.color.buyColor));

                }
            }
        }


        return view;
    }

    static class ViewHolder {
        @BindView(R.id.process_time)
        TextView processTime;
        @BindView(R.id.process_status_img)
        ImageView processStatusImg;
        @BindView(R.id.process_price_txt)
        TextView processPriceTxt;
        @BindView(R.id.process_quantity_txt)
        TextView processQuantityTxt;
        @BindView(R.id.layout)
        LinearLayout layout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
