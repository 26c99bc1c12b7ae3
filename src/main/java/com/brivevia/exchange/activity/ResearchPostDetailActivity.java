/*
 * Displays one research post, taken from a serialized model in the intent, in either normal or
 * press mode. onCreate binds the views, reads the extras, and then fills the title, the header
 * image and the Markdown body. Outside press mode it also logs an open event when the post has a
 * category path and an id. For posts in the Podcast category, Spotify iframes are cut from the
 * Markdown and a button is shown that opens the episode page. The share action joins a base path,
 * chosen by the mode, with the post's own path.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.ResponseModel.ResearchPostResponseModel;
import com.brivevia.exchange.obsalio.ObsalioEvents;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.StaticLinkManager;
import com.mukesh.MarkdownView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResearchPostDetailActivity extends AppCompatActivity {
    private static final String EXTRA_MODEL = "model";
    private static final String EXTRA_IS_IN_PRESS = "is_in_press";
    @BindView(R.id.back_img)
    AppCompatImageView backImg;
    @BindView(R.id.img)
    AppCompatImageView img;
    @BindView(R.id.title_txt)
    AppCompatTextView titleTxt;
    @BindView(R.id.markdown_view)
    MarkdownView markdownView;
    @BindView(R.id.share_image)
    AppCompatImageView shareImage;
    private ResearchPostResponseModel mModel;
    /**
     * Press mode switches the image to the press image, changes the share base path and suppresses
     * the open event.
     */
    private boolean mIsInPress = false;

    public static void start(Context context, ResearchPostResponseModel model) {
        start(context, model, false);
    }

    public static void start(Context context, ResearchPostResponseModel model, boolean isInPress) {
        Intent intent = new Intent(context, ResearchPostDetailActivity.class);
        intent.putExtra(EXTRA_MODEL, model);
        intent.putExtra(EXTRA_IS_IN_PRESS, isInPress);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_research_post_detail);
        ButterKnife.bind(this);
        initExtras();
        initViews();
        // The event is sent only in normal mode, and only when the model, a non-empty category URL
        // and the id are all present. Any missing part skips logging.
        if (!mIsInPress &&
                mModel != null &&
                mModel.getCategory() != null &&
                mModel.getCategory().getUrl() != null &&
                !mModel.getCategory().getUrl().isEmpty() && mModel.getId() != null){

            ObsalioEvents.setResearchPostDetailOpened(
                    mModel.getCategory().getUrl(),
                    mModel.getId().toString(),
                    mModel.getTitle()
                    );
        }

    }

    private void initExtras() {
        Intent intent = getIntent();
        this.mModel = (ResearchPostResponseModel) intent.getSerializableExtra(EXTRA_MODEL);
        this.mIsInPress = intent.getBooleanExtra(EXTRA_IS_IN_PRESS, false);
    }

    private void initViews() {
        if (mModel == null) return;

        titleTxt.setText(mModel.getTitle());
        boolean hideImage = false;
        // The image is hidden in three cases: normal mode with a category URL containing the fixed
        // substring, press mode with no usable press image URL, and normal mode with no usable
        // thumbnail URL.
        if (!mIsInPress && mModel.getCategory() != null && mModel.getCategory().getUrl() != null && mModel.getCategory().getUrl().contains("haber-akisi")) {
            hideImage = true;
        }

        if (mIsInPress && (mModel.getInpressImg() == null || mModel.getInpressImg().getUrl() == null || mModel.getInpressImg().getUrl().isEmpty())) {
            hideImage = true;
        }

        if ((!mIsInPress && (mModel.getThumbnailImg() == null || mModel.getThumbnailImg().getUrl() == null || mModel.getThumbnailImg().getUrl().isEmpty()))
                || hideImage) {
            img.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.VISIBLE);
            // The checks above ensure that the chosen image and its URL are non-null here.
            // Example: in press mode with a non-empty press image URL, that URL loads even if the
            // thumbnail is missing.
            String imgUrl = (mIsInPress) ? mModel.getInpressImg().getUrl() : mModel.getThumbnailImg().getUrl();
            Picasso.with(this).load(imgUrl).placeholder(R.color.grey).error(R.color.grey).into(img);
            img.setOnClickListener(view -> FullScreenImageActivity.start(this, imgUrl, mModel.getTitle()));
        }

        markdownView.setMarkDownText(getMarkDownText());
        markdownView.setOpenUrlInBrowser(true);
    }

    private String getMarkDownText() {
        String content;

        // Only posts whose trimmed category name is exactly Podcast are altered. Every other post
        // returns its content unchanged.
        if (mModel.getCategory() != null) {
            content = mModel.getContent();
            String categoryName = mModel.getCategory().getName().trim();

            if ("Podcast".equals(categoryName) && content != null) {
                List<String> spotifyiFrameList = getSpotifyiFrameList(mModel.getContent());
                for (String iFrame : spotifyiFrameList) {
                    String url = getUrlFromiFrame(iFrame);
                    // An iframe is removed only when its src is a valid web URL; others stay in
                    // the Markdown. If several qualify, each call replaces the button's listener,
                    // so the button opens the last one.
                    if (url != null && Patterns.WEB_URL.matcher(url).matches()) {
                        content = content.replace(iFrame, "");
                        addSpotifyButton(url);
                    }
                }
            }
        } else {
            content = mModel.getContent();
        }

        return content;
    }

    private List<String> getSpotifyiFrameList(String content) {
        // The pattern is non-greedy and stops at the first closing tag after the word spotify.
        // Without DOTALL the dot does not cross line breaks, so an iframe written over several
        // lines is not found.
        String iframeRegex = "<iframe.*?spotify.*?</iframe>";
        Matcher matcher = Pattern.compile(iframeRegex).matcher(content);
        List<String> list = new ArrayList<>();

        while (matcher.find()) {
            String match = matcher.group(0);
            Log.d("REGEX", "Spotify iFrame: " + match);
            list.add(match);
        }

        return list;
    }

    private String getUrlFromiFrame(String iFrame) {
        // The lookbehind requires src=" immediately before the match, and the match runs up to the
        // next double quote. Only the first src is returned; for example, src="A" yields A.
        String regex = "(?<=src=\")[^\"]*";
        Matcher matcher = Pattern.compile(regex).matcher(iFrame);

        if (matcher.find()) {
            String match = matcher.group(0);
            Log.d("REGEX", "Url First Match: " + match);
            return match;
        } else {
            return null;
        }
    }

    private void addSpotifyButton(String url){
        // The button is looked up directly rather than bound, and it becomes visible only when a
        // qualifying iframe is found.
        AppCompatButton spotifyButton = findViewById(R.id.spotify_btn);
        spotifyButton.setVisibility(View.VISIBLE);
        spotifyButton.setOnClickListener(view -> launchSpotify(url));
    }

    public void launchSpotify(String url) {
        // Turns the embed URL into the episode page URL by removing the embed prefix and
        // prepending the episode path. Example: an embed URL ending in episode/abc becomes the
        // page URL ending in episode/abc.
        String episodeId = url.replace("https://open.spotify.com/embed-podcast/episode/", "");
        String episodeUrl = "https://open.spotify.com/episode/" + episodeId;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(episodeUrl));
        startActivity(intent);
    }

    @OnClick(R.id.back_img)
    public void onBackImgClicked() {
        finish();
    }

    @OnClick(R.id.share_image)
    public void onShareImageClicked() {
        if (mModel != null) {
            // In press mode the press base path is prefixed to mModel.getUrl(); otherwise the post
            // base path is used. Nothing is shared when there is no model.
            String url = ((mIsInPress) ? StaticLinkManager.getResearchPressBasePath() : StaticLinkManager.getResearchPostBasePath()) + mModel.getUrl();
            Constant.shareTextUrl(this, url);
        }
    }
}
