/*
 * Gson model for one question of the detailed form. It holds a key, the question text as an en/tr
 * model, a free_text flag and a list of answer options.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserDetailedFormQuestionsResponseModel {
    @Expose
    @SerializedName("key")
    private String key;
    /**
     * A primitive field, so it is false when the free_text key is absent or null.
     */
    @Expose
    @SerializedName("free_text")
    private boolean freeText;
    /**
     * Null when the JSON omits options, which getOptions passes straight through. A free-text
     * question may come without options, so callers must check for null before iterating.
     */
    @Expose
    @SerializedName("options")
    private List<UserDetailedFormOptionResponseModel> options = null;
    @Expose
    @SerializedName("q")
    private UserDetailedFormEnTrResponseModel question;

    public String getKey() {
        return key;
    }

    public List<UserDetailedFormOptionResponseModel> getOptions() {
        return options;
    }

    public UserDetailedFormEnTrResponseModel getQuestion() {
        return question;
    }

    public boolean isFreeText() {
        return freeText;
    }

    public void setFreeText(boolean freeText) {
        this.freeText = freeText;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setOptions(List<UserDetailedFormOptionResponseModel> options) {
        this.options = options;
    }

    public void setQuestion(UserDetailedFormEnTrResponseModel question) {
        this.question = question;
    }
}
