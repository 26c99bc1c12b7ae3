/*
 * Shows a list of network items in a RecyclerView that uses a single view type. Each row is
 * inflated from network_type_single_item and handed to NetworkTypeHorizontalViewHolder.Bind with
 * its model and position. The model list is taken from the constructor and read directly in
 * onBindViewHolder and getItemCount.
 */
package com.brivevia.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.ResponseModel.NetworkListItemResponseModel;
import com.brivevia.exchange.viewholder.NetworkTypeHorizontalViewHolder;

import java.util.List;

public class NetworkTypeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<NetworkListItemResponseModel> mModels;
    private Boolean openCampaignDetail = true;

    public NetworkTypeRecyclerAdapter( Context context, List<NetworkListItemResponseModel> models ) {
        // A null context leaves both the inflater and the model list unset, so the adapter needs a
        // non-null context before it is attached.
        if( context != null) {
            this.mInflater = LayoutInflater.from( context);
            // mModels is still null at this point in the constructor, so the else branch keeps the
            // caller's list reference instead of copying it.
            if( mModels != null ){
                mModels.clear();
                mModels.addAll( models);
            }
            else
                mModels = models;

            notifyDataSetChanged();
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = mInflater.inflate( R.layout.network_type_single_item, parent, false);
        return new NetworkTypeHorizontalViewHolder( view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        ((NetworkTypeHorizontalViewHolder) holder).Bind( mModels.get( position), position);


    }

    @Override
    public int getItemCount() {
        return mModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so all positions report one view type.
        return 0;
    }
}
