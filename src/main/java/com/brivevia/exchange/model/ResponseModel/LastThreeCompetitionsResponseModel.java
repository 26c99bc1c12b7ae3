/*
 * Wraps the competition list payload. The competition_list array becomes a list of
 * LastThreeCompetitionResponseModel entries, each with its own defaulting getters, and
 * ref_default_index is kept alongside as a nullable Integer.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LastThreeCompetitionsResponseModel {
    @SerializedName("competition_list")
    @Expose
    private List<LastThreeCompetitionResponseModel> lastThreeCompetitions;

    /**
     * Null when the key is absent; the getter returns it unchanged.
     */
    @SerializedName("ref_default_index")
    @Expose
    private Integer refDefaultIndex;

    public List<LastThreeCompetitionResponseModel> getLastThreeCompetitions() {
        return lastThreeCompetitions;
    }

    public Integer getRefDefaultIndex() {
        return refDefaultIndex;
    }

    public void setLastThreeCompetitions(List<LastThreeCompetitionResponseModel> lastThreeCompetitions) {
        this.lastThreeCompetitions = lastThreeCompetitions;
    }

    public void setRefDefaultIndex(Integer refDefaultIndex) {
        this.refDefaultIndex = refDefaultIndex;
    }
}
