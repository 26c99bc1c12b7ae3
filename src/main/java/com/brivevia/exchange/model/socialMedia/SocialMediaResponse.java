/*
 * Holds JSON read by Gson with two Boolean flags, a logo, a profile image URL, a type and a
 * username. Each value is stored as received and exposed through plain getters and setters.
 */
package com.brivevia.exchange.model.socialMedia;

import com.google.gson.annotations.SerializedName;

public class SocialMediaResponse {
    /**
     * Both flags are Boolean wrappers, so a missing key yields null. Test them with
     * Boolean.TRUE.equals where null must count as false.
     */
    @SerializedName("action_need")
    Boolean action_need;

    @SerializedName("logged_in")
    Boolean logged_in;

    @SerializedName("logo")
    String logo;

    @SerializedName("profile_image_url")
    String profile_image_url;

    /**
     * The type is a free string taken as sent, and no fixed set of values is checked.
     */
    @SerializedName("type")
    String type;

    @SerializedName("username")
    String username;


    public Boolean getAction_need() {
        return action_need;
    }

    public Boolean getLogged_in() {
        return logged_in;
    }

    public String getLogo() {
        return logo;
    }

    public String getProfile_image_url() {
        return profile_image_url;
    }

    public String getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }


    public void setAction_need(Boolean action_need) {
        this.action_need = action_need;
    }

    public void setLogged_in(Boolean logged_in) {
        this.logged_in = logged_in;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setProfile_image_url(String profile_image_url) {
        this.profile_image_url = profile_image_url;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
