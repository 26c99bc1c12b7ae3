/*
 * Callback that delivers two int percentages, referrer first and trader second, on approval.
 */
package com.brivevia.exchange.util.interfaces;

public interface CreateReferralCodeDialogListener {
    void onApprove(int referrerPercent, int traderPercent);

}
