/*
 * Shows one journal post fetched from the journal API by id. start packs the id and title into the
 * intent. onCreate shows the title, rejects a missing id, then calls getPostDetailApiCall. That
 * call's success callback fills in the title, image and HTML body, and its failure callback shows
 * an error dialog. A loading dialog covers the request and is dismissed in either callback.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.api.BaseCallBackJournal;
import com.brivevia.exchange.api.RestJournal;
import com.brivevia.exchange.databinding.ActivityJournalDetailBinding;
import com.brivevia.exchange.model.ResponseModel.PostDetailResponseModel;
import com.brivevia.exchange.util.Constant;
import com.squareup.picasso.Picasso;

/**
 * One journal post: its image, title and HTML content, loaded by id from the journal server. The
 * title passed in is shown at once, so the screen is labelled before the detail arrives.
 */
public class JournalDetailActivity extends BaseActivity {

    private static final String ARG_ID = "id";
    private static final String ARG_TITLE = "title";

    private ActivityJournalDetailBinding binding;
    private Integer mPostId;

    /**
     * A null id is sent as -1, which onCreate treats as no post and so closes the screen.
     */
    public static void start(Context context, Integer id, String title) {
        Intent starter = new Intent(context, JournalDetailActivity.class);
        starter.putExtra(ARG_ID, id == null ? -1 : id);
        starter.putExtra(ARG_TITLE, title);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJournalDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String title = getIntent().getStringExtra(ARG_TITLE);
        setTitle(title != null ? title : "");
        binding.titleTxt.setText(title);

        // JavaScript stays off, so the post HTML is rendered without running scripts.
        binding.webview.getSettings().setJavaScriptEnabled(false);

        // getIntExtra also returns -1 when the extra is absent, so any negative id ends the
        // activity before a request is made.
        mPostId = getIntent().getIntExtra(ARG_ID, -1);
        if (mPostId < 0) {
            finish();
            return;
        }
        getPostDetailApiCall();
    }

    private void getPostDetailApiCall() {
        Constant.showLoadingDialog(this);
        RestJournal.getClient().getPostDetail(mPostId).enqueue(new BaseCallBackJournal<PostDetailResponseModel>() {
            @Override
            protected void onSuccess(PostDetailResponseModel response) {
                if (isFinishing())
                    return;
                Constant.dissmisLoadingDialog();
                // A successful call with no body is shown as a generic error rather than as an
                // empty page.
                if (response == null) {
                    Constant.showExceptionDialog(JournalDetailActivity.this, getString(R.string.bir_sorun_olustu));
                    return;
                }

                // A server title replaces the one passed in; a null server title keeps the passed
                // one.
                if (response.getTitle() != null) {
                    binding.titleTxt.setText(response.getTitle());
                    setTitle(response.getTitle());
                }

                // Without an image URL the image view is hidden, so no grey box is left behind;
                // Picasso shows grey while loading and on error.
                if (response.getImageUrl() != null && !response.getImageUrl().isEmpty()) {
                    binding.img.setVisibility(View.VISIBLE);
                    Picasso.with(JournalDetailActivity.this)
                            .load(response.getImageUrl())
                            .placeholder(R.color.grey)
                            .error(R.color.grey)
                            .into(binding.img);
                } else {
                    binding.img.setVisibility(View.GONE);
                }

                // The HTML is loaded with an empty base URL and an empty history URL; null content
                // leaves the web view blank.
                if (response.getContent() != null)
                    binding.webview.loadDataWithBaseURL("", response.getContent(), "text/html", "UTF-8", "");
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                if (isFinishing())
                    return;
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(JournalDetailActivity.this, message);
            }
        });
    }
}
