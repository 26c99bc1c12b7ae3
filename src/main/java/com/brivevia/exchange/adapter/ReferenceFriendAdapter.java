/*
 * Lists referred friends with alternating row backgrounds, the friend's email, a localized
 * coloured status, and either a poke icon or a poked label. Items are copied into an internal list
 * at construction and replaced by swapItems, which notifies the widget to redraw. A tap on the
 * poke icon passes that row's Friend to the ReferenceFriendAdapterListener given at construction.
 */
package com.brivevia.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.ResponseModel.ReferenceCodeDetailResponseModel;
import com.brivevia.exchange.util.interfaces.ReferenceFriendAdapterListener;

import java.util.ArrayList;
import java.util.List;

public class ReferenceFriendAdapter extends BaseAdapter {
    private final List<ReferenceCodeDetailResponseModel.Friend> mList = new ArrayList<>();
    private final ReferenceFriendAdapterListener mListener;


    /**
     * A null list starts the adapter empty.
     */
    public ReferenceFriendAdapter(List<ReferenceCodeDetailResponseModel.Friend> list, ReferenceFriendAdapterListener listener) {
        if (list != null) {
            mList.addAll(list);
        }
        mListener = listener;

    }

    public void swapItems(List<ReferenceCodeDetailResponseModel.Friend> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            // The inflater comes from parent's context, because the adapter keeps no Context of
            // its own.
            LayoutInflater inflater = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.reference_friend_single_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final ReferenceCodeDetailResponseModel.Friend data = mList.get(position);
        // Even positions get grey and odd ones darkGrey2, so rows 0, 2 and 4 are grey. The colour
        // follows position, so it shifts when items are inserted or removed.
        if (position % 2 == 0) {
            viewHolder.layout.setBackgroundColor(parent.getResources().getColor(R.color.grey));
        } else {
            viewHolder.layout.setBackgroundColor(parent.getResources().getColor(R.color.darkGrey2));
        }

        // The poke icon shows only for a friend who is "passive" and not yet poked. If status or
        // poked is null, both views are hidden.
        if (data.getStatus() != null && data.isPoked() != null) {
            // Any other combination, such as an active friend or one already poked, shows the
            // poked label instead.
            if (!data.isPoked() && data.getStatus().equals("passive")) {
                viewHolder.ivPoke.setVisibility(View.VISIBLE);
                viewHolder.tvPoked.setVisibility(View.GONE);
            } else {
                viewHolder.ivPoke.setVisibility(View.GONE);
                viewHolder.tvPoked.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.ivPoke.setVisibility(View.GONE);
            viewHolder.tvPoked.setVisibility(View.GONE);
        }

        viewHolder.tvAccountID.setText(data.getEmail());
        if (data.getStatus() != null) {
            // Matches are exact and case-sensitive: "active" uses buyColor and "passive" uses
            // sellColor. Other non-empty values are split below.
            if (data.getStatus().equals("active")) {
                viewHolder.tvStatus.setText(R.string.active);
                viewHolder.tvStatus.setTextColor(parent.getResources().getColor(R.color.buyColor));
            } else if (data.getStatus().equals("passive")) {
                viewHolder.tvStatus.setText(R.string.passive);
                viewHolder.tvStatus.setTextColor(parent.getResources().getColor(R.color.sellColor));
            } else {
                if (data.getStatus().length() != 0) {
                    // Status is expected as "<state>_<days>"
                    String statusParts[] = data.getStatus().split("_");
                    // For example, "passive_12" splits into "passive" and "12" and shows the
                    // passive_days string with 12 in sellColor. A value with no underscore, or
                    // with nothing after it such as "passive_", clears the text and sets the
                    // colour to white, because split drops trailing empty parts.
                    if (statusParts.length > 1 && statusParts[1].length() != 0) {
                        viewHolder.tvStatus.setTextColor(ContextCompat.getColor(viewHolder.tvStatus.getContext(), R.color.sellColor));
                        viewHolder.tvStatus.setText(viewHolder.tvStatus.getContext().getString(R.string.passive_days, statusParts[1]));
                    }else{
                        viewHolder.tvStatus.setTextColor(ContextCompat.getColor(viewHolder.tvStatus.getContext(), R.color.white));
                        viewHolder.tvStatus.setText("");
                    }
                } else {
                    viewHolder.tvStatus.setText("");
                }
            }
        } else {
            viewHolder.tvStatus.setText("");
        }


        // data is captured on each bind, so the listener reports the Friend shown in this row when
        // it was last bound.
        viewHolder.ivPoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onPokeClicked(data);
            }
        });

        return convertView;
    }


    static class ViewHolder {

        @BindView(R.id.tvAccountID)
        AppCompatTextView tvAccountID;
        @BindView(R.id.tvStatus)
        AppCompatTextView tvStatus;
        @BindView(R.id.tvPoked)
        AppCompatTextView tvPoked;
        @BindView(R.id.ivPoke)
        AppCompatImageView ivPoke;
        @BindView(R.id.layout)
        LinearLayoutCompat layout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
