/*
 * Gson fills one page of fills: the page number, the fills on it, and a flag telling whether a
 * further page exists.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data of getTradeDetail: one page of the fills of an order.
 */
public class TradeDetailResponseModel {
    /**
     * A Boolean wrapper, so it is null when the key is absent; unboxing it in a condition then
     * throws NullPointerException.
     */
    @SerializedName("has_next")
    @Expose
    private Boolean hasNext;
    @SerializedName("page_number")
    @Expose
    private Integer pageNumber;
    @SerializedName("trades")
    @Expose
    private List<TradeResponseModel> trades;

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

    public List<TradeResponseModel> getTrades() {
        return trades;
    }

    public void setTrades(List<TradeResponseModel> trades) {
        this.trades = trades;
    }
}
