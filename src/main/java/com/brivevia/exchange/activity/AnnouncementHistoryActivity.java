/*
 * Fetches announcements from the research API and shows the visible ones in a list, switching to a
 * not-found text when none remain. onCreate sets up the adapter and pull-to-refresh, then starts
 * the first fetch. Every fetch, first or refreshed, goes through getAnnouncementHistoryApiCall.
 * Its callbacks stop the spinner and then call updateNotFound to swap between the list and the
 * text.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.adapter.AnnouncementHistoryAdapter;
import com.brivevia.exchange.api.Research.RestResearch;
import com.brivevia.exchange.databinding.ActivityAnnouncementHistoryBinding;
import com.brivevia.exchange.fragment.popup.AnnouncementDialog;
import com.brivevia.exchange.model.ResponseModel.AnnouncementResponseModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All announcements that are not hidden, as the research server returns them. Tapping one shows
 * it in the announcement dialog; pulling down reloads the list.
 */
public class AnnouncementHistoryActivity extends BaseActivity {

    private ActivityAnnouncementHistoryBinding binding;
    private AnnouncementHistoryAdapter mAdapter;
    /**
     * The adapter receives this list when it is built; later loads reach the adapter through
     * swapItems rather than through this field.
     */
    private final List<AnnouncementResponseModel> mAnnouncements = new ArrayList<>();

    public static void start(Context context) {
        Intent starter = new Intent(context, AnnouncementHistoryActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAnnouncementHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.duyurular));

        // A tapped announcement is wrapped in a one-element list because the dialog's factory
        // takes a list.
        mAdapter = new AnnouncementHistoryAdapter(this, mAnnouncements, announcement ->
                AnnouncementDialog.newInstance(Collections.singletonList(announcement))
                        .show(getSupportFragmentManager(), "AnnouncementDialog"));
        binding.listview.setAdapter(mAdapter);

        binding.swipeRefreshLayout.setOnRefreshListener(this::getAnnouncementHistoryApiCall);

        // setRefreshing(true) only shows the spinner and does not fire the refresh listener, so
        // the first load is started by hand.
        binding.swipeRefreshLayout.setRefreshing(true);
        getAnnouncementHistoryApiCall();
    }

    private void getAnnouncementHistoryApiCall() {
        RestResearch.getClient().getAnnouncementHistory().enqueue(new Callback<List<AnnouncementResponseModel>>() {
            @Override
            public void onResponse(Call<List<AnnouncementResponseModel>> call, Response<List<AnnouncementResponseModel>> response) {
                // Once the activity is finishing, the response is dropped and its views are left
                // untouched.
                if (isFinishing())
                    return;
                binding.swipeRefreshLayout.setRefreshing(false);

                List<AnnouncementResponseModel> visible = new ArrayList<>();
                // An error status or an empty body yields an empty list, which clears what was
                // shown and reveals the not-found text. Null and hidden entries are skipped; for
                // example, 5 items with 2 hidden show 3.
                if (response.isSuccessful() && response.body() != null) {
                    for (AnnouncementResponseModel announcement : response.body()) {
                        if (announcement != null && !announcement.isHidden())
                            visible.add(announcement);
                    }
                }
                mAdapter.swapItems(visible);
                updateNotFound(visible.isEmpty());
            }

            @Override
            public void onFailure(Call<List<AnnouncementResponseModel>> call, Throwable t) {
                if (isFinishing())
                    return;
                binding.swipeRefreshLayout.setRefreshing(false);
                // On a network failure the current items stay; the not-found text appears only if
                // nothing was loaded before.
                updateNotFound(mAdapter.getCount() == 0);
            }
        });
    }

    private void updateNotFound(boolean isEmpty) {
        binding.notFoundTxt.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.listview.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }
}
