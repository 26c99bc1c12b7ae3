/*
 * Describes an order against one offer: which offer, what to buy and how much, and what to sell in
 * return, with the account name preset.
 */
package com.brivevia.exchange.model.RequestModel;

public class DieoOrderRequestModel {
    /**
     * This is a boxed Integer, so a null offer id passes through the constructor without error.
     */
    private Integer offer_id;
    private String buy_currency_code;
    private String buy_amount;
    private String sell_currency_code;
    /**
     * Every instance starts as "Main" because no constructor sets this field. Call setAccount_name
     * before sending to target another account.
     */
    private String account_name = "Main";

    public DieoOrderRequestModel(Integer offer_id, String buy_currency_code, String buy_amount, String sell_currency_code) {
        this.offer_id = offer_id;
        this.buy_currency_code = buy_currency_code;
        this.buy_amount = buy_amount;
        this.sell_currency_code = sell_currency_code;
    }

    public String getAccount_name() {
        return account_name;
    }

    public String getBuy_amount() {
        return buy_amount;
    }

    public String getBuy_currency_code() {
        return buy_currency_code;
    }

    public Integer getOffer_id() {
        return offer_id;
    }

    public String getSell_currency_code() {
        return sell_currency_code;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public void setBuy_amount(String buy_amount) {
        this.buy_amount = buy_amount;
    }

    public void setBuy_currency_code(String buy_currency_code) {
        this.buy_currency_code = buy_currency_code;
    }

    public void setOffer_id(Integer offer_id) {
        this.offer_id = offer_id;
    }

    public void setSell_currency_code(String sell_currency_code) {
        this.sell_currency_code = sell_currency_code;
    }
}
