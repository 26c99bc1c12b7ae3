/*
 * Sends a list of tag strings and one language code together. Gson writes tags as a JSON array of
 * strings.
 */
package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of getMessages: the message tags to read, in the given language.
 */
public class MessagesRequestModel {
    /**
     * Every tag in the list goes with the same single language value, and an empty list is sent as
     * [].
     */
    @SerializedName("tags")
    @Expose
    private List<String> tags;
    @SerializedName("language")
    @Expose
    private String language;

    public MessagesRequestModel(List<String> tags, String language) {
        this.tags = tags;
        this.language = language;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
