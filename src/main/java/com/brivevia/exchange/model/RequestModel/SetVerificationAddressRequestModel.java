/*
 * Holds the address-verification body: it is built empty, filled through setters, then serialized
 * by Gson under the four @SerializedName keys.
 */
package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of setVerificationAddress: country code, city id ("0" outside Turkey), the address text
 * and the address document as Base64.
 */
public class SetVerificationAddressRequestModel {
    @SerializedName("country")
    @Expose
    private String country;
    /**
     * Kept as a String, so Gson writes the id as a JSON string such as "0", not as a number.
     */
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("detail")
    @Expose
    private String detail;
    /**
     * A single string rather than a list, so each request carries one encoded document.
     */
    @SerializedName("files")
    @Expose
    private String files;

    public SetVerificationAddressRequestModel() {
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        this.files = files;
    }
}
