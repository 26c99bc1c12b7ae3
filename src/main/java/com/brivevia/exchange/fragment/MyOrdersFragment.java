/*
 * Shows the account's open orders and order history in one shared list, with a tab bar to switch
 * between them. Open orders are fetched in full and then filtered on the device by the radio
 * group: all markets, markets involving the base coin, or the exact base/counter pair. History is
 * fetched for the market code stored in shared preferences. While registered on the default
 * EventBus (from onStart/onResume until onPause), socket and refresh events reload or re-filter
 * the list, and cancel events open a confirmation dialog that sends a signed cancel request.
 */
package com.brivevia.exchange.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.adapter.OpenOrdersAdapter;
import com.brivevia.exchange.adapter.OrderHistoryAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.customView.WrapContentListview;
import com.brivevia.exchange.enums.MyOrdersTabPosition;
import com.brivevia.exchange.enums.TRXCode;
import com.brivevia.exchange.model.CancelOrderEventBusModel;
import com.brivevia.exchange.model.EventBusModel.RefreshOpenOrdersEventBusModel;
import com.brivevia.exchange.model.RequestModel.GetOrdersApiRequestModel;
import com.brivevia.exchange.model.RequestModel.GetOrdersRequestModel;
import com.brivevia.exchange.model.ResponseModel.CancelOrderResponseModel;
import com.brivevia.exchange.model.ResponseModel.OrderHistoryApiResponseModel;
import com.brivevia.exchange.model.ResponseModel.OrderResponseModel;
import com.brivevia.exchange.model.ResponseModel.OrdersApiResponseModel;
import com.brivevia.exchange.model.ResponseModel.PrivateSocketResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyOrdersFragment extends Fragment {

    /**
     * Bundle keys that newInstance writes and initArguments reads back.
     */
    private static final String ARG_BASE_CURRENCY = "base_currency";
    private static final String ARG_COUNTER_CURRENCY = "counter_currency";

    /**
     * Pair used for the radio button labels and for filtering. It starts from the arguments and is
     * later replaced by the shared-preference values in onResume or by a refresh event.
     */
    private String mBaseCurrency;
    private String mCounterCurrency;

    /**
     * Unfiltered open orders from the last successful fetch. filterOpenOrders builds a new list
     * from this one each time, so changing the filter needs no network call.
     */
    private final List<OrderResponseModel> mOpenOrderList = new ArrayList<>();
    /**
     * Created on the first non-empty list, then reused through swapItems.
     */
    private OpenOrdersAdapter mOpenOrdersAdapter;

    /**
     * Last fetched history. Selecting the history tab shows it at once, before the new fetch
     * returns.
     */
    private final List<OrderResponseModel> mOrderHistoryList = new ArrayList<>();
    private OrderHistoryAdapter mOrderHistoryAdapter;

    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null when onDestroy unbinds.
     */
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.open_order_radio_group)
    RadioGroup openOrderRadioGroup;
    @BindView(R.id.history_order_header_layout)
    LinearLayoutCompat historyOrderHeaderLayout;
    @BindView(R.id.all_markets_rb)
    AppCompatRadioButton allMarketsRb;
    @BindView(R.id.selected_base_coin_markets_rb)
    AppCompatRadioButton selectedBaseCoinMarketsRb;
    @BindView(R.id.selected_market_rb)
    AppCompatRadioButton selectedMarketRb;
    @BindView(R.id.listView)
    WrapContentListview listView;
    @BindView(R.id.not_found_txt)
    AppCompatTextView notFoundTxt;

    /**
     * Binding created in onCreateView and released in onDestroy.
     */
    private Unbinder unbinder;

    /**
     * The pair is stored in the arguments Bundle so it survives when the system recreates the
     * fragment.
     */
    public static MyOrdersFragment newInstance(String baseCurrency, String counterCurrency) {
        Bundle args = new Bundle();
        args.putString(ARG_BASE_CURRENCY, baseCurrency);
        args.putString(ARG_COUNTER_CURRENCY, counterCurrency);
        MyOrdersFragment fragment = new MyOrdersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStart may already have registered, so the check prevents a second registration, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        String selectedCoinCode = SharedPrefUtil.getSelectedCoinCode();
        String selectedCoinCounterCode = SharedPrefUtil.getSelectedCoinCounterCode();
        // Labels are rebuilt only when the stored pair differs. For example, fields holding
        // ETH/TRY with preferences holding BTC/TRY become BTC/TRY, and the radio buttons are
        // relabelled.
        if (!selectedCoinCode.equals(mBaseCurrency) ||
                !selectedCoinCounterCode.equals(mCounterCurrency)) {
            mBaseCurrency = selectedCoinCode;
            mCounterCurrency = selectedCoinCounterCode;
            configRadioButtonNames();
        }

        // Open orders are fetched on whichever tab is showing, so the cached list is current for a
        // later tab switch. The callback redraws only when the open tab is visible.
        getOpenOrdersApiCall();
        if (tabLayout.getSelectedTabPosition() == MyOrdersTabPosition.OrderHistory.getPosition()) {
            getOrderHistoryApiCall();
        }
    }


    @Override
    public void onStart() {
        // Same guard as in onResume. Registering here lets events posted between onStart and
        // onResume reach this fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    @Override
    public void onPause() {
        // After unregistering, no events are received until the next onStart/onResume. A sticky
        // refresh posted in the meantime is still delivered when the fragment registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onPause();
    }

    @Subscribe
    public void onEvent(PrivateSocketResponseModel privateSocketResponseModel) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Only ORDER and UPDATEALL socket codes trigger a reload. A plain @Subscribe runs on
            // the poster's thread, so the work is moved to the UI thread before tabLayout is read.
            if (privateSocketResponseModel.getTrxCode().equals(TRXCode.ORDER.toString()) ||
                    privateSocketResponseModel.getTrxCode().equals(TRXCode.UPDATEALL.toString())) {

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyOrdersTabPosition byTabPosition = MyOrdersTabPosition.getByTabPosition(tabLayout.getSelectedTabPosition());
                        // Only the list of the visible tab is reloaded from the server.
                        switch (byTabPosition) {
                            case OpenOrder:
                                getOpenOrdersApiCall();
                                break;
                            case OrderHistory:
                                getOrderHistoryApiCall();
                                break;
                        }
                    }
                });
            }
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(RefreshOpenOrdersEventBusModel refreshOpenOrderEventBusModel) {
        // Sticky events are delivered on registration even if they were posted earlier. Removing
        // the event at once means it is handled once and is not replayed on the next resume.
        EventBus.getDefault().removeStickyEvent(RefreshOpenOrdersEventBusModel.class);
        if (getActivity() != null && !getActivity().isFinishing()) {
            mBaseCurrency = refreshOpenOrderEventBusModel.getBaseCurrency();
            mCounterCurrency = refreshOpenOrderEventBusModel.getCounterCurrency();
            configRadioButtonNames();

            MyOrdersTabPosition byTabPosition = MyOrdersTabPosition.getByTabPosition(tabLayout.getSelectedTabPosition());
            // On the open tab, the cached orders are only re-filtered against the new pair, with
            // no fetch. The history fetch takes its market from shared preferences, not from this
            // event.
            switch (byTabPosition) {
                case OpenOrder:
                    filterOpenOrders();
                    break;
                case OrderHistory:
                    getOrderHistoryApiCall();
                    break;
            }
        }
    }

    @Subscribe
    public void onEvent(CancelOrderEventBusModel cancelOrderEventBusModel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // The dialog cannot be dismissed with back or by touching outside, so one of the two
        // buttons must be pressed.
        builder.setMessage(R.string.emir_iptal_emin_misiniz).setCancelable(false)
                .setPositiveButton(R.string.tamam, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // An order type of "trigger" goes to the stop-order cancel endpoint, and
                        // every other type goes to the regular cancel endpoint.
                        if (cancelOrderEventBusModel.getOrderType().equals("trigger")) {
                            cancelStopOrder(cancelOrderEventBusModel.getOrderNumber());
                        } else {
                            cancelOrderApiCall(cancelOrderEventBusModel.getOrderNumber());
                        }
                    }
                })
                .setNegativeButton(R.string.iptal, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_orders, container, false);
        // Binding must come first, because initViews touches the bound views.
        unbinder = ButterKnife.bind(this, view);

        // Arguments are read before initViews because configRadioButtonNames formats the labels
        // from mBaseCurrency and mCounterCurrency.
        initArguments();
        initViews();

        return view;
    }

    private void initArguments() {
        Bundle arguments = getArguments();
        // Without arguments, both currencies stay null until onResume copies them from shared
        // preferences.
        if (arguments != null) {
            mBaseCurrency = arguments.getString(ARG_BASE_CURRENCY);
            mCounterCurrency = arguments.getString(ARG_COUNTER_CURRENCY);
        }
    }

    private void initViews() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                MyOrdersTabPosition byTabPosition = MyOrdersTabPosition.getByTabPosition(tab.getPosition());
                switch (byTabPosition) {
                    // The open tab shows the radio filter and reloads the orders. The history tab
                    // hides the filter, shows the cached history, then fetches fresh history.
                    case OpenOrder:
                        openOrderRadioGroup.setVisibility(View.VISIBLE);
                        historyOrderHeaderLayout.setVisibility(View.GONE);
                        getOpenOrdersApiCall();
                        break;
                    case OrderHistory:
                        openOrderRadioGroup.setVisibility(View.GONE);
                        historyOrderHeaderLayout.setVisibility(View.VISIBLE);
                        updateListViewForOrderHistory(mOrderHistoryList);
                        getOrderHistoryApiCall();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The default check is set before the listener is attached, so the initial selection
        // triggers no filtering.
        allMarketsRb.setChecked(true);
        configRadioButtonNames();
        openOrderRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // A radio change on the open tab re-filters locally. On the history tab it fetches
                // history again.
                MyOrdersTabPosition byTabPosition = MyOrdersTabPosition.getByTabPosition(tabLayout.getSelectedTabPosition());
                switch (byTabPosition) {
                    case OpenOrder:
                        filterOpenOrders();
                        break;
                    case OrderHistory:
                        getOrderHistoryApiCall();
                        break;
                }
            }
        });
    }

    private void configRadioButtonNames() {
        // With BTC and TRY, the pair button reads "BTC/TRY". The base button passes BTC through
        // the coin_markets_format string resource.
        selectedBaseCoinMarketsRb.setText(String.format(getString(R.string.coin_markets_format), mBaseCurrency));
        selectedMarketRb.setText(String.format("%s/%s", mBaseCurrency, mCounterCurrency));
    }

    private void getOpenOrdersApiCall() {
        // Fixed arguments passed to getOrders as they stand.
        String fromUserid = "Main";
        String orderType = "O";

        // Request signature over api key, username, nonce and request body, keyed with the access token
        String nonce = String.valueOf(System.currentTimeMillis());
        // The signed message is api key + username + millisecond nonce + the literal body "{}". It
        // is keyed with the stored access token and uppercased. The same nonce goes to
        // Rest.getClient, so the header value and the signed value match.
        String message = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + "{}";
        String hmac = null;
        try {
            hmac = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), message);
            hmac = hmac.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(nonce, hmac).getOrders(fromUserid, orderType)
                .enqueue(new BaseCallBack<OrdersApiResponseModel>() {
                    @Override
                    protected void onSuccess(OrdersApiResponseModel data) {
                        if (data == null) {
                            return;
                        }

                        // The response is posted before the lifecycle check, so other subscribers
                        // receive it even when this fragment's activity is gone.
                        EventBus.getDefault().post(data);
                        if (getContext() != null && getActivity() != null && !getActivity().isFinishing()) {
                            // The cache is replaced as a whole. A null order list leaves it empty,
                            // and an empty filter result shows the not-found text.
                            mOpenOrderList.clear();
                            if (data.getOrderResponseModels() != null) {
                                mOpenOrderList.addAll(data.getOrderResponseModels());
                            }
                            if (tabLayout.getSelectedTabPosition() == MyOrdersTabPosition.OpenOrder.getPosition()) {
                                filterOpenOrders();
                            }
                        }
                    }
                });
    }

    private void filterOpenOrders() {
        List<OrderResponseModel> tempOrderList = new ArrayList<>();
        // The base-coin filter keeps an order if either side equals mBaseCurrency. With BTC, both
        // BTC/TRY and ETH/BTC pass but ETH/TRY does not.
        if (selectedBaseCoinMarketsRb.isChecked()) {
            for (OrderResponseModel orderResponseModel : mOpenOrderList) {
                if ((orderResponseModel.getBaseCurrency() != null && orderResponseModel.getBaseCurrency().equals(mBaseCurrency)) ||
                        (orderResponseModel.getCounterCurrency() != null && orderResponseModel.getCounterCurrency().equals(mBaseCurrency))) {
                    tempOrderList.add(orderResponseModel);
                }
            }
        } else if (selectedMarketRb.isChecked()) {
            // The pair filter needs both sides to match exactly. With BTC/TRY, only BTC/TRY orders
            // pass. Orders with a null currency fail both filters.
            for (OrderResponseModel orderResponseModel : mOpenOrderList) {
                if (orderResponseModel.getBaseCurrency() != null && orderResponseModel.getBaseCurrency().equals(mBaseCurrency) &&
                        orderResponseModel.getCounterCurrency() != null && orderResponseModel.getCounterCurrency().equals(mCounterCurrency)) {
                    tempOrderList.add(orderResponseModel);
                }
            }
        } else {
            // All markets: every cached order is shown unfiltered.
            tempOrderList.addAll(mOpenOrderList);
        }
        updateListViewForOpenOrders(tempOrderList);
    }

    private void updateListViewForOpenOrders(List<OrderResponseModel> orders) {
        // An empty list hides the ListView and shows the not-found text. The adapter is kept as it
        // is.
        if (orders.size() > 0) {
            notFoundTxt.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);

            if (mOpenOrdersAdapter == null) {
                mOpenOrdersAdapter = new OpenOrdersAdapter(getContext(), orders);
            } else {
                mOpenOrdersAdapter.swapItems(orders);
            }

            ListAdapter adapter = listView.getAdapter();
            // Both tabs share one ListView. The adapter is set again only after the other tab's
            // adapter was showing, which avoids resetting the view on every refresh.
            if (adapter != mOpenOrdersAdapter) {
                listView.setAdapter(mOpenOrdersAdapter);
            }
        } else {
            listView.setVisibility(View.GONE);
            notFoundTxt.setVisibility(View.VISIBLE);
        }
    }


    private void cancelStopOrder(String orderNumber) {
        String nonce = String.valueOf(System.currentTimeMillis());
        // The signature body is "{}" even though an empty map is sent as the body.
        String message = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + "{}";
        String hmac = null;
        try {
            hmac = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), message);
            hmac = hmac.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The loading dialog is shown before the request, and every callback below dismisses it.
        // On success it only dismisses; nothing here reloads the list.
        Constant.showLoadingDialog(getContext());
        Rest.getClient(nonce, hmac).cancelStopOrder(orderNumber, new HashMap<>()).enqueue(new BaseCallBack<CancelOrderResponseModel>() {
            @Override
            protected void onSuccess(CancelOrderResponseModel data) {
                Constant.dissmisLoadingDialog();
            }

            @Override
            protected void onFailed(String code) {
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(getContext(), code);
                super.onFailed(code);
            }

            @Override
            protected void onFailed(String message, String statusCode) {
                super.onFailed(message, statusCode);
                Constant.dissmisLoadingDialog();
                Constant.showNeedKYCDialog(getContext(), getString(R.string.uyari), message);
            }
        });
    }

    /**
     * Same signing, loading dialog and failure handling as cancelStopOrder, but sent to the
     * cancelOrder endpoint.
     */
    private void cancelOrderApiCall(String orderNumber) {
        String nonce = String.valueOf(System.currentTimeMillis());
        String message = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + "{}";
        String hmac = null;
        try {
            hmac = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), message);
            hmac = hmac.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Constant.showLoadingDialog(getContext());
        Rest.getClient(nonce, hmac).cancelOrder(orderNumber, new HashMap<>()).enqueue(new BaseCallBack<CancelOrderResponseModel>() {
            @Override
            protected void onSuccess(CancelOrderResponseModel data) {
                Constant.dissmisLoadingDialog();
            }

            @Override
            protected void onFailed(String code) {
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(getContext(), code);
                super.onFailed(code);
            }

            @Override
            protected void onFailed(String message, String statusCode) {
                super.onFailed(message, statusCode);
                Constant.dissmisLoadingDialog();
                Constant.showNeedKYCDialog(getContext(), getString(R.string.uyari), message);
            }
        });
    }

    private void getOrderHistoryApiCall() {
        GetOrdersApiRequestModel getOrdersApiRequestModel = new GetOrdersApiRequestModel();
        // The filter is built from the market code in shared preferences and the fixed values "",
        // "MONTH", 1 and true, passed as they stand.
        getOrdersApiRequestModel.setFilter_options(new GetOrdersRequestModel(SharedPrefUtil.getSelectedMarketCode(), "", "MONTH", 1, true));


        String nonce = String.valueOf(System.currentTimeMillis());
        // Unlike the other requests, the signed message ends with the request's JSON instead of
        // "{}".
        String message = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + getOrdersApiRequestModel.toJSON();
        String hmac = null;
        try {
            hmac = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), message);
            hmac = hmac.toUpperCase();
        } catch (Exception e) {
            Constant.dissmisLoadingDialog();
        }
        Rest.getClient(nonce, hmac).getOrderHistory(getOrdersApiRequestModel).enqueue(new BaseCallBack<OrderHistoryApiResponseModel>() {
            @Override
            protected void onSuccess(OrderHistoryApiResponseModel o) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // The cache is cleared first. A null response or an empty order list leaves it
                    // empty, which shows the not-found text if the history tab is visible.
                    mOrderHistoryList.clear();
                    if (o != null && o.getOrders().size() > 0) {
                        mOrderHistoryList.addAll(o.getOrders());
                    }
                    if (tabLayout.getSelectedTabPosition() == MyOrdersTabPosition.OrderHistory.getPosition()) {
                        updateListViewForOrderHistory(mOrderHistoryList);
                    }
                }
            }
        });
    }

    private void updateListViewForOrderHistory(List<OrderResponseModel> orders) {
        // Same show/hide and adapter-reuse pattern as updateListViewForOpenOrders, using the
        // history adapter.
        if (orders.size() > 0) {
            notFoundTxt.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);

            if (mOrderHistoryAdapter == null) {
                mOrderHistoryAdapter = new OrderHistoryAdapter(getContext(), orders);
            } else {
                mOrderHistoryAdapter.swapItems(orders);
            }

            ListAdapter adapter = listView.getAdapter();
            if (adapter != mOrderHistoryAdapter) {
                listView.setAdapter(mOrderHistoryAdapter);
            }
        } else {
            listView.setVisibility(View.GONE);
            notFoundTxt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The unbinder is set to null after unbind, because unbinding the same binding twice
        // throws.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

}
