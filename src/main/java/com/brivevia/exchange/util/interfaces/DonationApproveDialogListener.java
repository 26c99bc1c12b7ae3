/*
 * Single onApprove callback, taking no arguments, for handling an approval.
 */
package com.brivevia.exchange.util.interfaces;

public interface DonationApproveDialogListener {
    void onApprove();
}
