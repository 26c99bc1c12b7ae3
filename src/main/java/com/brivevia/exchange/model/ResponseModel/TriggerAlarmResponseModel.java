/*
 * Holds one price alarm read from its JSON keys, plus a local isDummy flag that is set only by
 * code and never by the annotated mapping. A model built with the boolean constructor carries the
 * flag while every JSON field stays null.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class TriggerAlarmResponseModel {
    /**
     * Parsed as a BigDecimal, so the JSON number keeps its exact digits rather than passing
     * through a double.
     */
    @SerializedName("alarm_number")
    @Expose
    private BigDecimal alarmNumber;

    @SerializedName("alarm_type")
    @Expose
    private String alarmType;

    @SerializedName("condition_side")
    @Expose
    private String conditionSide;

    @SerializedName("current_price")
    @Expose
    private String currentPrice;

    @SerializedName("market_code")
    @Expose
    private String marketCode;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("trigger_price")
    @Expose
    private String triggerPrice;
    private boolean isDummy;

    /**
     * Gson uses this no-arg constructor when it creates instances, so parsed alarms start with
     * isDummy false.
     */
    public TriggerAlarmResponseModel() {
    }

    public TriggerAlarmResponseModel(boolean isDummy) {
        this.isDummy = isDummy;
    }

    public BigDecimal getAlarmNumber() {
        return alarmNumber;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public String getConditionSide() {
        return conditionSide;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public String getStatus() {
        return status;
    }

    public String getTriggerPrice() {
        return triggerPrice;
    }

    public boolean isDummy() {
        return isDummy;
    }

    public void setAlarmNumber(BigDecimal alarmNumber) {
        this.alarmNumber = alarmNumber;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public void setConditionSide(String conditionSide) {
        this.conditionSide = conditionSide;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setDummy(boolean dummy) {
        isDummy = dummy;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTriggerPrice(String triggerPrice) {
        this.triggerPrice = triggerPrice;
    }
}
