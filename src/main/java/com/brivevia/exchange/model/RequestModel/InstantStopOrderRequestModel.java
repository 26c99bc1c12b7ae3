/*
 * Filled field by field through setters after the no-argument constructor. Gson then writes the
 * two currency codes, the two amounts and the trigger price under their snake_case keys.
 */
package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of stopOrder: an instant trade order that runs when the price reaches trigger_price.
 * Amounts and price are decimal strings.
 */
public class InstantStopOrderRequestModel {
    @SerializedName("buy_currency_code")
    @Expose
    private String buy_currency_code;
    @SerializedName("sell_currency_code")
    @Expose
    private String sell_currency_code;
    /**
     * Both buy_amount and sell_amount exist, and nothing here makes one depend on the other. A
     * caller may set only one; the null one is left out under default Gson settings.
     */
    @SerializedName("buy_amount")
    @Expose
    private String buy_amount;
    @SerializedName("sell_amount")
    @Expose
    private String sell_amount;
    /**
     * Kept as a String, so the decimal text is sent exactly as entered, with no rounding from a
     * floating-point type.
     */
    @SerializedName("trigger_price")
    @Expose
    private String trigger_price;

    public InstantStopOrderRequestModel() {
    }

    public String getBuy_currency_code() {
        return buy_currency_code;
    }

    public void setBuy_currency_code(String buy_currency_code) {
        this.buy_currency_code = buy_currency_code;
    }

    public String getSell_currency_code() {
        return sell_currency_code;
    }

    public void setSell_currency_code(String sell_currency_code) {
        this.sell_currency_code = sell_currency_code;
    }

    public String getBuy_amount() {
        return buy_amount;
    }

    public void setBuy_amount(String buy_amount) {
        this.buy_amount = buy_amount;
    }

    public String getSell_amount() {
        return sell_amount;
    }

    public void setSell_amount(String sell_amount) {
        this.sell_amount = sell_amount;
    }

    public String getTrigger_price() {
        return trigger_price;
    }

    public void setTrigger_price(String trigger_price) {
        this.trigger_price = trigger_price;
    }
}
