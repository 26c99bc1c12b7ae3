/*
 * Builds a favorites change for a currency, turning a flag into an action word.
 */
package com.brivevia.exchange.model.RequestModel;

public class UpdateFavoritesRequestModel {

    private String action;
    private String currency;

    public UpdateFavoritesRequestModel(String currency, Boolean enabled) {
        this.currency = currency;
        // true gives "add" and false gives "delete"; a null flag throws NullPointerException when
        // unboxed.
        if(enabled){
            action = "add";
        }
        else{
            action = "delete";
        }
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
