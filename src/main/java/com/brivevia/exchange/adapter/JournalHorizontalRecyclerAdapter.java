/*
 * Shows journal posts in a RecyclerView with a single view type, inflating journal_single_item and
 * letting JournalHorizontalViewHolder bind each post. The list and inflater are set only when a
 * non-null context is passed; otherwise getItemCount reports 0 and no rows are created.
 */
package com.brivevia.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.ResponseModel.JournalPostResponseModel;
import com.brivevia.exchange.viewholder.JournalHorizontalViewHolder;

import java.util.List;

public class JournalHorizontalRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<JournalPostResponseModel> mModels;

    private LayoutInflater mInflater;
    private Boolean openCampaignDetail = true;

    public JournalHorizontalRecyclerAdapter(Context context, List<JournalPostResponseModel> postModel) {
        if (context != null) {
            mInflater = LayoutInflater.from(context);

            if (mModels != null) {
                mModels.clear();
                mModels.addAll(postModel);
            } else {
                // The caller's list is kept by reference, so later changes to it show after a
                // notify call.
                mModels = postModel;
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same type, so any recycled view can be reused at any position.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.journal_single_item, parent, false);
        return new JournalHorizontalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((JournalHorizontalViewHolder) holder).Bind(mModels.get(position));
    }

    @Override
    public int getItemCount() {
        if (mModels != null)
            return mModels.size();
        else
            return 0;
    }

}
