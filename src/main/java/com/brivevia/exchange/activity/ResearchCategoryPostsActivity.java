/*
 * Shows the posts of one research category in a vertical list. start packs the title and the
 * category path into the intent, and onCreate reads them, sets the title and enqueues a Retrofit
 * call. The asynchronous callback creates the adapter on the first data, or hands a later list to
 * the existing adapter. A missing body or an empty list leaves the screen unchanged.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.adapter.ResearchAdapter;
import com.brivevia.exchange.api.Research.RestResearch;
import com.brivevia.exchange.model.ResponseModel.ResearchPostResponseModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResearchCategoryPostsActivity extends BaseActivity {
    /**
     * Intent keys shared by start and initExtras; they must match for the values to arrive.
     */
    private static final String EXTRA_CATEGORY_TITLE = "category_title";
    private static final String EXTRA_CATEGORY_URL = "category_url";
    private String mCategoryTitle;
    private String mCategoryUrl;
    private ResearchAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public static void start(Context context, String categoryTitle, String categoryUrl) {
        Intent intent = new Intent(context, ResearchCategoryPostsActivity.class);
        intent.putExtra(EXTRA_CATEGORY_TITLE, categoryTitle);
        intent.putExtra(EXTRA_CATEGORY_URL, categoryUrl);
        context.startActivity(intent);
    }

    private void initExtras() {
        Intent intent = getIntent();
        // Either value is null when the activity is launched without start, and mCategoryUrl is
        // then passed to the request as is.
        mCategoryTitle = intent.getStringExtra(EXTRA_CATEGORY_TITLE);
        mCategoryUrl = intent.getStringExtra(EXTRA_CATEGORY_URL);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_research_category_posts);
        // Binding comes before getApiCall because the callback's initRecyclerView uses
        // recyclerView.
        ButterKnife.bind(this);

        initExtras();
        setTitle(mCategoryTitle);
        getApiCall();
    }

    private void getApiCall() {
        Call<List<ResearchPostResponseModel>> call = RestResearch.getClient().getPostsFromCategoryBig(mCategoryUrl);
        call.enqueue(new Callback<List<ResearchPostResponseModel>>() {
            @Override
            public void onResponse(Call<List<ResearchPostResponseModel>> call, Response<List<ResearchPostResponseModel>> response) {
                // A null body (Retrofit returns one for a non-success status) or an empty list is
                // ignored, so the list is built only once at least one post arrives.
                if (response.body() != null && response.body().size() > 0) {
                    // The adapter is null only before the first usable response. Later responses
                    // reuse it instead of replacing it.
                    if (adapter == null) {
                        initRecyclerView(response.body());
                    } else {
                        adapter.updateModels(null, response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ResearchPostResponseModel>> call, Throwable t) {

            }
        });
    }

    private void initRecyclerView(List<ResearchPostResponseModel> models) {
        adapter = new ResearchAdapter(null, models, true);
        // The layout manager is set together with the adapter, so the list has neither until data
        // arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }
}
