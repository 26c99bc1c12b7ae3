/*
 * Stores a received message and its arrival date as two strings. Both are set together in the
 * constructor, and Gson serializes them under date and message.
 */
package com.brivevia.exchange.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A push message kept in the notification history, with the date it arrived.
 */
public class GeneralNotificationSaveModel {
    /**
     * The date is kept as a String, so nothing here checks its format, and anyone who reads it
     * must parse it.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("message")
    @Expose
    private String message;

    public GeneralNotificationSaveModel(String date, String message) {
        this.date = date;
        this.message = message;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
