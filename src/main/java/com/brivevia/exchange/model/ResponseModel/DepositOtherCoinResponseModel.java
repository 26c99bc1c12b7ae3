/*
 * Gathers the data for depositing one coin: an address list, a nested
 * CoinInformationResponseModel, the currency code, a decimal count, recent deposits and notes.
 * Each list field starts as null and stays null when its key is missing, so callers must
 * null-check before iterating. All getters return the parsed objects directly, so changes to a
 * returned list also change this model.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepositOtherCoinResponseModel {
    @SerializedName("address_list")
    @Expose
    private List<AdresListReponseModel> addressList = null;
    @SerializedName("coin_information")
    @Expose
    private CoinInformationResponseModel coinInformation;
    @SerializedName("currency_code")
    @Expose
    private String currencyCode;
    /**
     * Boxed Integer with no default, unlike getRiskGroup in CoinDetailsResponseModel, so unboxing
     * a missing value throws.
     */
    @SerializedName("decimal_count")
    @Expose
    private Integer decimalCount;
    /**
     * Element type LastDeposit is parsed from the JSON array under last_deposits.
     */
    @SerializedName("last_deposits")
    @Expose
    private List<LastDeposit> lastDeposits = null;
    @SerializedName("notes")
    @Expose
    private List<NoteResponseModel> notes = null;

    public List<AdresListReponseModel> getAddressList() {
        return addressList;
    }

    public CoinInformationResponseModel getCoinInformation() {
        return coinInformation;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public Integer getDecimalCount() {
        return decimalCount;
    }

    public List<LastDeposit> getLastDeposits() {
        return lastDeposits;
    }

    public List<NoteResponseModel> getNotes() {
        return notes;
    }

    public void setAddressList(List<AdresListReponseModel> addressList) {
        this.addressList = addressList;
    }

    public void setCoinInformation(CoinInformationResponseModel coinInformation) {
        this.coinInformation = coinInformation;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDecimalCount(Integer decimalCount) {
        this.decimalCount = decimalCount;
    }

    public void setLastDeposits(List<LastDeposit> lastDeposits) {
        this.lastDeposits = lastDeposits;
    }

    public void setNotes(List<NoteResponseModel> notes) {
        this.notes = notes;
    }
}
