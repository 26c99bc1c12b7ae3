package com.brivevia.exchange.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of verificationInfoAdd: records an event of the verification flow, e.g.
 * "mobile_nfc_error".
 */
public class VerificationInfoAddRequestModel {
    @SerializedName("type")
    @Expose
    private String type;

    public VerificationInfoAddRequestModel(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
