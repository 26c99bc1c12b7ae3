package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of withdrawTwoFA: asks which second factor the withdrawal to this address needs.
 */
public class WithdrawTwoFARequestModel {
    @SerializedName("address")
    @Expose
    private String address;

    public WithdrawTwoFARequestModel(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
