/*
 * Holds the buy and sell currency codes together with the minimum and maximum depth order amount
 * for each side, as Gson reads them from the JSON keys named in the annotations. Every accessor
 * just reads or writes its field with no checks, so a field is null whenever its key is missing.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DepthLimitsResponseModel {

    @SerializedName("buy_currency_code")
    @Expose
    private String buyCurrencyCode;

    /**
     * Limits are kept as strings with no parsing here, so a caller comparing min against max must
     * parse both first.
     */
    @SerializedName("buy_currency_max_depth_order_amount")
    @Expose
    private String buyCurrencyMaxDepthOrderAmount;

    @SerializedName("buy_currency_min_depth_order_amount")
    @Expose
    private String buyCurrencyMinDepthOrderAmount;

    /**
     * The sell-side fields mirror the buy-side ones key for key, with the sell_ prefix in place of
     * buy_.
     */
    @SerializedName("sell_currency_code")
    @Expose
    private String sellCurrencyCode;

    @SerializedName("sell_currency_max_depth_order_amount")
    @Expose
    private String sellCurrencyMaxDepthOrderAmount;

    @SerializedName("sell_currency_min_depth_order_amount")
    @Expose
    private String sellCurrencyMinDepthOrderAmount;

    public String getBuyCurrencyCode() {
        return buyCurrencyCode;
    }

    public String getBuyCurrencyMaxDepthOrderAmount() {
        return buyCurrencyMaxDepthOrderAmount;
    }

    public String getBuyCurrencyMinDepthOrderAmount() {
        return buyCurrencyMinDepthOrderAmount;
    }

    public String getSellCurrencyCode() {
        return sellCurrencyCode;
    }

    public String getSellCurrencyMaxDepthOrderAmount() {
        return sellCurrencyMaxDepthOrderAmount;
    }

    public String getSellCurrencyMinDepthOrderAmount() {
        return sellCurrencyMinDepthOrderAmount;
    }

    /**
     * Setters take any value, including null, and store it as given.
     */
    public void setBuyCurrencyCode(String buyCurrencyCode) {
        this.buyCurrencyCode = buyCurrencyCode;
    }

    public void setBuyCurrencyMaxDepthOrderAmount(String buyCurrencyMaxDepthOrderAmount) {
        this.buyCurrencyMaxDepthOrderAmount = buyCurrencyMaxDepthOrderAmount;
    }

    public void setBuyCurrencyMinDepthOrderAmount(String buyCurrencyMinDepthOrderAmount) {
        this.buyCurrencyMinDepthOrderAmount = buyCurrencyMinDepthOrderAmount;
    }

    public void setSellCurrencyCode(String sellCurrencyCode) {
        this.sellCurrencyCode = sellCurrencyCode;
    }

    public void setSellCurrencyMaxDepthOrderAmount(String sellCurrencyMaxDepthOrderAmount) {
        this.sellCurrencyMaxDepthOrderAmount = sellCurrencyMaxDepthOrderAmount;
    }

    public void setSellCurrencyMinDepthOrderAmount(String sellCurrencyMinDepthOrderAmount) {
        this.sellCurrencyMinDepthOrderAmount = sellCurrencyMinDepthOrderAmount;
    }
}
