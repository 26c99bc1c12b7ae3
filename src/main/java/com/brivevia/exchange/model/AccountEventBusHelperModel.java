/*
 * Holds two BigDecimal balances, main and counter. Both start at ZERO, so the getters return zero
 * rather than null until a setter stores another value, and the setters accept null.
 */
package com.brivevia.exchange.model;

import java.math.BigDecimal;

public class AccountEventBusHelperModel {
    private BigDecimal mainAvaible = BigDecimal.ZERO , counterAvailable = BigDecimal.ZERO;

    public BigDecimal getCounterAvailable() {
        return counterAvailable;
    }

    public BigDecimal getMainAvaible() {
        return mainAvaible;
    }

    public void setCounterAvailable(BigDecimal counterAvailable) {
        this.counterAvailable = counterAvailable;
    }

    public void setMainAvaible(BigDecimal mainAvaible) {
        this.mainAvaible = mainAvaible;
    }

}
