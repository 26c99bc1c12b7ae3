/*
 * Describes one stake-buy pair by its sell and buy currency codes, a link and per-language texts.
 * Its nested Text and TextDetail share names with the types in BuyWithStakeCurrenciesResponseModel
 * but are separate classes with different keys, so the two cannot be swapped. Missing parts read
 * as null.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Both currency codes are raw strings with no case or format check.
 */
public class BuyWithStakeCurrencyResponseModel {
    @Expose
    @SerializedName("sell_currency_code")
    private String sellCurrencyCode;
    @Expose
    @SerializedName("buy_currency_code")
    private String buyCurrencyCode;
    @Expose
    @SerializedName("text")
    private Text text;
    // Page opened from the info banner of this pair.
    @Expose
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Holds the en and tr TextDetail blocks; either is null when its language key is absent.
     */
    public static class Text {
        @Expose
        @SerializedName("en")
        private TextDetail en;
        @Expose
        @SerializedName("tr")
        private TextDetail tr;

        public TextDetail getEn() {
            return en;
        }

        public TextDetail getTr() {
            return tr;
        }

        public void setEn(TextDetail en) {
            this.en = en;
        }

        public void setTr(TextDetail tr) {
            this.tr = tr;
        }
    }

    /**
     * All three values stay strings exactly as received; none is converted to a number.
     */
    public static class TextDetail {
        @Expose
        @SerializedName("ratio_short")
        private String ratioShort;
        @Expose
        @SerializedName("info")
        private String info;
        @Expose
        @SerializedName("day_short")
        private String dayShort;

        public String getDayShort() {
            return dayShort;
        }

        public String getInfo() {
            return info;
        }

        public String getRatioShort() {
            return ratioShort;
        }

        public void setDayShort(String dayShort) {
            this.dayShort = dayShort;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setRatioShort(String ratioShort) {
            this.ratioShort = ratioShort;
        }
    }

    public String getBuyCurrencyCode() {
        return buyCurrencyCode;
    }

    public String getSellCurrencyCode() {
        return sellCurrencyCode;
    }

    /**
     * Returns null when the JSON has no text object, so callers must check it before picking a
     * language.
     */
    public Text getText() {
        return text;
    }

    public void setBuyCurrencyCode(String buyCurrencyCode) {
        this.buyCurrencyCode = buyCurrencyCode;
    }

    public void setSellCurrencyCode(String sellCurrencyCode) {
        this.sellCurrencyCode = sellCurrencyCode;
    }

    public void setText(Text text) {
        this.text = text;
    }
}
