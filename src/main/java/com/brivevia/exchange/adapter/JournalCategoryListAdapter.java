/*
 * Builds a vertical list of category rows, each holding its own horizontal RecyclerView. getView
 * reuses a row's binding through the view tag and swaps in a new post adapter for the category at
 * that position.
 */
package com.brivevia.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivevia.exchange.databinding.JournalListviewSingleRecyclerviewItemBinding;
import com.brivevia.exchange.model.ResponseModel.JournalCategoryResponseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per journal category: its title above a horizontal list of its posts
 * (JournalHorizontalRecyclerAdapter). The items are copied, and a null list shows as empty.
 */
public class JournalCategoryListAdapter extends BaseAdapter {

    private Context context;
    /**
     * A private copy, so later edits to the caller's list never show here; there is no way to
     * replace the rows after construction.
     */
    private List<JournalCategoryResponseModel> mList = new ArrayList<>();

    public JournalCategoryListAdapter(Context context, List<JournalCategoryResponseModel> mList) {
        this.context = context;
        if (mList != null) {
            this.mList.addAll(mList);
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public JournalCategoryResponseModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions; the list is fixed after construction, so they stay valid for the
        // adapter's life.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        JournalListviewSingleRecyclerviewItemBinding binding;
        if (view == null) {
            binding = JournalListviewSingleRecyclerviewItemBinding.inflate(LayoutInflater.from(context), parent, false);
            // Set only when the row is inflated, because a recycled row keeps its layout manager;
            // setting it again on reuse is not needed.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (JournalListviewSingleRecyclerviewItemBinding) view.getTag();
        }

        JournalCategoryResponseModel category = getItem(position);
        binding.titleTxt.setText(category.getName());
        // No screen lists all posts of a category, so the "see all" link stays hidden.
        binding.sellAllTxt.setVisibility(View.GONE);
        // A new adapter on every bind means a reused row drops the posts of the category it showed
        // before and lists this category's posts.
        binding.recyclerView.setAdapter(new JournalHorizontalRecyclerAdapter(context, category.getPostList()));

        return view;
    }
}
