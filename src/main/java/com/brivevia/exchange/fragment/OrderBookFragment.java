/*
 * Renders the order book for the selected market. On each ALL or BUYER_SELLER market update, it
 * copies the buyer and seller rows from the shared UpdateMarketStaticSocketData snapshot. It then
 * flags rows whose price matches one of the user's open orders, gives each row a depth percentage,
 * and hands both lists to OrderBookAdapter on the UI thread. Open orders come from
 * OrdersApiResponseModel events, such as the ones OpenOrdersFragment posts after each fetch.
 * Updates that arrive within 666 ms of the last accepted one are dropped. The list view's height
 * is set so every row of the longer side fits at 44 dp per row.
 */
package com.brivevia.exchange.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.adapter.OrderBookAdapter;
import com.brivevia.exchange.model.ResponseModel.BuyerSellerResponseModel;
import com.brivevia.exchange.model.ResponseModel.OrderResponseModel;
import com.brivevia.exchange.model.ResponseModel.OrdersApiResponseModel;
import com.brivevia.exchange.socketData.UpdateMarketSocketDataEventBus;
import com.brivevia.exchange.socketData.UpdateMarketStaticSocketData;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderBookFragment extends Fragment {

    @BindView(R.id.order_book_listview)
    ListView orderBookListview;
    Unbinder unbinder;
    OrderBookAdapter adapter;
    View rootView;

    /**
     * Latest open orders from OrdersApiResponseModel events; while it is still null, no row is
     * flagged as the user's own.
     */
    List<OrderResponseModel> globalOrdersApiResponseModelList = null;
    /**
     * elapsedRealtime of the last accepted update; the starting value of 0 lets the first update
     * through.
     */
    long lastOrderBookSetTime = 0;
    int position = 0;
    /**
     * Width handed to the adapter: the app screen width less 24 dp. It stays 0 if the lookup
     * throws.
     */
    Integer screenWidth = 0;

    public OrderBookFragment() {
    }

    public OrderBookFragment(int position) {
        this.position = position;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_order_book, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        try {
            screenWidth = ScreenUtils.getAppScreenWidth();
            screenWidth = screenWidth - ConvertUtils.dp2px( 24);
        }catch (Exception e){

        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cleared so the next view gets a new adapter rather than one attached to the destroyed
        // list view.
        adapter = null;
    }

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
    public void onEvent(UpdateMarketSocketDataEventBus updateMarketSocketResponseEventBus) {
        // Market updates of any other refresh type leave the order book untouched.
        if (updateMarketSocketResponseEventBus.refreshType.equals(UpdateMarketSocketDataEventBus.ALL) || updateMarketSocketResponseEventBus.refreshType.equals(UpdateMarketSocketDataEventBus.BUYER_SELLER)) {
            if (getActivity() == null){
                return;
            }
            // throttle order book refreshes
            try {
                // For example, after an update accepted at time t, one at t+400 ms is dropped (400
                // < 666), while one at t+700 ms is accepted and becomes the new mark.
                if ((SystemClock.elapsedRealtime() - lastOrderBookSetTime) < 666) {
                    return;
                }
                lastOrderBookSetTime = SystemClock.elapsedRealtime();
            } catch (Exception e) {
                Log.d("errorHandle", e.toString());
            }

            // Only the lists are copied; the row objects are the ones getBuyers and getSellers
            // returned, so the flags and percentages set below are written onto those objects.
            List<BuyerSellerResponseModel> buyersLocal = new ArrayList();
            List<BuyerSellerResponseModel> sellersLocal = new ArrayList();
            //buyers
            buyersLocal.clear();
            buyersLocal.addAll(UpdateMarketStaticSocketData.updateMarketSocketResponseModel.getBuyers());
            //sellers
            sellersLocal.clear();
            sellersLocal.addAll(UpdateMarketStaticSocketData.updateMarketSocketResponseModel.getSellers());
            setOrderBookListview(buyersLocal, sellersLocal);
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(OrdersApiResponseModel ordersApiResponseModel) {
        // Marked sticky, so an already posted sticky event of this type is delivered as soon as
        // this fragment registers.
        globalOrdersApiResponseModelList = ordersApiResponseModel.getOrderResponseModels();
    }


    private void setOrderBookListview(final List<BuyerSellerResponseModel> buyers, final List<BuyerSellerResponseModel> sellers) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                final List<OrderResponseModel> openOrders = new ArrayList<>();
                openOrders.clear();
                if (null != globalOrdersApiResponseModelList) {
                    openOrders.addAll(globalOrdersApiResponseModelList);
                }
                if (null == buyers || null == sellers) {
                    return;
                }
               // Row count is the longer side. For example, 12 buyers and 20 sellers give 20 rows.
               final int listMaxLength = buyers.size() > sellers.size() ? buyers.size() : sellers.size();
                try {

                    // A buyer row is flagged when an open order with "B" matches its price string
                    // and the selected market code; seller rows need "S". Prices are compared as
                    // strings, so "1.50" and "1.5" do not match. Flags are only ever set here,
                    // never cleared, and any exception stops the flagging and is logged.
                    if (null != openOrders && openOrders.size() > 0) {
                        for (int k = 0; k < buyers.size(); k++) {
                            //for my orders
                            for (int m = 0; m < openOrders.size(); m++) {
                                if (openOrders.get(m).getBuySell().equals("B") && buyers.get(k).getOrdersPrice().equals(openOrders.get(m).getPrice()) && openOrders.get(m).getMarketCode().equals(SharedPrefUtil.getSelectedMarketCode()) ) {
                                    buyers.get(k).setMyOrder(true);
                                }
                            }
                        }
                        for (int k = 0; k < sellers.size(); k++) {
                            //for my orders
                            for (int m = 0; m < openOrders.size(); m++) {
                                if (openOrders.get(m).getBuySell().equals("S") && sellers.get(k).getOrdersPrice().equals(openOrders.get(m).getPrice()) && openOrders.get(m).getMarketCode().equals(SharedPrefUtil.getSelectedMarketCode())) {
                                    sellers.get(k).setMyOrder(true);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.d("ERRRRRRR", e.toString());
                }

                try {
                    // Each side's total covers only its first 15 rows (indices 0 to 14), and each
                    // row's share is its amount over that total times 100. For example, amounts 2,
                    // 3 and 5 give 20, 30 and 50. Rows past the fifteenth are still measured
                    // against the same total. A parse exception silently skips the remaining
                    // percentages.
                    float totalBuyers = 0;
                    float totalSellers = 0;
                    for (int j = 0; j < buyers.size() && j<=14; j++) {
                        totalBuyers = totalBuyers + Float.parseFloat(buyers.get(j).getOrdersTotalAmount());
                    }
                    for (int j = 0; j < sellers.size() && j<=14; j++) {
                        totalSellers = totalSellers + Float.parseFloat(sellers.get(j).getOrdersTotalAmount());
                    }

                    for (int m = 0; m < buyers.size(); m++) {
                        float backgroundPercentage = (Float.parseFloat(buyers.get(m).getOrdersTotalAmount()) / totalBuyers * 100);
                        buyers.get(m).setPercentOfBackgroundColor(backgroundPercentage);
                    }

                    for (int m = 0; m < sellers.size(); m++) {
                        float backgroundPercentage = (Float.parseFloat(sellers.get(m).getOrdersTotalAmount()) / totalSellers * 100);
                        sellers.get(m).setPercentOfBackgroundColor(backgroundPercentage);
                    }
                } catch (Exception e) {

                }
                // A null list view means the view was destroyed before this runnable ran.
                if (orderBookListview == null)
                    return;

                if (adapter == null) {
                    adapter = new OrderBookAdapter(getContext(), buyers, sellers, listMaxLength, screenWidth);
                    orderBookListview.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else {

                    if (null != orderBookListview) {
                        adapter.swapItems(buyers, sellers, listMaxLength);
                        orderBookListview.invalidate();
                    }

                }
                if (null != orderBookListview) {
                    //calculate listview height
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) orderBookListview.getLayoutParams();
                    // For example, 20 rows give 20 × 44 dp, converted to pixels.
                    params.height = (int) (listMaxLength * Constant.convertDpToPixel( 44, getContext()));
                    orderBookListview.setLayoutParams(params);
                }
            }
        });
    }
}
