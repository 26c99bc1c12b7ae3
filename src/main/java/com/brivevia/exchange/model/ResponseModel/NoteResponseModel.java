package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One note line shown under deposit, withdraw and referral screens. type is a display style
 * ("normal", "bold" or empty); link, when set, is opened from the note.
 */
public class NoteResponseModel {
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("link")
    @Expose
    private String link;

    public NoteResponseModel(String text, String type) {
        this.text = text;
        this.type = type;
    }

    public NoteResponseModel(String text, String type, String link) {
        this.text = text;
        this.type = type;
        this.link = link;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
