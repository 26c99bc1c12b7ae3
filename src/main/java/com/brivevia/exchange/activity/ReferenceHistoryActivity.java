/*
 * Shows a paged list of referral history entries from the server. Page 1 loads at creation, the
 * next page loads when the list scrolls near its end, and page 1 loads again on pull-to-refresh.
 * Each request is signed with a millisecond nonce and a signature that Constant.encode builds from
 * the stored access token. pageNumber, isOnServiceFlag and the last response are shared by the
 * scroll listener, the refresh listener and the request callback. The flag stops overlapping page
 * loads, and the last response's hasNext decides whether more pages exist.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.adapter.ExenRefenceHistoryAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.model.ResponseModel.ExenProfileHistoryResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;

public class ReferenceHistoryActivity extends BaseActivity {

    @BindView(R.id.reference_history_listview)
    ListView referenceHistoryListview;
    @BindView(R.id.no_data_txt)
    AppCompatTextView noDataTxt;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Page to request, counting from 1. A scroll-triggered load increments it first, refresh
     * resets it to 1, and a failed load past page 1 steps it back.
     */
    private int pageNumber = 1;
    /**
     * Set to true when a request starts and cleared by the callback, so onScroll, which fires on
     * each scroll event, does not start a second load while one is pending.
     */
    private boolean isOnServiceFlag = false;
    ExenRefenceHistoryAdapter exenRefenceHistoryAdapter = null;
    /**
     * Last response received. It stays null until the first reply arrives, which keeps onScroll
     * from paging before page 1 has loaded.
     */
    ExenProfileHistoryResponseModel exenProfileHistoryResponseModelGlobal = null;

    public static void start(Context caller) {
        Intent intent = new Intent(caller, ReferenceHistoryActivity.class);
        caller.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reference_history);
        ButterKnife.bind(this);
        setTitle(getString(R.string.referans_gecmisim));

        referenceHistoryListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // load the next page when close to the bottom
                if (exenProfileHistoryResponseModelGlobal != null && totalItemCount - (visibleItemCount + firstVisibleItem) < 3) {
                    // Example: with 20 rows and 8 visible starting at row 10, 20 − (8 + 10) = 2
                    // rows remain below the viewport. That is under 3, so a load starts here if
                    // the server reported another page.
                    if (exenProfileHistoryResponseModelGlobal.getHasNext() == true) {
                        if (!isOnServiceFlag) {
                            // The page is advanced before the call so the request asks for the
                            // following page; onFailed undoes this step if the request fails.
                            pageNumber++;
                            isOnServiceFlag = true;
                            getUserExenReferralHistoryApiCall(ReferenceHistoryActivity.this, true);
                        }
                    }
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once rather than on response. Resetting to page 1 makes
                // the callback replace the adapter's rows instead of appending to them.
                swipeRefreshLayout.setRefreshing(false);
                pageNumber = 1;
                getUserExenReferralHistoryApiCall(ReferenceHistoryActivity.this, true);
            }
        });

        // Passes false because no swipe started this load, so the callback leaves the refresh
        // spinner alone.
        getUserExenReferralHistoryApiCall(this, false);
    }

    /**
     * Requests pageNumber and merges the result into the list. First data creates the adapter,
     * later pages append rows, and page 1 replaces the existing rows.
     */
    private void getUserExenReferralHistoryApiCall(Context context, boolean isSwipe){
        isOnServiceFlag = true;
        // The same nonce value goes into the signed string and to Rest.getClient, so both must use
        // this single value.
        String nonce = String.valueOf(System.currentTimeMillis());
        // The signed string is the API key, the username, the nonce and the literal "{}", joined
        // in that order.
        String data = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + "{}";
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), data);
            // If encoding throws, signature stays null and the request below is still sent with
            // it.
            signature = signature.toUpperCase();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

        Rest.getClient(nonce, signature).getUserExenReferralHistory(pageNumber).enqueue(new BaseCallBack<ExenProfileHistoryResponseModel>() {
            @Override
            protected void onSuccess(ExenProfileHistoryResponseModel exenProfileHistoryResponseModel) {
                // Stored before the empty check, so onScroll reads the newest hasNext even when
                // this page held no activities.
                exenProfileHistoryResponseModelGlobal = exenProfileHistoryResponseModel;
                try {
                    if (exenProfileHistoryResponseModel.getActivities() != null && exenProfileHistoryResponseModel.getActivities().size() != 0){
                        if (exenRefenceHistoryAdapter == null){
                            exenRefenceHistoryAdapter = new ExenRefenceHistoryAdapter(context, exenProfileHistoryResponseModel.getActivities());
                            referenceHistoryListview.setAdapter(exenRefenceHistoryAdapter);
                        }
                        else {
                            // A page above 1 came from scrolling, so its rows are appended. Page 1
                            // came from a refresh, so it replaces what is shown.
                            if (pageNumber != 1){
                                exenRefenceHistoryAdapter.addItems(exenProfileHistoryResponseModel.getActivities());
                                referenceHistoryListview.invalidate();
                            }
                            else {
                                exenRefenceHistoryAdapter.swapItems(exenProfileHistoryResponseModel.getActivities());
                                referenceHistoryListview.invalidate();
                            }
                        }
                        if (isSwipe){
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        isOnServiceFlag = false;
                        noDataTxt.setVisibility(View.GONE);
                    }
                    else {
                        // This branch runs for any page number, so an empty reply clears the rows
                        // already shown and drops the adapter. The next non-empty reply then
                        // builds a fresh one.
                        if (referenceHistoryListview != null){
                            referenceHistoryListview.setAdapter(null);
                        }
                        exenRefenceHistoryAdapter = null;
                        noDataTxt.setVisibility(View.VISIBLE);
                    }
                }
                catch (Exception ex){
                    // An exception while updating views still clears the busy flag, so scrolling
                    // can trigger further loads.
                    isOnServiceFlag = false;
                    noDataTxt.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onFailed(String message) {
                isOnServiceFlag = false;
                // Undoes the increment from onScroll so the same page is asked for again on the
                // next scroll. Page 1 is never lowered to 0.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                Constant.showExceptionDialog(context, message);
                super.onFailed(message);
            }
        });
    }
}
