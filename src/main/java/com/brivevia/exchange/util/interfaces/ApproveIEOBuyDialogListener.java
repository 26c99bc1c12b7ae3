/*
 * Single no-argument callback, onApproved, for implementers to react to approval.
 */
package com.brivevia.exchange.util.interfaces;

public interface ApproveIEOBuyDialogListener {
    void onApproved();
}
