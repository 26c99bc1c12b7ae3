/*
 * onCreate starts the category request and the press request side by side; each category that
 * comes back starts its own posts request, and each posts or press response stores its list on a
 * category object and calls updateList, which rebuilds the adapter's rows from scratch.
 * mCategories and mInPressCategory are the only state those callbacks share, so the order in which
 * responses arrive changes only how soon rows appear, not the final rows. Failed requests are
 * dropped without a message and leave their row out.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.adapter.ResearchCategoryListAdapter;
import com.brivevia.exchange.api.Research.RestResearch;
import com.brivevia.exchange.databinding.ActivityResearchPostsBinding;
import com.brivevia.exchange.model.ResponseModel.ResearchCategoryResponseModel;
import com.brivevia.exchange.model.ResponseModel.ResearchPostResponseModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All research posts grouped by category: one row per root category with its latest posts in a
 * horizontal list and a "see all" link to the category screen. The press coverage follows as a
 * last row; it gets a negative id, which the adapter shows without the link. Rows appear as each
 * category's posts arrive, in the server's category order; categories without posts are left
 * out.
 */
public class ResearchPostsActivity extends BaseActivity {

    /**
     * Assigned only to the press row that getInPressApiCall builds locally.
     */
    private static final int IN_PRESS_CATEGORY_ID = -1;

    private ActivityResearchPostsBinding binding;
    private ResearchCategoryListAdapter mAdapter;

    /**
     * Holds categories in the order the server returned them; each one's posts are filled in later
     * by its own request, so entries can still have null posts while updateList runs.
     */
    private final List<ResearchCategoryResponseModel> mCategories = new ArrayList<>();
    /**
     * Stays null until the press request returns a non-empty list, so no empty press row is ever
     * added.
     */
    private ResearchCategoryResponseModel mInPressCategory;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ResearchPostsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResearchPostsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.tum_yazilar);

        // The adapter starts empty and is fed only through swapItems in updateList.
        mAdapter = new ResearchCategoryListAdapter(this, new ArrayList<>());
        binding.listview.setAdapter(mAdapter);

        getCategoriesApiCall();
        getInPressApiCall();
    }

    private void getCategoriesApiCall() {
        RestResearch.getClient().getCategories().enqueue(new Callback<List<ResearchCategoryResponseModel>>() {
            @Override
            public void onResponse(Call<List<ResearchCategoryResponseModel>> call, Response<List<ResearchCategoryResponseModel>> response) {
                // isFinishing keeps late responses from touching a closing screen; a null body is
                // handled like no data at all.
                if (isFinishing() || response.body() == null)
                    return;
                // Cleared before refilling so the list matches only the latest response.
                mCategories.clear();
                mCategories.addAll(response.body());
                for (ResearchCategoryResponseModel category : mCategories) {
                    // One request per category, all in flight at once; their responses may come
                    // back in any order.
                    getPostsFromCategoryApiCall(category);
                }
            }

            @Override
            public void onFailure(Call<List<ResearchCategoryResponseModel>> call, Throwable t) {
            }
        });
    }

    private void getPostsFromCategoryApiCall(ResearchCategoryResponseModel category) {
        // A category without a url is never fetched, so it never gets posts and updateList leaves
        // it out.
        if (category == null || category.getUrl() == null)
            return;
        RestResearch.getClient().getPostsFromCategory(category.getUrl()).enqueue(new Callback<List<ResearchPostResponseModel>>() {
            @Override
            public void onResponse(Call<List<ResearchPostResponseModel>> call, Response<List<ResearchPostResponseModel>> response) {
                if (isFinishing() || response.body() == null)
                    return;
                // The posts are stored on the shared category object itself, which is what
                // updateList reads.
                category.setPosts(response.body());
                updateList();
            }

            @Override
            public void onFailure(Call<List<ResearchPostResponseModel>> call, Throwable t) {
            }
        });
    }

    private void getInPressApiCall() {
        RestResearch.getClient().getInPress().enqueue(new Callback<List<ResearchPostResponseModel>>() {
            @Override
            public void onResponse(Call<List<ResearchPostResponseModel>> call, Response<List<ResearchPostResponseModel>> response) {
                // An empty press list is rejected here, while empty category posts are filtered
                // later in updateList.
                if (isFinishing() || response.body() == null || response.body().isEmpty())
                    return;
                mInPressCategory = new ResearchCategoryResponseModel();
                mInPressCategory.setId(IN_PRESS_CATEGORY_ID);
                mInPressCategory.setName(getString(R.string.basinda_biz));
                mInPressCategory.setPosts(response.body());
                updateList();
            }

            @Override
            public void onFailure(Call<List<ResearchPostResponseModel>> call, Throwable t) {
            }
        });
    }

    /**
     * Rebuilds the whole row list on each call, so one call per response is enough. Example: with
     * categories A, B, C where only C's posts and the press list have arrived, rows are [C,
     * press]; when A's posts arrive the next call gives [A, C, press].
     */
    private void updateList() {
        List<ResearchCategoryResponseModel> rows = new ArrayList<>();
        for (ResearchCategoryResponseModel category : mCategories) {
            if (category.getPosts() != null && !category.getPosts().isEmpty())
                rows.add(category);
        }
        if (mInPressCategory != null)
            rows.add(mInPressCategory);
        // A new list is passed each time, so the adapter never holds mCategories itself.
        mAdapter.swapItems(rows);
    }
}
