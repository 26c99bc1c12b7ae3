package com.brivevia.exchange.model.burnExen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "conf" part of the burn configuration: when the burn period ends
 * (yyyy-MM-dd'T'HH:mm:ssZ).
 */
public class Conf {
    @SerializedName("end")
    @Expose
    private String end;

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
