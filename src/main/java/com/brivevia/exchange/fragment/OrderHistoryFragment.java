/*
 * Shows the user's order history in a list, refreshing it from a signed API request whenever it is
 * told the data may have changed. While the fragment is started, EventBus delivers two event types
 * to it: socket events with the ORDER or UPDATEALL code always reload, and the refresh event
 * reloads only until the first successful response. Each reload builds a one-month filter, derives
 * a signature from stored keys plus the timestamp and body, and enqueues the call. The response
 * either fills or updates the adapter on the bound list, or shows the not-found text. Views are
 * bound in onCreateView and cleared in onDestroyView, so the callback checks them for null before
 * touching them.
 */
package com.brivevia.exchange.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.adapter.OrderHistoryAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.customView.WrapContentListview;
import com.brivevia.exchange.enums.TRXCode;
import com.brivevia.exchange.model.EventBusModel.RefreshOrderHistoryFragmentDataEventBusModel;
import com.brivevia.exchange.model.RequestModel.GetOrdersApiRequestModel;
import com.brivevia.exchange.model.RequestModel.GetOrdersRequestModel;
import com.brivevia.exchange.model.ResponseModel.OrderHistoryApiResponseModel;
import com.brivevia.exchange.model.ResponseModel.PrivateSocketResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderHistoryFragment extends Fragment {


    View rootView;
    Unbinder unbinder;

    @BindView(R.id.not_found_txt)
    TextView notFoundTxt;
    @BindView(R.id.order_histroy_listview)
    WrapContentListview orderHistroyListview;
    OrderHistoryAdapter adapter;
    /**
     * Replaced by every successful response, whether or not it holds any orders.
     */
    OrderHistoryApiResponseModel ordersApiResponseModelGlobal = null;
    /**
     * Becomes true after the first successful response, empty or not. From then on refresh events
     * are ignored, and only ORDER or UPDATEALL socket events reload.
     */
    private boolean isDataSetted = false;

    public static OrderHistoryFragment newInstance(String selectedMarketCode) {

        Bundle args = new Bundle();

        // The market code travels in the arguments bundle so it survives the fragment being
        // re-created by the system.
        args.putString("selectedMarketCode", selectedMarketCode);

        OrderHistoryFragment fragment = new OrderHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_order_history, container, false);
        // Fills notFoundTxt and orderHistroyListview through the generated binding. The returned
        // Unbinder is kept so onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls both view fields, which is what the null checks in onSuccess depend on.
        unbinder.unbind();
        // Reset so a re-created view gets a fresh adapter, instead of having items swapped into
        // the one attached to the old list.
        adapter = null;
    }

    /**
     * EventBus throws if the same subscriber registers twice, so registration is guarded. Events
     * are received from onStart or onResume until onPause.
     */
    @Override
    public void onStart() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Subscribe
    public void onEvent(PrivateSocketResponseModel privateSocketResponseModel) {

        // Events that arrive while the fragment is detached or its activity is finishing are
        // dropped.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (privateSocketResponseModel.getTrxCode().equals(TRXCode.ORDER.toString())
                    || privateSocketResponseModel.getTrxCode().equals(TRXCode.UPDATEALL.toString())) {
                // A plain @Subscribe method runs on the posting thread, which may be a socket
                // thread, so the request and the later view work are moved to the main thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getOrderHistoryApiCall();
                    }
                });
            }
        }
    }

    private void getOrderHistoryApiCall() {
        Log.d("PERFORMANCEGOOD", "getOrderHistoryApiCall worked");
        GetOrdersApiRequestModel getOrdersApiRequestModel = new GetOrdersApiRequestModel();
        // The same filter is sent on every call: two empty leading fields, the period "MONTH",
        // then 1 and true.
        GetOrdersRequestModel model = new GetOrdersRequestModel("", "", "MONTH", 1, true);

        getOrdersApiRequestModel.setFilter_options(model);




        // The same timestamp goes into the signed message and into Rest.getClient, so the value
        // the server receives matches the one that was signed.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String first32CharacterApiKey = KeyStoreUtils.getValue(ConstantKeys.apiKey);
        String pureJsonRequestBody = timestamp + getOrdersApiRequestModel.toJSON();
        String apiUsername = KeyStoreUtils.getValue(ConstantKeys.username);
        // The order is API key, username, timestamp, then JSON body. With key K, user U, timestamp
        // T and body B, the message is K+U+T+B.
        String messageToBeEncrypted = first32CharacterApiKey + apiUsername + pureJsonRequestBody;


        String signatureBase64 = null;
        try {
            // Any exception from reading keys or encoding dismisses the loading dialog, logs the
            // error and returns before any request is sent.
            signatureBase64 = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), messageToBeEncrypted);
            signatureBase64 = signatureBase64.toUpperCase();
        } catch (Exception e) {
            Constant.dissmisLoadingDialog();
            Log.e("OrderHistoryFragment", "Signing the order history request failed", e);
            return;
        }


        Rest.getClient(timestamp, signatureBase64).getOrderHistory(getOrdersApiRequestModel).enqueue(new BaseCallBack<OrderHistoryApiResponseModel>() {
            @Override
            protected void onSuccess(OrderHistoryApiResponseModel ordersApiResponseModel) {

                // If the view was destroyed while the call was in flight, the result is discarded
                // entirely and isDataSetted stays unchanged.
                if (orderHistroyListview == null) {
                    return;
                }

                ordersApiResponseModelGlobal = ordersApiResponseModel;

                if (ordersApiResponseModel.getOrders() != null && ordersApiResponseModel.getOrders().size() > 0) {

                    if (notFoundTxt != null && orderHistroyListview != null) {
                        notFoundTxt.setVisibility(View.GONE);
                        orderHistroyListview.setVisibility(View.VISIBLE);


                        // The first non-empty result creates the adapter. Later results swap items
                        // into it and invalidate the list.
                        if (adapter == null) {
                            adapter = new OrderHistoryAdapter(getContext(), ordersApiResponseModel.getOrders());
                            orderHistroyListview.setAdapter(adapter);
                        } else {
                            adapter.swapItems(ordersApiResponseModel.getOrders());
                            orderHistroyListview.invalidate();
                        }

                    }

                } else {
                    if (notFoundTxt != null && orderHistroyListview != null) {
                        // A null or empty order list detaches and forgets the adapter, so the next
                        // non-empty result builds a new one. The list stays visible beside the
                        // not-found text.
                        orderHistroyListview.setAdapter(null);
                        adapter = null;
                        orderHistroyListview.setVisibility(View.VISIBLE);
                        notFoundTxt.setVisibility(View.VISIBLE);
                    }
                }

                isDataSetted = true;
            }

            @Override
            protected void onFailed(String errormessage) {
                // A failure leaves isDataSetted false, so the next refresh event tries again.
                super.onFailed(errormessage);
            }
        });
    }

    @Subscribe
    public void onEvent(RefreshOrderHistoryFragmentDataEventBusModel refreshOrderHistoryFragmentDataEventBusModel) {
        // Unlike the socket handler, this one does not check isFinishing. It only skips the call
        // once a response has already been shown.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(!isDataSetted){
                        getOrderHistoryApiCall();
                    }
                }
            });
        }
    }
}
