/*
 * Maps a deposit-information response: a list of address entries, a company name, a currency code,
 * a transfer code, a list of recent deposits and a list of notes, each read from its snake_case
 * JSON key. Accessors return and store the fields unchanged.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InfoDepositBTCResponseModel {

    /**
     * The three list fields start as null, not as empty lists, so getAddressList, getLastDeposits
     * and getNotes return null when their keys were not filled, and callers need a null check
     * before iterating.
     */
    @SerializedName("address_list")
    @Expose
    private List<AdresListReponseModel> addressList = null;
    @SerializedName("company_name")
    @Expose
    private String companyName;
    @SerializedName("currency_code")
    @Expose
    private String currencyCode;
    @SerializedName("last_deposits")
    @Expose
    private List<LastDeposit> lastDeposits = null;
    @SerializedName("notes")
    @Expose
    private List<NoteResponseModel> notes = null;
    @SerializedName("transfer_code")
    @Expose
    private String transferCode;

    public List<AdresListReponseModel> getAddressList() {
        return addressList;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public List<LastDeposit> getLastDeposits() {
        return lastDeposits;
    }

    public List<NoteResponseModel> getNotes() {
        return notes;
    }

    public String getTransferCode() {
        return transferCode;
    }

    public void setAddressList(List<AdresListReponseModel> addressList) {
        this.addressList = addressList;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setLastDeposits(List<LastDeposit> lastDeposits) {
        this.lastDeposits = lastDeposits;
    }

    public void setNotes(List<NoteResponseModel> notes) {
        this.notes = notes;
    }

    public void setTransferCode(String transferCode) {
        this.transferCode = transferCode;
    }

}
