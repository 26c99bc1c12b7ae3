/*
 * Two constructors build the body: the one-argument form leaves currency, address_detail and
 * network null, while the four-argument form fills every field. Gson serializes by the
 * @SerializedName keys. With its default settings null fields are omitted, so the one-argument
 * form sends only {"address": ...}.
 */
package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of validateAddress. An IBAN is sent alone; a crypto address goes with its currency, tag
 * or memo (address_detail) and network.
 */
public class ValidateAddressRequestModel {
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("address_detail")
    @Expose
    private String address_detail;
    @SerializedName("network")
    @Expose
    private String network;

    public ValidateAddressRequestModel(String address) {
        this.address = address;
    }

    /**
     * Arguments come in the order currency, address, address_detail, network. All four are
     * Strings, so swapping two still compiles but sends each value under the wrong key.
     */
    public ValidateAddressRequestModel(String currency, String address, String address_detail, String network) {
        this.currency = currency;
        this.address = address;
        this.address_detail = address_detail;
        this.network = network;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }
}
