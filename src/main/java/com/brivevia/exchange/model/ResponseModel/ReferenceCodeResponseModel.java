/*
 * Gson maps referral-code state: the code, a friend count, trader and referrer percents, a status,
 * the cost of updating, and a Config holding an expiry in epoch seconds. The count and percent
 * getters turn null into 0. getReferenceLink builds a sign-up link from the REST base path that
 * StaticLinkManager returns. Config turns the expiry into a Date and into display text, and treats
 * 0 as no expiry.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.brivevia.exchange.util.StaticLinkManager;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ReferenceCodeResponseModel {

    @SerializedName("config")
    @Expose
    private Config config;
    @SerializedName("friends")
    @Expose
    private Integer friends;
    @SerializedName("reference_code")
    @Expose
    private String referenceCode;
    @SerializedName("referrer_percent")
    @Expose
    private Integer referrerPercent;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("trader_percent")
    @Expose
    private Integer traderPercent;
    @SerializedName("update_amount")
    @Expose
    private Integer updateAmount;
    @SerializedName("update_currency")
    @Expose
    private String updateCurrency;

    /**
     * This removes every "/p/v1/" from the base path and appends "/sign-up?ref=" plus the code.
     * For example, base "X/p/v1/" with code "ABC" gives "X/sign-up?ref=ABC". If the base does not
     * contain "/p/v1/" exactly, including the trailing slash, nothing is stripped.
     */
    public String getReferenceLink(){
        return StaticLinkManager.getRestBaseUrlPath().replace("/p/v1/","") +"/sign-up" + "?ref=" + referenceCode;
    }

    /**
     * This and the next two getters return 0 instead of null when the key is missing, so they are
     * safe to unbox.
     */
    public Integer getReferrerPercent() {
        return referrerPercent != null ? referrerPercent : 0;
    }

    public Integer getTraderPercent() {
        return traderPercent != null ? traderPercent : 0;
    }

    public Integer getFriends() {
        return friends != null ? friends : 0;
    }

    public Config getConfig() {
        return config;
    }

    public String getReferenceCode() {
        return referenceCode;
    }

    public String getStatus() {
        return status;
    }

    public Integer getUpdateAmount() {
        return updateAmount;
    }

    public String getUpdateCurrency() {
        return updateCurrency;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public void setFriends(Integer friends) {
        this.friends = friends;
    }

    public void setReferenceCode(String referenceCode) {
        this.referenceCode = referenceCode;
    }

    public void setReferrerPercent(Integer referrerPercent) {
        this.referrerPercent = referrerPercent;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTraderPercent(Integer traderPercent) {
        this.traderPercent = traderPercent;
    }

    public void setUpdateAmount(Integer updateAmount) {
        this.updateAmount = updateAmount;
    }

    public void setUpdateCurrency(String updateCurrency) {
        this.updateCurrency = updateCurrency;
    }

    public static class Config {

        /**
         * This is the expiry in seconds since the epoch. Both null and 0 mean no expiry is set.
         */
        @SerializedName("expire_date")
        @Expose
        private Integer expireDate;

        /**
         * The cast to long comes before the multiplication, so seconds times 1000 cannot overflow
         * int. For example, 86400 becomes 86400000 ms. It returns null when no expiry is set.
         */
        public Date getExpireDate() {
            if (expireDate != null && expireDate != 0) {
                return new Date((long) expireDate * 1000);
            } else {
                return null;
            }
        }

        /**
         * A new formatter is created on each call and uses the default time zone, so the same
         * expiry can show different clock times on different devices. It returns "N/A" for a null
         * or zero expiry and for any formatting failure.
         */
        public String getTimeLimitText() {
            if (expireDate != null && expireDate != 0) {
                try {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ENGLISH);
                    return simpleDateFormat.format(getExpireDate());
                } catch (Exception e) {
                    e.printStackTrace();
                    return "N/A";
                }
            } else {
                return "N/A";
            }

        }

        public void setExpireDate(Integer expireDate) {
            this.expireDate = expireDate;
        }
    }
}
