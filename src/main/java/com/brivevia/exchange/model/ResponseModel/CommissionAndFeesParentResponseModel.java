/*
 * Gson wrapper that unwraps the JSON object under fees into a CommissionsAndMinFeesResponseModel.
 * getFees returns null when that key is missing.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommissionAndFeesParentResponseModel{
    @SerializedName("fees")
    @Expose
    private CommissionsAndMinFeesResponseModel fees;

    public CommissionsAndMinFeesResponseModel getFees() {
        return fees;
    }

    public void setFees(CommissionsAndMinFeesResponseModel fees) {
        this.fees = fees;
    }
}
