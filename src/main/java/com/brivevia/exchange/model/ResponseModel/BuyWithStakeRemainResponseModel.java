/*
 * Models a stake response made of an announcement in tr and en, a list of stake options and an
 * overall limit. Each stake option pairs a remaining amount with whole-number days and ratio plus
 * its own tr and en stake and unlock texts, while each announcement language carries a text and a
 * link whose url is a string map. The nested Text and TextDetail types are distinct from
 * same-named types in the other stake models, and every getter returns the stored value or null,
 * with no defaults.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class BuyWithStakeRemainResponseModel {
    @Expose
    @SerializedName("announcement")
    private Announcement announcement;
    /**
     * One entry per element of stake_options, kept in JSON order; null when the key is absent.
     */
    @Expose
    @SerializedName("stake_options")
    private List<StakeOption> stakeOptions;
    @Expose
    @SerializedName("limit")
    private Limit limit;

    /**
     * max_amount stays a string, and its text uses the shared tr/en model rather than a nested
     * type.
     */
    public static class Limit {
        @Expose
        @SerializedName("currency_code")
        private String currencyCode;
        @Expose
        @SerializedName("max_amount")
        private String maxAmount;
        @Expose
        @SerializedName("text")
        private TrEnResponseModel text;

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getMaxAmount() {
            return maxAmount;
        }

        public TrEnResponseModel getText() {
            return text;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public void setMaxAmount(String maxAmount) {
            this.maxAmount = maxAmount;
        }

        public void setText(TrEnResponseModel text) {
            this.text = text;
        }
    }

    /**
     * Because url is declared as HashMap, Gson reads the JSON url object into a map of string keys
     * to string values; a url sent as a plain string instead of an object makes parsing throw.
     */
    public static class Link {
        @Expose
        @SerializedName("url")
        private HashMap<String, String> url;
        @Expose
        @SerializedName("label")
        private String label;

        public String getLabel() {
            return label;
        }

        public HashMap<String, String> getUrl() {
            return url;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setUrl(HashMap<String, String> url) {
            this.url = url;
        }
    }

    /**
     * Pairs one display text with an optional Link; link is null when the JSON gives none.
     */
    public static class AnnouncementDetail {
        @Expose
        @SerializedName("link")
        private Link link;
        @Expose
        @SerializedName("text")
        private String text;

        public Link getLink() {
            return link;
        }

        public String getText() {
            return text;
        }

        public void setLink(Link link) {
            this.link = link;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
    /**
     * Stake and unlock labels for one option in one language.
     */
    public static class TextDetail {
        @Expose
        @SerializedName("stake")
        private String stake;
        @Expose
        @SerializedName("unlock")
        private String unlock;

        public String getStake() {
            return stake;
        }

        public String getUnlock() {
            return unlock;
        }

        public void setStake(String stake) {
            this.stake = stake;
        }

        public void setUnlock(String unlock) {
            this.unlock = unlock;
        }
    }

    /**
     * Same en/tr shape as the announcement, but holding the per-option stake texts.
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
     * stake_days and stake_ratio are boxed Integers, so absent values are null and must be checked
     * before unboxing; remain_amount stays a string.
     */
    public static class StakeOption {
        @Expose
        @SerializedName("remain_amount")
        private String remainAmount;
        @Expose
        @SerializedName("stake_days")
        private Integer stakeDays;
        @Expose
        @SerializedName("stake_ratio")
        private Integer stakeRatio;
        @Expose
        @SerializedName("text")
        private Text text;

        public String getRemainAmount() {
            return remainAmount;
        }

        public Integer getStakeDays() {
            return stakeDays;
        }

        public Integer getStakeRatio() {
            return stakeRatio;
        }

        public Text getText() {
            return text;
        }

        public void setRemainAmount(String remainAmount) {
            this.remainAmount = remainAmount;
        }

        public void setStakeDays(Integer stakeDays) {
            this.stakeDays = stakeDays;
        }

        public void setStakeRatio(Integer stakeRatio) {
            this.stakeRatio = stakeRatio;
        }

        public void setText(Text text) {
            this.text = text;
        }
    }

    /**
     * Language blocks come under tr and en, each an AnnouncementDetail; a missing one reads as
     * null.
     */
    public static class Announcement {
        @Expose
        @SerializedName("tr")
        private AnnouncementDetail tr;
        @Expose
        @SerializedName("en")
        private AnnouncementDetail en;

        public AnnouncementDetail getEn() {
            return en;
        }

        public AnnouncementDetail getTr() {
            return tr;
        }

        public void setEn(AnnouncementDetail en) {
            this.en = en;
        }

        public void setTr(AnnouncementDetail tr) {
            this.tr = tr;
        }
    }

    public Announcement getAnnouncement() {
        return announcement;
    }

    public Limit getLimit() {
        return limit;
    }

    /**
     * Returns the stored list itself rather than a copy, so edits through it change this model.
     */
    public List<StakeOption> getStakeOptions() {
        return stakeOptions;
    }

    public void setAnnouncement(Announcement announcement) {
        this.announcement = announcement;
    }

    public void setLimit(Limit limit) {
        this.limit = limit;
    }

    public void setStakeOptions(List<StakeOption> stakeOptions) {
        this.stakeOptions = stakeOptions;
    }
}
