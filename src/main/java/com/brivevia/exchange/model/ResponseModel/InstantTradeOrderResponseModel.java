/*
 * Holds the order number returned for an instant trade, read from order_number as a String; the
 * field is also public, so both the setter and direct writes reach it.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InstantTradeOrderResponseModel {

    @SerializedName("order_number")
    @Expose
    public String orderNumber;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

}
