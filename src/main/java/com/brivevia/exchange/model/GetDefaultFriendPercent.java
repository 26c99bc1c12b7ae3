/*
 * Gson model mapping the JSON keys "pro" and "resell" to string fields. A field stays null when
 * its key is absent, and @Expose matters only for a Gson instance built to exclude unannotated
 * fields.
 */
package com.brivevia.exchange.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDefaultFriendPercent {
    @Expose
    @SerializedName("pro")
    String pro;

    @Expose
    @SerializedName("resell")
    String resell;

    public String getPro() {
        return pro;
    }

    public String getResell() {
        return resell;
    }

    public void setPro(String pro) {
        this.pro = pro;
    }

    public void setResell(String resell) {
        this.resell = resell;
    }
}
