/*
 * Gson fills one transfer record from the history reply, keeping the String, Integer and boolean
 * values the server sent and leaving the amounts, fee and dates unparsed. All field types are
 * Serializable, so the whole record can travel inside an Intent. Most fields have a getter and a
 * setter, but the two scheduling fields have getters only.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One deposit ("D") or withdrawal of the transfer history. Serializable because
 * TransferDetailInformationActivity receives it in its Intent. status is a TransferStatusTypeModel
 * code; system_payment marks transfers made by the system; trx_url links the transaction on
 * the explorer.
 */
public class TransfersResponseModel implements Serializable {
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Stored exactly as sent, with no case folding, so "d" and "D" are different values to
     * String.equals.
     */
    @SerializedName("transfer_type")
    @Expose
    private String transferType;
    @SerializedName("currency_code")
    @Expose
    private String currencyCode;
    /**
     * The amount and the fee stay decimal strings, so callers parse them, for example with new
     * BigDecimal, and must allow for null when the key is absent.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("fee")
    @Expose
    private String fee;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The add date is the raw server string; no parsing or time zone handling happens here.
     */
    @SerializedName("add_date")
    @Expose
    private String addDate;
    @SerializedName("alias")
    @Expose
    private String alias;
    @SerializedName("to_address")
    @Expose
    private String toAddress;
    @SerializedName("to_address_detail")
    @Expose
    private String toAddressDetail;
    /**
     * The hash and its explorer link arrive as separate keys and either may be null, so having one
     * does not guarantee the other.
     */
    @SerializedName("trx_hash")
    @Expose
    private String trxHash;
    @SerializedName("trx_url")
    @Expose
    private String trxUrl;
    /**
     * A primitive boolean, so a missing or null system_payment key leaves it false rather than
     * null.
     */
    @SerializedName("system_payment")
    @Expose
    private boolean systemPayment;
    /**
     * When a withdrawal is held back, the time it will be sent (server format
     * yyyy-MM-dd'T'HH:mm:ss style, UTC) and the remaining wait as display text. Both null
     * otherwise.
     */
    @SerializedName("scheduled_send_time")
    @Expose
    private String scheduledSendTime;
    @SerializedName("waiting_duration")
    @Expose
    private String waitingDuration;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public String getToAddressDetail() {
        return toAddressDetail;
    }

    public void setToAddressDetail(String toAddressDetail) {
        this.toAddressDetail = toAddressDetail;
    }

    public String getTrxHash() {
        return trxHash;
    }

    public void setTrxHash(String trxHash) {
        this.trxHash = trxHash;
    }

    public String getTrxUrl() {
        return trxUrl;
    }

    public void setTrxUrl(String trxUrl) {
        this.trxUrl = trxUrl;
    }

    public boolean isSystemPayment() {
        return systemPayment;
    }

    public void setSystemPayment(boolean systemPayment) {
        this.systemPayment = systemPayment;
    }

    /**
     * Neither this field nor waitingDuration has a setter, so only Gson's reflection or Java
     * deserialization ever sets them; a record built by hand cannot fill them.
     */
    public String getScheduledSendTime() {
        return scheduledSendTime;
    }

    public String getWaitingDuration() {
        return waitingDuration;
    }
}
