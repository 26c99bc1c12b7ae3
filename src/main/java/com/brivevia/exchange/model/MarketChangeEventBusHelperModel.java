/*
 * Holds one market code string, set at construction and replaceable through its setter.
 */
package com.brivevia.exchange.model;

public class MarketChangeEventBusHelperModel {
    private String marketCode;

    public MarketChangeEventBusHelperModel(String marketCode){
        this.marketCode = marketCode;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }
}
