/*
 * Holds the tapped row's side, price, quantity and total. All but the side are strings, with no
 * parsing and no check that the total equals price times quantity.
 */
package com.brivevia.exchange.model.EventBusModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Posted when an order book row is tapped. buy is true for a buy-side row; price, quantity and
 * the computed total fill the opposite form.
 */
public class OrderBookToTradeEventBusModel {
    @SerializedName("buy")
    @Expose
    private boolean buy;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("calculated_total_price")
    @Expose
    private String calculatedTotalPrice;

    /**
     * The argument order is side, price, quantity, total; the three strings compile even if they
     * are passed in the wrong order.
     */
    public OrderBookToTradeEventBusModel(boolean buy, String price, String quantity, String calculatedTotalPrice) {
        this.buy = buy;
        this.price = price;
        this.quantity = quantity;
        this.calculatedTotalPrice = calculatedTotalPrice;
    }

    public boolean isBuy() {
        return buy;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
    }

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

    /**
     * Read the total through this getter as it is spelled; its setter is setCalculatedTotalPrice.
     */
    public String getcalculatedTotalPrice() {
        return calculatedTotalPrice;
    }

    public void setCalculatedTotalPrice(String calculatedTotalPrice) {
        this.calculatedTotalPrice = calculatedTotalPrice;
    }
}
