/*
 * Gson model for one country entry: Code, PhoneCode, and the NameEN and NameTR display names.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerificationCountryResponseModel {
    @Expose
    @SerializedName("Code")
    private String code;

    @Expose
    @SerializedName("PhoneCode")
    private String phoneCode;

    @Expose
    @SerializedName("NameEN")
    private String nameEN;

    @Expose
    @SerializedName("NameTR")
    private String nameTR;

    /**
     * Builds a country in code without a phone code, so getPhoneCode returns null for such objects
     * until setPhoneCode is called. Gson does not call this constructor when parsing.
     */
    public VerificationCountryResponseModel(String code, String nameEN, String nameTR) {
        this.code = code;
        this.nameEN = nameEN;
        this.nameTR = nameTR;
    }

    public String getCode() {
        return code;
    }

    public String getNameEN() {
        return nameEN;
    }

    public String getNameTR() {
        return nameTR;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setNameEN(String nameEN) {
        this.nameEN = nameEN;
    }

    public void setNameTR(String nameTR) {
        this.nameTR = nameTR;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }
}
