/*
 * Feeds a list widget with donation accounts from which the user picks one, like a radio group
 * spread over rows. getView builds or recycles each row, keeping a ViewHolder on the row's tag.
 * Taps on the radio button and on the whole row both go to checkRadioButton, which rewrites the
 * selected flag on every model and asks the widget to redraw. getSelectedAccount reads that flag
 * back, so the selection lives in the models, not in the views.
 */
package com.brivevia.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.BaseResponseModel.DonationAccountResponseModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class DonationAccountAdapter extends BaseAdapter {

    /**
     * Holds a private list of the caller's model references. Replacing the caller's list does not
     * change the rows, but selection flags set here are visible on the shared model objects.
     */
    private final List<DonationAccountResponseModel> mList = new ArrayList<>();

    public DonationAccountAdapter(final List<DonationAccountResponseModel> donationAccounts) {

        if (donationAccounts != null) {
            mList.addAll(donationAccounts);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public DonationAccountResponseModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {

        ViewHolder viewHolder;

        // A null view means no recycled row is available, so a new row is inflated and its holder
        // is stored as the tag. Otherwise the holder from an earlier call is reused.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.donation_account_single_item, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        final DonationAccountResponseModel donationAccountResponseModel = getItem(position);

        // The old listener is removed first because a recycled row still carries the listener for
        // the position it showed before. Without this, setChecked(true) would fire that listener
        // and select the old position.
        viewHolder.radioButton.setOnCheckedChangeListener(null);

        viewHolder.radioButton.setChecked(donationAccountResponseModel.isSelected());
        viewHolder.radioButton.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                checkRadioButton(position);
            }
        });

        // A cache-only load runs first. Only when it fails does onError repeat the request with
        // network access allowed, using the grey colour as both placeholder and error image.
        if (donationAccountResponseModel.getImgUrl() != null && !donationAccountResponseModel.getImgUrl().isEmpty()) {

            Picasso.with(parent.getContext()).load(donationAccountResponseModel.getImgUrl())
                    .networkPolicy(NetworkPolicy.OFFLINE).placeholder(R.color.darkGrey2).into(viewHolder.image,
                    new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError() {
                            Picasso.with(parent.getContext()).load(donationAccountResponseModel.getImgUrl())
                                    .placeholder(R.color.darkGrey2).error(R.color.darkGrey2)
                                    .into(viewHolder.image);
                        }
                    });

        } else {
            // With no URL, any load still pending for this recycled ImageView is cancelled, so it
            // cannot later overwrite the grey fill.
            Picasso.with(parent.getContext()).cancelRequest(viewHolder.image);
            viewHolder.image.setImageResource(R.color.darkGrey2);
        }

        viewHolder.nameTxt.setText(donationAccountResponseModel.getName());

        viewHolder.layout.setOnClickListener(view1 -> checkRadioButton(position));

        return view;
    }

    /**
     * Clears every flag before setting the one at position, so at most one item is selected. For
     * example, with three rows and row 0 selected, tapping row 2 leaves only row 2 flagged, and
     * the redraw unchecks row 0's button.
     */
    private void checkRadioButton(int position) {

        for (DonationAccountResponseModel item : mList) {
            item.setSelected(false);
        }

        mList.get(position).setSelected(true);

        notifyDataSetChanged();
    }

    /**
     * Returns the first model whose flag is set, or null when nothing is picked yet or the list is
     * empty.
     */
    public DonationAccountResponseModel getSelectedAccount() {

        for (DonationAccountResponseModel item : mList) {
            if (item.isSelected()) {
                return item;
            }
        }

        return null;
    }

    static class ViewHolder {

        @BindView(R.id.layout)
        LinearLayoutCompat layout;
        @BindView(R.id.radio_button)
        AppCompatRadioButton radioButton;
        @BindView(R.id.image_card_view)
        CardView imageCardView;
        @BindView(R.id.image)
        AppCompatImageView image;
        @BindView(R.id.name_txt)
        AppCompatTextView nameTxt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
