/*
 * Shows one research post or press item in a list with an image, title, description and date. Bind
 * keeps the post and an isInPress flag; the flag picks the press image or the thumbnail. onClick
 * uses the same flag to choose where a tap goes. Press items with content and a url open the
 * detail screen in press mode. Press items with no external url show their press image full
 * screen, and the rest open their external link in a browser. Regular "Video" posts whose content
 * embeds a YouTube iframe with a web URL src open that video, and other posts open the normal
 * detail screen.
 */
package com.brivevia.exchange.viewholder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.FullScreenImageActivity;
import com.brivevia.exchange.activity.ResearchPostDetailActivity;
import com.brivevia.exchange.model.ResponseModel.ResearchPostResponseModel;
import com.brivevia.exchange.util.Constant;
import com.squareup.picasso.Picasso;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResearchHorizontalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.date_txt)
    AppCompatTextView dateTxt;
    @BindView(R.id.description_txt)
    AppCompatTextView descriptionTxt;
    @BindView(R.id.title_txt)
    AppCompatTextView titleTxt;

    Context context = null;

    ResearchPostResponseModel researchPostResponseModel;

    @BindView(R.id.img)
    AppCompatImageView img;

    /**
     * Bind sets this together with the post, and it selects both the image source and the click
     * route.
     */
    Boolean isInPress;

    @Override
    public void onClick(View view) {

        // Bind accepts a null post, and in that case a tap has nothing to open.
        if (researchPostResponseModel == null) {
            return;
        }
        if (isInPress)
        {
            if(researchPostResponseModel.getContent() != null && !researchPostResponseModel.getContent().isEmpty() && researchPostResponseModel.getUrl() != null && !researchPostResponseModel.getUrl().isEmpty())
            {
                ResearchPostDetailActivity.start(context,researchPostResponseModel,true);
            }
            else if(researchPostResponseModel.getExternalUrl() == null) {
                if (researchPostResponseModel.getInpressImg() != null) {
                    FullScreenImageActivity.start(context,researchPostResponseModel.getInpressImg().getUrl(),researchPostResponseModel.getTitle());
                }
            }
            else
            {
                Constant.openBrowserIntent(context,researchPostResponseModel.getExternalUrl());
            }
        }
        else
        {
            // Only posts whose category name is exactly "Video" are searched for an embedded
            // player, and the comparison is case sensitive.
            if (researchPostResponseModel.getContent() != null && researchPostResponseModel.getCategory() != null && researchPostResponseModel.getCategory().getName() != null && researchPostResponseModel.getCategory().getName().equals("Video")) {

                String iFrame =  getYoutubeiFrame( researchPostResponseModel.getContent());
                // If no iframe is found, or its src is missing or is not a web URL according to
                // Patterns.WEB_URL, control falls through to the ordinary detail screen.
                if(iFrame != null && iFrame.length() > 0)
                {
                    String url = getUrlFromiFrame(iFrame);
                    if(url != null && Patterns.WEB_URL.matcher(url).matches())
                    {
                        launchYoutube(url);
                        return;
                    }
                }

            }
            ResearchPostDetailActivity.start(context,researchPostResponseModel);
        }
    }

    public void launchYoutube(String url) {
        // Removing the embed prefix leaves the video id, which is appended to the watch address.
        // For example, an embed src ending in "/embed/abc123" becomes a watch address with
        // v=abc123. A src without that prefix is appended whole.
        String replacedUrl = "https://www.youtube.com/watch?v=" + url.replace("https://www.youtube.com/embed/", "");
        Intent newIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(replacedUrl));
        // This is an ACTION_VIEW intent, so whichever installed app handles the link opens the
        // video.
        itemView.getContext().startActivity(newIntent);
    }

    // Search iframe about youtube video with regex
    private String getYoutubeiFrame(String input) {
        String result = null;

        // Define a regular expression pattern to match a YouTube iframe
        String patternString = "<iframe.*?youtube.*?</iframe>";
        // The lazy quantifiers stop at the first closing tag after "youtube". Because "." does not
        // match line breaks without DOTALL, an iframe that spans several lines is not found.
        Pattern pattern = Pattern.compile(patternString);

        // Create a matcher and find the first occurrence
        Matcher matcher = pattern.matcher(input);

        if (matcher.find()) {
            // Extract the matched iframe
            result = matcher.group(0);
            Log.d("REGEX", "Youtube iFrame: " + result);
        }

        return result;
    }

// Extract the first match of URL from the src between the quotes of src
    private String getUrlFromiFrame(String iframe) {
        String result = null;

        // Define a regular expression pattern for matching the URL
        String patternString = "(?<=src=\")[^\"]*";
        // The lookbehind requires src=" just before the match. The result therefore excludes the
        // quote and runs up to the next double quote, and a single-quoted src does not match at
        // all.
        Pattern pattern = Pattern.compile(patternString);

        // Create a matcher and find the first occurrence
        Matcher matcher = pattern.matcher(iframe);

        if (matcher.find()) {
            // Extract the matched URL
            result = matcher.group(0);
            Log.d("REGEX", "Url First Match: " + result);
        }

        return result;
    }

    public ResearchHorizontalViewHolder(View view) {
        super(view);
        view.setOnClickListener(this);
        ButterKnife.bind(this, view);
        context = view.getContext();
    }

    public void Bind(ResearchPostResponseModel researchPostResponseModel,Boolean isInPress) {
        this.researchPostResponseModel = researchPostResponseModel;
        this.isInPress = isInPress;
        // A null post blanks the three texts but leaves any previous picture in the image view.
        if(researchPostResponseModel == null)
        {
            titleTxt.setText("");
            descriptionTxt.setText("");
            dateTxt.setText("");
            return;
        }
        // Image errors are only printed, so the texts below are still set. When no suitable image
        // URL exists, the view keeps whatever picture it showed before.
        try {
            if(isInPress)
            {
                if(researchPostResponseModel.getInpressImg() != null && researchPostResponseModel.getInpressImg().getUrl() != null && !researchPostResponseModel.getInpressImg().getUrl().isEmpty())
                {
                    Picasso.with(context).load(researchPostResponseModel.getInpressImg().getUrl()).into(img);
                }
            }
            else
            {
                if(researchPostResponseModel.getThumbnailImg() != null && researchPostResponseModel.getThumbnailImg().getUrl() != null && !researchPostResponseModel.getThumbnailImg().getUrl().isEmpty())
                {
                    Picasso.with(context).load(researchPostResponseModel.getThumbnailImg().getUrl()).into(img);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        titleTxt.setText(researchPostResponseModel.getTitle());
        descriptionTxt.setText(researchPostResponseModel.getDescription());
        // The creation date string is passed to Constant.formatStringDateWithZ, which turns it
        // into the displayed text.
        dateTxt.setText(Constant.formatStringDateWithZ(researchPostResponseModel.getCreatedAt()));
    }
}
