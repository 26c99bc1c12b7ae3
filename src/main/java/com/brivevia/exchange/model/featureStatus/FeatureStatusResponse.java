/*
 * Holds a JSON object read by Gson in which each of thirteen keys maps to a nested Platform object
 * of four boolean flags. The getters and setters only read and write the matching field. Any key
 * that is absent or null in the JSON leaves its field null, so a caller must null-check a getter's
 * result before calling a flag method on it.
 */
package com.brivevia.exchange.model.featureStatus;

import com.google.gson.annotations.SerializedName;

public class FeatureStatusResponse {

    /**
     * The string in each SerializedName is the wire key. The Java field can be renamed freely, but
     * changing the string stops the field from being filled on read and renames the key on write.
     */
    @SerializedName("captcha_club")
    Platform captchaClub;

    @SerializedName("captcha_web")
    Platform captchaWeb;

    @SerializedName("donation")
    Platform donation;

    @SerializedName("instant_chart")
    Platform instantChart;

    @SerializedName("internal_withdraw")
    Platform internalWithdraw;

    @SerializedName("limit_order")
    Platform limitOrder;

    @SerializedName("market_order")
    Platform marketOrder;

    @SerializedName("order_history")
    Platform orderHistory;

    @SerializedName("papara")
    Platform papara;

    /**
     * The key includes its suffix exactly as written, so a response whose key lacks the suffix
     * leaves this field null.
     */
    @SerializedName("reference_fee_rebate_v2")
    Platform referenceFeeRebateV2;

    @SerializedName("referrals")
    Platform referrals;

    @SerializedName("reward_calendar")
    Platform rewardCalendar;

    @SerializedName("zoho_assist")
    Platform zohoAssist;


    public Platform getCaptchaClub() {
        return captchaClub;
    }

    public Platform getCaptchaWeb() {
        return captchaWeb;
    }

    public Platform getDonation() {
        return donation;
    }

    public Platform getInstantChart() {
        return instantChart;
    }

    public Platform getInternalWithdraw() {
        return internalWithdraw;
    }

    public Platform getLimitOrder() {
        return limitOrder;
    }

    public Platform getMarketOrder() {
        return marketOrder;
    }

    public Platform getOrderHistory() {
        return orderHistory;
    }

    public Platform getPapara() {
        return papara;
    }

    public Platform getReferenceFeeRebateV2() {
        return referenceFeeRebateV2;
    }

    public Platform getReferrals() {
        return referrals;
    }

    public Platform getRewardCalendar() {
        return rewardCalendar;
    }

    public Platform getZohoAssist() {
        return zohoAssist;
    }

    /**
     * Setters matter only when this object is built or changed in code, because Gson fills the
     * fields by reflection without calling them.
     */
    public void setCaptchaClub(Platform captchaClub) {
        this.captchaClub = captchaClub;
    }

    public void setCaptchaWeb(Platform captchaWeb) {
        this.captchaWeb = captchaWeb;
    }

    public void setDonation(Platform donation) {
        this.donation = donation;
    }

    public void setInstantChart(Platform instantChart) {
        this.instantChart = instantChart;
    }

    public void setInternalWithdraw(Platform internalWithdraw) {
        this.internalWithdraw = internalWithdraw;
    }

    public void setLimitOrder(Platform limitOrder) {
        this.limitOrder = limitOrder;
    }

    public void setMarketOrder(Platform marketOrder) {
        this.marketOrder = marketOrder;
    }

    public void setOrderHistory(Platform orderHistory) {
        this.orderHistory = orderHistory;
    }

    public void setPapara(Platform papara) {
        this.papara = papara;
    }

    public void setReferenceFeeRebateV2(Platform referenceFeeRebateV2) {
        this.referenceFeeRebateV2 = referenceFeeRebateV2;
    }

    public void setReferrals(Platform referrals) {
        this.referrals = referrals;
    }

    public void setRewardCalendar(Platform rewardCalendar) {
        this.rewardCalendar = rewardCalendar;
    }

    public void setZohoAssist(Platform zohoAssist) {
        this.zohoAssist = zohoAssist;
    }
}
