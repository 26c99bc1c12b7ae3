/*
 * Holds a description text and a list of donation accounts, which Gson takes from the description
 * and donation_accounts keys. The list elements are DonationAccountResponseModel from the
 * BaseResponseModel package, not from this package.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.brivevia.exchange.model.BaseResponseModel.DonationAccountResponseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getDonationAccounts: a description text and the accounts to choose from.
 */
public class DonationAccountsResponseModel {
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Stays null, not empty, when the reply has no donation_accounts key.
     */
    @SerializedName("donation_accounts")
    @Expose
    private List<DonationAccountResponseModel> donationAccounts;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<DonationAccountResponseModel> getDonationAccounts() {
        return donationAccounts;
    }

    public void setDonationAccounts(List<DonationAccountResponseModel> donationAccounts) {
        this.donationAccounts = donationAccounts;
    }
}
