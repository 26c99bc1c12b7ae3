/*
 * Holds a swap order as three strings: the currency to buy, the currency to sell and the amount to
 * sell. Values pass through the accessors unchanged.
 */
package com.brivevia.exchange.model.RequestModel;

public class IeoSwapOrderRequestModel {

    private String buy_currency_code;
    /**
     * Kept as text, so the amount is not parsed or rounded here.
     */
    private String sell_amount;
    private String sell_currency_code;

    public String getBuy_currency_code() {
        return buy_currency_code;
    }

    public String getSell_amount() {
        return sell_amount;
    }

    public String getSell_currency_code() {
        return sell_currency_code;
    }

    public void setBuy_currency_code(String buy_currency_code) {
        this.buy_currency_code = buy_currency_code;
    }

    public void setSell_amount(String sell_amount) {
        this.sell_amount = sell_amount;
    }

    public void setSell_currency_code(String sell_currency_code) {
        this.sell_currency_code = sell_currency_code;
    }
}
