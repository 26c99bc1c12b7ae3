/*
 * Implementing Serializable lets the object travel as an Intent extra. Every field is a String,
 * and String is itself serializable.
 */
package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of paparaWithdrawRequest: amount and Papara wallet number. Serializable because it is
 * handed to WithdrawCodeAuthActivity, which adds the 2FA hash and the code before sending.
 */
public class PaparaWithdrawRequestModel implements Serializable {
    /**
     * The amount is a String, so the decimal text is sent as entered, with no floating-point
     * rounding.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * Null until set after construction. With Gson's default settings, both this field and
     * validation_code are left out of the body while they are null.
     */
    @SerializedName("twofa_hash")
    @Expose
    private String twofa_hash;
    @SerializedName("validation_code")
    @Expose
    private String validation_code;

    public PaparaWithdrawRequestModel(String amount, String address) {
        this.amount = amount;
        this.address = address;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTwofa_hash() {
        return twofa_hash;
    }

    public void setTwofa_hash(String twofa_hash) {
        this.twofa_hash = twofa_hash;
    }

    public String getValidation_code() {
        return validation_code;
    }

    public void setValidation_code(String validation_code) {
        this.validation_code = validation_code;
    }
}
