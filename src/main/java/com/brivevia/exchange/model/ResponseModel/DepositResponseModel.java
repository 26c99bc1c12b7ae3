/*
 * Holds deposit limits parsed by Gson. The daily and monthly values are integers, while the
 * remaining, minimum and maximum amounts stay as strings for the caller to parse. No getter
 * supplies a default, so missing keys come back as null.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DepositResponseModel {
    /**
     * Boxed Integer: null when the key is missing, and unboxing it then throws.
     */
    @SerializedName("daily")
    @Expose
    private Integer daily;
    /**
     * Kept as a string, unlike daily; comparing it with daily needs a numeric parse first.
     */
    @SerializedName("daily_remaining")
    @Expose
    private String dailyRemaining;
    @SerializedName("max_deposit_amount")
    @Expose
    private String maxDepositAmount;
    @SerializedName("min_deposit_amount")
    @Expose
    private String minDepositAmount;
    @SerializedName("monthly")
    @Expose
    private Integer monthly;
    @SerializedName("monthly_remaining")
    @Expose
    private String monthlyRemaining;

    public Integer getDaily() {
        return daily;
    }

    public String getDailyRemaining() {
        return dailyRemaining;
    }

    public String getMaxDepositAmount() {
        return maxDepositAmount;
    }

    public String getMinDepositAmount() {
        return minDepositAmount;
    }

    public Integer getMonthly() {
        return monthly;
    }

    public String getMonthlyRemaining() {
        return monthlyRemaining;
    }

    public void setDaily(Integer daily) {
        this.daily = daily;
    }

    public void setDailyRemaining(String dailyRemaining) {
        this.dailyRemaining = dailyRemaining;
    }

    public void setMaxDepositAmount(String maxDepositAmount) {
        this.maxDepositAmount = maxDepositAmount;
    }

    public void setMinDepositAmount(String minDepositAmount) {
        this.minDepositAmount = minDepositAmount;
    }

    public void setMonthly(Integer monthly) {
        this.monthly = monthly;
    }

    public void setMonthlyRemaining(String monthlyRemaining) {
        this.monthlyRemaining = monthlyRemaining;
    }

}
