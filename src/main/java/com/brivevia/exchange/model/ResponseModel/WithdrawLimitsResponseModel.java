/*
 * Gson model that fills six string fields from the JSON keys of one limits object. Every field
 * stays null when its key is missing. All values are passed through unchanged, so parsing and
 * comparing them is left to the caller.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Limits of one direction (deposit or withdraw): the per-transaction bounds and the daily and
 * monthly limits with what remains of them, all decimal strings.
 */
public class WithdrawLimitsResponseModel {
    /**
     * The same JSON keys are used whichever direction the object describes, so a deposit limit is
     * also read through these withdraw-named accessors.
     */
    @SerializedName("min_withdraw_amount")
    @Expose
    private String minWithdrawAmount;
    @SerializedName("max_withdraw_amount")
    @Expose
    private String maxWithdrawAmount;
    /**
     * Nothing here ties daily_remaining to daily, or monthly_remaining to monthly; any relation
     * between a limit and its remaining part comes only from the server.
     */
    @SerializedName("daily")
    @Expose
    private String daily;
    @SerializedName("daily_remaining")
    @Expose
    private String dailyRemaining;
    @SerializedName("monthly")
    @Expose
    private String monthly;
    /**
     * Like the other fields, this may be null or text that is not a number, so it must be checked
     * before use.
     */
    @SerializedName("monthly_remaining")
    @Expose
    private String monthlyRemaining;

    public String getMinWithdrawAmount() {
        return minWithdrawAmount;
    }

    public void setMinWithdrawAmount(String minWithdrawAmount) {
        this.minWithdrawAmount = minWithdrawAmount;
    }

    public String getMaxWithdrawAmount() {
        return maxWithdrawAmount;
    }

    public void setMaxWithdrawAmount(String maxWithdrawAmount) {
        this.maxWithdrawAmount = maxWithdrawAmount;
    }

    public String getDaily() {
        return daily;
    }

    public void setDaily(String daily) {
        this.daily = daily;
    }

    public String getDailyRemaining() {
        return dailyRemaining;
    }

    public void setDailyRemaining(String dailyRemaining) {
        this.dailyRemaining = dailyRemaining;
    }

    public String getMonthly() {
        return monthly;
    }

    public void setMonthly(String monthly) {
        this.monthly = monthly;
    }

    public String getMonthlyRemaining() {
        return monthlyRemaining;
    }

    public void setMonthlyRemaining(String monthlyRemaining) {
        this.monthlyRemaining = monthlyRemaining;
    }
}
