/*
 * Shows closed orders page by page from a signed REST call, reloading from page 1 on resume, on
 * pull-to-refresh and on ORDER or UPDATEALL socket events. Each request remembers the page number
 * current when it was sent. Scrolling near the end asks for the next page when the last response
 * reported more. A response for a stale page or for a destroyed view is dropped; page 1 replaces
 * the list and later pages append to it.
 */
package com.brivevia.exchange.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.adapter.OrderAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.enums.OrderStatus;
import com.brivevia.exchange.enums.TRXCode;
import com.brivevia.exchange.model.ResponseModel.OrdersApiResponseModel;
import com.brivevia.exchange.model.ResponseModel.PrivateSocketResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.blankj.utilcode.util.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TransactionsFragment extends Fragment {

    @BindView(R.id.transactions_listview)
    ListView transactionsListview;
    OrderAdapter adapter;
    Unbinder unbinder;
    View rootView;
    @BindView(R.id.not_found_txt)
    TextView notFoundTxt;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Last applied response. Until one arrives, scrolling never loads more, and its hasNext
     * decides whether another page is requested.
     */
    OrdersApiResponseModel ordersApiResponseModelGlobal = null;
    /**
     * Raised by scrolling before a request and lowered again when that request fails; every reload
     * resets it to 1.
     */
    private int pageNumber = 1;
    /**
     * Blocks more paging while a request is running. It is set at the start of every request and
     * cleared when signing fails, when a request fails, or when a current foreground response arrives.
     */
    private boolean isOnServiceFlag = false;

    public TransactionsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_transactions, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(true);
                pageNumber = 1;
                getOrdersApiCall(getContext(), true);
            }
        });
        transactionsListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: with 20 items and 8 visible from position 10, countdown is 20 - 18 = 2,
                // which is under 3, so the next page loads if hasNext is true and no request is
                // running.
                int threshold = 3;
                int countdown = totalItemCount - (visibleItemCount + firstVisibleItem);
                if (ordersApiResponseModelGlobal != null) {
                    if (countdown < threshold && ordersApiResponseModelGlobal.getHasNext() && !isOnServiceFlag) {
                        pageNumber++;
                        isOnServiceFlag = true;
                        getOrdersApiCall(getContext(), true);
                    }
                }
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        pageNumber = 1;
        getOrdersApiCall(getContext(), true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Clearing the adapter makes the next response build a fresh one for the new ListView,
        // instead of updating the one attached to the old view.
        adapter = null;
    }

    @Override
    public void onStart() {
        // Registered in both onStart and onResume because onPause unregisters. The isRegistered
        // checks prevent a second registration, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    @Override
    public void onPause() {
        // Events arrive only between onStart or onResume and onPause. onResume's own reload
        // covers anything missed while paused.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Subscribe
    public void onEvent(PrivateSocketResponseModel privateSocketResponseModel) {
        if (privateSocketResponseModel.getTrxCode().equals(TRXCode.ORDER.toString()) || privateSocketResponseModel.getTrxCode().equals(TRXCode.UPDATEALL.toString())) {
            // The event may be posted from another thread, so the reload, which touches pageNumber
            // and views, is moved onto the UI thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    pageNumber = 1;
                    getOrdersApiCall(getContext(), true);
                }
            });
        }
    }

    private void getOrdersApiCall(Context context, boolean grouped) {
        isOnServiceFlag = true;
        String timeStamp = String.valueOf(System.currentTimeMillis());
        // Joins the API key, the username, the timestamp and a literal "{}". The same timestamp
        // string goes to Rest.getClient together with the signature.
        String stringSign = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timeStamp + "{}";
        String sig = null;
        try {
            sig = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), stringSign);
            sig = sig.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
            isOnServiceFlag = false;
            // Every caller passes true, so a signing failure also stops the refresh spinner while
            // the view exists.
            if (grouped && swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
            return;
        }

        // Captured so the callback can tell whether pageNumber moved on. Example: page 3 is in
        // flight and a pull-to-refresh sets pageNumber to 1; the page-3 response then fails the
        // check below and is dropped.
        final int requestedPage = pageNumber;
        Rest.getClient(timeStamp, sig).getOrders("Main", OrderStatus.CLOSED.toString(), requestedPage)
                .enqueue(new BaseCallBack<OrdersApiResponseModel>(){
            @Override
            protected void onSuccess(OrdersApiResponseModel ordersApiResponseModel) {
                // Nothing is applied while the app is in the background, and isOnServiceFlag then
                // stays set until a later request ends.
                if (AppUtils.isAppForeground()) {
                    // A response for a page that is no longer current is dropped.
                    if (requestedPage != pageNumber) {
                        return;
                    }
                    // A null bound view means onDestroyView has run, so only the flag is cleared.
                    if (notFoundTxt == null) {
                        isOnServiceFlag = false;
                        return;
                    }
                    ordersApiResponseModelGlobal = ordersApiResponseModel;
                    // An empty page shows the not-found text and leaves the adapter's existing
                    // items untouched.
                    if (ordersApiResponseModel.getOrderResponseModels().size() == 0) {
                        notFoundTxt.setVisibility(View.VISIBLE);
                    }
                    else {
                       if (notFoundTxt != null) {
                           notFoundTxt.setVisibility(View.GONE);
                       }
                       if(grouped) {
                           swipeRefreshLayout.setRefreshing(false);
                       }
                        if (adapter == null) {
                            adapter = new OrderAdapter(context, ordersApiResponseModel.getOrderResponseModels());
                            transactionsListview.setAdapter(adapter);
                        } else {
                            if (pageNumber != 1) {
                                adapter.addItems(ordersApiResponseModel.getOrderResponseModels());
                                transactionsListview.invalidate();
                            } else {
                                adapter.swapItems(ordersApiResponseModel.getOrderResponseModels());
                                transactionsListview.invalidate();
                            }
                        }
                    }

                    // Runs for both empty and non-empty pages, so the spinner stops either way.
                    if (grouped) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    isOnServiceFlag = false;
                }
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                // Undoes the scroll increment so that the next scroll retries the same page.
                // Example: page 3 fails, pageNumber drops to 2, and the next scroll raises it back
                // to 3. Page 1 is never lowered.
                isOnServiceFlag = false;
                if (pageNumber > 1) {
                    pageNumber -= 1;
                }
            }
        });
    }

}
