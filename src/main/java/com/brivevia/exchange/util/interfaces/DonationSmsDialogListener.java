/*
 * Callback that hands a code string to the implementer's onContinue handler.
 */
package com.brivevia.exchange.util.interfaces;

public interface DonationSmsDialogListener {
    void onContinue(String code);
}
