/*
 * Groups market tickers under one base currency; the constructor seeds the list with its first
 * ticker, and callers add more through the live list the getter returns.
 */
package com.brivevia.exchange.model;

import com.brivevia.exchange.model.ResponseModel.MarketTickerResponseModel;

import java.util.ArrayList;
import java.util.List;

public class SelectMarketGroupModel {
    private String baseCurrency;
    /**
     * setMarketTickerResponseModels replaces this reference outright, so a list taken earlier from
     * the getter stops being the group's list.
     */
    List<MarketTickerResponseModel> marketTickerResponseModels = new ArrayList<>();

    public SelectMarketGroupModel(String baseCurrency, MarketTickerResponseModel marketTickerResponseModel){
        this.baseCurrency = baseCurrency;
        this.marketTickerResponseModels.add(marketTickerResponseModel);
    }


    public String getBaseCurrency() {
        return baseCurrency;
    }

    public List<MarketTickerResponseModel> getMarketTickerResponseModels() {
        return marketTickerResponseModels;
    }

    public void setBaseCurrency(String baseCurrency) {
        this.baseCurrency = baseCurrency;
    }

    public void setMarketTickerResponseModels(List<MarketTickerResponseModel> marketTickerResponseModels) {
        this.marketTickerResponseModels = marketTickerResponseModels;
    }
}
