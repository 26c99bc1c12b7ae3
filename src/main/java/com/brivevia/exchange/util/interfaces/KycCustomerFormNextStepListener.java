/*
 * Single no-argument callback, onNoStepsLeft, for implementers to handle.
 */
package com.brivevia.exchange.util.interfaces;

public interface KycCustomerFormNextStepListener {
    void onNoStepsLeft();
}
