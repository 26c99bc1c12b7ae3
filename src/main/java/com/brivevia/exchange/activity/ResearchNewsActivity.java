/*
 * Loads news posts into a vertical list and chooses the request by whether a coin code was put in
 * the intent. The two start overloads differ only in that extra. onCreate binds the views, sets a
 * fixed title and enqueues the call. The callback builds the adapter on the first non-empty result
 * and updates it afterwards.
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
import com.brivevia.exchange.adapter.ResearchNewsAdapter;
import com.brivevia.exchange.api.Research.RestResearch;
import com.brivevia.exchange.model.ResponseModel.ResearchPostResponseModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the news feed, or only the news of one coin when started with its code. Same
 * fetch-then-bind flow as the category screen.
 */
public class ResearchNewsActivity extends BaseActivity {
    private ResearchNewsAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * This extra is absent when the no-argument start is used, and that absence selects the full
     * feed below.
     */
    private static final String EXTRA_COIN = "coin";

    public static void start(Context context) {
        context.startActivity(new Intent(context, ResearchNewsActivity.class));
    }

    public static void start(Context context, String coin) {
        context.startActivity(new Intent(context, ResearchNewsActivity.class).putExtra(EXTRA_COIN, coin));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_research_news);
        ButterKnife.bind(this);

        setTitle(R.string.haber_akisi);
        getAllNewsApiCall();
    }

    private void getAllNewsApiCall() {
        String coin = getIntent().getStringExtra(EXTRA_COIN);
        // Example: start(context, "ABC") puts the extra, so coin is non-null and the coin request
        // is built with "ABC" and 40. start(context) leaves coin null, so getAllNews is used.
        Call<List<ResearchPostResponseModel>> call = coin == null ? RestResearch.getClient().getAllNews() : RestResearch.getClient().getSpesificCoinNews(coin, 40);
        call.enqueue(new Callback<List<ResearchPostResponseModel>>() {
            @Override
            public void onResponse(Call<List<ResearchPostResponseModel>> call, Response<List<ResearchPostResponseModel>> response) {
                // A null body and an empty list both skip the two branches, so an unusable fetch
                // keeps whatever list is already on screen.
                if (response.body() != null && response.body().size() > 0) {
                    if (adapter == null) {
                        initRecyclerView(response.body());
                    } else {
                        // Unlike the category screen's adapter, this one is updated with the list
                        // alone.
                        adapter.updateModel(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ResearchPostResponseModel>> call, Throwable t) {

            }
        });
    }

    private void initRecyclerView(List<ResearchPostResponseModel> models) {
        // Created once; the recycler view gets its layout manager together with the adapter.
        adapter = new ResearchNewsAdapter(models, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }
}
