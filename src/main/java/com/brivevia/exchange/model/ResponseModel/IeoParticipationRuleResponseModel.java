/*
 * Holds one rule as two title-and-content pairs, one per language, read from the keys titleTR,
 * contentTR, titleEN and contentEN. These keys are camel case with upper-case language suffixes,
 * unlike the snake_case keys of the other models here. Renaming these fields therefore means
 * keeping the SerializedName values exactly as they are.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One rule of taking part in a token sale, from the research API, in Turkish and English.
 */
public class IeoParticipationRuleResponseModel {
    @SerializedName("titleTR")
    @Expose
    private String titleTR;
    @SerializedName("contentTR")
    @Expose
    private String contentTR;
    @SerializedName("titleEN")
    @Expose
    private String titleEN;
    @SerializedName("contentEN")
    @Expose
    private String contentEN;

    public String getTitleTR() {
        return titleTR;
    }

    public void setTitleTR(String titleTR) {
        this.titleTR = titleTR;
    }

    public String getContentTR() {
        return contentTR;
    }

    public void setContentTR(String contentTR) {
        this.contentTR = contentTR;
    }

    public String getTitleEN() {
        return titleEN;
    }

    public void setTitleEN(String titleEN) {
        this.titleEN = titleEN;
    }

    public String getContentEN() {
        return contentEN;
    }

    public void setContentEN(String contentEN) {
        this.contentEN = contentEN;
    }
}
