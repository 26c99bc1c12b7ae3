/*
 * Request body naming a target stage, month and year. All three are set at construction and
 * written by Gson under snake_case keys.
 */
package com.brivevia.exchange.model.burnExen;

import com.google.gson.annotations.SerializedName;

public class BurnExenRequestModel {
    @SerializedName("target_stage")
    String target_stage;

    @SerializedName("target_month")
    Integer target_month;
    @SerializedName("target_year")
    Integer target_year;

    /**
     * Takes all three values at once. Passing null for any of them leaves that key out of the
     * JSON, since Gson skips null fields by default.
     */
    public BurnExenRequestModel(String target_stage, Integer target_month, Integer target_year) {
        this.target_stage = target_stage;
        this.target_month = target_month;
        this.target_year = target_year;
    }

    public Integer getTarget_month() {
        return target_month;
    }
    public String getTarget_stage() {
        return target_stage;
    }
    public Integer getTarget_year() {
        return target_year;
    }

    public void setTarget_month(Integer target_month) {
        this.target_month = target_month;
    }

    public void setTarget_stage(String target_stage) {
        this.target_stage = target_stage;
    }
    public void setTarget_year(Integer target_year) {
        this.target_year = target_year;
    }
}
