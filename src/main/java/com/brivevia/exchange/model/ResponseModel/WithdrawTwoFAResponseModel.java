package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data of withdrawTwoFA: the second factor type (TwoFAType) the withdrawal needs and the hash to
 * send back with the code.
 */
public class WithdrawTwoFAResponseModel {
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("hash")
    @Expose
    private String hash;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
