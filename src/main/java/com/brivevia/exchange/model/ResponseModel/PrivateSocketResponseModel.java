/*
 * A message carrying text, a transaction code and a type, built with either constructor or decoded
 * by Gson from "message", "trx_code" and "type". There is no no-argument constructor, so Gson
 * creates instances without running either constructor and then fills the fields from the JSON.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrivateSocketResponseModel {
    /**
     * These fields are public, so code can set them directly as well as through the setters.
     */
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("trx_code")
    @Expose
    public String trxCode;
    @SerializedName("type")
    @Expose
    public String type;


    /**
     * The two-argument form leaves the type null.
     */
    public PrivateSocketResponseModel(String message, String trxCode) {
        this.message = message;
        this.trxCode = trxCode;
    }

    public PrivateSocketResponseModel(String message, String trxCode, String type) {
        this.message = message;
        this.trxCode = trxCode;
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public String getTrxCode() {
        return trxCode;
    }

    public String getType() {
        return type;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTrxCode(String trxCode) {
        this.trxCode = trxCode;
    }

    public void setType(String type) {
        this.type = type;
    }
}
