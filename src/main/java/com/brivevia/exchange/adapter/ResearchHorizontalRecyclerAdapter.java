/*
 * Supplies a RecyclerView with one card per research post, inflating journal_single_item for every
 * row and passing each post and the shared isInPress flag to ResearchHorizontalViewHolder.Bind.
 * The list is set only in the constructor, and there is no later update method.
 */
package com.brivevia.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.ResponseModel.ResearchPostResponseModel;
import com.brivevia.exchange.viewholder.ResearchHorizontalViewHolder;

import java.util.List;

public class ResearchHorizontalRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ResearchPostResponseModel> mModels;
    private LayoutInflater mInflater;
    /**
     * Passed unchanged to every Bind call; the constructor overwrites this default only when a
     * context is given.
     */
    private Boolean isInPress = true;

    /**
     * When context is null nothing is stored, so getItemCount reports zero. Otherwise mModels is
     * still null at this point, so the else branch keeps the caller's list reference itself rather
     * than a copy.
     */
    public ResearchHorizontalRecyclerAdapter(Context context, List<ResearchPostResponseModel> models, Boolean isInPress) {
        if (context != null) {
            this.mInflater = LayoutInflater.from(context);
            this.isInPress = isInPress;
            if (mModels != null) {
                mModels.clear();
                mModels.addAll(models);
            } else {
                mModels =  models;
            }
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.journal_single_item, parent, false);
        return new ResearchHorizontalViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout and holder, so one view type is enough.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ResearchHorizontalViewHolder) holder).Bind(mModels.get(position), isInPress);
    }

    @Override
    public int getItemCount() {
        // Covers the case where no list was stored, leaving the RecyclerView empty.
        if(mModels != null)
            return mModels.size();
        else
            return 0;
    }
}
