/*
 * Holds one order row's price and total amount as strings, filled by Gson or from a two-string
 * list, plus view state set afterwards: a background fill percentage and a flag for the user's own
 * order.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BuyerSellerResponseModel {

    @SerializedName("orders_price")
    @Expose
    public String ordersPrice;

    @SerializedName("orders_total_amount")
    @Expose
    public String ordersTotalAmount;

    /**
     * Has no Expose annotation, so Gson built with excludeFieldsWithoutExposeAnnotation neither
     * reads nor writes it; the same holds for the two fields below.
     */
    public float percentOfBackgroundColor=0;

    public float totalPercentOfBackgroundColor=0;

    private boolean isMyOrder = false;

    /**
     * Expects the amount at index 0 and the price at index 1, so ["0.5", "120.3"] gives
     * ordersTotalAmount "0.5" and ordersPrice "120.3"; a list shorter than two throws
     * IndexOutOfBoundsException.
     */
    public BuyerSellerResponseModel(List<String> body) {
        this.ordersTotalAmount = body.get(0);
        this.ordersPrice = body.get(1);
        this.percentOfBackgroundColor = 0;
        this.isMyOrder = false;
    }

    public String getOrdersPrice() {
        return this.ordersPrice;
    }

    public String getOrdersTotalAmount() {
        return this.ordersTotalAmount;
    }

    public float getPercentOfBackgroundColor() {
        return this.percentOfBackgroundColor;
    }

    public boolean isMyOrder() {
        return this.isMyOrder;
    }

    public void setMyOrder(boolean myOrder) {
        this.isMyOrder = myOrder;
    }

    public void setOrdersPrice(String ordersPrice) {
        this.ordersPrice = ordersPrice;
    }

    public void setOrdersTotalAmount(String ordersTotalAmount) {
        this.ordersTotalAmount = ordersTotalAmount;
    }

    public void setPercentOfBackgroundColor(float percentOfBackgroundColor) {
        this.percentOfBackgroundColor = percentOfBackgroundColor;
    }
}
