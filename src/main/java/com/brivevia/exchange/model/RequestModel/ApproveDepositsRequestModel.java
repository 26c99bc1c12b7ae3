/*
 * Carries one validation code. With no annotations, a reflection-based serializer using default
 * naming writes it under the key validation_code.
 */
package com.brivevia.exchange.model.RequestModel;

public class ApproveDepositsRequestModel {
    private String validation_code;

    public ApproveDepositsRequestModel(String validation_code) {
        this.validation_code = validation_code;
    }

    public String getValidation_code() {
        return validation_code;
    }

    public void setValidation_code(String validation_code) {
        this.validation_code = validation_code;
    }
}
