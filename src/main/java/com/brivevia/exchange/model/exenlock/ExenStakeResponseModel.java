/*
 * Holds a customer balance string, an exenpay_logged flag and a limits map, all read by Gson from
 * a JSON response.
 */
package com.brivevia.exchange.model.exenlock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class ExenStakeResponseModel {

    @SerializedName("customer_balance")
    @Expose
    private String customerBalance;
    @SerializedName("exenpay_logged")
    @Expose
    private boolean exenpayLogged;
    @SerializedName("limits")
    @Expose
    private HashMap<String, String> limits;

    public String getCustomerBalance() {
        return customerBalance;
    }

    public HashMap<String, String> getLimits() {
        return limits;
    }

    public boolean isExenpayLogged() {
        return exenpayLogged;
    }

    public void setCustomerBalance(String customerBalance) {
        this.customerBalance = customerBalance;
    }

    public void setExenpayLogged(boolean exenpayLogged) {
        this.exenpayLogged = exenpayLogged;
    }

    public void setLimits(HashMap<String, String> limits) {
        this.limits = limits;
    }
}
