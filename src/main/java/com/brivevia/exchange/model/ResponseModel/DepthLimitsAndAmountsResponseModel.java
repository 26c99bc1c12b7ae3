/*
 * Holds one JSON response pairing a buy currency and a sell currency, each with its code, its
 * minimum and maximum depth order amount, and an amount, plus an instant-chart flag, a
 * trigger-order flag, a visible price and a timestamp. Gson fills the fields from their
 * @SerializedName keys. The getters and setters only read and write them, except the two flag
 * readers, which turn a missing value into false.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DepthLimitsAndAmountsResponseModel {

    /**
     * The six code and depth-limit fields use the same JSON keys as DepthLimitsResponseModel, so
     * under Gson's default handling of unknown keys one payload parses into either class.
     */
    @SerializedName("buy_currency_code")
    @Expose
    private String buyCurrencyCode;

    @SerializedName("buy_currency_max_depth_order_amount")
    @Expose
    private String buyCurrencyMaxDepthOrderAmount;

    @SerializedName("buy_currency_min_depth_order_amount")
    @Expose
    private String buyCurrencyMinDepthOrderAmount;


    @SerializedName("sell_currency_code")
    @Expose
    private String sellCurrencyCode;

    @SerializedName("sell_currency_max_depth_order_amount")
    @Expose
    private String sellCurrencyMaxDepthOrderAmount;

    @SerializedName("sell_currency_min_depth_order_amount")
    @Expose
    private String sellCurrencyMinDepthOrderAmount;



    /**
     * Amounts, limits and the visible price stay as strings, so any numeric parsing or comparison
     * is left to callers.
     */
    @SerializedName("sell_currency_amount")
    @Expose
    private String sellCurrencyAmount;

    @SerializedName("buy_currency_amount")
    @Expose
    private String buyCurrencyAmount;



    /**
     * Boxed types let a key that is absent from the JSON be told apart from false or zero, because
     * the field simply stays null.
     */
    @SerializedName("instant_chart")
    @Expose
    private Boolean instantChart;

    /**
     * Read as a Double, so a fractional value such as 1.5 keeps its fraction, and a missing key
     * leaves it null.
     */
    @SerializedName("timestamp")
    @Expose
    private Double timestamp;

    @SerializedName("trigger_order")
    @Expose
    private Boolean triggerOrder;

    @SerializedName("visible_price")
    @Expose
    private String visiblePrice;

    public String getBuyCurrencyAmount() {
        return buyCurrencyAmount;
    }

    public String getBuyCurrencyCode() {
        return buyCurrencyCode;
    }

    public String getBuyCurrencyMaxDepthOrderAmount() {
        return buyCurrencyMaxDepthOrderAmount;
    }

    public String getBuyCurrencyMinDepthOrderAmount() {
        return buyCurrencyMinDepthOrderAmount;
    }

    public String getSellCurrencyAmount() {
        return sellCurrencyAmount;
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

    public Double getTimestamp() {
        return timestamp;
    }

    public String getVisiblePrice() {
        return visiblePrice;
    }

    /**
     * Never returns null despite the Boolean type: null and false both give false, and only a
     * stored true gives true. Example: a response without instant_chart leaves the field null, and
     * this returns false.
     */
    public Boolean isInstantChart() {
        if (instantChart!=null){
            if (instantChart) return true;
            else return false;
        }else return false;
    }

    /**
     * Follows the same null-to-false rule as isInstantChart, so callers may unbox the result
     * without a null check.
     */
    public Boolean isTriggerOrder() {
        if (triggerOrder!=null){
            if (triggerOrder) return true;
            else return false;
        }else return false;
    }

    public void setBuyCurrencyAmount(String buyCurrencyAmount) {
        this.buyCurrencyAmount = buyCurrencyAmount;
    }

    public void setBuyCurrencyCode(String buyCurrencyCode) {
        this.buyCurrencyCode = buyCurrencyCode;
    }

    public void setBuyCurrencyMaxDepthOrderAmount(String buyCurrencyMaxDepthOrderAmount) {
        this.buyCurrencyMaxDepthOrderAmount = buyCurrencyMaxDepthOrderAmount;
    }

    public void setBuyCurrencyMinDepthOrderAmount(String buyCurrencyMinDepthOrderAmount) {
        this.buyCurrencyMinDepthOrderAmount = buyCurrencyMinDepthOrderAmount;
    }

    /**
     * Accepts null, which isInstantChart then reports as false.
     */
    public void setInstantChart(Boolean instantChart) {
        this.instantChart = instantChart;
    }

    public void setSellCurrencyAmount(String sellCurrencyAmount) {
        this.sellCurrencyAmount = sellCurrencyAmount;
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

    public void setTimestamp(Double timestamp) {
        this.timestamp = timestamp;
    }

    public void setTriggerOrder(Boolean triggerOrder) {
        this.triggerOrder = triggerOrder;
    }

    public void setVisiblePrice(String visiblePrice) {
        this.visiblePrice = visiblePrice;
    }
}
