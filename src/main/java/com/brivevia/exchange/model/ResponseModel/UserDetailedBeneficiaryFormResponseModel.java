/*
 * Gson model for one details_beneficiary entry of the detailed form. It holds a title, a message
 * and a list of option texts, each an en/tr text model, plus the extraForm boolean.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserDetailedBeneficiaryFormResponseModel {
    @Expose
    @SerializedName("title")
    private UserDetailedFormEnTrResponseModel title;
    @Expose
    @SerializedName("message")
    private UserDetailedFormEnTrResponseModel message;
    @Expose
    @SerializedName("options")
    private List<UserDetailedFormEnTrResponseModel> options = null;
    @Expose
    @SerializedName("extraForm")
    private boolean extraForm;

    public UserDetailedFormEnTrResponseModel getMessage() {
        return message;
    }

    public List<UserDetailedFormEnTrResponseModel> getOptions() {
        return options;
    }

    public UserDetailedFormEnTrResponseModel getTitle() {
        return title;
    }

    public boolean isExtraForm() {
        return extraForm;
    }

    public void setExtraForm(boolean extraForm) {
        this.extraForm = extraForm;
    }

    public void setMessage(UserDetailedFormEnTrResponseModel message) {
        this.message = message;
    }

    public void setOptions(List<UserDetailedFormEnTrResponseModel> options) {
        this.options = options;
    }

    public void setTitle(UserDetailedFormEnTrResponseModel title) {
        this.title = title;
    }
}
