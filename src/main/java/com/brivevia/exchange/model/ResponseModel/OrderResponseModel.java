/*
 * Holds one order as Gson reads it: identifiers, market and currency codes, status, price and
 * volume figures, stop-order settings, dates and whether it can be cancelled. Every figure stays a
 * string, so the class does no arithmetic and each getter returns the text as sent. Each field
 * maps to one snake_case key through SerializedName, and each getter and setter only reads or
 * writes its own field.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One order of the user. buySell is "B" or "S"; orderType is "limit", "market" or "trigger"
 * (stop), where subOrderType and conditionSide ("LTE"/"GTE") describe the stop order. Amounts
 * are decimal strings; dates are server date strings. Serializable because OrderDetailActivity
 * receives it in its Intent. buySell and orderType are public because some screens read the
 * fields directly.
 */
public class OrderResponseModel implements Serializable {
    /**
     * The order number is a string, so long values and leading zeros pass through unchanged.
     */
    @SerializedName("order_number")
    @Expose
    private String orderNumber;
    /**
     * The class neither builds marketCode from baseCurrency and counterCurrency nor checks it
     * against them; all three come separately from the reply.
     */
    @SerializedName("market_code")
    @Expose
    private String marketCode;
    @SerializedName("base_currency")
    @Expose
    private String baseCurrency;
    @SerializedName("counter_currency")
    @Expose
    private String counterCurrency;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("avg_price")
    @Expose
    private String avgPrice;
    @SerializedName("volume")
    @Expose
    private String volume;
    /**
     * Both this field and volume are stored as text. Any ratio between them, such as 0.5 of 2
     * giving 0.25, has to be computed after parsing both as decimals.
     */
    @SerializedName("volume_executed")
    @Expose
    private String volumeExecuted;
    @SerializedName("total")
    @Expose
    private String total;
    /**
     * This field, conditionSide and triggerPrice stay null whenever the reply leaves out their
     * keys, because missing keys leave String fields null.
     */
    @SerializedName("sub_order_type")
    @Expose
    private String subOrderType;
    @SerializedName("condition_side")
    @Expose
    private String conditionSide;
    @SerializedName("trigger_price")
    @Expose
    private String triggerPrice;
    @SerializedName("add_date")
    @Expose
    private String addDate;
    @SerializedName("update_date")
    @Expose
    private String updateDate;
    /**
     * This is a primitive boolean, so a reply without cancelable leaves it false.
     */
    @SerializedName("cancelable")
    @Expose
    private boolean cancelable;
    /**
     * The field is public and also has a getter and setter. Both routes read and write the same
     * field, so a write through either is seen by the other.
     */
    @SerializedName("buy_sell")
    @Expose
    public String buySell;
    /**
     * Matching orderType against its values needs the exact lowercase strings, because
     * String.equals is case-sensitive.
     */
    @SerializedName("order_type")
    @Expose
    public String orderType;

    public String getBuySell() {
        return buySell;
    }

    public void setBuySell(String buySell) {
        this.buySell = buySell;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(String avgPrice) {
        this.avgPrice = avgPrice;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolumeExecuted() {
        return volumeExecuted;
    }

    public void setVolumeExecuted(String volumeExecuted) {
        this.volumeExecuted = volumeExecuted;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getSubOrderType() {
        return subOrderType;
    }

    public void setSubOrderType(String subOrderType) {
        this.subOrderType = subOrderType;
    }

    public String getConditionSide() {
        return conditionSide;
    }

    public void setConditionSide(String conditionSide) {
        this.conditionSide = conditionSide;
    }

    public String getTriggerPrice() {
        return triggerPrice;
    }

    public void setTriggerPrice(String triggerPrice) {
        this.triggerPrice = triggerPrice;
    }

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public boolean getCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }
}
