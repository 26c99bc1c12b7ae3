/*
 * Carries a currency pair plus an amount of the sell currency. The amount is kept as text, so no
 * decimal is rounded before it is sent.
 */
package com.brivevia.exchange.model.RequestModel;

public class DepthLimitsAndAmountsRequestModel {
    private String buy_currency_code;
    private String sell_currency_code;
    private String sell_currency_amount;

    /**
     * The arguments run buy code, sell code, sell amount, which differs from the order in
     * DepthSellAmountRequestModel. Swapping two String arguments still compiles, so callers must
     * keep to this order.
     */
    public DepthLimitsAndAmountsRequestModel(String buy_currency_code, String sell_currency_code, String sell_currency_amount) {
        this.buy_currency_code = buy_currency_code;
        this.sell_currency_code = sell_currency_code;
        this.sell_currency_amount = sell_currency_amount;
    }

    public String getBuy_currency_code() {
        return buy_currency_code;
    }

    public String getSell_currency_amount() {
        return sell_currency_amount;
    }

    public String getSell_currency_code() {
        return sell_currency_code;
    }

    public void setBuy_currency_code(String buy_currency_code) {
        this.buy_currency_code = buy_currency_code;
    }

    public void setSell_currency_amount(String sell_currency_amount) {
        this.sell_currency_amount = sell_currency_amount;
    }

    public void setSell_currency_code(String sell_currency_code) {
        this.sell_currency_code = sell_currency_code;
    }
}
