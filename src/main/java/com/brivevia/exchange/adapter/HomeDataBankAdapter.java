/*
 * Feeds a RecyclerView with home-page post cards and opens ResearchPostDetailActivity for the
 * tapped post. Each card shows a thumbnail and a title. Items live in the adapter's own list,
 * which is filled at construction and replaced by swapItems. Thumbnails load through Picasso,
 * first from its cache and from the network on a miss. Posts without a thumbnail URL, and dummy
 * placeholder posts, get a plain dark-grey fill instead.
 */
package com.brivevia.exchange.adapter;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.ResearchPostDetailActivity;
import com.brivevia.exchange.model.ResponseModel.HomePageResponseModel;
import com.brivevia.exchange.model.ResponseModel.ResearchImageResponseModel;
import com.brivevia.exchange.model.ResponseModel.ResearchPostResponseModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HomeDataBankAdapter extends RecyclerView.Adapter<HomeDataBankAdapter.ViewHolder> {

    /**
     * Owned list; the constructor and swapItems copy the caller's items into it.
     */
    private List<HomePageResponseModel.HomeScreenPost> mList = new ArrayList<>();

    public HomeDataBankAdapter(List<HomePageResponseModel.HomeScreenPost> mList) {
        if (mList != null) {
            this.mList.addAll(mList);
        }
    }

    /**
     * A null argument leaves the list empty; every row is redrawn afterwards.
     */
    public void swapItems(List<HomePageResponseModel.HomeScreenPost> swapItems){
        mList.clear();
        if(swapItems != null){
            mList.addAll(swapItems);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_data_bank_single_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mList == null || mList.isEmpty() || mList.size() < position) return;

        final HomePageResponseModel.HomeScreenPost post = mList.get(position);
        if (post == null) return;
        // Any Picasso load still pending for this recycled ImageView is cancelled first, so it
        // cannot land later on top of the grey fill. The title shows "--" and taps are disabled.
        if (post.isDummy()){
            Picasso.with(holder.itemView.getContext()).cancelRequest(holder.img);
            holder.img.setImageDrawable(new ColorDrawable(holder.itemView.getResources().getColor(R.color.darkGrey2)));
            holder.titleTxt.setText("--");
            holder.itemView.setOnClickListener(null);
            return;
        }

        // getImageUrl gives "" for any missing link, which routes the row to the grey-fill branch
        // below.
        final String imageUrl = getImageUrl(post);
        if (!imageUrl.isEmpty()) {
            // Try the cached image first, fall back to the network on a cache miss
            Picasso.with(holder.itemView.getContext()).load(imageUrl)
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .placeholder(R.color.darkGrey2)
                    .error(R.color.darkGrey2)
                    .into(holder.img, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError() {
                            Picasso.with(holder.itemView.getContext())
                                    .load(imageUrl)
                                    .placeholder(R.color.darkGrey2)
                                    .error(R.color.darkGrey2)
                                    .into(holder.img);

                        }
                    });
        } else {
            // Cancelled for the same reason as in the dummy branch: an earlier load for this
            // reused view must not replace the grey fill.
            Picasso.with(holder.itemView.getContext()).cancelRequest(holder.img);
            holder.img.setImageDrawable(new ColorDrawable(holder.itemView.getResources().getColor(R.color.darkGrey2)));
        }

        holder.titleTxt.setText(post.getTitle());

        // The detail screen takes a ResearchPostResponseModel, so the tapped post's id, title,
        // content, thumbnail URL and link are copied into a new one. The thumbnail object is
        // always set, and its URL stays unset when the post has none.
        holder.itemView.setOnClickListener(v -> {
            final HomePageResponseModel.HomeScreenPost clickedPost = mList.get(position);
            if (clickedPost == null) return;

            ResearchPostResponseModel researchPost = new ResearchPostResponseModel();
            researchPost.setId(clickedPost.getId());
            researchPost.setTitle(clickedPost.getTitle());
            researchPost.setContent(clickedPost.getContent());

            ResearchImageResponseModel thumbnailImg = new ResearchImageResponseModel();
            if (clickedPost.getThumbnailImg() != null){
                thumbnailImg.setUrl(clickedPost.getThumbnailImg().getUrl());
            }
            researchPost.setThumbnailImg(thumbnailImg);

            researchPost.setUrl(clickedPost.getUrl());
            ResearchPostDetailActivity.start(holder.itemView.getContext(), researchPost, false);
        });
    }

    /**
     * Null-safe at every step and returns "" rather than null, so the caller can simply test
     * isEmpty.
     */
    private String getImageUrl(HomePageResponseModel.HomeScreenPost post){
        if (post == null
                || post.getThumbnailImg() == null
                || post.getThumbnailImg().getUrl() == null ) return "";

        return post.getThumbnailImg().getUrl();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView img;
        private AppCompatTextView titleTxt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            titleTxt = itemView.findViewById(R.id.title_txt);
        }
    }
}
