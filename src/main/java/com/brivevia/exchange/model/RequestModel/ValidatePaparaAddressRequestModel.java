/*
 * A single-field body: the wallet number is set at construction and serialized by Gson under the
 * key address.
 */
package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of validateAddressPapara: the Papara wallet number.
 */
public class ValidatePaparaAddressRequestModel {
    /**
     * Kept as a String, so leading zeros in the number survive serialization.
     */
    @SerializedName("address")
    @Expose
    private String address;

    public ValidatePaparaAddressRequestModel(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
