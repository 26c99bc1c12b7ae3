/*
 * Maps one FAQ entry from JSON: an integer id, created, updated and published timestamps, a
 * question and an answer each in an EN and a TR variant, and an integer read from the key
 * ieo_summary. Getters and setters pass fields through unchanged, so choosing between the EN and
 * TR text is left to callers.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IeoFaqResponseModel {
    /**
     * The three timestamp fields are plain Strings with no parsing here, so any date handling
     * happens outside this class, and a key that is not filled leaves its field null.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("published_at")
    @Expose
    private String publishedAt;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Question and answer come as separate EN and TR fields rather than a map, so adding a
     * language means adding fields, getters and setters together.
     */
    @SerializedName("questionEN")
    @Expose
    private String questionEN;
    @SerializedName("questionTR")
    @Expose
    private String questionTR;
    @SerializedName("answerEN")
    @Expose
    private String answerEN;
    @SerializedName("answerTR")
    @Expose
    private String answerTR;
    @SerializedName("ieo_summary")
    @Expose
    private Integer ieoSummary;

    public String getAnswerEN() {
        return answerEN;
    }

    public String getAnswerTR() {
        return answerTR;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIeoSummary() {
        return ieoSummary;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public String getQuestionEN() {
        return questionEN;
    }

    public String getQuestionTR() {
        return questionTR;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setAnswerEN(String answerEN) {
        this.answerEN = answerEN;
    }

    public void setAnswerTR(String answerTR) {
        this.answerTR = answerTR;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIeoSummary(Integer ieoSummary) {
        this.ieoSummary = ieoSummary;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public void setQuestionEN(String questionEN) {
        this.questionEN = questionEN;
    }

    public void setQuestionTR(String questionTR) {
        this.questionTR = questionTR;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
