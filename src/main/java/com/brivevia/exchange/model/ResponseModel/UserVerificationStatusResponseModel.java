/*
 * Holds the per-document status strings for the user: identification (I), address (A), detail form
 * (D) and selfie (S). It turns them into booleans by comparing each one to the string form of
 * VerificationStatusType.Approved.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.brivevia.exchange.enums.VerificationStatusType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserVerificationStatusResponseModel {
    @Expose
    @SerializedName("I")
    private String identification;
    @Expose
    @SerializedName("A")
    private String address;
    @Expose
    @SerializedName("D")
    private String detailForm;
    @Expose
    @SerializedName("S")
    private String selfie;

    public boolean isVerified(){
        return isIdVerified() && isAddressVerified() && isDetailFormVerified();
    }

    public boolean isIdVerified(){
        // The null check comes first, because calling equals on a missing status would throw. The
        // comparison is exact and case-sensitive, so any other text counts as not verified.
        return identification != null &&  identification.equals(VerificationStatusType.Approved.toString());
    }
    public boolean isAddressVerified(){
        return address != null &&  address.equals(VerificationStatusType.Approved.toString());
    }
    public boolean isDetailFormVerified(){
        return detailForm != null && detailForm.equals(VerificationStatusType.Approved.toString());
    }
    public boolean isSelfieVerified(){
        return selfie != null && selfie.equals(VerificationStatusType.Approved.toString());
    }

    public String getAddress() {
        return address;
    }

    public String getDetailForm() {
        return detailForm;
    }

    public String getIdentification() {
        return identification;
    }

    public String getSelfie() {
        return selfie;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDetailForm(String detailForm) {
        this.detailForm = detailForm;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }
}
