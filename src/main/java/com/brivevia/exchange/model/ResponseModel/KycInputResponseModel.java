/*
 * Wraps the single value key of a saved KYC input. It implements Serializable so instances can
 * pass through Java object serialization.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The value already saved for one KYC form input.
 */
public class KycInputResponseModel implements Serializable {
    @SerializedName("value")
    @Expose
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
