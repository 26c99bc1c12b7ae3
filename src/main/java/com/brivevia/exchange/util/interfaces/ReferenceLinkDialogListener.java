/*
 * Three no-argument callbacks: one for the QR click, one for the Exen click, and one for close.
 */
package com.brivevia.exchange.util.interfaces;

public interface ReferenceLinkDialogListener {
    void onQrClick();
    void onExenClick();
    void onClose();
}
