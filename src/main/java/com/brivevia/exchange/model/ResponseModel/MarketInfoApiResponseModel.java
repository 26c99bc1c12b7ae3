/*
 * Holds the markets array of a market info response as a list of MarketInfoResponseModel. The list
 * starts null and stays null when the key is absent, so callers must check it before iterating.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketInfoApiResponseModel {

    @SerializedName("markets")
    @Expose
    private List<MarketInfoResponseModel> markets = null;

    public List<MarketInfoResponseModel> getMarkets() {
        return markets;
    }

    public void setMarkets(List<MarketInfoResponseModel> markets) {
        this.markets = markets;
    }
}
