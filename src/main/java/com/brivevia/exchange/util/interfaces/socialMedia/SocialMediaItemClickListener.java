package com.brivevia.exchange.util.interfaces.socialMedia;

import com.brivevia.exchange.model.socialMedia.SocialMediaResponse;

/**
 * A tap on one social account row (connect, or disconnect in the list dialog).
 */
public interface SocialMediaItemClickListener {
    void onItemClickListener(SocialMediaResponse model);
}
