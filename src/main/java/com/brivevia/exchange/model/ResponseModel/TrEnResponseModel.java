package com.brivevia.exchange.model.ResponseModel;

import com.brivevia.exchange.util.LanguageUtil;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A text in Turkish and English. getValue() picks the one of the app language.
 */
public class TrEnResponseModel implements Serializable {
    @SerializedName("tr")
    @Expose
    private String tr;
    @SerializedName("en")
    @Expose
    private String en;
    /**
     * The Turkish text when the app runs in Turkish, else the English one.
     */
    public String getValue() {
        return LanguageUtil.isAppTurkish() ? tr : en;
    }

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
