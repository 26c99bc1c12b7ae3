/*
 * Maps a staking response from JSON through Gson, pairing each field with its snake_case key by
 * SerializedName and Expose. Every value, amounts included, is kept as a string.
 */
package com.brivevia.exchange.model.FanTokenModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FanTokenStakeResponseModel {

    @SerializedName("currency_code")
    @Expose
    String currencyCode;

    @SerializedName("stake_amount")
    @Expose
    String stakeAmount;

    @SerializedName("earnings_rule")
    @Expose
    String earningsRule;

    /**
     * Gson fills this from total_remaining_amount, and it stays null when that key is missing. A
     * caller that shows or parses it must check for null first.
     */
    @SerializedName("total_remaining_amount")
    @Expose
    String totalRemainingAmount;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getEarningsRule() {
        return earningsRule;
    }

    public String getStakeAmount() {
        return stakeAmount;
    }

    public String getTotalRemainingAmount() {
        return totalRemainingAmount;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setEarningsRule(String earningsRule) {
        this.earningsRule = earningsRule;
    }

    public void setStakeAmount(String stakeAmount) {
        this.stakeAmount = stakeAmount;
    }

    public void setTotalRemainingAmount(String totalRemainingAmount) {
        this.totalRemainingAmount = totalRemainingAmount;
    }
}
