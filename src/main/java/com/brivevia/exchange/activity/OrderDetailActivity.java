/*
 * Shows the details of one order passed in through the launching Intent and lists that order's
 * trades page by page. The header view is filled once from the order's own fields, and the trades
 * are fetched with a request signed from stored keys. Each response updates shared paging state,
 * and the scroll listener reads that state to ask for the next page. The isOnServiceFlag field
 * keeps a new page request from starting while one is still in flight.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.adapter.OrderDetailAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.enums.OrderStatus;
import com.brivevia.exchange.model.RequestModel.GetOrderDetailApiRequestModel;
import com.brivevia.exchange.model.RequestModel.GetOrderDetailRequestModel;
import com.brivevia.exchange.model.ResponseModel.OrderResponseModel;
import com.brivevia.exchange.model.ResponseModel.TradeDetailResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.not_found_txt)
    TextView notFoundTxt;

    View listviewHeader;
    TextView coinNameTxt, percentTxt, buyOrSellTxt, orderTypeTxt, filledAmountTxt, avgPriceTxt, feeTxt, totalTxt;

    /**
     * Set true before every trade request and cleared in both onSuccess and onFailed, so the
     * scroll listener starts at most one request at a time.
     */
    private boolean isOnServiceFlag = false;

    /**
     * Holds the most recent successful response and stays null until the first page arrives. While
     * it is null the scroll listener does nothing, so paging only begins after the initial load.
     */
    TradeDetailResponseModel tradeDetailResponseModelGlobal = null;
    OrderResponseModel orderResponseModel;
    OrderDetailAdapter adapter;
    private String orderNumber, orderStatusStr = "";
    /**
     * Starts as null, so the first request is sent without a page number. After each success it is
     * replaced by the page number the server reports.
     */
    private Integer pageNumber;

    /**
     * The order travels as a Serializable extra under "object", the same key onCreate reads it
     * back from.
     */
    public static void start(Context context, OrderResponseModel orderResponseModel) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("object", orderResponseModel);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        setTitle(getString(R.string.islem_detayı));

        initHeaderView();

        // The extra must be present, because the order number is read from it straight away with
        // no null check.
        orderResponseModel = (OrderResponseModel) getIntent().getSerializableExtra("object");
        orderNumber = orderResponseModel.getOrderNumber();

        // Maps the status string to a localized label, and any unmatched status leaves the label
        // empty. The label later prefixes the fill percentage in the header.
        if (orderResponseModel.getStatus().equals(OrderStatus.CANCELED.toString())) {
            orderStatusStr = getString(R.string.iptal_edildi);
        } else if (orderResponseModel.getStatus().equals(OrderStatus.CLOSED.toString())) {
            orderStatusStr = getString(R.string.kapali);
        } else if (orderResponseModel.getStatus().equals(OrderStatus.OPEN.toString())) {
            orderStatusStr = getString(R.string.acik);
        } else if (orderResponseModel.getStatus().equals(OrderStatus.PARTIAL.toString())) {
            orderStatusStr = getString(R.string.kismi);
        } else if (orderResponseModel.getStatus().equals(OrderStatus.REJECTED.toString())) {
            orderStatusStr = getString(R.string.reddedildi);
        } else {
            orderStatusStr = "";
        }

        // This has to run after initHeaderView and the status mapping above, since it writes to
        // the header TextViews and uses orderStatusStr.
        setData2HeaderViews();

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Load the next page when close to the end of the list
                if (tradeDetailResponseModelGlobal != null) {
                    // Counts the rows below the visible area, and once the header is attached that
                    // count includes the header. For example, with 30 rows, 10 visible and the
                    // first visible at 15, the result is 5, which is under 7, so the next page is
                    // requested.
                    Integer totalBeforeScroll = totalItemCount - (visibleItemCount + firstVisibleItem);
                    if (totalBeforeScroll < 7) {
                        if (tradeDetailResponseModelGlobal.getHasNext() && !isOnServiceFlag) {
                            // The page is moved forward before the call is made. If the call
                            // fails, onFailed puts it back to the page of the last successful
                            // response.
                            pageNumber = pageNumber + 1;
                            isOnServiceFlag = true;
                            getTradeDetailApiCall();
                        }
                    }
                }
            }
        });

        getTradeDetailApiCall();
    }

    private void getTradeDetailApiCall() {
        Constant.showLoadingDialog(this);

        // The flag is also set here so that the initial call from onCreate blocks scroll-triggered
        // requests too.
        isOnServiceFlag = true;
        GetOrderDetailRequestModel getOrderDetailRequestModel = new GetOrderDetailRequestModel(orderNumber, pageNumber);
        GetOrderDetailApiRequestModel getOrderDetailApiRequestModel = new GetOrderDetailApiRequestModel();
        getOrderDetailApiRequestModel.setFilter_options(getOrderDetailRequestModel);

        String milis = String.valueOf(System.currentTimeMillis());
        String apiKey = KeyStoreUtils.getValue(ConstantKeys.apiKey);
        String username = KeyStoreUtils.getValue(ConstantKeys.username);

        // Request signature over api key, user name, timestamp and body, keyed with the access token
        String signatureData = apiKey + username + milis + getOrderDetailApiRequestModel.toJSON();
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signatureData);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            Constant.dissmisLoadingDialog();
        }
        // The timestamp used in the signature goes to the client along with the signature itself.
        Rest.getClient(milis, signature).getTradeDetail(getOrderDetailApiRequestModel).enqueue(new BaseCallBack<TradeDetailResponseModel>() {
            @Override
            protected void onSuccess(TradeDetailResponseModel responseModel) {
                Constant.dissmisLoadingDialog();
                isOnServiceFlag = false;
                // The page counter follows the server's reported page rather than a local count.
                pageNumber = responseModel.getPageNumber();
                tradeDetailResponseModelGlobal = responseModel;

                if (responseModel.getTrades() != null && responseModel.getTrades().size() > 0) {
                    notFoundTxt.setVisibility(View.GONE);

                    // The header's fee shows the fee of the first trade in whichever page arrived
                    // most recently.
                    feeTxt.setText(responseModel.getTrades().get(0).getFee());

                    // On the first non-empty response the adapter is created. A later page other
                    // than 1 appends its items, while page 1 replaces the existing list.
                    if (adapter == null) {
                        adapter = new OrderDetailAdapter(OrderDetailActivity.this, responseModel.getTrades());
                        listview.setAdapter(adapter);
                    } else if (pageNumber != 1) {
                        adapter.addItems(responseModel.getTrades());
                        listview.invalidate();
                    } else {
                        adapter.swapItems(responseModel.getTrades());
                        listview.invalidate();
                    }
                } else {
                    // An empty or missing trade list shows the not-found text, even on a later
                    // page, and replaces any items the adapter already holds.
                    if (adapter == null) {
                        adapter = new OrderDetailAdapter(OrderDetailActivity.this, responseModel.getTrades());
                        listview.setAdapter(adapter);
                        notFoundTxt.setVisibility(View.VISIBLE);
                    } else {
                        adapter.swapItems(responseModel.getTrades());
                        notFoundTxt.setVisibility(View.VISIBLE);
                    }
                }

                // The header is attached only after the first response, and the count check stops
                // repeated responses from adding it again.
                if (listview.getHeaderViewsCount() == 0)
                    listview.addHeaderView(listviewHeader);

            }

            @Override
            protected void onFailed(String message) {
                // Clearing the flag lets scrolling retry the request. Restoring the page from the
                // last success undoes the increment the listener made.
                isOnServiceFlag = false;
                if (tradeDetailResponseModelGlobal != null)
                    pageNumber = tradeDetailResponseModelGlobal.getPageNumber();
                Constant.dissmisLoadingDialog();

                Constant.showExceptionDialog(OrderDetailActivity.this, message);

                super.onFailed(message);
            }
        });
    }

    private void initHeaderView() {
        // The header is inflated against the list for its layout params but not attached, because
        // onSuccess adds it later.
        listviewHeader = getLayoutInflater().inflate(R.layout.order_detail_header_view, listview, false);

        coinNameTxt = listviewHeader.findViewById(R.id.coin_name_txt);
        percentTxt = listviewHeader.findViewById(R.id.percent_txt);
        buyOrSellTxt = listviewHeader.findViewById(R.id.buy_or_sell_txt);
        orderTypeTxt = listviewHeader.findViewById(R.id.order_type_txt);
        filledAmountTxt = listviewHeader.findViewById(R.id.filled_amount_txt);
        avgPriceTxt = listviewHeader.findViewById(R.id.avg_price_txt);
        feeTxt = listviewHeader.findViewById(R.id.fee_txt);
        totalTxt = listviewHeader.findViewById(R.id.total_txt);
    }

    private void setData2HeaderViews() {
        coinNameTxt.setText(orderResponseModel.getBaseCurrency() + "/" + orderResponseModel.getCounterCurrency());
        // Both amounts are shown as "executed / total" exactly as the model gives them.
        filledAmountTxt.setText(orderResponseModel.getVolumeExecuted() + " / " + orderResponseModel.getVolume());
        avgPriceTxt.setText(orderResponseModel.getAvgPrice() + " / " + orderResponseModel.getPrice());
        totalTxt.setText(orderResponseModel.getTotal() + " " + orderResponseModel.getCounterCurrency());

        // Only "B" is shown as a buy, and every other value is shown as a sell.
        if (orderResponseModel.buySell.equals("B")) {
            buyOrSellTxt.setText(getString(R.string.alis));
            buyOrSellTxt.setTextColor(getResources().getColor(R.color.buyColor));
        } else {
            buyOrSellTxt.setText(getString(R.string.satis));
            buyOrSellTxt.setTextColor(getResources().getColor(R.color.sellColor));
        }

        if (orderResponseModel.getOrderType().equals("market")) {
            orderTypeTxt.setText(getString(R.string.market));
            // For market orders this replaces the average price text set above, swapping the limit
            // price for the market label.
            avgPriceTxt.setText(orderResponseModel.getAvgPrice() + " / " + getString(R.string.market));
        } else if (orderResponseModel.getOrderType().equals("limit")) {
            orderTypeTxt.setText(getString(R.string.limit));
        } else {
            orderTypeTxt.setText(getString(R.string.hizli_al_sat));
        }

        // Filled percentage of the order volume
        BigDecimal hundred = new BigDecimal(100);
        BigDecimal volume = new BigDecimal(orderResponseModel.getVolume());
        BigDecimal volumeExecuted = new BigDecimal(orderResponseModel.getVolumeExecuted());
        // Both strings must parse as BigDecimal, and a zero volume makes divide throw
        // ArithmeticException. For example, 1 executed of 2.5 gives 100 / 2.5 = 40.00, rounded
        // half-up to two places.
        BigDecimal result = volumeExecuted.multiply(hundred).divide(volume, 2, RoundingMode.HALF_UP);
        // With the example above, the percent text reads as the status label followed by
        // "(%40.00)".
        percentTxt.setText(orderStatusStr + " (%" + result.toString() + ")");
    }
}
