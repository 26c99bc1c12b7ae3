/*
 * Carries three strings, currency, donation amount and its TRY value, between Android components
 * as a Parcelable. The Parcel constructor and writeToParcel use the same field order, and CREATOR
 * rebuilds instances through that constructor.
 */
package com.brivevia.exchange.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DonationApproveModel implements Parcelable {
    /**
     * Reads must follow the exact order of writeToParcel: currency, donateAmount, donateTRY. If
     * the two orders differ, values land in the wrong fields without any error.
     */
    protected DonationApproveModel(Parcel in) {
        currency = in.readString();
        donateAmount = in.readString();
        donateTRY = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currency);
        dest.writeString(donateAmount);
        dest.writeString(donateTRY);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and no file descriptors.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR so that Android can rebuild single objects and
     * arrays from a Parcel.
     */
    public static final Creator<DonationApproveModel> CREATOR = new Creator<DonationApproveModel>() {
        @Override
        public DonationApproveModel createFromParcel(Parcel in) {
            return new DonationApproveModel(in);
        }

        @Override
        public DonationApproveModel[] newArray(int size) {
            return new DonationApproveModel[size];
        }
    };

    public String getCurrency() {
        return currency;
    }

    public String getDonateAmount() {
        return donateAmount;
    }

    public String getDonateTRY() {
        return donateTRY;
    }

    private String currency;
    private String donateAmount;
    private String donateTRY;

    public DonationApproveModel(String currency, String donateAmount, String donateTRY) {
        this.currency = currency;
        this.donateAmount = donateAmount;
        this.donateTRY = donateTRY;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDonateAmount(String donateAmount) {
        this.donateAmount = donateAmount;
    }

    public void setDonateTRY(String donateTRY) {
        this.donateTRY = donateTRY;
    }
}
