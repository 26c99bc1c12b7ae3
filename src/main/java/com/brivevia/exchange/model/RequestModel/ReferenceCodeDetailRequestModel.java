/*
 * Wraps a single reference code, set through the constructor and readable or replaceable through
 * the getter and setter.
 */
package com.brivevia.exchange.model.RequestModel;

public class ReferenceCodeDetailRequestModel {
    private String reference_code;

    public ReferenceCodeDetailRequestModel(String reference_code) {
        this.reference_code = reference_code;
    }

    public String getReference_code() {
        return reference_code;
    }

    public void setReference_code(String reference_code) {
        this.reference_code = reference_code;
    }
}
