/*
 * Carries a price-info query for a stake submarket: the currency to buy, the currency to sell and
 * the amount to sell. Gson's SerializedName annotations map the camelCase fields to snake_case
 * keys such as buy_currency_code, and Expose marks each field for a Gson instance that only
 * handles exposed fields.
 */
package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceInfoForStakeSubmarketRequestModel {

    @SerializedName("buy_currency_code")
    @Expose
    private String buyCurrencyCode;
    @SerializedName("sell_amount")
    @Expose
    private String sellAmount;
    @SerializedName("sell_currency_code")
    @Expose
    private String sellCurrencyCode;

    /**
     * Parameter order is buy currency, sell currency, then amount, which differs from the field
     * order.
     */
    public PriceInfoForStakeSubmarketRequestModel(String buyCurrency, String sellCurrencyCode, String sellAmount) {
        this.buyCurrencyCode = buyCurrency;
        this.sellCurrencyCode = sellCurrencyCode;
        this.sellAmount = sellAmount;
    }

    public String getBuyCurrencyCode() {
        return buyCurrencyCode;
    }

    public String getSellAmount() {
        return sellAmount;
    }

    public String getSellCurrencyCode() {
        return sellCurrencyCode;
    }

    public void setBuyCurrencyCode(String buyCurrencyCode) {
        this.buyCurrencyCode = buyCurrencyCode;
    }

    public void setSellAmount(String sellAmount) {
        this.sellAmount = sellAmount;
    }

    public void setSellCurrencyCode(String sellCurrencyCode) {
        this.sellCurrencyCode = sellCurrencyCode;
    }
}
