/*
 * Shows research news posts as cards with a title, a description and a formatted content date, and
 * opens ResearchPostDetailActivity for the tapped post. The adapter owns a private copy of the
 * list, which updateModel replaces in place. Card width is recomputed from the screen width on
 * every bind. The mode is fixed at construction: all-news cards get 8dp margins on every side, and
 * other cards are 80dp narrower than the screen.
 */
package com.brivevia.exchange.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.ResearchPostDetailActivity;
import com.brivevia.exchange.model.ResponseModel.ResearchPostResponseModel;
import com.brivevia.exchange.util.Constant;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ResearchNewsAdapter extends RecyclerView.Adapter<ResearchNewsAdapter.ViewHolder> {

    private final List<ResearchPostResponseModel> mList;
    private final boolean mIsAllNews;

    public ResearchNewsAdapter(@NonNull List<ResearchPostResponseModel> list, boolean isAllNews) {
        // Copying means later changes to the caller's list do not reach the adapter until
        // updateModel is called.
        mList = new ArrayList<>(list);
        mIsAllNews = isAllNews;
    }

    /**
     * Clears and refills the owned list, then redraws every row; an empty list leaves zero rows.
     */
    public void updateModel(List<ResearchPostResponseModel> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.research_news_single_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ResearchNewsAdapter.ViewHolder holder, int position) {
        final ResearchPostResponseModel model = mList.get(position);
        final int screenWidth = ScreenUtils.getScreenWidth();
        // Inflating with the RecyclerView as parent gives the item RecyclerView.LayoutParams,
        // which is why this cast holds.
        final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (mIsAllNews) {
            // Example: at 2 pixels per dp, margins is 16, so on a 1080-pixel screen the width is
            // 1080 - 64 = 1016, with 16 pixels on each side.
            int margins = (int) Constant.convertDpToPixel(8f, holder.itemView.getContext());
            layoutParams.width = screenWidth - (4 * margins);
            layoutParams.topMargin = margins;
            layoutParams.bottomMargin = margins;
            layoutParams.leftMargin = margins;
            layoutParams.rightMargin = margins;
        } else {
            // Example: at 2 pixels per dp this is 160, giving a 920-pixel card on a 1080-pixel
            // screen; the margins stay as the layout set them.
            int margins = (int) Constant.convertDpToPixel(80f, holder.itemView.getContext());
            layoutParams.width = screenWidth - margins;
        }
        holder.itemView.setLayoutParams(layoutParams);

        holder.titleTxt.setText(model.getTitle());
        holder.descriptionTxt.setText(model.getDescription());
        holder.dateTxt.setText(Constant.formatStringDateWithZ(model.getContentDate()));
        // The lambda captures this row's model, so a recycled holder gets a listener for its new
        // post on every bind.
        holder.itemView.setOnClickListener(view ->
                ResearchPostDetailActivity.start(holder.itemView.getContext(), model));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final AppCompatTextView titleTxt;
        private final AppCompatTextView descriptionTxt;
        private final AppCompatTextView dateTxt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleTxt = itemView.findViewById(R.id.title_txt);
            this.descriptionTxt = itemView.findViewById(R.id.description_txt);
            this.dateTxt = itemView.findViewById(R.id.date_txt);
        }
    }
}
