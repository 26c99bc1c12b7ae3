package com.brivevia.exchange.util.interfaces.socialMedia;

/**
 * A tap on the "do it now" button of a social media task row.
 */
public interface SocialMediaTaskItemClickListener {
    void onItemClickListener();
}
