/*
 * Gathers a statistics response into a donation object, a next-buyback string, a start date, and
 * lists of notes, revenue entries and Distribution entries, each filled by Gson from its annotated
 * key. The accessors only read or replace fields.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ExenStatsResponseModel {

    @SerializedName("donation")
    @Expose
    private ExenStatsDonationResponseModel donation;

    @SerializedName("next_buyback")
    @Expose
    private String nextBuyback;

    /**
     * The lists start empty, so when a key is missing from the JSON a getter returns an empty list
     * rather than null, provided Gson builds the object through its no-argument constructor.
     */
    @SerializedName("notes")
    @Expose
    private ArrayList<ExenNote> notes = new ArrayList<ExenNote>();

    @SerializedName("start_date")
    @Expose
    private StartDate startDate;

    @SerializedName("revenue")
    @Expose
    private ArrayList<Revenue> revenue = new ArrayList<>();

    @SerializedName("distribution")
    @Expose
    private ArrayList<Distribution> distribution = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so changes a caller makes alter this model's state.
     */
    public ArrayList<Distribution> getDistribution() {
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

    /**
     * Replaces the list reference outright and accepts null, which drops the empty default.
     */
    public void setDistribution(ArrayList<Distribution> distribution) {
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
