/*
 * Shows social media accounts as rows, each with a logo, a connect card and a label.
 * onCreateViewHolder inflates a row, and ViewHolder binds its views. onBindViewHolder then colours
 * the card by login state, loads the logo and wires the card's click. Clicks reach the listener
 * only for accounts that are not logged in, so rows that are already connected ignore taps.
 */
package com.brivevia.exchange.adapter.socailMedia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.socialMedia.SocialMediaResponse;
import com.brivevia.exchange.util.interfaces.socialMedia.SocialMediaItemClickListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SocialMediaAdapter extends RecyclerView.Adapter<SocialMediaAdapter.ViewHolder> {

    private List<SocialMediaResponse> mList;
    private SocialMediaItemClickListener mListener;

    /**
     * The list is held by reference, not copied, so changes made to it later show up on the next
     * bind.
     */
    public SocialMediaAdapter(List<SocialMediaResponse> list, SocialMediaItemClickListener listener) {
        if (list != null)
            mList = list;
        if (listener != null)
            mListener = listener;
    }

    @NonNull
    @Override
    public SocialMediaAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_row_social_media, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SocialMediaAdapter.ViewHolder holder, int position) {
        SocialMediaResponse model = mList.get(position);

        // A logged-in row gets the primary-coloured card and shows the username with an @ prefix,
        // so "bob" reads "@bob". An empty or null username sets the label to empty text so that a
        // recycled row does not keep old text. Other rows show the connect text on the connect
        // background.
        if (model.getLogged_in()) {
            holder.cvConnect.setCardBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
            if (model.getUsername() != null && model.getUsername().length() > 0) {
                holder.tvUserName.setText(String.format("@%s", model.getUsername()));
            } else {
                holder.tvUserName.setText("");
            }
        } else {
            holder.cvConnect.setCardBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.connect_button_background));
            holder.tvUserName.setText(holder.itemView.getContext().getText(R.string.connect));
        }

        if (model.getLogo() != null && !model.getLogo().isEmpty()) {
            // Try the offline cache first and fall back to a normal load on a miss
            Picasso.with(holder.itemView.getContext()).load(model.getLogo()).networkPolicy(NetworkPolicy.OFFLINE).placeholder(R.color.darkGrey2).into(holder.imgSocailMedia, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError() {
                    // On a cache miss the logo is requested again without the offline policy, so
                    // it may come from the network; darkGrey2 shows while it loads and if this
                    // load also fails.
                    Picasso.with(holder.itemView.getContext()).load(model.getLogo()).placeholder(R.color.darkGrey2).error(R.color.darkGrey2).into(holder.imgSocailMedia);

                }
            });
        } else {
            // With no logo URL, the image is set to the same grey colour used as the placeholder.
            holder.imgSocailMedia.setImageResource(R.color.darkGrey2);

        }

        // The login check runs when the card is tapped and uses the model captured for this
        // position.
        holder.cvConnect.setOnClickListener(view -> {
            if (!model.getLogged_in())
                mListener.onItemClickListener(model);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgSocailMedia)
        AppCompatImageView imgSocailMedia;
        @BindView(R.id.cvConnect)
        CardView cvConnect;
        @BindView(R.id.tvUserName)
        AppCompatTextView tvUserName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
