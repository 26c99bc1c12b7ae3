/*
 * Gson model that maps min_withdraw_amount and max_withdraw_amount to two string fields, null when
 * the key is absent.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Withdraw limits of one transfer method, as decimal strings.
 */
public class WithdrawLimit {
    /**
     * Kept as text: a caller must parse both amounts before comparing them, and nothing here
     * checks that they are numbers or that the minimum does not exceed the maximum.
     */
    @SerializedName("min_withdraw_amount")
    @Expose
    private String minWithdrawAmount;
    @SerializedName("max_withdraw_amount")
    @Expose
    private String maxWithdrawAmount;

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
}
