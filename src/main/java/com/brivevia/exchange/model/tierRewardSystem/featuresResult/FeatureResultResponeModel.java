/*
 * Gson-mapped result with the current and possible reward, the volume for the next stage and a
 * list of MonthsData entries, exposed only through plain getters and setters with no checks.
 */
package com.brivevia.exchange.model.tierRewardSystem.featuresResult;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeatureResultResponeModel {

    /**
     * All fields are boxed types, so any key missing from the JSON leaves its field null, and
     * callers that unbox must check for null first.
     */
    @SerializedName("currentReward")
    Integer currentReward;
    /**
     * The JSON key is monthsData but the field is monthsDataList, so renaming the field does not
     * change what Gson reads.
     */
    @SerializedName("monthsData")
    List<MonthsData> monthsDataList;
    @SerializedName("nextStageVolume")
    Double nextStageVolume;
    @SerializedName("possibleReward")
    Integer possibleReward;

    public Integer getCurrentReward() {
        return currentReward;
    }

    public List<MonthsData> getMonthsDataList() {
        return monthsDataList;
    }

    public Double getNextStageVolume() {
        return nextStageVolume;
    }

    public Integer getPossibleReward() {
        return possibleReward;
    }

    public void setCurrentReward(Integer currentReward) {
        this.currentReward = currentReward;
    }

    public void setMonthsDataList(List<MonthsData> monthsDataList) {
        this.monthsDataList = monthsDataList;
    }

    public void setNextStageVolume(Double nextStageVolume) {
        this.nextStageVolume = nextStageVolume;
    }

    public void setPossibleReward(Integer possibleReward) {
        this.possibleReward = possibleReward;
    }

}
