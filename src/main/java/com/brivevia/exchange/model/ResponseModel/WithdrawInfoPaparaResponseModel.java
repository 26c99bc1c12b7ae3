/*
 * Holds a withdrawal information reply as Gson binds it from JSON: saved addresses, coin
 * information, the currency code with its decimal count, the fee block, recent withdrawals, limits
 * and notes. The class only stores and returns these parts and converts or checks nothing. The fee
 * block reuses WithdrawFeeResponseModel, so its amounts stay strings.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WithdrawInfoPaparaResponseModel {

    /**
     * The explicit null only restates the default; a list missing from the JSON stays null rather
     * than empty, so callers must check before iterating.
     */
    @Expose
    @SerializedName("addresses")
    private List<AddressListWithdrawReponseModel> addresses = null;
    @Expose
    @SerializedName("coin_information")
    private CoinInformationResponseModel coinInformation = null;
    @Expose
    @SerializedName("currency_code")
    private String currencyCode;
    /**
     * Boxed Integer, null when absent; nothing in this class applies it to the amounts.
     */
    @Expose
    @SerializedName("decimal_count")
    private Integer decimalCount;
    @Expose
    @SerializedName("fees")
    private WithdrawFeeResponseModel fees;
    /**
     * Recent withdrawals are typed with the LastDeposit model; the list is null when the key is
     * absent.
     */
    @Expose
    @SerializedName("last_withdrawals")
    private List<LastDeposit> lastWithdrawals = null;
    @Expose
    @SerializedName("limits")
    private PaparaWithdrawLimitModel limits;
    @Expose
    @SerializedName("notes")
    private List<NoteResponseModel> notes = null;

    public List<AddressListWithdrawReponseModel> getAddresses() {
        return addresses;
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

    public WithdrawFeeResponseModel getFees() {
        return fees;
    }

    public List<LastDeposit> getLastWithdrawals() {
        return lastWithdrawals;
    }

    public PaparaWithdrawLimitModel getLimits() {
        return limits;
    }

    public List<NoteResponseModel> getNotes() {
        return notes;
    }

    public void setAddresses(List<AddressListWithdrawReponseModel> addresses) {
        this.addresses = addresses;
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

    public void setFees(WithdrawFeeResponseModel fees) {
        this.fees = fees;
    }

    public void setLastWithdrawals(List<LastDeposit> lastWithdrawals) {
        this.lastWithdrawals = lastWithdrawals;
    }

    public void setLimits(PaparaWithdrawLimitModel limits) {
        this.limits = limits;
    }

    public void setNotes(List<NoteResponseModel> notes) {
        this.notes = notes;
    }
}
