/*
 * Carries the sale banner settings that Gson reads from the dieoInfo data: a visibility flag, an
 * image address, a title and a description for each language, and a link. Each JSON key maps onto
 * one field through its SerializedName. The getters and setters only read and write those fields,
 * with no checks and no shared state.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data of dieoInfo: the sale banner of the instant trade list. It is shown only when
 * show_message is true; texts come in Turkish and English, link opens in the browser.
 */
public class DieoInfoResponseModel {
    /**
     * This is a primitive boolean, so a reply without show_message leaves it false and the banner
     * stays hidden. Its getter is named showMessage() rather than isShowMessage().
     */
    @SerializedName("show_message")
    @Expose
    private boolean showMessage;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    /**
     * The Turkish and English texts are separate fields, so the reader chooses the language, and
     * any of them is null when its key is missing.
     */
    @SerializedName("title_tr")
    @Expose
    private String titleTr;
    @SerializedName("description_tr")
    @Expose
    private String descriptionTr;
    @SerializedName("title_en")
    @Expose
    private String titleEn;
    @SerializedName("description_en")
    @Expose
    private String descriptionEn;
    @SerializedName("link")
    @Expose
    private String link;

    public boolean showMessage() {
        return showMessage;
    }

    public void setShowMessage(boolean showMessage) {
        this.showMessage = showMessage;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitleTr() {
        return titleTr;
    }

    public void setTitleTr(String titleTr) {
        this.titleTr = titleTr;
    }

    public String getDescriptionTr() {
        return descriptionTr;
    }

    public void setDescriptionTr(String descriptionTr) {
        this.descriptionTr = descriptionTr;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public void setDescriptionEn(String descriptionEn) {
        this.descriptionEn = descriptionEn;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
