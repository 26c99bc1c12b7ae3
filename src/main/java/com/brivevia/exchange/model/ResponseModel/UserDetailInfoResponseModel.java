/*
 * Gson fills the user's info object and its nested Features switches; the screens read them
 * through accessors, and nothing here derives or checks a value. Wrapper fields (Integer, Boolean,
 * Features) come back null when their keys are missing, while the primitive booleans fall back to
 * false, so the two kinds behave differently on an incomplete reply.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "info" part of getUserDetail: who the user is and the account state the screens check.
 * verified_level is the KYC level (0 none); twofa_method is a TwoFAType code or null;
 * p_country_code and phone_number make up the verified phone number.
 */
public class UserDetailInfoResponseModel {
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("full_name")
    @Expose
    private String fullName;
    @SerializedName("referral_code")
    @Expose
    private String referralCode;
    /**
     * An Integer, so a missing level is null and not 0; comparing it with an int unboxes it and
     * throws NullPointerException in that case.
     */
    @SerializedName("verified_level")
    @Expose
    private Integer verifiedLevel;
    @SerializedName("twofa_method")
    @Expose
    private String twofaMethod;
    /**
     * The lower-case p after get and set in the accessors follows the field name pCountryCode;
     * renaming the field does not change the JSON key p_country_code.
     */
    @SerializedName("p_country_code")
    @Expose
    private String pCountryCode;
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;
    @SerializedName("national_id")
    @Expose
    private String nationalId;
    @SerializedName("birth_date")
    @Expose
    private String birthDate;
    /**
     * These are primitive booleans, so a missing or null is_corporate key leaves false, which
     * cannot be told apart from an explicit false; the same holds for the next two fields.
     */
    @SerializedName("is_corporate")
    @Expose
    private boolean corporate;
    @SerializedName("internal_transfer_is_active")
    @Expose
    private boolean internalTransferIsActive;
    /**
     * Gson matches by the SerializedName key, not by the getter name hasPendingDeposit(), so the
     * accessor can be renamed without affecting parsing.
     */
    @SerializedName("has_pending_deposit")
    @Expose
    private boolean pendingDeposit;
    /**
     * Null when the reply has no features object, so the result of getFeatures() must be checked
     * before any switch is read.
     */
    @SerializedName("features")
    @Expose
    private Features features;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public Integer getVerifiedLevel() {
        return verifiedLevel;
    }

    public void setVerifiedLevel(Integer verifiedLevel) {
        this.verifiedLevel = verifiedLevel;
    }

    public String getTwofaMethod() {
        return twofaMethod;
    }

    public void setTwofaMethod(String twofaMethod) {
        this.twofaMethod = twofaMethod;
    }

    public String getpCountryCode() {
        return pCountryCode;
    }

    public void setpCountryCode(String pCountryCode) {
        this.pCountryCode = pCountryCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getNationalId() {
        return nationalId;
    }

    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public boolean isCorporate() {
        return corporate;
    }

    public void setCorporate(boolean corporate) {
        this.corporate = corporate;
    }

    public boolean isInternalTransferIsActive() {
        return internalTransferIsActive;
    }

    public void setInternalTransferIsActive(boolean internalTransferIsActive) {
        this.internalTransferIsActive = internalTransferIsActive;
    }

    public boolean hasPendingDeposit() {
        return pendingDeposit;
    }

    public void setPendingDeposit(boolean pendingDeposit) {
        this.pendingDeposit = pendingDeposit;
    }

    public Features getFeatures() {
        return features;
    }

    public void setFeatures(Features features) {
        this.features = features;
    }

    /**
     * Feature switches of the user: whether the consent links are shown, whether withdrawals other
     * than TRY are delayed by regulation, and whether the user takes part in gamification.
     */
    public static class Features {
        /**
         * A Boolean wrapper that is null when the key is missing, so
         * Boolean.TRUE.equals(getViewConsent()) treats null as false, whereas a plain if on the
         * unboxed value would throw.
         */
        @SerializedName("view_consent")
        @Expose
        private Boolean viewConsent;
        /**
         * Unlike the two switches around it, this is a primitive boolean, so a missing key reads
         * as false rather than null.
         */
        @SerializedName("regulation_withdraw_delay")
        @Expose
        private boolean regulationWithdrawDelay;
        /**
         * Follows the same null rule as viewConsent: an absent or null key gives null, not false.
         */
        @SerializedName("gamification_status")
        @Expose
        private Boolean gamificationStatus;

        public Boolean getViewConsent() {
            return viewConsent;
        }

        public void setViewConsent(Boolean viewConsent) {
            this.viewConsent = viewConsent;
        }

        public boolean isRegulationWithdrawDelay() {
            return regulationWithdrawDelay;
        }

        public void setRegulationWithdrawDelay(boolean regulationWithdrawDelay) {
            this.regulationWithdrawDelay = regulationWithdrawDelay;
        }

        public Boolean getGamificationStatus() {
            return gamificationStatus;
        }

        public void setGamificationStatus(Boolean gamificationStatus) {
            this.gamificationStatus = gamificationStatus;
        }
    }
}
