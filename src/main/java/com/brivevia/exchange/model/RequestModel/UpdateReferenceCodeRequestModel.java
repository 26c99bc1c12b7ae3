/*
 * Wraps one reference code passed to the constructor; the getter returns it and the setter
 * replaces it unchanged.
 */
package com.brivevia.exchange.model.RequestModel;

public class UpdateReferenceCodeRequestModel {
    private String reference_code;

    public UpdateReferenceCodeRequestModel(String referenceCode){
        reference_code = referenceCode;
    }

    public String getReference_code() {
        return reference_code;
    }

    public void setReference_code(String reference_code) {
        this.reference_code = reference_code;
    }
}
