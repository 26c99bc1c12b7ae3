/*
 * Holds six values, all of them strings, so nothing is parsed or checked here. The @SerializedName
 * keys give the JSON field names if the object is serialized with Gson.
 */
package com.brivevia.exchange.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Form state handed between the buy and sell forms: price, quantity, total, the OrderType and
 * the stop and limit prices, all as typed.
 */
public class BuySellDataTransferEventBusModel {
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("total")
    @Expose
    private String total;
    /**
     * The order type is kept as a plain string; nothing here checks it against which of the stop
     * and limit prices is set.
     */
    @SerializedName("order_type")
    @Expose
    private String orderType;
    @SerializedName("stop_price")
    @Expose
    private String stopPrice;
    @SerializedName("limit_price")
    @Expose
    private String limitPrice;

    /**
     * All six parameters are strings, so a call that swaps two of them, say quantity and total,
     * still compiles. Keep the order price, quantity, total, order type, stop, limit.
     */
    public BuySellDataTransferEventBusModel(String price, String quantity, String total, String orderType, String stopPrice, String limitPrice) {
        this.price = price;
        this.quantity = quantity;
        this.total = total;
        this.orderType = orderType;
        this.stopPrice = stopPrice;
        this.limitPrice = limitPrice;
    }

    /**
     * Each getter returns the stored reference, which is null if null was passed in.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getStopPrice() {
        return stopPrice;
    }

    public void setStopPrice(String stopPrice) {
        this.stopPrice = stopPrice;
    }

    public String getLimitPrice() {
        return limitPrice;
    }

    public void setLimitPrice(String limitPrice) {
        this.limitPrice = limitPrice;
    }
}
