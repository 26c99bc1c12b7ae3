/*
 * Shows one journal post as a list row. Bind stores the post and fills in the picture, title and
 * creation date. A tap on the row opens the detail screen of the post that was bound last, using
 * its id and title.
 */
package com.brivevia.exchange.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.JournalDetailActivity;
import com.brivevia.exchange.model.ResponseModel.JournalPostResponseModel;
import com.brivevia.exchange.util.Constant;
import com.squareup.picasso.Picasso;

public class JournalHorizontalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.date_txt)
    TextView dateTxt;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.text)
    TextView text;


    Context context = null;

    JournalPostResponseModel journalPostResponseModel;

    @Override
    public void onClick(View view) {
        // This reads the post that Bind stored, so Bind must run before the row can be tapped.
        JournalDetailActivity.start(context, journalPostResponseModel.getId(), journalPostResponseModel.getTitle());
    }


    public JournalHorizontalViewHolder(View view) {
        super(view);
        // The whole row view is the click target, and taps go to onClick above.
        view.setOnClickListener(this);
        ButterKnife.bind(this, view);
        context = view.getContext();
    }

    public void Bind(JournalPostResponseModel journalPostResponseModel) {
        this.journalPostResponseModel = journalPostResponseModel;
        try {
            // An image load failure only clears the picture, so that the title and date below are still set.
            Picasso.with(context).load(journalPostResponseModel.getImageUrl()).into(img);
        } catch (Exception ex) {
            // Cancelling the request stops an earlier load for this recycled view from filling the
            // picture later.
            Picasso.with(context).cancelRequest(img);
            img.setImageDrawable(null);
        }
        text.setText(journalPostResponseModel.getTitle());
        // The creation timestamp is turned into a string and then formatted by the shared Constant
        // helper.
        dateTxt.setText(Constant.timestampToTimeWithOutDot(journalPostResponseModel.getCreatedAt().toString()));
    }
}
