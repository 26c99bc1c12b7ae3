/*
 * Maps one earnings record from a JSON response through Gson. Each field's SerializedName gives
 * its snake_case key, and Expose keeps the field when Gson is built to handle only exposed fields.
 * Amounts, percent and point arrive as strings, so callers must parse them before doing
 * arithmetic; only the event id is numeric.
 */
package com.brivevia.exchange.model.FanTokenModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FanTokenEarningsResponseModel {

    /**
     * No constructor is declared, so Gson uses the implicit no-argument one. A key missing from
     * the JSON leaves its field null, and the getter returns that null unchanged.
     */
    @SerializedName("stake_amount")
    @Expose
    String StakeAmount;

    @SerializedName("currency_code")
    @Expose
    String currencyCode;

    @SerializedName("prize_amount")
    @Expose
    String prizeAmount;

    @SerializedName("earnings_rule")
    @Expose
    String erningsRule;

    @SerializedName("category")
    @Expose
    String category;

    @SerializedName("point")
    @Expose
    String point;

    @SerializedName("event")
    @Expose
    String event;

    /**
     * This is a boxed Integer, so a missing or JSON-null event_id stays null instead of becoming
     * 0. Unboxing it without a null check throws.
     */
    @SerializedName("event_id")
    @Expose
    Integer eventId;

    @SerializedName("earnings_percent")
    @Expose
    String earningsPercent;

    public String getCategory() {
        return category;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getEarningsPercent() {
        return earningsPercent;
    }

    public String getErningsRule() {
        return erningsRule;
    }

    public String getEvent() {
        return event;
    }

    public Integer getEventId() {
        return eventId;
    }

    public String getPoint() {
        return point;
    }

    public String getPrizeAmount() {
        return prizeAmount;
    }

    public String getStakeAmount() {
        return StakeAmount;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setEarningsPercent(String earningsPercent) {
        this.earningsPercent = earningsPercent;
    }

    public void setErningsRule(String erningsRule) {
        this.erningsRule = erningsRule;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setPrizeAmount(String prizeAmount) {
        this.prizeAmount = prizeAmount;
    }

    public void setStakeAmount(String stakeAmount) {
        StakeAmount = stakeAmount;
    }
}
