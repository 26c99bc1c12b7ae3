/*
 * Names a market by its base and counter currency strings; nothing here checks or normalises them.
 */
package com.brivevia.exchange.model.EventBusModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Event asking the open order lists to reload the orders of this market.
 */
public class RefreshOpenOrdersEventBusModel {
    @SerializedName("base_currency")
    @Expose
    private String baseCurrency;
    @SerializedName("counter_currency")
    @Expose
    private String counterCurrency;

    /**
     * The base currency comes first and the counter second. Both are strings, so swapping them
     * still compiles but names the reversed market, for example counter TRY as base and base BTC
     * as counter.
     */
    public RefreshOpenOrdersEventBusModel(String baseCurrency, String counterCurrency) {
        this.baseCurrency = baseCurrency;
        this.counterCurrency = counterCurrency;
    }

    public String getBaseCurrency() {
        return baseCurrency;
    }

    public void setBaseCurrency(String baseCurrency) {
        this.baseCurrency = baseCurrency;
    }

    public String getCounterCurrency() {
        return counterCurrency;
    }

    public void setCounterCurrency(String counterCurrency) {
        this.counterCurrency = counterCurrency;
    }
}
