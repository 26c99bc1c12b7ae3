/*
 * Two no-argument callbacks that separate the verify-now choice from the later choice.
 */
package com.brivevia.exchange.util.interfaces;

public interface NeedKYCDialogListener {
    void onVerifyNowClick();
    void onLaterClick();
}
