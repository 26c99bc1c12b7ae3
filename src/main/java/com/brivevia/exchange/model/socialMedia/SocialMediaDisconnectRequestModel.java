package com.brivevia.exchange.model.socialMedia;

import com.google.gson.annotations.SerializedName;

/**
 * This is the same single-field body as the connect request. Under Gson defaults, a null name is
 * left out.
 */
public class SocialMediaDisconnectRequestModel {
    @SerializedName("social_media_name")
    String social_media_name;

    public String getSocial_media_name() {
        return social_media_name;
    }

    public void setSocial_media_name(String social_media_name) {
        this.social_media_name = social_media_name;
    }
}
