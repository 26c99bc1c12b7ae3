/*
 * Fills the rows of a price-alarm list through the BaseAdapter contract. The adapter keeps its own
 * copy of the items, and swapItems replaces that copy wholesale. getView inflates a row once,
 * keeps its ViewHolder in the row's tag and rebinds it for each position. Two flags fixed at
 * construction steer binding: home mode hides the frequency label and skips striping, and delete
 * mode shows an icon that reports the item to the listener.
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
import com.brivevia.exchange.enums.AlarmStatusType;
import com.brivevia.exchange.enums.TriggerAlarmConditionSide;
import com.brivevia.exchange.model.ResponseModel.TriggerAlarmResponseModel;
import com.brivevia.exchange.util.interfaces.HomeAlarmAdapterListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class HomeAlarmAdapter extends BaseAdapter {

    private Context context;
    private List<TriggerAlarmResponseModel> mList;
    /**
     * When true, rows keep their layout background and the frequency label is hidden.
     */
    private boolean mIsHome;
    /**
     * When true, mListener must be non-null, since the delete icon's click calls it without a
     * check.
     */
    private boolean mHasDelete;
    private HomeAlarmAdapterListener mListener;

    public HomeAlarmAdapter(Context context, List<TriggerAlarmResponseModel> mList, boolean isHome) {
        this(context, mList, isHome, false, null);
    }

    public HomeAlarmAdapter(Context context, List<TriggerAlarmResponseModel> mList, boolean isHome, boolean hasDelete, HomeAlarmAdapterListener listener) {
        this.context = context;
        // The adapter owns a separate list, so later edits to the caller's list are not seen until
        // swapItems. A null list gives an empty adapter.
        this.mList = new ArrayList<>();
        if (mList != null) {
            this.mList.addAll(mList);
        }
        this.mIsHome = isHome;
        this.mHasDelete = hasDelete;
        mListener = listener;
    }

    /**
     * A null list empties the adapter. notifyDataSetChanged makes the list view call getView again
     * for the new contents.
     */
    public void swapItems(List<TriggerAlarmResponseModel> list) {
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
    public TriggerAlarmResponseModel getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means there is no row to reuse. A reused row already carries its ViewHolder
        // as its tag.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.home_alarm_single_item, viewGroup, false);

            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final TriggerAlarmResponseModel object = getItem(position);

        // A null item returns the row unchanged, so a reused row keeps the values it last showed.
        if (object == null) {
            return view;
        }

        // Placeholder rows show dashes and hide the direction icon. They return before background,
        // frequency and delete are set, so those keep the reused row's state.
        if(object.isDummy()) {
            holder.coinNamesTxt.setText("--");
            holder.alarmPriceTxt.setText("--");
            holder.alarmTypeImg.setVisibility(View.GONE);
            return view;
        }

        // Outside home mode, rows alternate colours by position, and the last row uses a drawable
        // instead. With three items, row 0 gets settingsUserInfoBG, row 1 gets grey and row 2 gets
        // alarm_last_user_info_bg.
        if(!mIsHome) {
            if (position % 2 == 0) {
                if (position == mList.size()-1) {
                    holder.layout.setBackground(context.getResources().getDrawable(R.drawable.alarm_last_user_info_bg));
                } else {
                    holder.layout.setBackgroundColor(context.getResources().getColor(R.color.settingsUserInfoBG));
                }
            } else {
                if (position == mList.size()-1) {
                    holder.layout.setBackground(context.getResources().getDrawable(R.drawable.alarm_last_grey_bg));
                } else {
                    holder.layout.setBackgroundColor(context.getResources().getColor(R.color.grey));
                }
            }
        }

        holder.coinNamesTxt.setText(object.getMarketCode());
        try {
            // Trailing zeros are dropped, and toPlainString avoids exponent form: "1.2500" shows
            // "1.25" and "100" shows "100" rather than "1E+2". A non-numeric or null price throws
            // here, and the raw string is shown instead.
            BigDecimal amountDecimal = new BigDecimal(object.getTriggerPrice()).stripTrailingZeros();
            holder.alarmPriceTxt.setText(amountDecimal.toPlainString());
        } catch (Exception e) {
            e.printStackTrace();
            holder.alarmPriceTxt.setText(object.getTriggerPrice());
        }
        if(mIsHome) {
            holder.densityTxt.setVisibility(View.GONE);
        } else {
            holder.densityTxt.setVisibility(View.VISIBLE);
            // Status is matched against the loop and one-time codes. Null or any other value
            // leaves the label empty.
            if (object.getStatus() != null && object.getStatus().equals(AlarmStatusType.Loop.getCode())) {
                holder.densityTxt.setText(context.getString(R.string.loop));
            } else if (object.getStatus() != null && object.getStatus().equals(AlarmStatusType.OneTime.getCode())) {
                holder.densityTxt.setText(context.getString(R.string.one_time));
            } else {
                holder.densityTxt.setText("");
            }
        }
        // Made visible again because the placeholder branch hides this icon on rows that may be
        // reused.
        holder.alarmTypeImg.setVisibility(View.VISIBLE);
        // Only a GTE condition side shows the rising icon. Any other value, including null, shows
        // the falling one.
        if(object.getConditionSide() != null && object.getConditionSide().equals(TriggerAlarmConditionSide.GTE.toString())) {
            holder.alarmTypeImg.setImageResource(R.drawable.ic_main_raise);
        } else {
            holder.alarmTypeImg.setImageResource(R.drawable.ic_main_fall);
        }

        if(mHasDelete) {
            holder.deleteImg.setVisibility(View.VISIBLE);
            // The click reads mList at the bound position when tapped, so it reports whatever item
            // sits there at that moment.
            holder.deleteImg.setOnClickListener(c -> {
                mListener.onDelete(mList.get(position), position);
            });
        } else {
            holder.deleteImg.setVisibility(View.GONE);
        }

        return view;
    }

    static class ViewHolder {

        @BindView(R.id.layout)
        LinearLayoutCompat layout;
        @BindView(R.id.coin_names_txt)
        AppCompatTextView coinNamesTxt;
        @BindView(R.id.alarm_type_img)
        AppCompatImageView alarmTypeImg;
        @BindView(R.id.alarm_price_txt)
        AppCompatTextView alarmPriceTxt;
        @BindView(R.id.density_txt)
        AppCompatTextView densityTxt;
        @BindView(R.id.delete_img)
        AppCompatImageView deleteImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
