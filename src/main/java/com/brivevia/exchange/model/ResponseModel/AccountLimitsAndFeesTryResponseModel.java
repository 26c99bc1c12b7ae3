/*
 * Maps a JSON body with a fees object and a limits object into nested Gson-bound holders. Fees
 * carries the maker and taker ratios as text, Limits splits into CRYPTO and FIAT entries, and each
 * LimitDetail pairs a deposit limit with a withdraw limit, both typed as
 * WithdrawLimitsResponseModel. Any object missing from the JSON stays null, so a caller walking
 * from fees or limits down to a detail must check each level.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountLimitsAndFeesTryResponseModel {
    /**
     * Both ratios stay as the raw strings from the JSON, so any arithmetic needs an explicit parse
     * by the caller.
     */
    public static class Fees {
        @SerializedName("maker_fee_ratio")
        @Expose
        private String makerFeeRatio;
        @SerializedName("taker_fee_ratio")
        @Expose
        private String takerFeeRatio;

        public String getMakerFeeRatio() {
            return makerFeeRatio;
        }

        public String getTakerFeeRatio() {
            return takerFeeRatio;
        }

        public void setMakerFeeRatio(String makerFeeRatio) {
            this.makerFeeRatio = makerFeeRatio;
        }

        public void setTakerFeeRatio(String takerFeeRatio) {
            this.takerFeeRatio = takerFeeRatio;
        }
    }

    /**
     * The JSON keys here are upper case, CRYPTO and FIAT, unlike the snake_case keys used
     * elsewhere in this response.
     */
    public static class Limits {
        @SerializedName("CRYPTO")
        @Expose
        private LimitDetail crypto;
        @SerializedName("FIAT")
        @Expose
        private LimitDetail fiat;

        public LimitDetail getCrypto() {
            return crypto;
        }

        public LimitDetail getFiat() {
            return fiat;
        }

        public void setCrypto(LimitDetail crypto) {
            this.crypto = crypto;
        }

        public void setFiat(LimitDetail fiat) {
            this.fiat = fiat;
        }
    }

    /**
     * Deposit limits reuse the withdraw limit model, so both directions share one shape.
     */
    public static class LimitDetail {
        @SerializedName("deposit")
        @Expose
        private WithdrawLimitsResponseModel deposit;
        @SerializedName("withdraw")
        @Expose
        private WithdrawLimitsResponseModel withdraw;

        public WithdrawLimitsResponseModel getDeposit() {
            return deposit;
        }

        public WithdrawLimitsResponseModel getWithdraw() {
            return withdraw;
        }

        public void setDeposit(WithdrawLimitsResponseModel deposit) {
            this.deposit = deposit;
        }

        public void setWithdraw(WithdrawLimitsResponseModel withdraw) {
            this.withdraw = withdraw;
        }
    }

    @SerializedName("fees")
    @Expose
    private Fees fees;
    @SerializedName("limits")
    @Expose
    private Limits limits;

    public Fees getFees() {
        return fees;
    }

    public Limits getLimits() {
        return limits;
    }

    public void setFees(Fees fees) {
        this.fees = fees;
    }

    public void setLimits(Limits limits) {
        this.limits = limits;
    }
}
