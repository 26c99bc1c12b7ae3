/*
 * Request body holding a customer number and a reference code; Gson writes customer_number under
 * the JSON key ref_number and reference_code under its own name.
 */
package com.brivevia.exchange.model;

import com.google.gson.annotations.SerializedName;

public class ReferralsPokeFriendsRequestModel {
    /**
     * The Java field name differs from the wire name: renaming the field leaves the JSON as it is,
     * but changing this annotation changes it.
     */
    @SerializedName("ref_number")
    Integer customer_number;
    @SerializedName("reference_code")
    String reference_code;

    public ReferralsPokeFriendsRequestModel(Integer customer_number, String reference_code) {
        this.customer_number = customer_number;
        this.reference_code = reference_code;
    }

    public Integer getCustomer_number() {
        return customer_number;
    }

    public String getReference_code() {
        return reference_code;
    }

    public void setCustomer_number(Integer customer_number) {
        this.customer_number = customer_number;
    }

    public void setReference_code(String reference_code) {
        this.reference_code = reference_code;
    }
}
