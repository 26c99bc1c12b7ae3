/*
 * Holds one competition entry read from JSON through Gson, with each field bound to a snake_case
 * key by @SerializedName. Two getters fill in defaults. getType and getCompetitionType replace a
 * null field with a code from the enums and store it, so later reads and any later serialization
 * see that code. The isDummy flag has no Gson annotations, so no JSON key is bound to it. It is
 * set only through the boolean constructor or setDummy.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.brivevia.exchange.enums.CompetitionType;
import com.brivevia.exchange.enums.CompetitionsHomeType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LastThreeCompetitionResponseModel {

    /**
     * Read through getType, which never returns null for this field.
     */
    @SerializedName("type")
    private String type;

    /**
     * Lazily defaults the field. A null type, for example when the key is missing, becomes
     * CompetitionsHomeType.GENERAL's code and is written back into the field. So the getter
     * changes state, and setType(null) only clears the value until the next call.
     */
    public String getType() {
        if (type == null){
            type = CompetitionsHomeType.GENERAL.getCode();
        }
        return type;
    }

    /**
     * No-argument constructor for deserialization and plain use; isDummy stays false.
     */
    public LastThreeCompetitionResponseModel() {
    }

    /**
     * Builds a placeholder entry with every payload field null. getType and getCompetitionType
     * still return their default codes for it.
     */
    public LastThreeCompetitionResponseModel(boolean isDummy) {
        this.isDummy = isDummy;
    }

    /**
     * Competition type as a raw code string; read it through getCompetitionType to get the default
     * when it is absent.
     */
    @SerializedName("competition_type")
    @Expose
    private String competitionType;
    @SerializedName("award_currency_code")
    @Expose
    private String awardCurrencyCode;
    @SerializedName("awards")
    @Expose
    private Integer awards;
    @SerializedName("competition_id")
    @Expose
    private Integer competitionId;
    @SerializedName("competition_name")
    @Expose
    private String competitionName;
    @Expose
    @SerializedName("competition_name_en")
    String competitionNameEn;
    @SerializedName("current_index")
    @Expose
    private Integer currentIndex;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Start, end and rank-update dates stay unparsed strings, so any date handling falls to the
     * caller.
     */
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("has_next")
    @Expose
    private Boolean hasNext;
    @SerializedName("header_image")
    @Expose
    private String headerImage;
    @SerializedName("header_text")
    @Expose
    private String headerText;

    @SerializedName("header_text_en")
    @Expose
    private String headerTextEn;
    @SerializedName("last_rank_updated_date")
    @Expose
    private String lastRankUpdatedDate;
    @SerializedName("market_code")
    @Expose
    private String marketCode;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("status")
    @Expose
    private String status;
    
    private boolean isDummy;

    /**
     * Uses the same write-back pattern as getType. A null value becomes CompetitionType.Volume's
     * code and stays stored in the field.
     */
    public String getCompetitionType() {

        if (competitionType == null ){
            competitionType = CompetitionType.Volume.getCode();
        }
        return competitionType;
    }

    public String getAwardCurrencyCode() {
        return awardCurrencyCode;
    }

    public Integer getAwards() {
        return awards;
    }

    public Integer getCompetitionId() {
        return competitionId;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public String getCompetitionNameEn() {
        return competitionNameEn;
    }

    public Integer getCurrentIndex() {
        return currentIndex;
    }

    public String getDescription() {
        return description;
    }

    public String getEndDate() {
        return endDate;
    }

    public Boolean getHasNext() {
        return hasNext;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getHeaderTextEn() {
        return headerTextEn;
    }

    public String getLastRankUpdatedDate() {
        return lastRankUpdatedDate;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public boolean isDummy() {
        return isDummy;
    }

    public void setAwardCurrencyCode(String awardCurrencyCode) {
        this.awardCurrencyCode = awardCurrencyCode;
    }

    public void setAwards(Integer awards) {
        this.awards = awards;
    }

    public void setCompetitionId(Integer competitionId) {
        this.competitionId = competitionId;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public void setCompetitionNameEn(String competitionNameEn) {
        this.competitionNameEn = competitionNameEn;
    }

    /**
     * Setting null here is undone on the next getCompetitionType call, which stores the Volume
     * code again.
     */
    public void setCompetitionType(String competitionType) {
        this.competitionType = competitionType;
    }

    public void setCurrentIndex(Integer currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDummy(boolean dummy) {
        isDummy = dummy;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setHasNext(Boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public void setHeaderTextEn(String headerTextEn) {
        this.headerTextEn = headerTextEn;
    }

    public void setLastRankUpdatedDate(String lastRankUpdatedDate) {
        this.lastRankUpdatedDate = lastRankUpdatedDate;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * As with competitionType, a null set here is replaced by the GENERAL code the next time
     * getType is called.
     */
    public void setType(String type) {
        this.type = type;
    }
}
