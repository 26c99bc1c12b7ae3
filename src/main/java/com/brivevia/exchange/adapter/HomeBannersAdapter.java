/*
 * Shows home page banners in a RecyclerView and routes their taps. Picasso first loads each image
 * from its cache only, and if that fails, loads it again with network access. Placeholder banners
 * and banners without usable image URLs get a dark grey fill. A tap goes to the shared detail
 * listener when one is set and the banner has a provider id. Otherwise it opens the banner's
 * redirect URL in a browser.
 */
package com.brivevia.exchange.adapter;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.ResponseModel.HomePageResponseModel;
import com.brivevia.exchange.util.Constant;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HomeBannersAdapter extends RecyclerView.Adapter<HomeBannersAdapter.ViewHolder> {

    private List<HomePageResponseModel.Banner> mList;
    /**
     * Static, so a listener set through any instance applies to every instance and stays until
     * replaced.
     */
    private static OnDetailClickListener onDetailClickListener;

    public HomeBannersAdapter(List<HomePageResponseModel.Banner> list) {
        mList = new ArrayList<>();
        if(list != null) {
            mList.addAll(list);
        }
    }

    public void swapItems(List<HomePageResponseModel.Banner> list) {
        mList.clear();
        if(list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_banner_single_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Skips binding for an empty list or a null item, leaving the holder as it was last bound.
        if(mList == null || mList.isEmpty() || mList.size() < position || mList.get(position) == null) {
            return;
        }

        if(mList.get(position).isDummy()) {
            // Cancelling the pending load keeps an earlier banner's image from landing on this
            // reused holder after the grey fill.
            Picasso.with(holder.itemView.getContext()).cancelRequest(holder.img);
            holder.itemView.setOnClickListener(null);
            holder.img.setImageDrawable(new ColorDrawable(holder.itemView.getResources().getColor(R.color.darkGrey2)));
            return;
        }
        if(!getImageUrl(mList.get(position)).isEmpty()) {
            // The OFFLINE policy reads only from cache. onError then retries the same URL with
            // network allowed, showing dark grey until the image loads, or for good if it fails.
            Picasso.with(holder.itemView.getContext()).load(getImageUrl(mList.get(position)))
                    .networkPolicy(NetworkPolicy.OFFLINE).placeholder(R.color.darkGrey2).into(holder.img, new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError() {
                    Picasso.with(holder.itemView.getContext()).load(getImageUrl(mList.get(position)))
                            .placeholder(R.color.darkGrey2).error(R.color.darkGrey2).into(holder.img);
                }
            });
        } else {
            holder.img.setImageResource(R.color.darkGrey2);
        }

        holder.itemView.setOnClickListener(
                new View.OnClickListener() {

                    // The provider id is captured at bind time. The redirect URL and image URL are
                    // read from mList when the tap happens.
                    String providerId = mList.get(position).getProviderId();

                    @Override
                    public void onClick(View v) {

                        // Without a listener or provider id, the tap opens the redirect URL. A
                        // null or empty URL does nothing.
                        if (onDetailClickListener == null || providerId == null) {
                            String url = mList.get(position).getRedirectUrl();
                            if (url != null && !url.isEmpty()) {
                                Constant.openBrowserIntent(holder.itemView.getContext(), url);
                            }
                        } else {
                            onDetailClickListener.onClick(providerId, getImageUrl(mList.get(position)));
                        }
                    }
                });
    }

    /**
     * Returns the image URL only when both image and imageEn carry URLs. Otherwise it returns an
     * empty string, which the caller treats as no image.
     */
    private String getImageUrl(HomePageResponseModel.Banner banner) {
        if(banner.getImage() != null && banner.getImage().getUrl() != null && banner.getImageEn() != null && banner.getImageEn().getUrl() != null) {
            return banner.getImage().getUrl();
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnDetailClickListener {
        public void onClick(String providerId, String image);
    }

    public void setOnDetailClickListener(OnDetailClickListener listener) {
        onDetailClickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            img = (AppCompatImageView) itemView.findViewById(R.id.img);
        }
    }
}
