/*
 * Lays out a research feed as an optional carousel row of news, followed by rows that each hold
 * two posts side by side. The row count, the view type and the post index for each row are all
 * derived from the sizes of two private lists, and updateModels replaces both lists before
 * notifying. NewsHolder drives a scaling carousel with a dot indicator kept in step with the
 * settled item. PostGroupHolder fills each half of a row and loads thumbnails with Picasso. On tap
 * it opens either a YouTube video found in a Video post's content or the post detail screen.
 */
package com.brivevia.exchange.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.ResearchNewsActivity;
import com.brivevia.exchange.activity.ResearchPostDetailActivity;
import com.brivevia.exchange.activity.ResearchPostsActivity;
import com.brivevia.exchange.model.ResponseModel.ResearchPostResponseModel;
import com.brivevia.exchange.util.Constant;
import com.github.thunder413.datetimeutils.DateTimeUtils;
import com.squareup.picasso.Picasso;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The news row exists only when the news list is non-empty, and then only at position 0.
     */
    private static final int TYPE_NEWS = 1;
    private static final int TYPE_POST_GROUP = 2;

    private final List<ResearchPostResponseModel> mNews;
    private final List<ResearchPostResponseModel> mPosts;
    /**
     * When true, post rows hide their category label.
     */
    private final boolean mIsCategoryPosts;

    public ResearchAdapter(List<ResearchPostResponseModel> news, List<ResearchPostResponseModel> posts, boolean isCategoryPosts) {
        if (news != null) {
            mNews = new ArrayList<>(news);
        } else {
            mNews = new ArrayList<>();
        }
        // Unlike news, posts is copied without a null check, so callers must pass a list.
        mPosts = new ArrayList<>(posts);
        mIsCategoryPosts = isCategoryPosts;
    }

    /**
     * Both arguments must be non-null. The lists are cleared and refilled in place.
     */
    public void updateModels(List<ResearchPostResponseModel> news, List<ResearchPostResponseModel> posts) {
        mNews.clear();
        mNews.addAll(news);
        mPosts.clear();
        mPosts.addAll(posts);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NEWS) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.research_news_item, parent, false);
            return new NewsHolder(v);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.research_post_group, parent, false);
            return new PostGroupHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItemViewType chooses the branch, so both methods must agree on whether row 0 is news.
        switch (getItemViewType(position)) {
            case TYPE_NEWS:
                ((NewsHolder) holder).bind(mNews);
                break;
            case TYPE_POST_GROUP:
                PostGroupHolder postGroupHolder = (PostGroupHolder) holder;
                // Each group row shows two posts; the news row, when present, comes first.
                int startIndexInPosts = 2 * (mNews.size() > 0 ? position - 1 : position);

                // Worked example: with news and 5 posts, row 3 starts at 2 * (3 - 1) = 4.
                ResearchPostResponseModel leftModel = mPosts.get(startIndexInPosts);
                // The right slot is null only when the start is the last index, which happens on
                // the final row of an odd post count. In the example, 4 + 1 > 4 gives null.
                ResearchPostResponseModel rightModel = startIndexInPosts + 1 > mPosts.size() - 1 ?
                        null : mPosts.get(startIndexInPosts + 1);
                postGroupHolder.bind(leftModel, rightModel, mIsCategoryPosts);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mNews.size() > 0 && position == 0 ? TYPE_NEWS : TYPE_POST_GROUP;
    }

    @Override
    public int getItemCount() {
        // One row for news when present, plus the posts halved and rounded up. News with 5 posts
        // gives 1 + 2 + 1 = 4 rows; no news and 0 posts gives 0.
        int size = mNews.size() > 0 ? 1 : 0;

        return mPosts.size() % 2 == 0 ?
                size + (mPosts.size() / 2) : size + (mPosts.size() / 2) +1;
    }

    /**
     * Holds the news carousel and its dots. The adapter survives rebinding, so the carousel is set
     * up only once per holder.
     */
    static class NewsHolder extends RecyclerView.ViewHolder {

        private final DiscreteScrollView discreteScrollView;
        private final LinearLayoutCompat dotIndicator;
        private ResearchNewsAdapter adapter;
        private List<View> dots;

        public NewsHolder(View itemView) {
            super(itemView);

            discreteScrollView = itemView.findViewById(R.id.resources_news_discrete_scroll_view);
            dotIndicator = itemView.findViewById(R.id.dot_indicator);
            AppCompatTextView seeAllNewsTxt = itemView.findViewById(R.id.see_all_news_txt);
            AppCompatTextView seeAllPostsTxt = itemView.findViewById(R.id.see_all_posts_txt);

            seeAllNewsTxt.setOnClickListener(view -> ResearchNewsActivity.start(itemView.getContext()));
            seeAllPostsTxt.setOnClickListener(view -> ResearchPostsActivity.start(itemView.getContext()));
        }

        /**
         * The first bind builds the carousel and dots. Later binds reuse the first adapter,
         * rebuild the dots for the new count, and reset the selection to item 0.
         */
        private void bind(List<ResearchPostResponseModel> models){
            if (adapter == null){
                initDiscreteScrollView(models);
                initDotIndicator(itemView.getContext(), models.size());
            }else {
                adapter.updateModel(models);
                discreteScrollView.scrollToPosition(0);
                initDotIndicator(itemView.getContext(), models.size());
            }
        }

        private void initDiscreteScrollView(List<ResearchPostResponseModel> models){
            adapter = new ResearchNewsAdapter(models, false);
            // The centred item is drawn at full size, and items away from the centre shrink toward
            // 80%, each scaled around its own centre.
            discreteScrollView.setItemTransformer(new ScaleTransformer.Builder()
                    .setMaxScale(1.0f)
                    .setMinScale(0.80f)
                    .setPivotX(Pivot.X.CENTER)
                    .setPivotY(Pivot.Y.CENTER)
                    .build());
            discreteScrollView.setAdapter(adapter);
            // Only scroll end is handled, so the highlighted dot moves once the carousel settles,
            // not during a drag.
            discreteScrollView.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
                @Override
                public void onScrollStart(RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {

                }

                @Override
                public void onScrollEnd(RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
                    configDotViews(adapterPosition);
                }

                @Override
                public void onScroll(float scrollPosition, int currentPosition, int newPosition, RecyclerView.ViewHolder currentHolder, RecyclerView.ViewHolder newCurrent) {

                }
            });
        }

        /**
         * Clearing first lets this run on every bind without piling up dots; a size of 0 leaves
         * the indicator empty.
         */
        private void initDotIndicator(Context ctx, int size){
            dotIndicator.removeAllViews();

            // 4 and 2 are dp values passed through Constant.convertDpToPixel. Each dot is square
            // with a start margin, and one params object is reused for every dot.
            int dotSize = (int) Constant.convertDpToPixel(4, ctx);
            int margin = (int) Constant.convertDpToPixel(2, ctx);

            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(dotSize, dotSize);
            params.setMarginStart(margin);

            dots = new ArrayList<>();

            for (int i = 0; i < size; i++) {
                View dot = new View(ctx);
                if (i == 0){
                    dot.setBackgroundResource(R.drawable.bg_oval_white);
                }else {
                    dot.setBackgroundResource(R.drawable.bg_oval_white_30);
                }
                dotIndicator.addView(dot, params);
                dots.add(dot);
            }
        }

        /**
         * Highlights only the dot at the settled position and dims the rest; a position outside
         * the list leaves all dots dimmed. It relies on dots built by initDotIndicator.
         */
        private void configDotViews(int position){
            for (int j = 0; j < dots.size(); j++) {
                View dv = dots.get(j);
                if (j == position){
                    dv.setBackgroundResource(R.drawable.bg_oval_white);
                }else {
                    dv.setBackgroundResource(R.drawable.bg_oval_white_30);
                }
            }
        }
    }

    static class PostGroupHolder extends RecyclerView.ViewHolder {
        private LinearLayoutCompat postLeft;
        private LinearLayoutCompat postRight;

        public PostGroupHolder(View itemView) {
            super(itemView);

            postLeft = itemView.findViewById(R.id.post_left);
            postRight = itemView.findViewById(R.id.post_right);
        }

        public void bind(ResearchPostResponseModel leftModel, ResearchPostResponseModel rightModel, boolean isCategoryPosts) {
            bindPost(postLeft, leftModel, isCategoryPosts);
            // The right half is hidden for a null model and shown again otherwise, so a recycled
            // row that lost its second post stops showing it.
            postRight.setVisibility(rightModel == null ? View.GONE : View.VISIBLE);
            if (rightModel != null) {
                bindPost(postRight, rightModel, isCategoryPosts);
            }
        }

        private void bindPost(LinearLayoutCompat post, ResearchPostResponseModel model, boolean isCategoryPosts) {
            AppCompatImageView img = post.findViewById(R.id.img);
            AppCompatTextView category = post.findViewById(R.id.post_category_txt);
            AppCompatTextView title = post.findViewById(R.id.title_txt);
            AppCompatTextView body = post.findViewById(R.id.description_txt);
            AppCompatTextView date = post.findViewById(R.id.date_txt);
            CardView cardView = post.findViewById(R.id.post_card);

            if (model.getThumbnailImg() != null && model.getThumbnailImg().getUrl() != null) {
                Picasso.with(itemView.getContext()).load(model.getThumbnailImg().getUrl())
                        .placeholder(R.color.grey).error(R.color.grey).into(img);
            } else {
                // Cancelling the pending load and clearing the image keeps a recycled view from
                // showing, or later receiving, the previous post's thumbnail.
                Picasso.with(itemView.getContext()).cancelRequest(img);
                img.setImageDrawable(null);
            }

            // Outside category listings, getCategory() is read without a null check, so each post
            // needs a category there.
            if(isCategoryPosts)
                category.setVisibility(View.GONE);
            else {
                category.setVisibility(View.VISIBLE);
                category.setText(model.getCategory().getName());
            }

            title.setText(model.getTitle());
            body.setText(model.getDescription());
            // DateTimeUtils.formatDate turns the content date string into a Date, which is shown
            // as a two-digit day, a two-digit month and a four-digit year joined by dots.
            date.setText(new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(DateTimeUtils.formatDate(model.getContentDate())));

            cardView.setOnClickListener(view -> {

                // The video path needs a category named exactly Video, content holding a YouTube
                // iframe, and a src that Patterns.WEB_URL accepts. Any failed step falls through
                // to the detail screen, and the return keeps a launched video from also opening
                // it.
                if (model.getContent() != null && model.getCategory() != null && model.getCategory().getName() != null && model.getCategory().getName().equals("Video")) {
                    String youtubeIFrame = getYoutubeiFrame(model.getContent());
                    if (youtubeIFrame != null && youtubeIFrame.length() > 0) {
                        String videoUrl = getUrlFromiFrame(youtubeIFrame);
                        if (videoUrl != null && Patterns.WEB_URL.matcher(videoUrl).matches()) {
                            launchYoutube(videoUrl);
                            return;
                        }
                    }
                }
                ResearchPostDetailActivity.start(itemView.getContext(), model);

            });
        }

        public void launchYoutube(String url) {
            // Drops the embed prefix and appends what remains to the watch prefix, so an embed src
            // ending in abc123 becomes a watch address with v=abc123. A src of any other form is
            // appended whole.
            String watchUrl = "https://www.youtube.com/watch?v=" + url.replace("https://www.youtube.com/embed/", "");
            // ACTION_VIEW lets the system choose whichever installed app handles the address.
            Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(watchUrl));
            itemView.getContext().startActivity(appIntent);
        }

        private String getYoutubeiFrame(String content) {
            // Finds the first lazy run from <iframe through a youtube mention to the next
            // </iframe>. Because . does not match line breaks here, an iframe split across lines
            // is not found, and null is returned.
            Pattern MY_PATTERN = Pattern.compile("<iframe.*?youtube.*?</iframe>");
            Matcher matcher = MY_PATTERN.matcher(content);
            if (matcher.find()) {
                String youtubeIFrame = matcher.group(0);
                Log.d("REGEX", "Youtube iFrame: " + youtubeIFrame);

                return youtubeIFrame;
            }

            return null;
        }

        private String getUrlFromiFrame(String iframe) {
            // The lookbehind starts just after the first src=" and takes everything up to the next
            // double quote. A single-quoted src matches nothing and yields null.
            Pattern MY_PATTERN = Pattern.compile("(?<=src=\")[^\"]*");
            Matcher matcher2 = MY_PATTERN.matcher(iframe);
            if (matcher2.find()) {
                String firstStageMatch = matcher2.group(0);
                Log.d("REGEX", "Url First Match: " + matcher2.group(0));

                return firstStageMatch;
            }

            return null;
        }
    }
}
