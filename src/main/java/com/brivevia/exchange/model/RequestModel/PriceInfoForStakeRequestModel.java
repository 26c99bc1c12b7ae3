/*
 * The constructor fills all three strings at once. @SerializedName maps the camelCase fields to
 * buy_currency_code, sell_currency_code and amount in the JSON.
 */
package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of getPriceInfoForStake: price for buying buy_currency_code with staked
 * sell_currency_code; amount is the amount to spend and may be null.
 */
public class PriceInfoForStakeRequestModel {
    @SerializedName("buy_currency_code")
    @Expose
    private String buyCurrencyCode;
    @SerializedName("sell_currency_code")
    @Expose
    private String sellCurrencyCode;
    /**
     * A null amount is left out under default Gson settings, so only the two currency codes are
     * sent.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    /**
     * Buy comes before sell. All three parameters are Strings, so swapping the codes compiles
     * silently and prices the reverse direction.
     */
    public PriceInfoForStakeRequestModel(String buyCurrencyCode, String sellCurrencyCode, String amount) {
        this.buyCurrencyCode = buyCurrencyCode;
        this.sellCurrencyCode = sellCurrencyCode;
        this.amount = amount;
    }

    public String getBuyCurrencyCode() {
        return buyCurrencyCode;
    }

    public void setBuyCurrencyCode(String buyCurrencyCode) {
        this.buyCurrencyCode = buyCurrencyCode;
    }

    public String getSellCurrencyCode() {
        return sellCurrencyCode;
    }

    public void setSellCurrencyCode(String sellCurrencyCode) {
        this.sellCurrencyCode = sellCurrencyCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
