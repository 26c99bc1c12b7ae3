/*
 * Holds one text in two languages, read from the JSON keys EN and TR, with no choice of language
 * made here. Either getter returns null when its key is missing.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DepositWithdrawPassiveReasonResponseModel {
    @SerializedName("EN")
    @Expose
    private String eN;
    @SerializedName("TR")
    @Expose
    private String tR;

    public String geteN() {
        return eN;
    }

    public String gettR() {
        return tR;
    }

    public void seteN(String eN) {
        this.eN = eN;
    }

    public void settR(String tR) {
        this.tR = tR;
    }

}
