/*
 * One answer option of a form question, with en and tr labels and the value read from JSON. It
 * also carries two local flags, isSelected and isOtherOption. Those flags have no @Expose or
 * @SerializedName, so an Expose-only Gson neither reads nor writes them, and they live only in
 * memory.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDetailedFormOptionResponseModel {
    @Expose
    @SerializedName("en")
    private String en;
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("tr")
    private String tr;
    /**
     * Not in the JSON; set through the constructor or setSelected, and false on objects Gson
     * creates.
     */
    private boolean isSelected;
    private boolean isOtherOption;

    /**
     * Builds an option in code, for example to add an extra choice flagged isOtherOption. Gson
     * does not use this constructor when deserializing, because there is no no-argument
     * constructor, so parsed objects start with both flags false.
     */
    public UserDetailedFormOptionResponseModel(String en, String tr, String value, boolean isSelected, boolean isOtherOption) {
        this.en = en;
        this.tr = tr;
        this.value = value;
        this.isSelected = isSelected;
        this.isOtherOption = isOtherOption;
    }

    /**
     * A null label becomes an empty string, so text can be shown without a null check; getTr does
     * the same.
     */
    public String getEn() {
        return en == null ? "" : en;
    }

    public String getTr() {
        return tr == null ? "" : tr;
    }

    /**
     * Unlike the labels, value is returned as stored and may be null.
     */
    public String getValue() {
        return value;
    }

    public boolean isOtherOption() {
        return isOtherOption;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setOtherOption(boolean otherOption) {
        isOtherOption = otherOption;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTr(String tr) {
        this.tr = tr;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
