/*
 * Interface that declares no methods, so implementing it imposes no obligations.
 */
package com.brivevia.exchange.util.interfaces;

public interface ReferenceQrInvitationDialogListener {
}
