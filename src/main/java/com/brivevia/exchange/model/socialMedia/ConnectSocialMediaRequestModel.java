package com.brivevia.exchange.model.socialMedia;

import com.google.gson.annotations.SerializedName;

/**
 * With Gson's default settings, a null name is left out of the body instead of being sent as null.
 */
public class ConnectSocialMediaRequestModel {
    @SerializedName("social_media_name")
    String social_media_name;

    public String getSocial_media_name() {
        return social_media_name;
    }

    public void setSocial_media_name(String social_media_name) {
        this.social_media_name = social_media_name;
    }
}
