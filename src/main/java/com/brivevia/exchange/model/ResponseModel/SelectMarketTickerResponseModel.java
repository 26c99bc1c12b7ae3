/*
 * Holds a market code with its base and counter currency codes, built either by Gson from JSON or
 * from a positional list of strings.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelectMarketTickerResponseModel {

    @SerializedName("market_code")
    @Expose
    public String marketCode;
    @SerializedName("base_currency_code")
    @Expose
    public String baseCurrencyCode;
    @SerializedName("counter_currency_code")
    @Expose
    public String counterCurrencyCode;

    /**
     * Reads positions 0, 1 and 2 as the market, base and counter codes; with four items, the
     * fourth is ignored. Fewer than three items leave all three fields null rather than partly
     * filled, and a null list throws NullPointerException at size().
     */
    public SelectMarketTickerResponseModel(List<String> fillingCurrenciesTicker) {
        if (fillingCurrenciesTicker.size() >= 3) {
            marketCode = fillingCurrenciesTicker.get(0);
            baseCurrencyCode = fillingCurrenciesTicker.get(1);
            counterCurrencyCode = fillingCurrenciesTicker.get(2);
        }
    }

    public String getBaseCurrencyCode() {
        return baseCurrencyCode;
    }

    public String getCounterCurrencyCode() {
        return counterCurrencyCode;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public void setBaseCurrencyCode(String baseCurrencyCode) {
        this.baseCurrencyCode = baseCurrencyCode;
    }

    public void setCounterCurrencyCode(String counterCurrencyCode) {
        this.counterCurrencyCode = counterCurrencyCode;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }
}
