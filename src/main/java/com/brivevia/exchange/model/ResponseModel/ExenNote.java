/*
 * Pairs the Turkish and English text of one note under the JSON keys tr and en. Either getter
 * returns null when its key is absent, so the reader must choose a language and check it for null.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One information note about the coin, in Turkish and English.
 */
public class ExenNote {
    @SerializedName("tr")
    @Expose
    private String tr;
    @SerializedName("en")
    @Expose
    private String en;

    public String getTr() {
        return tr;
    }

    public void setTr(String tr) {
        this.tr = tr;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }
}
