/*
 * Shows one announcement. newInstance stores the model as a Parcelable argument under the key
 * "model", and onCreateView inflates the layout and binds its views. onViewCreated then reads the
 * model back and fills the icon, title, description and detail link, taking Turkish or English
 * text depending on the app language. onDestroyView releases the bindings.
 */
package com.brivevia.exchange.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.ResponseModel.AnnouncementResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.LanguageUtil;
import com.squareup.picasso.Picasso;

public class AnnouncementFragment extends Fragment {

    @BindView(R.id.icon_img)
    AppCompatImageView iconImg;
    @BindView(R.id.title_txt)
    AppCompatTextView titleTxt;
    @BindView(R.id.description_txt)
    AppCompatTextView descriptionTxt;
    @BindView(R.id.detail_txt)
    AppCompatTextView detailTxt;

    private Unbinder unbinder;

    /**
     * Stays null when no arguments or no model were supplied, in which case the views keep their
     * inflated content.
     */
    private AnnouncementResponseModel mModel;

    public AnnouncementFragment() {
        // Required empty public constructor
    }

    public static AnnouncementFragment newInstance(AnnouncementResponseModel mModel) {
        Bundle args = new Bundle();
        args.putParcelable("model", mModel);
        AnnouncementFragment fragment = new AnnouncementFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_announcement, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must be read first, since initViews returns early while mModel is null.
        initArguments();
        initViews();
    }

    private void initArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mModel = arguments.getParcelable("model");
        }
    }

    private void initViews() {
        if (mModel == null) return;
        // The image is only requested when both the image object and its URL exist; the
        // transparent placeholder keeps the slot blank while Picasso loads.
        if (mModel.getContentImg() != null && mModel.getContentImg().getUrl() != null) {
            Picasso.with(getContext()).load(mModel.getContentImg().getUrl())
                    .placeholder(android.R.color.transparent).into(iconImg);
        }
        if (LanguageUtil.isAppTurkish()) {
            titleTxt.setText(mModel.getTitleTR());
            descriptionTxt.setText(mModel.getAnnouncementTR());
        } else {
            titleTxt.setText(mModel.getTitleEN());
            descriptionTxt.setText(mModel.getAnnouncementEN());
        }
        // INVISIBLE rather than GONE keeps the link's space in the layout when the URL is null or
        // empty.
        detailTxt.setVisibility(mModel.getUrl() != null && !mModel.getUrl().isEmpty() ? View.VISIBLE : View.INVISIBLE);
        // This listener replaces the one the binding installed in onCreateView, so a tap opens
        // mModel's URL in a browser.
        detailTxt.setOnClickListener(view -> {
            Constant.openBrowserIntent(getContext(), mModel.getUrl());
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields so the old views can be collected once this view
        // is destroyed.
        if (unbinder != null)
            unbinder.unbind();
    }

    @OnClick(R.id.detail_txt)
    public void onViewClicked() {
    }
}
