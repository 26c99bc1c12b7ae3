/*
 * Gson maps a deposit-details response: addresses, company name and transfer code to show, plus
 * currency, fee and limit objects, recent deposits and notes. Every member is a plain holder with
 * a getter and setter and no derived logic, and the nested types come from the same package. The
 * list fields default to null, so an absent key leaves them null rather than empty, and readers
 * must check before iterating.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaparaInfoDepositTRYResponseModel {
    /**
     * Each address is itself a list of strings, so the JSON value is an array of arrays. This
     * class fixes no meaning for the positions inside each inner list.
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
     * The JSON key "fees" lands in a field with a different name, so the field can be renamed
     * freely as long as the annotation keeps the key.
     */
    @SerializedName("fees")
    @Expose
    private DepositFeeResponseModel feeResponseModel;
    @SerializedName("last_deposits")
    @Expose
    private List<LastDeposit> lastDeposits = null;
    @SerializedName("limits")
    @Expose
    private Limits limits;
    @SerializedName("notes")
    @Expose
    private List<NoteResponseModel> notes = null;
    /**
     * The transfer code is a plain string with no parsing. It is null when the key is missing.
     */
    @SerializedName("transfer_code")
    @Expose
    private String transferCode;

    public List<List<String>> getAddressList() {
        return addressList;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public DepositFeeResponseModel getFeeResponseModel() {
        return feeResponseModel;
    }

    public List<LastDeposit> getLastDeposits() {
        return lastDeposits;
    }

    public Limits getLimits() {
        return limits;
    }

    public List<NoteResponseModel> getNotes() {
        return notes;
    }

    public String getTransferCode() {
        return transferCode;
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

    public void setFeeResponseModel(DepositFeeResponseModel feeResponseModel) {
        this.feeResponseModel = feeResponseModel;
    }

    public void setLastDeposits(List<LastDeposit> lastDeposits) {
        this.lastDeposits = lastDeposits;
    }

    public void setLimits(Limits limits) {
        this.limits = limits;
    }

    public void setNotes(List<NoteResponseModel> notes) {
        this.notes = notes;
    }

    public void setTransferCode(String transferCode) {
        this.transferCode = transferCode;
    }
}
