/*
 * Carries a currency pair, with the buy code first and the sell code second in the constructor.
 * With default naming, a reflection-based serializer writes the snake_case field names as keys.
 * Neither code is checked, so null values or two equal codes pass through unchanged.
 */
package com.brivevia.exchange.model.RequestModel;

public class BuyWithBonusRemainRequestModel {
    private String buy_currency_code;
    private String sell_currency_code;

    public BuyWithBonusRemainRequestModel(String buy_currency_code, String sell_currency_code) {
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
