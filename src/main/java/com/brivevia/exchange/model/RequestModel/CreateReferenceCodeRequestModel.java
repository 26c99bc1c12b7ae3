/*
 * Carries two whole-number percents for a new reference code.
 */
package com.brivevia.exchange.model.RequestModel;

public class CreateReferenceCodeRequestModel {
    /**
     * The constructor checks no range, so for example 30 and 70 are stored exactly as given. Being
     * ints, these fields cannot hold fractional percents.
     */
    private int referrer_percent;
    private int trader_percent;

    public CreateReferenceCodeRequestModel(int referrer_percent, int trader_percent) {
        this.referrer_percent = referrer_percent;
        this.trader_percent = trader_percent;
    }

    public int getReferrer_percent() {
        return referrer_percent;
    }

    public int getTrader_percent() {
        return trader_percent;
    }

    public void setReferrer_percent(int referrer_percent) {
        this.referrer_percent = referrer_percent;
    }

    public void setTrader_percent(int trader_percent) {
        this.trader_percent = trader_percent;
    }
}
