/*
 * Maps a deposit-information response with the same JSON keys and field types as the BTC model:
 * typed address entries, company name, currency code, transfer code, recent deposits and notes.
 * Its field order differs from that model, which does not affect how JSON keys are mapped.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InfoDepositXLMResponseModel {
    /**
     * addressList, lastDeposits and notes are initialized to null, so each of their getters may
     * return null and callers must check before iterating; the setters accept null too.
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
    /**
     * transferCode is a String, so the code is kept as text exactly as received rather than as a
     * number.
     */
    @SerializedName("transfer_code")
    @Expose
    private String transferCode;
    @SerializedName("last_deposits")
    @Expose
    private List<LastDeposit> lastDeposits = null;
    @SerializedName("notes")
    @Expose
    private List<NoteResponseModel> notes = null;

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
