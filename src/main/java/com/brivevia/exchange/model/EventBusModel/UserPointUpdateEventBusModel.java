/*
 * Holds an available balance, kept as an unparsed String, as the payload of an event-bus message;
 * the constructor and setter store it without checks.
 */
package com.brivevia.exchange.model.EventBusModel;

public class UserPointUpdateEventBusModel {

    private String availableBalance;

    public UserPointUpdateEventBusModel(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }
}
