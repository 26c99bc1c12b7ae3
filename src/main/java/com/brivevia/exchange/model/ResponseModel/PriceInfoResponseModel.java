/*
 * Gson maps price and trading settings for one currency: ask and bid, buy and sell bounds, 24-hour
 * change, display order, feature flags and per-language texts. Three flags have getters that
 * replace a missing value with a default: the instant chart defaults to on, while trigger orders
 * and depth default to off. The nested Text holds "en" and "tr" entries, each a TextDetail with a
 * locked text and a reward text.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class PriceInfoResponseModel {
    /**
     * Ask and bid are BigDecimal, so Gson reads them from JSON numbers or numeric strings without
     * the rounding a double would bring.
     */
    @SerializedName("ask")
    @Expose
    private BigDecimal ask;
    @SerializedName("bid")
    @Expose
    private BigDecimal bid;
    /**
     * The buy and sell bounds and the 24-hour change stay raw strings, unlike ask and bid, so they
     * must be parsed before any numeric comparison.
     */
    @SerializedName("buy_max")
    @Expose
    private String buyMax;
    @SerializedName("buy_min")
    @Expose
    private String buyMin;
    @SerializedName("change_24h")
    @Expose
    private String change24h;
    @SerializedName("currency_code")
    @Expose
    private String currencyCode;
    @SerializedName("depth")
    @Expose
    private Boolean depth;
    /**
     * This field maps the key "instant_chart". Read it through getInstatChartStatus, which turns
     * null into true.
     */
    @SerializedName("instant_chart")
    @Expose
    private Boolean instatChartStatus;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("precedence")
    @Expose
    private Integer precedence;
    @SerializedName("sell_max")
    @Expose
    private String sellMax;
    @SerializedName("sell_min")
    @Expose
    private String sellMin;
    /**
     * This field maps the key "trigger_order" even though the field has another name.
     */
    @SerializedName("trigger_order")
    @Expose
    private Boolean stopOrderStatus;
    @SerializedName("text")
    @Expose
    private Text text;
    @SerializedName("timestamp")
    @Expose
    private Double timestamp;

    /**
     * A missing key means the chart is on: null gives true, and otherwise the stored value is
     * returned, so this getter never returns null.
     */
    public Boolean getInstatChartStatus() {
        return instatChartStatus == null ? true : instatChartStatus;
    }

    /**
     * Null and false both give false, so the feature is off unless the JSON says true explicitly.
     * The result is never null.
     */
    public Boolean getStopOrderStatus() {
        return stopOrderStatus != null && stopOrderStatus;
    }

    /**
     * This follows the same null-to-false rule as getStopOrderStatus but returns a primitive
     * boolean. setDepth still takes a Boolean, so null can be stored and is read back as false.
     */
    public boolean isDepth() {
        return depth != null && depth;
    }

    public BigDecimal getAsk() {
        return ask;
    }

    public BigDecimal getBid() {
        return bid;
    }

    public String getBuyMax() {
        return buyMax;
    }

    public String getBuyMin() {
        return buyMin;
    }

    public String getChange24h() {
        return change24h;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getName() {
        return name;
    }

    public Integer getPrecedence() {
        return precedence;
    }

    public String getSellMax() {
        return sellMax;
    }

    public String getSellMin() {
        return sellMin;
    }

    public Text getText() {
        return text;
    }

    public Double getTimestamp() {
        return timestamp;
    }

    public void setAsk(BigDecimal ask) {
        this.ask = ask;
    }

    public void setBid(BigDecimal bid) {
        this.bid = bid;
    }

    public void setBuyMax(String buyMax) {
        this.buyMax = buyMax;
    }

    public void setBuyMin(String buyMin) {
        this.buyMin = buyMin;
    }

    public void setChange24h(String change24h) {
        this.change24h = change24h;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDepth(Boolean depth) {
        this.depth = depth;
    }

    public void setInstatChartStatus(Boolean instatChartStatus) {
        this.instatChartStatus = instatChartStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrecedence(Integer precedence) {
        this.precedence = precedence;
    }

    public void setSellMax(String sellMax) {
        this.sellMax = sellMax;
    }

    public void setSellMin(String sellMin) {
        this.sellMin = sellMin;
    }

    public void setStopOrderStatus(Boolean stopOrderStatus) {
        this.stopOrderStatus = stopOrderStatus;
    }

    public void setText(Text text) {
        this.text = text;
    }

    public void setTimestamp(Double timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * This holds texts per language under the keys "en" and "tr". Either entry is null when its
     * language key is absent.
     */
    public static class Text {

        @SerializedName("en")
        @Expose
        private TextDetail en;
        @SerializedName("tr")
        @Expose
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
     * This holds the locked and reward texts for one language. Either string is null if its key is
     * missing.
     */
    public static class TextDetail {

        @SerializedName("locked_text")
        @Expose
        private String lockedText;

        @SerializedName("reward_text")
        @Expose
        private String rewardText;


        public String getLockedText() {
            return lockedText;
        }

        public String getRewardText() {
            return rewardText;
        }

        public void setLockedText(String lockedText) {
            this.lockedText = lockedText;
        }

        public void setRewardText(String rewardText) {
            this.rewardText = rewardText;
        }
    }
}
