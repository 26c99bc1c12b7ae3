/*
 * Single no-argument onApprove callback for implementers to handle approval.
 */
package com.brivevia.exchange.util.interfaces;

public interface ExtendReferenceCodeDialogListener {
    void onApprove();
}
