/*
 * Lists locked balances in a ListView, each row showing a balance and its release date. Balances
 * go through getDecimalFormat, and dates are read as UTC server strings and reformatted. A missing
 * balance leaves the text blank, and a missing date shows "-".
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
import com.brivevia.exchange.model.ResponseModel.MyAccountLinesReponseModel;
import com.brivevia.exchange.util.DateFormatCode;
import com.brivevia.exchange.util.DateUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class LockedBalanceAdapter extends BaseAdapter {

    private Context context;
    /**
     * Holds a copy of the entries given to the constructor, so later changes to the caller's list
     * do not reach the rows.
     */
    private List<MyAccountLinesReponseModel.Locked> mList = new ArrayList<>();

    public LockedBalanceAdapter(Context context, List<MyAccountLinesReponseModel.Locked> list) {
        this.context = context;
        this.mList.clear();
        this.mList.addAll(list);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public MyAccountLinesReponseModel.Locked getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        ViewHolder holder;

        if (view == null) {

            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflating against the parent without attaching lets the row take the parent's layout
            // params.
            view = layoutInflater.inflate(R.layout.locked_balance_single_item, parent, false);
            holder = new ViewHolder(view);

            view.setTag(holder);

        } else {

            holder = (ViewHolder) view.getTag();

        }

        // A null entry or balance clears the text, so a reused row does not keep the previous
        // balance.
        if (mList.get(position) != null && mList.get(position).getBalance() != null)
            holder.balanceTxt.setText(getDecimalFormat(mList.get(position).getBalance()));
        else
            holder.balanceTxt.setText(null);

        if (mList.get(position) != null && mList.get(position).getReleaseDate() != null && !mList.get(position).getReleaseDate().isEmpty()) {
            // Release dates are parsed with serverFormat3 in UTC; a null or empty date shows "-"
            // instead.
            holder.dateTxt.setText(DateUtil.formatDateToString(DateUtil.formatStringToDate(mList.get(position).getReleaseDate(), DateFormatCode.serverFormat3, TimeZone.getTimeZone("UTC")), DateFormatCode.dayMonthYearAndHour));
        }else {
            holder.dateTxt.setText("-");
        }

        return view;
    }

    /**
     * Formats a balance with English separators and grouping, using 2 to 16 fraction digits. For
     * example, "1234.5" becomes "1,234.50" and "0.123456" stays "0.123456". A string BigDecimal
     * cannot parse, such as "1234,5", comes back unchanged.
     */
    private String getDecimalFormat(String balance) {

        if (balance == null)
            return "";

        try {
            java.text.DecimalFormat df = new java.text.DecimalFormat();
            java.text.DecimalFormatSymbols formatSymbols = new DecimalFormatSymbols(Locale.ENGLISH);
            df.setDecimalFormatSymbols(formatSymbols);
            df.setGroupingUsed(true);
            df.setMinimumFractionDigits(2);
            df.setMaximumFractionDigits(16);
            return df.format(new BigDecimal(balance));
        } catch (Exception e) {
            e.printStackTrace();
            return balance;
        }

    }

    static class ViewHolder {

        @BindView(R.id.balance_txt)
        AppCompatTextView balanceTxt;
        @BindView(R.id.date_txt)
        AppCompatTextView dateTxt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
