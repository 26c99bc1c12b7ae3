/*
 * Describes a price alarm on a market: the constructor sets the market code, trigger price and a
 * loop flag, while account name, alarm type and order type start with fixed defaults. Every field
 * also has a setter, so the defaults can be replaced after construction.
 */
package com.brivevia.exchange.model.RequestModel;

public class TriggerAlarmRequestModel {

    /**
     * Defaults are account "Main", alarm type "price" and order type "alarm"; the constructor
     * never touches these three.
     */
    private String account_name = "Main";
    private String alarm_type = "price";
    /**
     * Boxed, so a null loop passed to the constructor stays null.
     */
    private Boolean loop;
    private String market_code;
    private String order_type = "alarm";
    private String trigger_price;

    public TriggerAlarmRequestModel(String market_code, String trigger_price, Boolean loop) {
        this.market_code = market_code;
        this.trigger_price = trigger_price;
        this.loop = loop;
    }

    public String getAccount_name() {
        return account_name;
    }

    public String getAlarm_type() {
        return alarm_type;
    }

    public Boolean getLoop() {
        return loop;
    }

    public String getMarket_code() {
        return market_code;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getTrigger_price() {
        return trigger_price;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public void setAlarm_type(String alarm_type) {
        this.alarm_type = alarm_type;
    }

    public void setLoop(Boolean loop) {
        this.loop = loop;
    }

    public void setMarket_code(String market_code) {
        this.market_code = market_code;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setTrigger_price(String trigger_price) {
        this.trigger_price = trigger_price;
    }
}
