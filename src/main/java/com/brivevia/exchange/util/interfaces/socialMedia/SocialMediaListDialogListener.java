package com.brivevia.exchange.util.interfaces.socialMedia;

import com.brivevia.exchange.model.socialMedia.SocialMediaResponse;

/**
 * Results of the connected-accounts list dialog: the user asked to disconnect one account, or
 * closed the dialog.
 */
public interface SocialMediaListDialogListener {
    void onDisconnect(SocialMediaResponse model);

    void onDismiss();
}
