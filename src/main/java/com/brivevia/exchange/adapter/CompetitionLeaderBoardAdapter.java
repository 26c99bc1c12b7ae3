/*
 * Fills a list of competition leaderboard rows, each showing rank, masked user name, award and
 * volume. The constructor copies the entries and lucky ranks into private lists, so later changes
 * to the caller's lists do not reach the adapter. getView takes a row's ViewHolder from the view
 * tag, then sets the texts, a star background for lucky ranks, a highlight colour for the user's
 * own entry, and row shading that alternates with position.
 */
package com.brivevia.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.enums.CompetitionType;
import com.brivevia.exchange.model.ResponseModel.CoinDetailsResponseModel;
import com.brivevia.exchange.model.ResponseModel.LeaderBoard;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.util.ExtensionsKt;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CompetitionLeaderBoardAdapter extends BaseAdapter {
    static class ViewHolder {

        @BindView(R.id.order_and_mail_txt)
        TextView orderAndMailTxt;
        @BindView(R.id.exen_count_txt)
        TextView exenCountTxt;
        @BindView(R.id.volume_txt)
        TextView volumeTxt;
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.order_text)
        TextView orderText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private Context context;
    private List<LeaderBoard> mList;
    /**
     * Ranks that get the star background, compared by integer value against each entry's parsed
     * rank.
     */
    private List<Integer> mLuckyNumberList;

    private String mAwardCurrencyCode;
    private CompetitionType mCompetitionType;

    /**
     * A null list or luckyList leaves an empty list rather than a null field, so getCount and the
     * lucky-rank loop work on empty input.
     */
    public CompetitionLeaderBoardAdapter(Context context, List<LeaderBoard> list, String awardCurrencyCode, CompetitionType competitionType, ArrayList<Integer> luckyList) {
        this.context = context;
        mList = new ArrayList<>();
        mLuckyNumberList = new ArrayList<>();
        if (list != null) {
            mList.addAll(list);
        }
        if (luckyList != null) {
            mLuckyNumberList.addAll(luckyList);
        }
        this.mAwardCurrencyCode = awardCurrencyCode;
        this.mCompetitionType = competitionType;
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
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder = null;
        // A null view means a fresh row, so it is inflated and its ViewHolder stored in the tag;
        // otherwise the recycled row's tag already holds one, and every field below must be set
        // again for this position.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.competition_single_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        else {
            holder = (ViewHolder) view.getTag();
        }

        // An empty rank clears the rank text; any other rank, including null, is written as is.
        // The user name is set in both branches.
        if(mList.get(i).rank != null && mList.get(i).rank.length()<1)
        {
            holder.orderAndMailTxt.setText(mList.get(i).maskedUsername);
            holder.orderText.setText("");
        }
        else {
            holder.orderText.setText(mList.get(i).rank);
            holder.orderAndMailTxt.setText(mList.get(i).maskedUsername);
        }

        if (mAwardCurrencyCode != null){
            String awardValue = mList.get(i).award;
            // The award currency is looked up to learn how many decimals to show; without a match,
            // or when formatting yields null, the raw award string is shown with the code.
            CoinDetailsResponseModel currency = StaticData.getFromCurrencyList(mAwardCurrencyCode);
            if (currency !=  null){
                String decimalsText = setupDecimal(currency.getDecimalCount(), awardValue);
                if (decimalsText != null){
                    // setupDecimal formats with the default locale, whose decimal separator may be
                    // a comma; the replace turns "1,50" into "1.50". The pattern has no grouping,
                    // so no other commas appear.
                    holder.exenCountTxt.setText(decimalsText.replace(",", ".") + " " + mAwardCurrencyCode);
                }
                else {
                    holder.exenCountTxt.setText(awardValue + " " + mAwardCurrencyCode);
                }
            }
            else {
                holder.exenCountTxt.setText(awardValue + " " + mAwardCurrencyCode);
            }
        }
        // Reference competitions show the entry's total reference volume; every other type shows
        // the base currency volume followed by the base currency code, with double quotes stripped
        // from the joined text.
        switch (mCompetitionType) {
            case Reference:
                holder.volumeTxt.setText(ExtensionsKt.convertBalanceString(String.valueOf(mList.get(i).getTotalReferenceVolume())));
                break;
            default:
                String volumeValue = (ExtensionsKt.convertBalanceString(mList.get(i).baseCurrencyVolume) + " " + mList.get(i).baseCurrency).replace("\"", "");
                holder.volumeTxt.setText(volumeValue);
                break;
        }
        // Null, empty and "----" ranks never get a star; other ranks are parsed as integers and
        // compared to each lucky number, and the first match sets the star and ends the loop.
        if(mList.get(i).rank == null || mList.get(i).rank.equals("") || mList.get(i).rank.equals("----")) {
            holder.orderText.setBackgroundResource(android.R.color.transparent);
        }
        else {
            boolean result = false;
            for (int j = 0; j < mLuckyNumberList.size(); j++) {
                if (Integer.parseInt(mList.get(i).rank) == mLuckyNumberList.get(j)) {
                    holder.orderText.setBackground(ContextCompat.getDrawable(holder.orderText.getContext(), R.drawable.competition_star_icon));
                    result = true;
                    break;
                }
            }
            // The transparent reset is needed because a recycled row may still carry a star from
            // an earlier position.
            if (!result) {
                holder.orderText.setBackgroundResource(android.R.color.transparent);
            }
        }
        // A self value whose text contains "tr", such as true, paints all four texts in the
        // connected colour; a null self or any other value paints them white.
        if (mList.get(i).self == null) {
            holder.exenCountTxt.setTextColor(ContextCompat.getColor(holder.orderText.getContext(), R.color.white));
            holder.orderAndMailTxt.setTextColor(ContextCompat.getColor(holder.orderText.getContext(), R.color.white));
            holder.volumeTxt.setTextColor(ContextCompat.getColor(holder.orderText.getContext(), R.color.white));
            holder.orderText.setTextColor(ContextCompat.getColor(holder.orderText.getContext(), R.color.white));
        }
        else{
            if (mList.get(i).self.toString().contains("tr")){
                holder.orderAndMailTxt.setTextColor(ContextCompat.getColor(holder.orderText.getContext(), R.color.connected));
                holder.orderText.setTextColor(ContextCompat.getColor(holder.orderText.getContext(), R.color.connected));
                holder.exenCountTxt.setTextColor(ContextCompat.getColor(holder.orderText.getContext(), R.color.connected));
                holder.volumeTxt.setTextColor(ContextCompat.getColor(holder.orderText.getContext(), R.color.connected));
            }
            else {
                holder.orderAndMailTxt.setTextColor(ContextCompat.getColor(holder.orderText.getContext(), R.color.white));
                holder.exenCountTxt.setTextColor(ContextCompat.getColor(holder.orderText.getContext(), R.color.white));
                holder.volumeTxt.setTextColor(ContextCompat.getColor(holder.orderText.getContext(), R.color.white));
                holder.orderText.setTextColor(ContextCompat.getColor(holder.orderText.getContext(), R.color.white));
            }
        }

        // Even positions (0, 2, 4...) get a tinted background, grey for Reference and volume_white
        // otherwise, plus full opacity; odd positions get a transparentLocal tint and 0.7 alpha on
        // the name, award and volume texts, while the rank text's alpha is left alone.
        if (i % 2 == 0) {
            if (mCompetitionType == CompetitionType.Reference) {
                holder.layout.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.grey));
            }
            else {
                holder.layout.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.volume_white));
            }

            holder.orderAndMailTxt.setAlpha(1.0f);
            holder.exenCountTxt.setAlpha(1.0f);
            holder.volumeTxt.setAlpha(1.0f);
        }
        else {
            holder.layout.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.transparentLocal));
            holder.orderAndMailTxt.setAlpha(0.7f);
            holder.exenCountTxt.setAlpha(0.7f);
            holder.volumeTxt.setAlpha(0.7f);
        }

        return view;
    }

    /**
     * Formats value with exactly decimalDigits fraction digits, since minimum and maximum are both
     * set to it, overriding the pattern's three. For example, 2 and "1.5" give "1.50", and 0 and
     * "7.6" round to "8". A null value returns null, and a non-numeric one comes back unchanged.
     */
    private String setupDecimal(int decimalDigits, String value){
        if (value == null){
            return null;
        }
        DecimalFormat df = new DecimalFormat("0.###");
        df.setMaximumFractionDigits(decimalDigits);
        df.setMinimumFractionDigits(decimalDigits);
        try {
            return df.format(Double.parseDouble(value));
        }
        catch (NumberFormatException e){
            return value;
        }
    }
}
