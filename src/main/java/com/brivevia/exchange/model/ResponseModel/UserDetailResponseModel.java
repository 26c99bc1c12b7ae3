/*
 * Gson model for the user-detail payload, grouping the info, settings, documents and
 * trade_consent_approves sections as nested model objects. Each @SerializedName maps a JSON key
 * onto a Java field. @Expose marks the fields a Gson built with
 * excludeFieldsWithoutExposeAnnotation will read and write. Callers reach each section through its
 * getter, and only the consent-list getter guards against a missing key.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserDetailResponseModel {
    @Expose
    @SerializedName("info")
    private UserDetailInfoResponseModel info;
    @Expose
    @SerializedName("settings")
    private UserDetailSettingsResponseModel settings;
    @Expose
    @SerializedName("documents")
    private UserVerificationStatusResponseModel documents;
    @Expose
    @SerializedName("trade_consent_approves")
    private List<TradeConsentApproveResponseModel> tradeConsentApproves;

    /**
     * When the key was absent or null, this returns a new empty list and does not store it.
     * Callers can iterate without a null check, but adding to that list does not change this
     * model.
     */
    public List<TradeConsentApproveResponseModel> getTradeConsentApproves() {
        if (tradeConsentApproves == null)
            return new ArrayList<>();
        return tradeConsentApproves;
    }

    public UserVerificationStatusResponseModel getDocuments() {
        return documents;
    }

    public UserDetailInfoResponseModel getInfo() {
        return info;
    }

    public UserDetailSettingsResponseModel getSettings() {
        return settings;
    }

    public void setDocuments(UserVerificationStatusResponseModel documents) {
        this.documents = documents;
    }

    public void setInfo(UserDetailInfoResponseModel info) {
        this.info = info;
    }

    public void setSettings(UserDetailSettingsResponseModel settings) {
        this.settings = settings;
    }

    public void setTradeConsentApproves(List<TradeConsentApproveResponseModel> tradeConsentApproves) {
        this.tradeConsentApproves = tradeConsentApproves;
    }
}
