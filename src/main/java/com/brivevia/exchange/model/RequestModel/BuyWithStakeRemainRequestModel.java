/*
 * Carries a buy and a sell currency code, given in that order to the constructor. With default
 * naming, a reflection-based serializer uses the snake_case field names as keys. No value is
 * checked, so null, empty or equal codes pass straight through.
 */
package com.brivevia.exchange.model.RequestModel;

public class BuyWithStakeRemainRequestModel {
    private String buy_currency_code;
    private String sell_currency_code;

    public BuyWithStakeRemainRequestModel(String buy_currency_code, String sell_currency_code) {
        this.buy_currency_code = buy_currency_code;
        this.sell_currency_code = sell_currency_code;
    }

    public String getBuy_currency_code() {
        return buy_currency_code;
    }

    public String getSell_currency_code() {
        return sell_currency_code;
    }

    public void setBuy_currency_code(String buy_currency_code) {
        this.buy_currency_code = buy_currency_code;
    }

    public void setSell_currency_code(String sell_currency_code) {
        this.sell_currency_code = sell_currency_code;
    }
}
