/*
 * Holds a stop order: account name, side, market code, order and sub-order types, price, trigger
 * price and volume, all as strings. The account name starts as "Main" until setAccount_name
 * replaces it. Both price setters add a leading zero to values that begin with a dot; the other
 * setters store what they get.
 */
package com.brivevia.exchange.model.RequestModel;

public class ProStopOrderRequestModel {
    private String account_name = "Main";
    private String buy_sell;
    private String market_code;
    private String order_type;
    private String price;
    private String sub_order_type;
    private String trigger_price;
    private String volume;

    /**
     * Example: ".25" is stored as "0.25" while "1.5" is kept; null and empty strings fail the
     * guard, so charAt never runs on them and they are stored as given.
     */
    public void setPrice(String price) {
        if(price != null && price.length() > 0)
        {
            if(price.charAt(0) == '.')
                price = "0"+price;
        }
        this.price = price;
    }

    /**
     * Same rule as setPrice, so ".01" becomes "0.01".
     */
    public void setTrigger_price(String trigger_price) {
        if(trigger_price != null && trigger_price.length() > 0)
        {
            if(trigger_price.charAt(0) == '.')
                trigger_price = "0"+trigger_price;
        }

        this.trigger_price = trigger_price;
    }

    public String getAccount_name() {
        return account_name;
    }

    public String getBuy_sell() {
        return buy_sell;
    }

    public String getMarket_code() {
        return market_code;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getPrice() {
        return price;
    }

    public String getSub_order_type() {
        return sub_order_type;
    }

    public String getTrigger_price() {
        return trigger_price;
    }

    public String getVolume() {
        return volume;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public void setBuy_sell(String buy_sell) {
        this.buy_sell = buy_sell;
    }

    public void setMarket_code(String market_code) {
        this.market_code = market_code;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setSub_order_type(String sub_order_type) {
        this.sub_order_type = sub_order_type;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }
}
