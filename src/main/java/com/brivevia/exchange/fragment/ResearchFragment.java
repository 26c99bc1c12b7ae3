/*
 * Shows research posts in a pull-to-refresh RecyclerView, loaded by a two-step chain: news posts
 * first, then, only when news came back non-empty, the other recent posts. Both lists are kept in
 * fields and handed together to a single ResearchAdapter, which is created once and later updated.
 * Because the lists and adapter outlive the view, a re-created view rebuilds its adapter from the
 * cached lists. setData starts the chain only when nothing has been loaded yet, and a swipe always
 * restarts it.
 */
package com.brivevia.exchange.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.adapter.ResearchAdapter;
import com.brivevia.exchange.api.Research.RestResearch;
import com.brivevia.exchange.model.ResponseModel.ResearchPostResponseModel;
import com.brivevia.exchange.obsalio.ObsalioEvents;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResearchFragment extends Fragment {

    View rootView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;


    Unbinder unbinder;
    private ResearchAdapter adapter;
    /**
     * These lists are refilled in place by the callbacks, and they survive onDestroyView so a new
     * view can show them again.
     */
    List<ResearchPostResponseModel> newsListGlobal = new ArrayList<>();
    List<ResearchPostResponseModel> lastPostsGlobal = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_research, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // A non-null adapter means data was loaded for an earlier view; onDestroyView does not
        // clear it, so the cached lists are bound to the new RecyclerView.
        if (adapter != null) {
            initRecyclerView(newsListGlobal, lastPostsGlobal);
        }
        swipeRefreshLayout.setOnRefreshListener(this::getLastAddedNewsApiCall);
        return rootView;
    }


    /**
     * Second step of the chain. It receives the news list from the first step, so both lists
     * always reach the adapter together.
     */
    private void getLastAddedPostsApiCall(List<ResearchPostResponseModel> newsList) {
        RestResearch.getClient().getLastAddedPostsWithoutNews().enqueue(new Callback<List<ResearchPostResponseModel>>() {
            @Override
            public void onResponse(Call<List<ResearchPostResponseModel>> call, Response<List<ResearchPostResponseModel>> response) {
                // swipeRefreshLayout is null once the view is unbound, so a late response is
                // ignored entirely.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                    // A null or empty body leaves the previous lists and adapter untouched.
                    if (response.body() != null && !response.body().isEmpty()) {
                        if (lastPostsGlobal == null) {
                            lastPostsGlobal = new ArrayList<>();
                        } else {
                            lastPostsGlobal.clear();
                            lastPostsGlobal.addAll(response.body());
                        }

                        // The first non-empty result creates the adapter. Later results pass both
                        // lists to updateModels.
                        if (adapter == null) {
                            initRecyclerView(newsList, lastPostsGlobal);
                        } else {
                            adapter.updateModels(newsList, lastPostsGlobal);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ResearchPostResponseModel>> call, Throwable t) {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }


    private void getLastAddedNewsApiCall() {
        // The spinner is shown here and turned off on every end of the chain: empty news, either
        // call failing, or the second call responding.
        swipeRefreshLayout.setRefreshing(true);

        //obsalio
        ObsalioEvents.setResearchTabOpened();

        RestResearch.getClient().getLastAddedNewsPost().enqueue(new Callback<List<ResearchPostResponseModel>>() {
            @Override
            public void onResponse(Call<List<ResearchPostResponseModel>> call, Response<List<ResearchPostResponseModel>> response) {

                // Empty or null news ends the chain here, so the second request is never made and
                // the posts are not refreshed.
                if (response.body() != null && !response.body().isEmpty()) {
                    if (newsListGlobal == null) {
                        newsListGlobal = new ArrayList<>();
                    } else {
                        newsListGlobal.clear();
                        newsListGlobal.addAll(response.body());
                    }
                    getLastAddedPostsApiCall(newsListGlobal);
                } else if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<List<ResearchPostResponseModel>> call, Throwable t) {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    private void initRecyclerView(List<ResearchPostResponseModel> newsList, List<ResearchPostResponseModel> lastPostsList) {
        // This can be reached after the view is gone. Returning leaves adapter null, so the next
        // successful response tries to build it again.
        if (recyclerView == null) {
            return;
        }

        adapter = new ResearchAdapter(newsList, lastPostsList, false);
        // A new layout manager is set each time because this may be a freshly inflated
        // RecyclerView.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls recyclerView and swipeRefreshLayout, which the pending callbacks check.
        // The adapter and lists are kept.
        unbinder.unbind();
    }

    /**
     * Loads only when both lists are empty or either is null. If this is called before the view is
     * bound, setRefreshing throws on the null field and the catch drops the exception, so no
     * request is made.
     */
    public void setData() {
        try {
            if (newsListGlobal != null && lastPostsGlobal != null) {
                if (newsListGlobal.size() == 0 && lastPostsGlobal.size() == 0) {
                    getLastAddedNewsApiCall();
                }
            } else {
                getLastAddedNewsApiCall();
            }
        } catch (Exception ignored) {
        }
    }
}
