/*
 * Carries three codes together: a market code, a coin code and a coin counter code. All three are
 * set by the constructor, and each can be replaced through its setter.
 */
package com.brivevia.exchange.model;

public class SelectedMarketCodeEventBusModel {
    /**
     * The fields are package-private, so classes in this package can read and write them directly
     * without the accessors.
     */
    String SELECTED_MARKET_CODE;
    String SELECTED_COIN_CODE;
    String SELECTED_COIN_COUNTER_CODE;

    public SelectedMarketCodeEventBusModel(String SELECTED_MARKET_CODE, String SELECTED_COIN_CODE, String SELECTED_COIN_COUNTER_CODE) {
        this.SELECTED_MARKET_CODE = SELECTED_MARKET_CODE;
        this.SELECTED_COIN_CODE = SELECTED_COIN_CODE;
        this.SELECTED_COIN_COUNTER_CODE = SELECTED_COIN_COUNTER_CODE;
    }

    public String getSELECTED_COIN_CODE() {
        return SELECTED_COIN_CODE;
    }

    public String getSELECTED_COIN_COUNTER_CODE() {
        return SELECTED_COIN_COUNTER_CODE;
    }

    public String getSELECTED_MARKET_CODE() {
        return SELECTED_MARKET_CODE;
    }

    public void setSELECTED_COIN_CODE(String SELECTED_COIN_CODE) {
        this.SELECTED_COIN_CODE = SELECTED_COIN_CODE;
    }

    public void setSELECTED_COIN_COUNTER_CODE(String SELECTED_COIN_COUNTER_CODE) {
        this.SELECTED_COIN_COUNTER_CODE = SELECTED_COIN_COUNTER_CODE;
    }

    public void setSELECTED_MARKET_CODE(String SELECTED_MARKET_CODE) {
        this.SELECTED_MARKET_CODE = SELECTED_MARKET_CODE;
    }
}
