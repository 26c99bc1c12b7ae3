/*
 * Names an account and the list of currency codes to convert from it.
 */
package com.brivevia.exchange.model.RequestModel;

import java.util.List;

public class ConvertDustRequestModel {
    private String account_name;
    /**
     * The caller's list is stored by reference, not copied. Changes the caller makes before
     * serialization therefore show up in the request, and an empty list is accepted as it is.
     */
    private List<String> converted_currencies;

    public ConvertDustRequestModel(String account_name, List<String> converted_currencies) {
        this.account_name = account_name;
        this.converted_currencies = converted_currencies;
    }

    public String getAccount_name() {
        return account_name;
    }

    public List<String> getConverted_currencies() {
        return converted_currencies;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public void setConverted_currencies(List<String> converted_currencies) {
        this.converted_currencies = converted_currencies;
    }
}
