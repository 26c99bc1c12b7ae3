/*
 * Gson maps one page of an orders listing: the orders array plus paging fields for whether another
 * page follows and how many pages exist in all. Each field stays null when its key is absent from
 * the JSON.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrdersApiResponseModel {

    @SerializedName("has_next")
    @Expose
    private Boolean hasNext;
    /**
     * The page number is kept as a String while the total page count is an Integer, so one must be
     * parsed or converted before the two are compared.
     */
    @SerializedName("page_number")
    @Expose
    private String pageNumber;
    @SerializedName("total_page_count")
    @Expose
    private Integer totalPageCount;
    /**
     * This list is public, so it can be read or replaced directly as well as through its
     * accessors. It is null when "orders" is missing.
     */
    @SerializedName("orders")
    @Expose
    public List<OrderResponseModel> orderResponseModels = null;

    /**
     * This is a boxed Boolean that returns null, not false, when "has_next" is absent, so unboxing
     * it straight into a condition throws NullPointerException.
     */
    public Boolean getHasNext() {
        return hasNext;
    }

    public List<OrderResponseModel> getOrderResponseModels() {
        return orderResponseModels;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public Integer getTotalPageCount() {
        return totalPageCount;
    }

    public void setHasNext(Boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setOrderResponseModels(List<OrderResponseModel> orderResponseModels) {
        this.orderResponseModels = orderResponseModels;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setTotalPageCount(Integer totalPageCount) {
        this.totalPageCount = totalPageCount;
    }
}
