package com.brivevia.exchange.util.interfaces;

/**
 * Called when the user confirms an approval dialog (risk group consent, liveness check, ...).
 */
public interface ApproveListener {
    void onApprove();
}
