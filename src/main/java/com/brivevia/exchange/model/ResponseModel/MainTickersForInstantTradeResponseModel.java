package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getMainTickersForInstantTrade: the counter currencies shown as instant trade tabs.
 */
public class MainTickersForInstantTradeResponseModel {
    @SerializedName("tickers")
    @Expose
    private List<String> tickers;

    public List<String> getTickers() {
        return tickers;
    }

    public void setTickers(List<String> tickers) {
        this.tickers = tickers;
    }
}
