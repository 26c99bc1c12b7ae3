/*
 * Obsalio event for an opened research post, carrying the post's category, id and name under the
 * attribute keys eb, ek and em. ObsalioEvents fills all three setters before sending.
 */
package com.brivevia.exchange.obsalio;

import com.google.gson.annotations.SerializedName;
import com.obsalio.ObsalioEvent;

public class ResearchPostDetailOpened extends ObsalioEvent {
    private static final String EVENT_CODE = "pep";

    /**
     * Any field left unset stays null.
     */
    @SerializedName("eb")
    private String postCategory;
    @SerializedName("ek")
    private String postId;
    @SerializedName("em")
    private String postName;

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }

    public void setPostCategory(String postCategory) {
        this.postCategory = postCategory;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }
}
