/*
 * Shows the user's open orders in a list, filtered by one of three radio buttons: all markets,
 * markets that involve the base coin, or the exact base/counter pair. A signed request fetches the
 * orders on each resume, and again when a private socket event with an ORDER or UPDATEALL code
 * arrives. Each response replaces the cached list mOrderModels and is reposted on EventBus;
 * changeOrders then filters that cache and passes the result to the adapter. The pair comes from
 * the arguments when the view is created. A RefreshOpenOrdersEventBusModel event or
 * updateCurrencies can switch it later, relabelling the buttons and refiltering without a new
 * fetch. Cancel requests arrive as events, are confirmed in a dialog and go to one of two cancel
 * endpoints, chosen by order type.
 */
package com.brivevia.exchange.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.adapter.OpenOrdersAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.customView.WrapContentListview;
import com.brivevia.exchange.enums.TRXCode;
import com.brivevia.exchange.model.CancelOrderEventBusModel;
import com.brivevia.exchange.model.EventBusModel.RefreshOpenOrdersEventBusModel;
import com.brivevia.exchange.model.ResponseModel.CancelOrderResponseModel;
import com.brivevia.exchange.model.ResponseModel.OrderResponseModel;
import com.brivevia.exchange.model.ResponseModel.OrdersApiResponseModel;
import com.brivevia.exchange.model.ResponseModel.PrivateSocketResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OpenOrdersFragment extends Fragment {


    /**
     * Bundle keys shared by newInstance, initArguments and updateCurrencies, so all three must
     * keep using the same two keys.
     */
    private static final String ARG_BASE_CURRENCY = "base_currency";
    private static final String ARG_COUNTER_CURRENCY = "counter_currency";
    @BindView(R.id.open_orders_listview)
    WrapContentListview openOrdersListview;
    @BindView(R.id.all_markets_rb)
    AppCompatRadioButton allMarketsRb;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.selected_base_coin_markets_rb)
    AppCompatRadioButton selectedBaseCoinMarketsRb;
    @BindView(R.id.selected_market_rb)
    AppCompatRadioButton selectedMarketRb;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which sets every
     * bound view field back to null.
     */
    Unbinder unbinder;
    /**
     * Built lazily by configListview and dropped in onDestroyView, so each new view gets its own
     * adapter.
     */
    OpenOrdersAdapter adapter;
    View rootView;

    /**
     * The pair used for the button labels and for filtering. Both stay null when no arguments were
     * set; String.format then prints "null" in the labels, and no order matches in the two
     * filtered modes.
     */
    private String mBaseCurrency, mCounterCurrency;
    /**
     * Unfiltered cache of the latest fetch, cleared and refilled in place. In all-markets mode
     * this same list object, not a new list, is handed to the adapter.
     */
    private List<OrderResponseModel> mOrderModels = new ArrayList<>();

    public OpenOrdersFragment() {
    }


    /**
     * The pair goes into the arguments rather than fields, because the framework recreates
     * fragments through the empty constructor and restores only the arguments.
     */
    public static OpenOrdersFragment newInstance(String baseCurrency, String counterCurrency) {
        Bundle args = new Bundle();
        args.putString(ARG_BASE_CURRENCY, baseCurrency);
        args.putString(ARG_COUNTER_CURRENCY, counterCurrency);

        OpenOrdersFragment fragment = new OpenOrdersFragment();
        fragment.setArguments(args);
        return fragment;


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_open_order, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Must run before initViews, because configRadioButtonNames builds the labels from
        // mBaseCurrency and mCounterCurrency.
        initArguments();
        initViews();
        return rootView;
    }

    private void initArguments() {

        Bundle args = getArguments();
        if (args != null) {
            mBaseCurrency = args.getString(ARG_BASE_CURRENCY);
            mCounterCurrency = args.getString(ARG_COUNTER_CURRENCY);
        }

    }

    private void initViews() {

        // Checked before the listener is attached, so this triggers no changeOrders call; the
        // first list comes from the fetch in onResume.
        allMarketsRb.setChecked(true);
        configRadioButtonNames();
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                changeOrders(getContext());
            }
        });
    }

    private void configRadioButtonNames() {

        selectedBaseCoinMarketsRb.setText(String.format(getString(R.string.coin_markets_format), mBaseCurrency));
        // For example, with base "BTC" and counter "TRY" this button reads "BTC/TRY".
        selectedMarketRb.setText(String.format("%s/%s", mBaseCurrency, mCounterCurrency));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Guarded because onStart may already have registered this fragment, and EventBus throws
        // when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Refetched on every resume, so orders that changed while the fragment was paused show up.
        getOrdersApiCall(getContext());
    }

    @Override
    public void onStart() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    @Override
    public void onPause() {
        // From here until the next start or resume, socket, refresh and cancel events are not
        // delivered to this fragment.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Subscribe
    public void onEvent(PrivateSocketResponseModel socketResponse) {
        // Only the ORDER and UPDATEALL codes lead to a refetch; every other private socket message
        // is ignored.
        if (socketResponse.getTrxCode().equals(TRXCode.ORDER.toString()) || socketResponse.getTrxCode().equals(TRXCode.UPDATEALL.toString())) {
            // The subscriber uses the default thread mode, so it runs on the posting thread; the
            // fetch is moved onto the UI thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getOrdersApiCall(getContext());
                }
            });
        }
    }

    @Subscribe
    public void onEvent(RefreshOpenOrdersEventBusModel refreshOpenOrdersEventBusModel) {


        if (getContext()==null||getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // Only the pair changes; the cached orders are refiltered against it without a new
        // request.
        mBaseCurrency = refreshOpenOrdersEventBusModel.getBaseCurrency();
        mCounterCurrency = refreshOpenOrdersEventBusModel.getCounterCurrency();
        configRadioButtonNames();
        changeOrders(getContext());
    }

    /**
     * Switches the filters to a new pair. The arguments are updated too, so a view created later
     * starts with this pair; with no view yet nothing else happens.
     */
    public void updateCurrencies(String baseCurrency, String counterCurrency) {
        mBaseCurrency = baseCurrency;
        mCounterCurrency = counterCurrency;
        if (getArguments() != null) {
            getArguments().putString(ARG_BASE_CURRENCY, baseCurrency);
            getArguments().putString(ARG_COUNTER_CURRENCY, counterCurrency);
        }
        // selectedMarketRb is null both before onCreateView and after onDestroyView unbinds the
        // views, so this check also covers a destroyed view.
        if (getContext() == null || selectedMarketRb == null) {
            return;
        }
        configRadioButtonNames();
        changeOrders(getContext());
    }

    @Subscribe
    public void onEvent(final CancelOrderEventBusModel cancelOrderEventBusModel) {

        // The dialog is not cancelable, so only the two buttons can close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.emir_iptal_emin_misiniz)
                .setCancelable(false)
                .setPositiveButton(R.string.tamam, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // An order type equal to "trigger" goes to the stop-order endpoint and any
                        // other type to the regular cancel endpoint; getOrderType must not be null
                        // here.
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

    /**
     * The signed message is API key + username + current millis + "{}", signed with the stored
     * access token by Constant.encode and upper-cased. The same time string goes to Rest.getClient
     * along with the signature. If encoding throws, the trace is printed and the request is still
     * sent with the signature left null.
     */
    private void getOrdersApiCall(final Context context) {

        String time = String.valueOf(System.currentTimeMillis());
        String messages = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + time + "{}";

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), messages);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }


        Rest.getClient(time, signature).getOrders("Main", "O").enqueue(new BaseCallBack<OrdersApiResponseModel>() {
            @Override
            protected void onSuccess(OrdersApiResponseModel ordersApiResponseModel) {

                // Posted before the lifecycle guard, so subscribers such as OrderBookFragment
                // receive the orders even when this fragment has no activity.
                EventBus.getDefault().post(ordersApiResponseModel);
                if (getContext()==null|| getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                // A null response or a null order list empties the cache, so the list then shows
                // no orders rather than the previous ones.
                if (null != ordersApiResponseModel && null != ordersApiResponseModel.getOrderResponseModels()) {
                    mOrderModels.clear();
                    mOrderModels.addAll(ordersApiResponseModel.getOrderResponseModels());

                } else {
                    mOrderModels.clear();
                }

                changeOrders(getContext());
            }


        });

    }

    /**
     * Rebuilds the shown list from mOrderModels according to the checked button. It is called
     * after each fetch, on every button change and on every pair change.
     */
    private void changeOrders(Context context) {

        // A null button means there is no bound view, either before onCreateView or after unbind.
        if (null == selectedMarketRb) {
            return;
        }

        List<OrderResponseModel> orderResponseModels = null;
        // Either side may match the base coin. With base "BTC", an order with base ETH and counter
        // BTC is kept here, but it fails the exact-pair test below unless the pair is ETH/BTC.
        if (selectedBaseCoinMarketsRb.isChecked()) {

            orderResponseModels = new ArrayList<>();

            for (OrderResponseModel order : mOrderModels) {

                if (order.getBaseCurrency() != null && order.getBaseCurrency().equals(mBaseCurrency) || (order.getCounterCurrency() != null && order.getCounterCurrency().equals(mBaseCurrency))) {
                    orderResponseModels.add(order);
                }
            }
        } else if (selectedMarketRb.isChecked()) {

            orderResponseModels = new ArrayList<>();
            for (OrderResponseModel order : mOrderModels) {

                if (order.getBaseCurrency() != null && order.getBaseCurrency().equals(mBaseCurrency) && (order.getCounterCurrency() != null && order.getCounterCurrency().equals(mCounterCurrency))) {
                    orderResponseModels.add(order);
                }
            }

        } else {
            // All-markets mode applies no filter and passes the cache itself.
            orderResponseModels = mOrderModels;
        }
        configListview(context, orderResponseModels);
    }

    /**
     * The adapter is built on the first call for each view and reused afterwards. A null list view means the
     * view has been destroyed.
     */
    private void configListview(Context context, List<OrderResponseModel> ordersApiResponseModelList) {
        if (openOrdersListview == null)
            return;

        if (adapter == null) {
            adapter = new OpenOrdersAdapter(context, ordersApiResponseModelList);
            openOrdersListview.setAdapter(adapter);
        } else {
            adapter.swapItems(ordersApiResponseModelList);
            openOrdersListview.invalidate();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // With the adapter cleared, configListview builds a fresh one for the next view instead of
        // reusing one tied to the destroyed list view.
        adapter = null;
    }

    /**
     * Signed the same way as getOrdersApiCall, with a loading dialog shown until the call succeeds
     * or fails. Nothing here refetches the list; it changes only on a later socket event, refresh
     * or resume.
     */
    private void cancelOrderApiCall(String orderNo) {

        String time = String.valueOf(System.currentTimeMillis());
        String messages = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + time + "{}";

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), messages);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Constant.showLoadingDialog(getContext());
        Rest.getClient(time, signature).cancelOrder(orderNo, new HashMap<>()).enqueue(new BaseCallBack<CancelOrderResponseModel>() {
            @Override
            protected void onSuccess(CancelOrderResponseModel cancelOrderResponseModel) {
                Constant.dissmisLoadingDialog();

            }

            @Override
            protected void onFailed(String message) {
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(getContext(), message);


                super.onFailed(message);

            }

            @Override
            protected void onFailed(String message, String statusCode) {
                super.onFailed(message, statusCode);
                Constant.dissmisLoadingDialog();
                // The two-argument failure carries a status code; its message is passed to the
                // KYC dialog.
                Constant.showNeedKYCDialog(getContext(), getString(R.string.uyari), message);


            }




        });
    }

    /**
     * Same flow as cancelOrderApiCall, aimed at the stop-order endpoint, with identical dialog
     * handling on success and on both failure overloads.
     */
    private void cancelStopOrder(String orderNumber) {
        String time = String.valueOf(System.currentTimeMillis());
        String messages = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + time + "{}";

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), messages);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Constant.showLoadingDialog(getContext());
        Rest.getClient(time, signature).cancelStopOrder(orderNumber, new HashMap<>()).enqueue(new BaseCallBack<CancelOrderResponseModel>() {
            @Override
            protected void onSuccess(CancelOrderResponseModel cancelOrderResponseModel) {
                Constant.dissmisLoadingDialog();

            }

            @Override
            protected void onFailed(String message) {
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(getContext(), message);


                super.onFailed(message);

            }

            @Override
            protected void onFailed(String message, String statusCode) {
                super.onFailed(message, statusCode);
                Constant.dissmisLoadingDialog();
                Constant.showNeedKYCDialog(getContext(), getString(R.string.uyari), message);

            }

        });
    }

}
