/*
 * One month of the reward record, parsed by Gson: its year and month, stage, volume and four
 * status flags, plus a selection flag that lives only in the app. Getters and setters do nothing
 * beyond reading or writing a single field.
 */
package com.brivevia.exchange.model.tierRewardSystem.featuresResult;

import com.google.gson.annotations.SerializedName;

public class MonthsData {


    /**
     * Exposed as getCurrent and setCurrent rather than under its JSON name, unlike the three flags
     * below, which keep their names.
     */
    @SerializedName("is_current")
    Boolean isCurrent;
    /**
     * Boolean, not boolean, so a missing key gives null, and tests such as if (getIs_burned())
     * throw when unboxing null.
     */
    @SerializedName("is_burnable")
    Boolean is_burnable;
    @SerializedName("is_burned")
    Boolean is_burned;
    @SerializedName("is_passed")
    Boolean is_passed;
    @SerializedName("month")
    Integer month;

    boolean isSelected;

    @SerializedName("stage")
    String stage;
    @SerializedName("volume")
    Double volume;
    @SerializedName("year")
    Integer year;

    /**
     * Returns the boxed value, which is null when is_current was absent from the JSON.
     */
    public Boolean getCurrent() {
        return isCurrent;
    }

    public Boolean getIs_burnable() {
        return is_burnable;
    }

    public Boolean getIs_burned() {
        return is_burned;
    }

    public Boolean getIs_passed() {
        return is_passed;
    }

    public Integer getMonth() {
        return month;
    }

    public String getStage() {
        return stage;
    }

    public Double getVolume() {
        return volume;
    }

    public Integer getYear() {
        return year;
    }

    public void setCurrent(Boolean current) {
        isCurrent = current;
    }

    public void setIs_burnable(Boolean is_burnable) {
        this.is_burnable = is_burnable;
    }

    public void setIs_burned(Boolean is_burned) {
        this.is_burned = is_burned;
    }

    public void setIs_passed(Boolean is_passed) {
        this.is_passed = is_passed;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }

    public void setYear(Integer year) {
        this.year = year;
    }


}
