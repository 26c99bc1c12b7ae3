/*
 * Groups three optional parts of a response: a bonus ratio with its remaining amount, a remaining
 * limit in some currency, and tr and en info texts. Amounts stay as JSON strings, while getters on
 * the nested types supply defaults for a missing ratio or language block; the top-level getters
 * return null for absent parts.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BuyWithBonusRemainResponseModel {
    @Expose
    @SerializedName("bonus")
    private Bonus bonus;
    @Expose
    @SerializedName("limit")
    private Limit limit;
    @Expose
    @SerializedName("info")
    private Info info;

    /**
     * bonus_ratio here is a whole number, unlike the Double ratio in the per-pair currency model.
     */
    public static class Bonus {
        @Expose
        @SerializedName("bonus_ratio")
        private Integer bonusRatio;
        @Expose
        @SerializedName("remain_amount")
        private String remainAmount;

        /**
         * A missing ratio reads as 0, so a caller gets 0 instead of a null to unbox.
         */
        public Integer getBonusRatio() {
            return bonusRatio != null ? bonusRatio : 0;
        }

        public String getRemainAmount() {
            return remainAmount;
        }

        public void setBonusRatio(Integer bonusRatio) {
            this.bonusRatio = bonusRatio;
        }

        public void setRemainAmount(String remainAmount) {
            this.remainAmount = remainAmount;
        }
    }

    /**
     * The remaining amount comes as a string tied to currency_code, and neither field has a
     * default.
     */
    public static class Limit {
        @Expose
        @SerializedName("currency_code")
        private String currencyCode;
        @Expose
        @SerializedName("remain_amount")
        private String remainAmount;

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getRemainAmount() {
            return remainAmount;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public void setRemainAmount(String remainAmount) {
            this.remainAmount = remainAmount;
        }
    }

    /**
     * All three texts are plain strings and stay null when absent; an InfoDetail supplied by the
     * Info fallback has every field null.
     */
    public static class InfoDetail {
        @Expose
        @SerializedName("extra")
        private String extra;
        @Expose
        @SerializedName("bonus_amount")
        private String bonusAmount;
        @Expose
        @SerializedName("limit_amount")
        private String limitAmount;

        public String getBonusAmount() {
            return bonusAmount;
        }

        public String getExtra() {
            return extra;
        }

        public String getLimitAmount() {
            return limitAmount;
        }

        public void setBonusAmount(String bonusAmount) {
            this.bonusAmount = bonusAmount;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public void setLimitAmount(String limitAmount) {
            this.limitAmount = limitAmount;
        }
    }

    public static class Info {
        @Expose
        @SerializedName("tr")
        private InfoDetail tr;
        @Expose
        @SerializedName("en")
        private InfoDetail en;

        /**
         * A missing en block yields a fresh empty InfoDetail on each call; it is not stored, so
         * changes made to it are lost and two calls return different objects.
         */
        public InfoDetail getEn() {
            return en != null ? en : new InfoDetail();
        }

        /**
         * Same fallback as getEn, applied to the tr block.
         */
        public InfoDetail getTr() {
            return tr != null ? tr : new InfoDetail();
        }

        public void setEn(InfoDetail en) {
            this.en = en;
        }

        public void setTr(InfoDetail tr) {
            this.tr = tr;
        }
    }

    public Bonus getBonus() {
        return bonus;
    }

    public Info getInfo() {
        return info;
    }

    public Limit getLimit() {
        return limit;
    }

    public void setBonus(Bonus bonus) {
        this.bonus = bonus;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public void setLimit(Limit limit) {
        this.limit = limit;
    }
}
