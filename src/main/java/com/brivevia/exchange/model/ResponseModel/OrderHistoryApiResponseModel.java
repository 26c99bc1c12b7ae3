/*
 * Holds one page of the order history: the OrderResponseModel rows under orders, the number of
 * this page and has_next, which says whether a further page exists.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data of getOrderHistory: one page of past orders.
 */
public class OrderHistoryApiResponseModel {
    /**
     * The boxed Boolean and Integer both read as null when the reply omits them, so they need a
     * null check before unboxing.
     */
    @SerializedName("has_next")
    @Expose
    private Boolean hasNext;
    @SerializedName("page_number")
    @Expose
    private Integer pageNumber;
    @SerializedName("orders")
    @Expose
    private List<OrderResponseModel> orders;

    public Boolean getHasNext() {
        return hasNext;
    }

    public void setHasNext(Boolean hasNext) {
        this.hasNext = hasNext;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public List<OrderResponseModel> getOrders() {
        return orders;
    }

    public void setOrders(List<OrderResponseModel> orders) {
        this.orders = orders;
    }
}
