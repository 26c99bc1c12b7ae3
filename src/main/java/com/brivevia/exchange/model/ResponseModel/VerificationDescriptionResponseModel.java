/*
 * Gson model that fills three string fields from the JSON keys tr, en and type. Each field stays
 * null when its key is absent, and the accessors do no checking or conversion.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One description note of a verification step, in Turkish and English, with its note type.
 */
public class VerificationDescriptionResponseModel {
    @SerializedName("tr")
    @Expose
    private String tr;
    @SerializedName("en")
    @Expose
    private String en;
    /**
     * type is the note type as sent, compared by callers as text; no value is enforced here.
     */
    @SerializedName("type")
    @Expose
    private String type;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
