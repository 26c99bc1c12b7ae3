/*
 * Holds one entry of a supply distribution list, which getName and getValue read as a single label
 * and value pair. Gson sets whichever keyed fields the JSON carries. getName picks the first
 * non-null field in a fixed order and returns its localized label from the app's string resources.
 * getValue walks the same order and returns that field's raw string, so the label and value stay
 * matched only while the two orders agree.
 */
package com.brivevia.exchange.model.ResponseModel;

import android.content.Context;

import com.brivevia.exchange.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Distribution {

    @SerializedName("exen_stats_max_supply")
    @Expose
    private String exenStatsMaxSupply;

    @SerializedName("exen_stats_dist_referrals")
    @Expose
    private String exenStatsDistReferrals;

    @SerializedName("exen_stats_dist_competitions")
    @Expose
    private String exenStatsDistCompetitions;

    /**
     * The field name mixes underscores with camel case, and it is used as written by its getter
     * and setter and by both lookup methods.
     */
    @SerializedName("exen_stats_dist_future_competitions")
    @Expose
    private String exenStats_dist_future_competitions;

    @SerializedName("exen_stats_max_operations")
    @Expose
    private String exenStatsMaxOperations;

    @SerializedName("exen_stats_total_distributed")
    @Expose
    private String exenStatsTotalDistributed;

    @SerializedName("exen_stats_total_burnt")
    @Expose
    private String exenStatsTotalBurnt;

    @SerializedName("exen_stats_circulating_supply")
    @Expose
    private String exenStatsCirculatingSupply;

    @SerializedName("exen_stats_icd_phase")
    @Expose
    private String exenStatsIcdPhase;

    /**
     * These two fields have no getter or setter, so within this class they are reached only
     * through getName and getValue.
     */
    @SerializedName("marketing_supply")
    @Expose
    private String marketingSupply;

    @SerializedName("competition_dist_referrals")
    @Expose
    private String competitionDistReferrals;

    /**
     * Checks the fields in a fixed order that differs from their declaration order and returns the
     * label for the first non-null one, so an entry with several keys set gets only one label.
     * Example: if both exen_stats_total_burnt and marketing_supply are present, the total-burnt
     * label wins because its check comes earlier. When every field is null, it returns an empty
     * string without touching context; otherwise context must be non-null.
     */
    public String getName(Context context){

        if (exenStatsMaxSupply!=null) return context.getString(R.string.exen_stats_max_supply);
        if (exenStatsDistReferrals!=null) return context.getString(R.string.exen_stats_dist_referrals);
        if (exenStatsDistCompetitions!=null) return context.getString(R.string.exen_stats_dist_competitions);
        if (exenStatsMaxOperations!=null) return context.getString(R.string.exen_stats_max_operations);
        if (exenStatsTotalDistributed!=null) return context.getString(R.string.exen_stats_total_distributed);
        if (exenStatsTotalBurnt!=null) return context.getString(R.string.exen_stats_total_burnt);
        if (exenStatsCirculatingSupply!=null) return context.getString(R.string.exen_stats_circulating_supply);
        if (exenStats_dist_future_competitions!=null) return context.getString(R.string.exen_stats_dist_future_competitions);
        if (marketingSupply!=null) return context.getString(R.string.marketing_supply);
        // competition_dist_referrals is labelled with R.string.reference_campaigns_dist, whose
        // resource name does not follow the JSON key as the others do.
        if (competitionDistReferrals!=null) return context.getString(R.string.reference_campaigns_dist);
        // exen_stats_icd_phase is checked last here, although it is declared before the marketing
        // and competition fields.
        if (exenStatsIcdPhase!=null) return context.getString(R.string.exen_stats_icd_phase);

        return "";
    }

    /**
     * Must check the fields in exactly the order getName uses, because reordering one method
     * without the other pairs a label with another field's value. Returns an empty string, not
     * null, when no field is set, so a caller can display the result directly.
     */
    public String getValue(){

        if (exenStatsMaxSupply!=null) return exenStatsMaxSupply;
        if (exenStatsDistReferrals!=null) return exenStatsDistReferrals;
        if (exenStatsDistCompetitions!=null) return exenStatsDistCompetitions;
        if (exenStatsMaxOperations!=null) return exenStatsMaxOperations;
        if (exenStatsTotalDistributed!=null) return exenStatsTotalDistributed;
        if (exenStatsTotalBurnt!=null) return exenStatsTotalBurnt;
        if (exenStatsCirculatingSupply!=null) return exenStatsCirculatingSupply;
        if (exenStats_dist_future_competitions!=null) return exenStats_dist_future_competitions;
        if (marketingSupply!=null) return marketingSupply;
        if (competitionDistReferrals!=null) return competitionDistReferrals;
        if (exenStatsIcdPhase!=null) return exenStatsIcdPhase;

        return "";
    }

    public String getExenStatsCirculatingSupply() {
        return exenStatsCirculatingSupply;
    }

    public String getExenStatsDistCompetitions() {
        return exenStatsDistCompetitions;
    }

    public String getExenStatsDistReferrals() {
        return exenStatsDistReferrals;
    }

    public String getExenStatsIcdPhase() {
        return exenStatsIcdPhase;
    }

    public String getExenStatsMaxOperations() {
        return exenStatsMaxOperations;
    }

    public String getExenStatsMaxSupply() {
        return exenStatsMaxSupply;
    }

    public String getExenStatsTotalBurnt() {
        return exenStatsTotalBurnt;
    }

    public String getExenStatsTotalDistributed() {
        return exenStatsTotalDistributed;
    }

    public String getExenStats_dist_future_competitions() {
        return exenStats_dist_future_competitions;
    }



    public void setExenStatsCirculatingSupply(String exenStatsCirculatingSupply) {
        this.exenStatsCirculatingSupply = exenStatsCirculatingSupply;
    }

    public void setExenStatsDistCompetitions(String exenStatsDistCompetitions) {
        this.exenStatsDistCompetitions = exenStatsDistCompetitions;
    }

    public void setExenStatsDistReferrals(String exenStatsDistReferrals) {
        this.exenStatsDistReferrals = exenStatsDistReferrals;
    }

    public void setExenStatsIcdPhase(String exenStatsIcdPhase) {
        this.exenStatsIcdPhase = exenStatsIcdPhase;
    }

    public void setExenStatsMaxOperations(String exenStatsMaxOperations) {
        this.exenStatsMaxOperations = exenStatsMaxOperations;
    }

    public void setExenStatsMaxSupply(String exenStatsMaxSupply) {
        this.exenStatsMaxSupply = exenStatsMaxSupply;
    }

    public void setExenStatsTotalBurnt(String exenStatsTotalBurnt) {
        this.exenStatsTotalBurnt = exenStatsTotalBurnt;
    }

    public void setExenStatsTotalDistributed(String exenStatsTotalDistributed) {
        this.exenStatsTotalDistributed = exenStatsTotalDistributed;
    }

    public void setExenStats_dist_future_competitions(String exenStats_dist_future_competitions) {
        this.exenStats_dist_future_competitions = exenStats_dist_future_competitions;
    }
}
