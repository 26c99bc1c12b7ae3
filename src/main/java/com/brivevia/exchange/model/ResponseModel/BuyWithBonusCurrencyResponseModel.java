/*
 * Describes one buy/sell currency pair with its bonus ratio, maximum buy amount, an active flag,
 * localized info and a link. Numeric fields are boxed Doubles that stay null when the JSON omits
 * them, while the active flag is folded to a plain true or false by its getter.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BuyWithBonusCurrencyResponseModel {
    @Expose
    @SerializedName("buy_currency_code")
    private String buyCurrencyCode;
    @Expose
    @SerializedName("sell_currency_code")
    private String sellCurrencyCode;
    /**
     * Boxed so an absent bonus_ratio reads as null rather than 0.0; callers unboxing it must check
     * first.
     */
    @Expose
    @SerializedName("bonus_ratio")
    private Double bonusRatio;
    @Expose
    @SerializedName("is_active")
    private Boolean isActive;
    @Expose
    @SerializedName("max_buy_amount")
    private Double maxBuyAmount;
    @Expose
    @SerializedName("info")
    private TrEnResponseModel info;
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
     * Returns false when is_active is missing or null and the stored value otherwise, so callers
     * can unbox it without a null check; the setter still accepts null.
     */
    public Boolean getIsActive() {
        return isActive != null && isActive;
    }

    public Double getBonusRatio() {
        return bonusRatio;
    }

    public String getBuyCurrencyCode() {
        return buyCurrencyCode;
    }

    public TrEnResponseModel getInfo() {
        return info;
    }

    public Double getMaxBuyAmount() {
        return maxBuyAmount;
    }

    public String getSellCurrencyCode() {
        return sellCurrencyCode;
    }

    public void setBonusRatio(Double bonusRatio) {
        this.bonusRatio = bonusRatio;
    }

    public void setBuyCurrencyCode(String buyCurrencyCode) {
        this.buyCurrencyCode = buyCurrencyCode;
    }

    public void setInfo(TrEnResponseModel info) {
        this.info = info;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setMaxBuyAmount(Double maxBuyAmount) {
        this.maxBuyAmount = maxBuyAmount;
    }

    public void setSellCurrencyCode(String sellCurrencyCode) {
        this.sellCurrencyCode = sellCurrencyCode;
    }
}
