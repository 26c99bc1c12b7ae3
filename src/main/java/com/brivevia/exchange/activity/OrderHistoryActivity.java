/*
 * Shows a paged, filterable list of the user's orders, fetched with a signed order-history
 * request. The filters are kept in fields: market code, order type, date range and the
 * hide-canceled flag. Each filter control in the list header, and pull-to-refresh, resets
 * pageNumber to 1 and calls getOrderHistoryApiCall, which builds the request body from those
 * fields. Scrolling near the end of the list requests the next page, and each response is either
 * appended to the adapter or replaces its rows, depending on the page number the server returns. A
 * generation counter, bumped on every page-1 request, lets responses to superseded requests be
 * dropped. The market popup's choices come from a separate unsigned call made once at creation.
 */
package com.brivevia.exchange.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.adapter.OrderHistoryAdapter;
import com.brivevia.exchange.adapter.PopupSelectorAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.model.PopupSelectorModel;
import com.brivevia.exchange.model.RequestModel.GetOrdersApiRequestModel;
import com.brivevia.exchange.model.RequestModel.GetOrdersRequestModel;
import com.brivevia.exchange.model.ResponseModel.MarketInfoApiResponseModel;
import com.brivevia.exchange.model.ResponseModel.OrderHistoryApiResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderHistoryActivity extends BaseActivity {
    /**
     * Intent extra key for the market code passed to start; initHeaderView shows that value as
     * given and strips any "/" before using it as the filter.
     */
    private static final String EXTRA_SELECTED_MARKET_CODE = "selected_market_code";

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.order_histroy_listview)
    ListView orderHistroyListview;
    @BindView(R.id.not_found_txt)
    TextView notFoundTxt;
    /**
     * Created on the first non-empty response and reused afterwards: a response for page 1 swaps
     * its rows, and later pages are added to them.
     */
    OrderHistoryAdapter adapter;

    /**
     * Inflated header holding every filter control. It is attached to the list as a header view
     * after a response, so the filters scroll with the rows and stay reachable even when no orders
     * come back.
     */
    View listviewHeader;

    LinearLayout selectOrderTypeLayout;
    LinearLayout selectMarketLayout;
    CheckBox hideCanceled;
    /**
     * Empty string asks for all order types; the order-type popup sets it to the chosen option's
     * filter value, such as "B" or "S".
     */
    String selectedOrderType = "";
    /**
     * Date-range filter sent with every request. The header buttons set DAY, WEEK, MONTH or empty
     * for all, and WEEK applies until one of them is pressed.
     */
    String selectedDateRange = "WEEK";
    /**
     * Market filter with no slash; empty or null means all markets. initExtras sets it to null
     * when the activity is started without the extra.
     */
    String selectedMarketCode = "";
    boolean hideCanceledOrder = false;

    AppCompatTextView selectedOrderTypeTxt;
    AppCompatTextView dayTxt;
    AppCompatTextView weekTxt;
    AppCompatTextView monthTxt;
    AppCompatTextView allTxt;
    AppCompatTextView selectedMarketTypeTxt;
    /**
     * Page to request. Every filter change or refresh sets it back to 1, the scroll listener steps
     * it up, and each accepted response overwrites it with the page number the server reports.
     */
    private Integer pageNumber = 1;
    /**
     * True while a request is in flight, so onScroll does not start another. It is cleared by an
     * accepted response or by a failure.
     */
    private boolean isOnServiceFlag = false;
    /**
     * Incremented by each page-1 request; every callback keeps the value it started with. For
     * example, if request 3 is pending and the user taps DAY, the counter becomes 4, and the later
     * response tagged 3 returns without touching the list.
     */
    private int requestGeneration = 0;
    /**
     * Last accepted response. Its hasNext decides whether scrolling may load another page, and
     * while it is null, scrolling never pages.
     */
    OrderHistoryApiResponseModel ordersApiResponseModelGlobal = null;
    /**
     * Three fixed order-type choices built in onCreate, with the all-types entry first and
     * preselected.
     */
    private List<PopupSelectorModel> popupSelectorOrderType = new ArrayList<>();
    /**
     * Filled by getMarketInfoApiCall; it stays empty until that call succeeds, so a market popup
     * opened earlier lists nothing.
     */
    private List<PopupSelectorModel> popupSelectorMarketCode = new ArrayList<>();


    /**
     * Starts the screen with no market filter.
     */
    public static void start(Context context) {
        start(context, "");
    }

    public static void start(Context context, String selectedMarketCode) {
        Intent intent = new Intent(context, OrderHistoryActivity.class);
        intent.putExtra(EXTRA_SELECTED_MARKET_CODE, selectedMarketCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_history);
        ButterKnife.bind(this);
        // Must run before initHeaderView, which displays and normalises selectedMarketCode.
        initExtras();
        initHeaderView(this);
        setTitle(getString(R.string.emir_gecmisim));
        // The third constructor argument is the value sent as the order-type filter; the fourth
        // marks the preselected entry.
        popupSelectorOrderType.add(new PopupSelectorModel(0, getString(R.string.tumu_buyuk_hard), "", true));
        popupSelectorOrderType.add(new PopupSelectorModel(0, getString(R.string.alis_buyuk_harf), "B", false));
        popupSelectorOrderType.add(new PopupSelectorModel(0, getString(R.string.satis_buyuk_harf), "S", false));

        orderHistroyListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Load the next page when the list is scrolled close to its end
                if (ordersApiResponseModelGlobal != null) {
                    // For example, with 40 rows, first visible 28 and 6 shown, 40 - 34 = 6 < 7, so the
                    // next page loads. isOnServiceFlag keeps repeated scroll callbacks from firing
                    // a second request. Setting the refresh spinner first makes
                    // getOrderHistoryApiCall skip the modal dialog.
                    if (totalItemCount - (firstVisibleItem + visibleItemCount) < 7 && ordersApiResponseModelGlobal.getHasNext() && !isOnServiceFlag) {
                        pageNumber = pageNumber + 1;
                        isOnServiceFlag = true;
                        swipeRefreshLayout.setRefreshing(true);
                        getOrderHistoryApiCall();
                    }
                }

            }
        });
        // Pull-to-refresh restarts at page 1, which also starts a new generation. Because the
        // spinner is already showing, no loading dialog is opened.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                getOrderHistoryApiCall();
            }
        });
        // The first load runs without the spinner, so getOrderHistoryApiCall shows the modal
        // loading dialog.
        getOrderHistoryApiCall();
        getMarketInfoApiCall();
    }

    private void initExtras() {
        selectedMarketCode = getIntent().getStringExtra(EXTRA_SELECTED_MARKET_CODE);
    }

    /**
     * Shows the loading dialog only when the spinner is not already visible. It then marks a
     * request in flight, tags the request with a generation, builds the filter body from the
     * current fields and signs it before sending.
     */
    private void getOrderHistoryApiCall() {
        if (!swipeRefreshLayout.isRefreshing()) {
            Constant.showLoadingDialog(OrderHistoryActivity.this);
        }
        isOnServiceFlag = true;
        // Only page-1 requests start a new generation. Next-page requests share the current
        // generation, so their responses are still accepted.
        if (pageNumber == 1) {
            requestGeneration++;
        }
        final int generation = requestGeneration;
        GetOrdersApiRequestModel getOrdersApiRequestModel = new GetOrdersApiRequestModel();
        getOrdersApiRequestModel.setFilter_options(new GetOrdersRequestModel(selectedMarketCode, selectedOrderType, selectedDateRange, pageNumber, hideCanceledOrder));
        String timeStamp = String.valueOf(System.currentTimeMillis());
        // The signed text is the API key, username, this timestamp and the request JSON, in that
        // order. It is keyed with the access token and uppercased, and the same timeStamp string
        // is handed to Rest.getClient along with the signature.
        String signatureText = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timeStamp + getOrdersApiRequestModel.toJSON();
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signatureText);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            Constant.dissmisLoadingDialog();
        }
        Rest.getClient(timeStamp, signature).getOrderHistory(getOrdersApiRequestModel).enqueue(new BaseCallBack<OrderHistoryApiResponseModel>() {
            @Override
            protected void onSuccess(OrderHistoryApiResponseModel ordersApiResponseModel) {
                // Leaves the spinner, the dialog and the in-flight flag to the newer request that
                // replaced this one.
                if (generation != requestGeneration) {
                    return;
                }
                // Closes whichever indicator the request opened: the spinner if it was refreshing,
                // otherwise the modal dialog.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    Constant.dissmisLoadingDialog();
                }
                isOnServiceFlag = false;
                // Taking the server's page number keeps pageNumber matched to the rows actually
                // returned, and that decides below whether they are appended or replace the list.
                pageNumber = ordersApiResponseModel.getPageNumber();
                ordersApiResponseModelGlobal = ordersApiResponseModel;
                if (ordersApiResponseModel.getOrders() != null && ordersApiResponseModel.getOrders().size() > 0) {
                    notFoundTxt.setVisibility(View.GONE);
                    orderHistroyListview.setVisibility(View.VISIBLE);
                    if (adapter == null) {
                        adapter = new OrderHistoryAdapter(OrderHistoryActivity.this, ordersApiResponseModel.getOrders());
                        orderHistroyListview.setAdapter(adapter);
                    } else {
                        // Page 1 means a new filter or a refresh, so the rows are replaced. Later
                        // pages are appended: scrolling onto page 2 calls addItems, while tapping
                        // MONTH afterwards returns page 1 and calls swapItems.
                        if (pageNumber != 1) {
                            adapter.addItems(ordersApiResponseModel.getOrders());
                            orderHistroyListview.invalidate();
                        } else {
                            adapter.swapItems(ordersApiResponseModel.getOrders());
                            orderHistroyListview.invalidate();
                        }
                        // An earlier empty result detached the adapter with setAdapter(null), so
                        // it is reattached here once rows exist again.
                        if (orderHistroyListview.getAdapter().isEmpty()) {
                            orderHistroyListview.setAdapter(adapter);
                        }
                    }
                } else {
                    // With no orders, the header must stay so the user can still change filters.
                    // The rows are removed and the not-found text appears alongside the header.
                    if (orderHistroyListview.getHeaderViewsCount() == 0) {
                        orderHistroyListview.addHeaderView(listviewHeader);
                    }
                    orderHistroyListview.setAdapter(null);
                    orderHistroyListview.setVisibility(View.VISIBLE);
                    notFoundTxt.setVisibility(View.VISIBLE);
                }
                // Attaches the header once after the first accepted response of either kind. The
                // count check keeps it from being added twice.
                if (orderHistroyListview.getHeaderViewsCount() == 0) {
                    orderHistroyListview.addHeaderView(listviewHeader);
                }

            }

            @Override
            protected void onFailed(String message) {
                // Clears the in-flight flag and undoes the scroll's page step, so that scrolling or
                // refreshing can try the same page again.
                isOnServiceFlag = false;
                if (pageNumber > 1)
                    pageNumber = pageNumber - 1;
                // Both indicators are cleared, since the failure path does not know whether the
                // dialog or the spinner was shown.
                Constant.dissmisLoadingDialog();
                swipeRefreshLayout.setRefreshing(false);
                Constant.showExceptionDialog(OrderHistoryActivity.this, message);
                super.onFailed(message);
            }
        });
    }

    /**
     * Inflates the header with the list as parent, but without attaching it, so it gets list
     * layout params. Each filter control is wired to update its field, reset to page 1, turn on
     * the spinner and reload.
     */
    private void initHeaderView(Context context) {

        listviewHeader = getLayoutInflater().inflate(R.layout.order_history_header_view, orderHistroyListview, false);
        hideCanceled = listviewHeader.findViewById(R.id.hide_cancelled_check);
        selectOrderTypeLayout = listviewHeader.findViewById(R.id.select_order_type_layout);
        selectMarketLayout = listviewHeader.findViewById(R.id.select_asset_type_layout);
        selectedOrderTypeTxt = listviewHeader.findViewById(R.id.selected_transfer_type_txt);
        selectedMarketTypeTxt = listviewHeader.findViewById(R.id.selected_asset_txt);
        dayTxt = listviewHeader.findViewById(R.id.last_day_txt);
        weekTxt = listviewHeader.findViewById(R.id.last_week_txt);
        monthTxt = listviewHeader.findViewById(R.id.last_month_txt);
        allTxt = listviewHeader.findViewById(R.id.all_txt);
        // Toggling the check box reloads from page 1 with the new hide-canceled flag.
        hideCanceled.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                hideCanceledOrder = isChecked;
                pageNumber = 1;
                swipeRefreshLayout.setRefreshing(true);
                getOrderHistoryApiCall();
            }
        });
        // The four date buttons act as one single-choice group. Each one highlights itself, clears
        // the other three, sets the range string and reloads page 1. Because the spinner is set
        // first, no dialog opens.
        dayTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dayTxt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.selected_btn));
                weekTxt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.unselected_btn));
                monthTxt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.unselected_btn));
                allTxt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.unselected_btn));
                selectedDateRange = "DAY";
                pageNumber = 1;
                swipeRefreshLayout.setRefreshing(true);
                getOrderHistoryApiCall();
            }
        });
        weekTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dayTxt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.unselected_btn));
                weekTxt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.selected_btn));
                monthTxt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.unselected_btn));
                allTxt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.unselected_btn));
                selectedDateRange = "WEEK";
                pageNumber = 1;
                swipeRefreshLayout.setRefreshing(true);
                getOrderHistoryApiCall();
            }
        });
        monthTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dayTxt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.unselected_btn));
                weekTxt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.unselected_btn));
                monthTxt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.selected_btn));
                allTxt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.unselected_btn));
                selectedDateRange = "MONTH";
                pageNumber = 1;
                swipeRefreshLayout.setRefreshing(true);
                getOrderHistoryApiCall();
            }
        });
        allTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dayTxt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.unselected_btn));
                weekTxt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.unselected_btn));
                monthTxt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.unselected_btn));
                allTxt.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.selected_btn));
                // Empty range asks for all dates.
                selectedDateRange = "";
                pageNumber = 1;
                swipeRefreshLayout.setRefreshing(true);
                getOrderHistoryApiCall();
            }
        });
        selectOrderTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTransferTypePopup(OrderHistoryActivity.this);
            }
        });

        // The extra arrives in display form with a slash; it is shown as given and sent without
        // the slash. For example, "AAA/BBB" is displayed unchanged and filters on "AAABBB".
        if (selectedMarketCode != null && selectedMarketCode.length() > 0) {
            selectedMarketTypeTxt.setText(selectedMarketCode);
            selectedMarketCode = selectedMarketCode.replace("/", "");
        }

        selectMarketLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMarketCodePopup(OrderHistoryActivity.this);
            }
        });
    }

    /**
     * Single-choice dialog over popupSelectorOrderType. A new adapter is built each time, so it
     * reflects the current selected flags. The one-element array only holds that adapter.
     */
    private void showTransferTypePopup(Context context) {
        final PopupSelectorAdapter[] popupSelectorAdapter = {new PopupSelectorAdapter(context, popupSelectorOrderType)};
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(context);
        builderSingle.setTitle("Emir Tipi");
        builderSingle.setNegativeButton(
                "İptal",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builderSingle.setAdapter(
                popupSelectorAdapter[0],
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clears every flag before marking the chosen entry, so only one option
                        // appears selected the next time the popup opens.
                        for (PopupSelectorModel item : popupSelectorOrderType) {
                            item.setSelected(false);
                        }
                        popupSelectorOrderType.get(which).setSelected(true);
                        selectedOrderTypeTxt.setText(popupSelectorOrderType.get(which).getText());
                        // The model's third constructor value, "", "B" or "S", becomes the
                        // order-type filter.
                        selectedOrderType = popupSelectorOrderType.get(which).getIBAN();
                        swipeRefreshLayout.setRefreshing(true);
                        pageNumber = 1;
                        getOrderHistoryApiCall();
                    }
                });
        builderSingle.show();

    }

    /**
     * Same flow as the order-type popup, but over popupSelectorMarketCode, which stays empty until
     * getMarketInfoApiCall has succeeded.
     */
    private void showMarketCodePopup(Context context) {
        final PopupSelectorAdapter[] popupSelectorAdapter = {new PopupSelectorAdapter(context, popupSelectorMarketCode)};
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(context);
        builderSingle.setTitle("Market");
        builderSingle.setNegativeButton(
                "İptal",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builderSingle.setAdapter(
                popupSelectorAdapter[0],
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        for (PopupSelectorModel item : popupSelectorMarketCode) {
                            item.setSelected(false);
                        }
                        popupSelectorMarketCode.get(which).setSelected(true);
                        selectedMarketTypeTxt.setText(popupSelectorMarketCode.get(which).getText());
                        // The value is the market code from the market-info response, which the
                        // code compares against the slash-free filter.
                        selectedMarketCode = popupSelectorMarketCode.get(which).getIBAN();
                        swipeRefreshLayout.setRefreshing(true);
                        pageNumber = 1;
                        getOrderHistoryApiCall();
                    }
                });
        builderSingle.show();

    }


    /**
     * Unsigned request for the market list, made once from onCreate. On success it appends an
     * all-markets entry, then one entry per market labelled base/counter with the market code as
     * its value.
     */
    private void getMarketInfoApiCall() {
        Rest.getClient().getMarketsInfo().enqueue(new BaseCallBack<MarketInfoApiResponseModel>() {
            @Override
            protected void onSuccess(MarketInfoApiResponseModel marketInfo) {
                // The all-markets entry is preselected when no market filter is set, whether the
                // code is null or empty.
                boolean isSelected = selectedMarketCode == null || selectedMarketCode.isEmpty();
                popupSelectorMarketCode.add(new PopupSelectorModel(0, getString(R.string.tumu_buyuk_hard), "", isSelected));
                for (int i = 0; i < marketInfo.getMarkets().size(); i++) {
                    // Null-safe comparison against the already stripped filter, so a market passed
                    // in through start is shown as selected when the popup opens.
                    isSelected = marketInfo.getMarkets().get(i).getMarketCode() != null && marketInfo.getMarkets().get(i).getMarketCode().equals(selectedMarketCode);
                    popupSelectorMarketCode.add(new PopupSelectorModel(0, marketInfo.getMarkets().get(i).getBaseCurrency() + "/" + marketInfo.getMarkets().get(i).getCounterCurrency(), marketInfo.getMarkets().get(i).getMarketCode(), isSelected));
                }
            }
        });
    }


}
