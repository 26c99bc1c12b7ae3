/*
 * Maps a deposit-information response with the same keys as the BTC and XLM models plus fast_info,
 * an object held as FastInfoResponseModel. Fields pass through getters and setters unchanged.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InfoDepositTRYResponseModel {

    /**
     * Unlike the BTC and XLM models, address_list is typed as a list of string lists, so each
     * address entry is expected as a JSON array of strings whose positions callers must know.
     */
    @SerializedName("address_list")
    @Expose
    private List<List<String>> addressList = null;
    @SerializedName("company_name")
    @Expose
    private String companyName;
    @SerializedName("currency_code")
    @Expose
    private String currencyCode;
    /**
     * Like address_list, these lists start as null, so getLastDeposits and getNotes return null
     * when the key was not filled.
     */
    @SerializedName("last_deposits")
    @Expose
    private List<LastDeposit> lastDeposits = null;
    @SerializedName("notes")
    @Expose
    private List<NoteResponseModel> notes = null;
    @SerializedName("transfer_code")
    @Expose
    private String transferCode;

    @SerializedName("fast_info")
    @Expose
    private FastInfoResponseModel fastInfo;

    public List<List<String>> getAddressList() {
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

    public FastInfoResponseModel getFastInfo() {
        return fastInfo;
    }

    public void setAddressList(List<List<String>> addressList) {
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

    public void setFastInfo(FastInfoResponseModel fastInfo) {
        this.fastInfo = fastInfo;
    }

}
