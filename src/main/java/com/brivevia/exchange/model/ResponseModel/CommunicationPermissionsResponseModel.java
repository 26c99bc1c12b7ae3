/*
 * Holds three consent flags read from the JSON keys EMAIL, PHONE_CALL and SMS. Each getter returns
 * the boxed value, so a missing key gives null, and unboxing it in a condition throws
 * NullPointerException.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommunicationPermissionsResponseModel {
    @SerializedName("EMAIL")
    @Expose
    private Boolean eMAIL;
    @SerializedName("PHONE_CALL")
    @Expose
    private Boolean pHONECALL;
    @SerializedName("SMS")
    @Expose
    private Boolean sMS;

    public Boolean geteMAIL() {
        return eMAIL;
    }

    public Boolean getpHONECALL() {
        return pHONECALL;
    }

    public Boolean getsMS() {
        return sMS;
    }

    public void seteMAIL(Boolean eMAIL) {
        this.eMAIL = eMAIL;
    }


    public void setpHONECALL(Boolean pHONECALL) {
        this.pHONECALL = pHONECALL;
    }

    public void setsMS(Boolean sMS) {
        this.sMS = sMS;
    }

}
