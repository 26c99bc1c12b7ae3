/*
 * Holds the withdrawal details for one currency as Gson reads them from a JSON response: saved
 * addresses, fee and limit objects, recent withdrawals, notes, coin information and extra
 * requirements. Each field is bound to its JSON key by @SerializedName. @Expose marks it for a
 * Gson instance that handles only exposed fields. A key missing from the JSON leaves its field
 * null, so callers must check lists and nested objects before use.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WithdrawInfoResponseModel {

    @SerializedName("addresses")
    @Expose
    private List<AddressListWithdrawReponseModel> addresses = null;
    @SerializedName("currency_code")
    @Expose
    private String currencyCode;
    @SerializedName("decimal_count")
    @Expose
    private Integer decimalCount;
    @SerializedName("fees")
    @Expose
    private WithdrawFeeResponseModel fees;
    @SerializedName("limits")
    @Expose
    private WithdrawLimitModel limits;
    @SerializedName("last_withdrawals")
    @Expose
    private List<LastDeposit> lastWithdrawals = null;
    @SerializedName("notes")
    @Expose
    private List<NoteResponseModel> notes = null;
    @SerializedName("coin_information")
    @Expose
    private CoinInformationResponseModel coinInformation = null;
    /**
     * What the withdrawal needs besides the amount and address. Null when the key is absent,
     * which callers treat as nothing extra.
     */
    @SerializedName("extra_requirements")
    @Expose
    private ExtraRequirements extraRequirements = null;

    /**
     * Has no matching setter, so the value comes only from deserialization.
     */
    public ExtraRequirements getExtraRequirements() {
        return extraRequirements;
    }

    /**
     * travel_rule: beneficiary details must be sent with the withdrawal. transaction_description
     * and asset_source: the travel rule flow also asks for those. Each is null when absent.
     */
    public static class ExtraRequirements {
        @SerializedName("travel_rule")
        @Expose
        private Boolean travelRule;
        @SerializedName("transaction_description")
        @Expose
        private Boolean transactionDescription;
        @SerializedName("asset_source")
        @Expose
        private Boolean assetSource;

        /**
         * Returns the boxed value, so a missing key gives null, and unboxing that in an if
         * condition throws NullPointerException.
         */
        public Boolean getTravelRule() {
            return travelRule;
        }

        public Boolean getTransactionDescription() {
            return transactionDescription;
        }

        public Boolean getAssetSource() {
            return assetSource;
        }
    }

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

    public WithdrawLimitModel getLimits() {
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

    public void setLimits(WithdrawLimitModel limits) {
        this.limits = limits;
    }

    public void setNotes(List<NoteResponseModel> notes) {
        this.notes = notes;
    }
}
