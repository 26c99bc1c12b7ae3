/*
 * Holds the minimum and maximum deposit amounts of one transfer method, which Gson fills from the
 * min_deposit_amount and max_deposit_amount keys. Both stay strings, so comparing them needs
 * parsing first, and a missing key leaves its getter returning null.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Deposit limits of one transfer method, as decimal strings.
 */
public class DepositLimit {
    @SerializedName("min_deposit_amount")
    @Expose
    private String minDepositAmount;
    @SerializedName("max_deposit_amount")
    @Expose
    private String maxDepositAmount;

    public String getMinDepositAmount() {
        return minDepositAmount;
    }

    public void setMinDepositAmount(String minDepositAmount) {
        this.minDepositAmount = minDepositAmount;
    }

    public String getMaxDepositAmount() {
        return maxDepositAmount;
    }

    public void setMaxDepositAmount(String maxDepositAmount) {
        this.maxDepositAmount = maxDepositAmount;
    }
}
