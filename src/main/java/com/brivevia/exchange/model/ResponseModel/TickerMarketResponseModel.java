/*
 * Holds a market code and its base and counter currency codes under the same JSON keys as
 * SelectMarketTickerResponseModel, but is built from three explicit arguments.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TickerMarketResponseModel {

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
     * Stores the arguments as given without checking them, so null or empty codes pass through.
     * The fields are also public, so they can change without going through the setters.
     */
    public TickerMarketResponseModel(String marketCode, String baseCurrencyCode, String counterCurrencyCode) {
        this.marketCode = marketCode;
        this.baseCurrencyCode = baseCurrencyCode;
        this.counterCurrencyCode = counterCurrencyCode;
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
