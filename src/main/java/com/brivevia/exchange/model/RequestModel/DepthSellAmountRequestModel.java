/*
 * Carries a currency pair together with an amount of the buy currency, which is held as text.
 */
package com.brivevia.exchange.model.RequestModel;

public class DepthSellAmountRequestModel {
    private String buy_currency_code;
    private String buy_currency_amount;
    private String sell_currency_code;

    /**
     * The arguments run buy code, buy amount, sell code, unlike the pair-first order of the other
     * depth request models. All three are Strings, so a wrong order still compiles and sends
     * mixed-up values.
     */
    public DepthSellAmountRequestModel(String buy_currency_code, String buy_currency_amount, String sell_currency_code) {
        this.buy_currency_code = buy_currency_code;
        this.buy_currency_amount = buy_currency_amount;
        this.sell_currency_code = sell_currency_code;
    }

    public String getBuy_currency_amount() {
        return buy_currency_amount;
    }

    public String getBuy_currency_code() {
        return buy_currency_code;
    }

    public String getSell_currency_code() {
        return sell_currency_code;
    }

    public void setBuy_currency_amount(String buy_currency_amount) {
        this.buy_currency_amount = buy_currency_amount;
    }

    public void setBuy_currency_code(String buy_currency_code) {
        this.buy_currency_code = buy_currency_code;
    }

    public void setSell_currency_code(String sell_currency_code) {
        this.sell_currency_code = sell_currency_code;
    }
}
