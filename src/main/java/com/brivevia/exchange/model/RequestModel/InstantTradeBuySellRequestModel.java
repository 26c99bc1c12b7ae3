/*
 * Holds an instant buy or sell request: account name, buy and sell currency codes with their
 * amounts, a visible price, and flags for depth order, bonus and stake. Amounts and price are
 * strings, so no number parsing or rounding takes place here. There is only the default
 * constructor, so every field starts null until its setter runs, and each getter returns what was
 * last set.
 */
package com.brivevia.exchange.model.RequestModel;

public class InstantTradeBuySellRequestModel {

    private String account_name;
    /**
     * Buy and sell amounts are separate fields and are stored independently of each other.
     */
    private String buy_amount;
    private String buy_currency_code;
    /**
     * Boxed Boolean, so null stays distinct from false; the same holds for with_bonus and
     * with_stake.
     */
    private Boolean depth_order;
    private String sell_amount;
    private String sell_currency_code;
    private String visible_price;
    private Boolean with_bonus;
    private Boolean with_stake;

    public String getAccount_name() {
        return account_name;
    }

    public String getBuy_amount() {
        return buy_amount;
    }

    public String getBuy_currency_code() {
        return buy_currency_code;
    }

    public Boolean getDepth_order() {
        return depth_order;
    }

    public String getSell_amount() {
        return sell_amount;
    }

    public String getSell_currency_code() {
        return sell_currency_code;
    }

    public String getVisible_price() {
        return visible_price;
    }

    public Boolean getWith_bonus() {
        return with_bonus;
    }

    public Boolean getWith_stake() {
        return with_stake;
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

    public void setDepth_order(Boolean depth_order) {
        this.depth_order = depth_order;
    }

    public void setSell_amount(String sell_amount) {
        this.sell_amount = sell_amount;
    }

    public void setSell_currency_code(String sell_currency_code) {
        this.sell_currency_code = sell_currency_code;
    }

    public void setVisible_price(String visible_price) {
        this.visible_price = visible_price;
    }

    public void setWith_bonus(Boolean with_bonus) {
        this.with_bonus = with_bonus;
    }

    public void setWith_stake(Boolean with_stake) {
        this.with_stake = with_stake;
    }
}
