/*
 * Feeds announcement records to a ListView, one card per record showing title, body and
 * publication date. Language is chosen at bind time from LanguageUtil.isAppTurkish, so a language
 * switch shows only once rows are rebound. The adapter keeps its own copy of the list, replaced
 * wholesale by swapItems, and rows are recycled through a ViewHolder kept in the view tag. A tap
 * on a card hands that record to the listener given at construction.
 */
package com.brivevia.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.ResponseModel.AnnouncementResponseModel;
import com.brivevia.exchange.util.LanguageUtil;
import com.brivevia.exchange.util.interfaces.AnnouncementHistoryAdapterListener;
import com.github.thunder413.datetimeutils.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AnnouncementHistoryAdapter extends BaseAdapter {

    private Context context;
    private List<AnnouncementResponseModel> mList;
    private AnnouncementHistoryAdapterListener mListener;

    /**
     * The caller's list is copied, so later changes to it show only after swapItems; a null list
     * makes addAll throw.
     */
    public AnnouncementHistoryAdapter(Context context, List<AnnouncementResponseModel> mList, AnnouncementHistoryAdapterListener listener) {
        this.context = context;
        this.mList = new ArrayList<AnnouncementResponseModel>();
        this.mList.clear();
        this.mList.addAll(mList);
        this.mListener = listener;
    }

    public void swapItems(List<AnnouncementResponseModel> items) {
        mList.clear();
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
    public long getItemId(int i) {
        // The id is just the position, so it does not follow a record when the list is swapped.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        ViewHolder holder;
        // A new row is inflated only when there is no recycled view; its holder is stored in the
        // tag so later binds reuse the looked-up views.
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.announcement_history_single_item, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

            if(LanguageUtil.isAppTurkish()){
                holder.titleTxt.setText(mList.get(position).getTitleTR());
                holder.descriptionTxt.setText(mList.get(position).getAnnouncementTR());
            }else{
                holder.titleTxt.setText(mList.get(position).getTitleEN());
                holder.descriptionTxt.setText(mList.get(position).getAnnouncementEN());
            }

            // The published-at string is parsed by DateTimeUtils.formatDate into a Date, then
            // shown as two-digit day, two-digit month and four-digit year separated by dots.
            String dtStart = mList.get(position).getPublishedAt();
            SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
            String date = format.format(DateTimeUtils.formatDate(dtStart));
            holder.dateTxt.setText(date);

            // The listener is set again on every bind so a recycled card reports the record at its
            // current position; with no listener the tap does nothing.
            holder.cardviewContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) mListener.onShow(mList.get(position));
                }
            });

        return view;
    }

    /**
     * Its fields are filled by the ButterKnife binding class for this holder.
     */
    static class ViewHolder {

        @BindView(R.id.title_txt)
        AppCompatTextView titleTxt;
        @BindView(R.id.description_txt)
        AppCompatTextView descriptionTxt;
        @BindView(R.id.date_txt)
        AppCompatTextView dateTxt;
        @BindView(R.id.cardviewContent)
        CardView cardviewContent;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }

    }
}
