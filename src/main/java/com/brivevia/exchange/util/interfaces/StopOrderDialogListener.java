/*
 * Callback that passes a boxed Boolean checked state to onApprove, so null is possible.
 */
package com.brivevia.exchange.util.interfaces;

public interface StopOrderDialogListener {
    void onApprove(Boolean checked);
}
