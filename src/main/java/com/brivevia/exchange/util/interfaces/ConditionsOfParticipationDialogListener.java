/*
 * Single no-argument onApprove callback that implementers run after approval.
 */
package com.brivevia.exchange.util.interfaces;

public interface ConditionsOfParticipationDialogListener {
    void onApprove();
}
