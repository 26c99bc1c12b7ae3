/*
 * Single no-argument onApprove callback for implementers to handle approval.
 */
package com.brivevia.exchange.util.interfaces;

public interface ChangeReferralLevelDialogListener {
    void onApprove();
}
