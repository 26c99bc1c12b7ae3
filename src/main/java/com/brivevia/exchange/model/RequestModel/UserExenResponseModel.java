/*
 * Maps a JSON body of referral and gain data onto Java fields: whether a referrer can be added or
 * already exists, a currency code, a referral code and link, and several gain amounts. Gson's
 * SerializedName annotations tie each camelCase field to its snake_case key, such as
 * total_exen_gain, and Expose marks it for a Gson instance limited to exposed fields. Keys absent
 * from the JSON leave their fields null.
 */
package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserExenResponseModel {

    /**
     * Boxed Boolean, so a missing key reads as null rather than false; referrerExists behaves the
     * same way.
     */
    @SerializedName("can_add_referrer")
    @Expose
    private Boolean canAddReferrer;
    @SerializedName("currency_code")
    @Expose
    private String currencyCode;
    @SerializedName("referral_code")
    @Expose
    private String referralCode;
    /**
     * Gain amounts are kept as strings, so values arrive with no numeric parsing or rounding.
     */
    @SerializedName("referral_gain")
    @Expose
    private String referralGain;
    @SerializedName("referral_url")
    @Expose
    private String referralUrl;
    @SerializedName("referrer_exists")
    @Expose
    private Boolean referrerExists;
    @SerializedName("total_exen_gain")
    @Expose
    private String totalExenGain;
    @SerializedName("tournament_gain")
    @Expose
    private String tournamentGain;

    public Boolean getCanAddReferrer() {
        return canAddReferrer;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getReferralGain() {
        return referralGain;
    }

    public String getReferralUrl() {
        return referralUrl;
    }

    public Boolean getReferrerExists() {
        return referrerExists;
    }

    public String getTotalExenGain() {
        return totalExenGain;
    }

    public String getTournamentGain() {
        return tournamentGain;
    }

    public void setCanAddReferrer(Boolean canAddReferrer) {
        this.canAddReferrer = canAddReferrer;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setReferralGain(String referralGain) {
        this.referralGain = referralGain;
    }

    public void setReferralUrl(String referralUrl) {
        this.referralUrl = referralUrl;
    }

    public void setReferrerExists(Boolean referrerExists) {
        this.referrerExists = referrerExists;
    }

    public void setTotalExenGain(String totalExenGain) {
        this.totalExenGain = totalExenGain;
    }

    public void setTournamentGain(String tournamentGain) {
        this.tournamentGain = tournamentGain;
    }
}
