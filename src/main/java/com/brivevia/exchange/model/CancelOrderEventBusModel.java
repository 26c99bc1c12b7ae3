/*
 * Holds an order number and its type, both strings. They are set in the constructor and can be
 * changed later through the setters; nothing here checks either value.
 */
package com.brivevia.exchange.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Posted by an order row's cancel button. orderType "trigger" marks a stop order.
 */
public class CancelOrderEventBusModel {
    @SerializedName("order_number")
    @Expose
    private String orderNumber;
    @SerializedName("order_type")
    @Expose
    private String orderType;

    /**
     * The order number comes first and the type second; both are strings, so swapped arguments
     * still compile.
     */
    public CancelOrderEventBusModel(String orderNumber, String orderType) {
        this.orderNumber = orderNumber;
        this.orderType = orderType;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
