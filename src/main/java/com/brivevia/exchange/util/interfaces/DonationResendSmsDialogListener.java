/*
 * Single no-argument callback asking the implementer to resend an SMS.
 */
package com.brivevia.exchange.util.interfaces;

public interface DonationResendSmsDialogListener {
    void onResendSms();
}
