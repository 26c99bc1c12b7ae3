/*
 * Shows research categories as rows, each with a title, a see-all link and a horizontal
 * RecyclerView of that category's posts. The adapter keeps its own copy of the list, filled by the
 * constructor and replaced by swapItems, which then notifies the list view. getView reuses the
 * holder from the row's tag and gives the nested list a new horizontal layout manager and
 * ResearchHorizontalRecyclerAdapter on every bind. Taps on the link open
 * ResearchCategoryPostsActivity with the row's name and url.
 */
package com.brivevia.exchange.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.ResearchCategoryPostsActivity;
import com.brivevia.exchange.model.ResponseModel.ResearchCategoryResponseModel;

import java.util.ArrayList;
import java.util.List;

public class ResearchCategoryListAdapter extends BaseAdapter {
    private Context context;
    /**
     * The adapter owns this copy, so later changes to the caller's list do not reach it until
     * swapItems is called.
     */
    private List<ResearchCategoryResponseModel> mList = new ArrayList<>();

    public ResearchCategoryListAdapter(Context context, List<ResearchCategoryResponseModel> list){
        this.context = context;
        mList.clear();
        // A null list throws here, since ArrayList.addAll rejects null.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void swapItems(List<ResearchCategoryResponseModel> list) {
        mList.clear();
        mList.addAll(list);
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

    static class ViewHolder{
        @BindView(R.id.title_txt)
        TextView titleTxt;
        @BindView(R.id.sell_all_txt)
        TextView sellAllTxt;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        ViewHolder(View v){
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (v == null) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = mInflater.inflate(R.layout.journal_listview_single_recyclerview_item, null);

            viewHolder = new ViewHolder(v);
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }

        final ResearchCategoryResponseModel item = mList.get(position);

        // OR-ing in the underline flag keeps the other paint flags already set on the text.
        viewHolder.sellAllTxt.setPaintFlags(viewHolder.sellAllTxt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        viewHolder.sellAllTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read at click time, so after swapItems the link opens whatever item
                // now sits at this position.
                ResearchCategoryPostsActivity.start(context, mList.get(position).getName(), mList.get(position).getUrl());
            }
        });

        viewHolder.titleTxt.setText(mList.get(position).getName());

        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // A negative id selects the nested adapter's true mode and hides the see-all link, so
        // those categories offer no posts screen to open.
        if(mList.get(position).getId() < 0){
            viewHolder.recyclerView.setAdapter(new ResearchHorizontalRecyclerAdapter(context, mList.get(position).getPosts(), true));
            viewHolder.sellAllTxt.setVisibility(View.GONE);
        }else {
            viewHolder.recyclerView.setAdapter(new ResearchHorizontalRecyclerAdapter(context, mList.get(position).getPosts(), false));
            viewHolder.sellAllTxt.setVisibility(View.VISIBLE);
        }
        return v;
    }
}
