/*
 * Top-level Gson model of the detailed form. It holds three lists: description blocks, question
 * entries from details_questions, and beneficiary entries from details_beneficiary. Each list's
 * element type is its own model in this package.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserDetailedFormResponseModel {
    @Expose
    @SerializedName("description")
    private List<UserDetailedFormDescriptionResponseModel> description = null;
    @Expose
    @SerializedName("details_questions")
    private List<UserDetailedFormQuestionsResponseModel> detailsQuestions = null;
    @Expose
    @SerializedName("details_beneficiary")
    private List<UserDetailedBeneficiaryFormResponseModel> detailsBeneficiary = null;

    public List<UserDetailedFormDescriptionResponseModel> getDescription() {
        return description;
    }

    public List<UserDetailedBeneficiaryFormResponseModel> getDetailsBeneficiary() {
        return detailsBeneficiary;
    }

    public List<UserDetailedFormQuestionsResponseModel> getDetailsQuestions() {
        return detailsQuestions;
    }

    public void setDescription(List<UserDetailedFormDescriptionResponseModel> description) {
        this.description = description;
    }

    public void setDetailsBeneficiary(List<UserDetailedBeneficiaryFormResponseModel> detailsBeneficiary) {
        this.detailsBeneficiary = detailsBeneficiary;
    }

    public void setDetailsQuestions(List<UserDetailedFormQuestionsResponseModel> detailsQuestions) {
        this.detailsQuestions = detailsQuestions;
    }
}
