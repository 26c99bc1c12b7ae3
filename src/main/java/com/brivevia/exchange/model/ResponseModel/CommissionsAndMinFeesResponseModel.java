/*
 * Holds fee settings read from JSON as strings. The ratio getters convert them to BigDecimal and
 * the KDV getter fills a missing value from StaticData. The defaults apply only when a field is
 * null, so a value that is present but not numeric still reaches the BigDecimal parse.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.brivevia.exchange.model.StaticData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Map;

public class CommissionsAndMinFeesResponseModel {
    @SerializedName("KDV")
    @Expose
    private String KDV;
    @SerializedName("maker_fee_ratio")
    @Expose
    private String makerFeeRatio;
    @SerializedName("min_order_fees")
    @Expose
    private Map<String, String> minOrderFees;
    @SerializedName("taker_fee_ratio")
    @Expose
    private String takerFeeRatio;

    /**
     * Falls back to StaticData.TRY_TAX converted with String.valueOf, so the result is always a
     * string, never null.
     */
    public String getKDV() {
        if(KDV != null){
            return KDV;
        }
        return String.valueOf(StaticData.TRY_TAX);
    }

    /**
     * A null ratio returns the shared StaticData.makerCommission. Any other text is parsed
     * exactly, so "0.0025" becomes a BigDecimal of 0.0025, while "" or other non-numeric text
     * throws NumberFormatException.
     */
    public BigDecimal getMakerFeeRatio() {
        if(makerFeeRatio == null){
            return StaticData.makerCommission;
        }
        return new BigDecimal(makerFeeRatio);
    }

    /**
     * Same rule as the maker ratio, with StaticData.takerCommission as the default.
     */
    public BigDecimal getTakerFeeRatio() {
        if(takerFeeRatio == null){
            return StaticData.takerCommission;
        }
        return new BigDecimal(takerFeeRatio);
    }

    /**
     * Returned without a default, so it is null when min_order_fees is missing.
     */
    public Map<String, String> getMinOrderFees() {
        return minOrderFees;
    }

    public void setKDV(String kDV) {
        this.KDV = kDV;
    }

    public void setMakerFeeRatio(String makerFeeRatio) {
        this.makerFeeRatio = makerFeeRatio;
    }

    public void setMinOrderFees(Map<String, String> minOrderFees) {
        this.minOrderFees = minOrderFees;
    }

    public void setTakerFeeRatio(String takerFeeRatio) {
        this.takerFeeRatio = takerFeeRatio;
    }

}
