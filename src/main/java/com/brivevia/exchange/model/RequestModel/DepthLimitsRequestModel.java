/*
 * Carries only the buy and sell currency codes, in that constructor order. With default naming, a
 * reflection-based serializer uses the snake_case field names as keys. Neither code is checked for
 * null or emptiness.
 */
package com.brivevia.exchange.model.RequestModel;

public class DepthLimitsRequestModel {
    private String buy_currency_code;
    private String sell_currency_code;

    public DepthLimitsRequestModel(String buy_currency_code, String sell_currency_code) {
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
