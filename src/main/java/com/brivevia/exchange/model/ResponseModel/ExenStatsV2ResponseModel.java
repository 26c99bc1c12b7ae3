/*
 * Holds a statistics payload whose JSON keys are mapped by Gson @SerializedName annotations onto a
 * start date, a donation object, a next-buyback string and three lists of notes, revenue entries
 * and distribution entries. Beyond plain getters and setters it has no logic, so each value is
 * exactly what was parsed or last set.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ExenStatsV2ResponseModel {
    @SerializedName("start_date")
    @Expose
    private StartDate startDate;
    @SerializedName("donation")
    @Expose
    private ExenStatsDonationResponseModel donation;
    @SerializedName("next_buyback")
    @Expose
    private String nextBuyback;
    /**
     * The three list fields start as empty ArrayLists rather than null, so an instance whose lists
     * were never filled returns empty lists; a setter given null replaces that default with null.
     */
    @SerializedName("notes")
    @Expose
    private ArrayList<ExenNote> notes = new ArrayList<ExenNote>();
    @SerializedName("revenue")
    @Expose
    private ArrayList<Revenue> revenue = new ArrayList<Revenue>();
    @SerializedName("distribution")
    @Expose
    private ArrayList<DistributionV2> distribution = new ArrayList<DistributionV2>();

    public ArrayList<DistributionV2> getDistribution() {
        return distribution;
    }

    public ExenStatsDonationResponseModel getDonation() {
        return donation;
    }

    public String getNextBuyback() {
        return nextBuyback;
    }

    public ArrayList<ExenNote> getNotes() {
        return notes;
    }

    public ArrayList<Revenue> getRevenue() {
        return revenue;
    }

    public StartDate getStartDate() {
        return startDate;
    }

    public void setDistribution(ArrayList<DistributionV2> distribution) {
        this.distribution = distribution;
    }

    public void setDonation(ExenStatsDonationResponseModel donation) {
        this.donation = donation;
    }

    public void setNextBuyback(String nextBuyback) {
        this.nextBuyback = nextBuyback;
    }

    public void setNotes(ArrayList<ExenNote> notes) {
        this.notes = notes;
    }

    public void setRevenue(ArrayList<Revenue> revenue) {
        this.revenue = revenue;
    }

    public void setStartDate(StartDate startDate) {
        this.startDate = startDate;
    }
}
