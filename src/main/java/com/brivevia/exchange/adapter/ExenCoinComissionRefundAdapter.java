/*
 * Shows referral commission levels, one row per ReferralLevelInfoResponseModel with its coin
 * amount and referrer percentage. The row whose level equals the active level passed at
 * construction gets a marker. Both the list and the active level are fixed once the adapter is
 * built; getView only reads them, recycling rows through a tagged ViewHolder.
 */
package com.brivevia.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.ResponseModel.ReferralLevelInfoResponseModel;
import com.brivevia.exchange.util.Constant;

import java.util.ArrayList;
import java.util.List;

public class ExenCoinComissionRefundAdapter extends BaseAdapter {
    /**
     * Holds the caller's items in a separate list; a null list leaves it empty, so getCount
     * returns 0.
     */
    private List<ReferralLevelInfoResponseModel> mList = new ArrayList<>();
    private String mActiveLevel;

    public ExenCoinComissionRefundAdapter(List<ReferralLevelInfoResponseModel> list,String activeLevel) {
        if (list != null)
            mList.addAll(list);
        // A null active level is replaced so that mActiveLevel is never null when getView compares
        // against it.
        if(activeLevel!=null)
            mActiveLevel = activeLevel;
        else mActiveLevel="";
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_row_exen_coin_commission_refund, parent, false);
            viewHolder = new ExenCoinComissionRefundAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ExenCoinComissionRefundAdapter.ViewHolder) convertView.getTag();
        }

        ReferralLevelInfoResponseModel responseModel = mList.get(position);
        // For example, an amount of "250" shows as "250 " followed by Constant.BRIVEVIA_COIN_NAME.
        viewHolder.coinCount.setText(String.format("%s %s",responseModel.getAmount(), Constant.BRIVEVIA_COIN_NAME));
        // "%%" prints a literal percent sign, so the sign comes before the value: a percent of
        // "10" shows as "%10".
        viewHolder.percent.setText(String.format("%%%s",responseModel.getReferrerProPercents()));
        // INVISIBLE keeps the marker's space, so rows stay aligned. The else branch also resets a
        // recycled row that showed the marker before.
        if(responseModel.getLevel().equals(mActiveLevel))
            viewHolder.imgCurrent.setVisibility(View.VISIBLE);
        else viewHolder.imgCurrent.setVisibility(View.INVISIBLE);
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.tvCoinCount)
        AppCompatTextView coinCount;
        @BindView(R.id.tvPercent)
        AppCompatTextView percent;
        @BindView(R.id.imgCurrent)
        AppCompatImageView imgCurrent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
