/*
 * Lists referral history entries, each with a date, masked username, gained amount and status
 * label. The constructor copies the first batch; swapItems replaces the backing list and addItems
 * appends to it, and each calls notifyDataSetChanged so the list redraws. getView formats each row
 * from the ExenActivity at that index, using the stored context both to inflate rows and to look
 * up status strings.
 */
package com.brivevia.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.ResponseModel.ExenActivity;
import com.github.thunder413.datetimeutils.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ExenRefenceHistoryAdapter extends BaseAdapter {
    private Context context;
    private List<ExenActivity> mList = new ArrayList<>();

    /**
     * list must not be null, because addAll throws on a null collection.
     */
    public ExenRefenceHistoryAdapter(Context context, List<ExenActivity> list) {
        this.context = context;
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so a later addItems appends into
     * that same caller-owned list.
     */
    public void swapItems(List<ExenActivity> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void addItems(List<ExenActivity> list) {
        mList.addAll(list);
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the layout parameters on the row's root in XML are not
            // applied.
            view = inflater.inflate(R.layout.reference_history_single_item, null);
            viewHolder = new ExenRefenceHistoryAdapter.ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ExenRefenceHistoryAdapter.ViewHolder) view.getTag();
        }

        // DateTimeUtils.formatDate turns the stored add date into a Date, which this pattern
        // renders as a two-digit day and month, a four-digit year and 24-hour time with seconds.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");


        viewHolder.dateTxt.setText(dateFormat.format(DateTimeUtils.formatDate(mList.get(i).getAddDate()))+"");
        viewHolder.maskedMailTxt.setText(mList.get(i).getMaskedUsername());
        viewHolder.gainTxt.setText(mList.get(i).getAmount());

        // "W" shows the waiting-for-approval string; "D" and every other status show the approved
        // string.
        if(mList.get(i).getStatus().equals("D")){
            viewHolder.statusTxt.setText(context.getString(R.string.onaylandi));
        }else if(mList.get(i).getStatus().equals("W")){
            viewHolder.statusTxt.setText(context.getString(R.string.ucuncu_seviye_onay_bekleniyor));
        }else{
            viewHolder.statusTxt.setText(context.getString(R.string.onaylandi));
        }



        return view;
    }

    static class ViewHolder {

        @BindView(R.id.date_txt)
        TextView dateTxt;
        @BindView(R.id.masked_mail_txt)
        TextView maskedMailTxt;
        @BindView(R.id.gain_txt)
        TextView gainTxt;
        @BindView(R.id.status_txt)
        TextView statusTxt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
