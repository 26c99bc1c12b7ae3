/*
 * Supplies a fixed list of eight task rows to a RecyclerView. Each row is inflated from the task
 * row layout, and its views are bound through the holder. Every row's "make now" text forwards
 * taps to the single listener passed to the constructor, and the listener receives no position or
 * item data.
 */
package com.brivevia.exchange.adapter.socailMedia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.util.interfaces.socialMedia.SocialMediaTaskItemClickListener;

public class SocialMediaTaskAdapter extends RecyclerView.Adapter<SocialMediaTaskAdapter.TasksViewHolder> {
    private SocialMediaTaskItemClickListener mListener;


    public SocialMediaTaskAdapter(SocialMediaTaskItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public TasksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_social_media_tasks, parent, false);
        return new TasksViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TasksViewHolder holder, int position) {

        // Position 7 is the last of the eight rows that getItemCount reports, so only the final
        // row shows its bottom line. The else branch is needed because a recycled holder keeps
        // whatever visibility it was given for an earlier position.
        if (position == 7){
            holder.btmLine.setVisibility(View.VISIBLE);
        }else {
            holder.btmLine.setVisibility(View.GONE);
        }

        // A fresh lambda is set on every bind, replacing the listener left on a recycled holder.
        holder.tvMakeNow.setOnClickListener(view -> mListener.onItemClickListener());

    }

    @Override
    public int getItemCount() {
        return 8;
    }

    static class TasksViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.btmLine)
        View btmLine;
        @BindView(R.id.tvMakeNow)
        AppCompatTextView tvMakeNow;

        public TasksViewHolder(View itemView) {
            super(itemView);

            // Fills btmLine and tvMakeNow from itemView, so both are non-null before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
