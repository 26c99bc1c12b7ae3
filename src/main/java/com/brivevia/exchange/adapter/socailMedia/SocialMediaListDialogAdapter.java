/*
 * Lists connected social media accounts in a dialog, each row with a logo, a username and a
 * disconnect card. onCreateViewHolder inflates the disconnect row, and onBindViewHolder sets the
 * label and the logo. Each tap on the disconnect card sends that row's model to the listener, with
 * no check on the account's state.
 */
package com.brivevia.exchange.adapter.socailMedia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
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

public class SocialMediaListDialogAdapter extends RecyclerView.Adapter<SocialMediaListDialogAdapter.DialogViewHolder> {

    private List<SocialMediaResponse> mList;
    private SocialMediaItemClickListener mListener;

    /**
     * Both arguments are held as given; the list is not copied.
     */
    public SocialMediaListDialogAdapter(List<SocialMediaResponse> list, SocialMediaItemClickListener listener) {
        this.mList = list;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public SocialMediaListDialogAdapter.DialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_row_social_media_disconnect, parent, false);
        return new DialogViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SocialMediaListDialogAdapter.DialogViewHolder holder, int position) {
        SocialMediaResponse model = mList.get(position);

        // A null or empty username sets the label to empty text; otherwise the username gets an @
        // prefix, so "ann" reads "@ann".
        if (model.getUsername() == null || model.getUsername().length() == 0)
            holder.tvUserName.setText("");
        else
            holder.tvUserName.setText(String.format("@%s", model.getUsername()));

        if (model.getLogo() != null && !model.getLogo().isEmpty()) {
            // Try the offline cache first and fall back to a normal load on a miss
            Picasso.with(holder.itemView.getContext()).load(model.getLogo()).networkPolicy(NetworkPolicy.OFFLINE).placeholder(R.color.darkGrey2).into(holder.imgSocailMediaIcon, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError() {
                    // The fallback load drops the offline policy and shows darkGrey2 both while
                    // loading and on failure.
                    Picasso.with(holder.itemView.getContext()).load(model.getLogo()).placeholder(R.color.darkGrey2).error(R.color.darkGrey2).into(holder.imgSocailMediaIcon);

                }
            });
        } else {
            // Cancelling first stops a load started for the earlier row of this recycled holder
            // from replacing the grey colour set next.
            Picasso.with(holder.itemView.getContext()).cancelRequest(holder.imgSocailMediaIcon);
            holder.imgSocailMediaIcon.setImageResource(R.color.darkGrey2);

        }
        // Unlike SocialMediaAdapter, there is no login check, so every tap passes the model on.
        holder.cvDisconnect.setOnClickListener(view -> mListener.onItemClickListener(model));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The name label binds to tvUserNameDialog and the card to cvDisconnect, so
     * item_row_social_media_disconnect must define those ids.
     */
    static class DialogViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgSocailMedia)
        AppCompatImageView imgSocailMediaIcon;
        @BindView(R.id.tvUserNameDialog)
        AppCompatTextView tvUserName;
        @BindView(R.id.cvDisconnect)
        CardView cvDisconnect;

        public DialogViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
