/*
 * Maps one summary entry from JSON: id, raw timestamp strings, EN and TR title, subtitle and
 * content, a currency code, a list of FAQ entries and two whitepaper objects. Most members pass
 * fields through unchanged; getWhitepaper is the one method with logic, choosing between the two
 * whitepaper fields according to LanguageUtil.isAppTurkish(). Whitepaper is a nested holder for a
 * single url string read from the key url.
 */
package com.brivevia.exchange.model.ResponseModel;

import android.content.Context;

import com.brivevia.exchange.util.LanguageUtil;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IeoSummariesResponseModel {
    @SerializedName("created_at")
    @Expose
    private String createdAt;


    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("published_at")
    @Expose
    private String publishedAt;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("titleEN")
    @Expose
    private String titleEN;
    @SerializedName("titleTR")
    @Expose
    private String titleTR;
    @SerializedName("contentEN")
    @Expose
    private String contentEN;
    @SerializedName("contentTR")
    @Expose
    private String contentTR;
    @SerializedName("subtitleEN")
    @Expose
    private String subtitleEN;
    @SerializedName("subtitleTR")
    @Expose
    private String subtitleTR;
    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;
    /**
     * Starts as null, not as an empty list, so getIeoFaqs returns null when the key was not filled
     * and callers must check before iterating.
     */
    @SerializedName("ieo_faqs")
    @Expose
    private List<IeoFaqResponseModel> ieoFaqs = null;
    /**
     * whitepaper is the object returned in the Turkish branch of getWhitepaper and whitepaper_en
     * is the one returned otherwise; only the former has a setter.
     */
    @SerializedName("whitepaper")
    @Expose
    private Whitepaper whitepaper;
    @SerializedName("whitepaper_en")
    @Expose
    private Whitepaper whitepaper_en;

    /**
     * In the Turkish branch, whitepaper is returned only when both fields are non-null; otherwise,
     * and in every non-Turkish case, whitepaper_en is returned. For example, Turkish with
     * whitepaper set and whitepaper_en null gives null, and Turkish with both set gives
     * whitepaper.
     */
    public Whitepaper getWhitepaper(Context context) {
        if (LanguageUtil.isAppTurkish()) {
            if (whitepaper != null && whitepaper_en != null) {
                return whitepaper;
            } else {
                return whitepaper_en;
            }
        } else {
            return whitepaper_en;
        }
    }

    public String getContentEN() {
        return contentEN;
    }

    public String getContentTR() {
        return contentTR;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public Integer getId() {
        return id;
    }

    public List<IeoFaqResponseModel> getIeoFaqs() {
        return ieoFaqs;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public String getSubtitleEN() {
        return subtitleEN;
    }

    public String getSubtitleTR() {
        return subtitleTR;
    }

    public String getTitleEN() {
        return titleEN;
    }

    public String getTitleTR() {
        return titleTR;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setContentEN(String contentEN) {
        this.contentEN = contentEN;
    }

    public void setContentTR(String contentTR) {
        this.contentTR = contentTR;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIeoFaqs(List<IeoFaqResponseModel> ieoFaqs) {
        this.ieoFaqs = ieoFaqs;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public void setSubtitleEN(String subtitleEN) {
        this.subtitleEN = subtitleEN;
    }

    public void setSubtitleTR(String subtitleTR) {
        this.subtitleTR = subtitleTR;
    }

    public void setTitleEN(String titleEN) {
        this.titleEN = titleEN;
    }

    public void setTitleTR(String titleTR) {
        this.titleTR = titleTR;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWhitepaper(Whitepaper whitepaper) {
        this.whitepaper = whitepaper;
    }

    /**
     * Being static, it can be created and deserialized without an enclosing
     * IeoSummariesResponseModel instance.
     */
    public static class Whitepaper {

        @SerializedName("url")
        @Expose
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
