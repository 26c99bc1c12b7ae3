/*
 * Request model carrying one app name, set through the constructor or the setter.
 */
package com.brivevia.exchange.model.exenlock;

public class GenerateB2BLoginCodeRequestModel {

    private String b2b_app_name;

    public GenerateB2BLoginCodeRequestModel(String b2b_app_name) {
        this.b2b_app_name = b2b_app_name;
    }

    public String getB2b_app_name() {
        return b2b_app_name;
    }

    public void setB2b_app_name(String b2b_app_name) {
        this.b2b_app_name = b2b_app_name;
    }

}
