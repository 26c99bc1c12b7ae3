/*
 * Holds a mission result as read by Gson. It carries button texts under _en and _tr keys, a
 * completion flag and date, the reward amount and currency, the amount and date recorded as given,
 * a note and a customer name. No field is derived from another, so a true completion flag with a
 * null completed date, or a given amount that differs from the reward, is kept as sent.
 */
package com.brivevia.exchange.model.socialMedia;

import com.google.gson.annotations.SerializedName;

public class SocialMediaMissionResult {
    @SerializedName("action_button_en")
    String action_button_en;
    @SerializedName("action_button_tr")
    String action_button_tr;
    @SerializedName("completed_date")
    String completed_date;
    /**
     * This is a Boolean wrapper, so an absent key means null, not false, and unboxing it without a
     * check throws NullPointerException.
     */
    @SerializedName("is_completed")
    Boolean is_completed;
    @SerializedName("mission_result_id")
    Integer mission_result_id;
    @SerializedName("note")
    String note;
    @SerializedName("reward")
    Integer reward;
    @SerializedName("reward_currency_code")
    String reward_currency_code;
    /**
     * This field holds a number, not a flag, and a missing key reads as null rather than 0.
     */
    @SerializedName("reward_given")
    Integer reward_given;
    /**
     * The date is a raw string and is null when the server sends no given date.
     */
    @SerializedName("reward_given_date")
    String reward_given_date;
    @SerializedName("social_media_customer_name")
    String social_media_customer_name;


    public String getAction_button_en() {
        return action_button_en;
    }

    public String getAction_button_tr() {
        return action_button_tr;
    }

    public String getCompleted_date() {
        return completed_date;
    }

    public Boolean getIs_completed() {
        return is_completed;
    }

    public Integer getMission_result_id() {
        return mission_result_id;
    }

    public String getNote() {
        return note;
    }

    public Integer getReward() {
        return reward;
    }

    public String getReward_currency_code() {
        return reward_currency_code;
    }

    /**
     * Returns the stored Integer, so unboxing a null into an int throws NullPointerException.
     */
    public Integer getReward_given() {
        return reward_given;
    }

    public String getReward_given_date() {
        return reward_given_date;
    }

    public String getSocial_media_customer_name() {
        return social_media_customer_name;
    }


    public void setAction_button_en(String action_button_en) {
        this.action_button_en = action_button_en;
    }

    public void setAction_button_tr(String action_button_tr) {
        this.action_button_tr = action_button_tr;
    }

    public void setCompleted_date(String completed_date) {
        this.completed_date = completed_date;
    }

    public void setIs_completed(Boolean is_completed) {
        this.is_completed = is_completed;
    }

    public void setMission_result_id(Integer mission_result_id) {
        this.mission_result_id = mission_result_id;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setReward(Integer reward) {
        this.reward = reward;
    }

    public void setReward_currency_code(String reward_currency_code) {
        this.reward_currency_code = reward_currency_code;
    }

    public void setReward_given(Integer reward_given) {
        this.reward_given = reward_given;
    }

    public void setReward_given_date(String reward_given_date) {
        this.reward_given_date = reward_given_date;
    }

    public void setSocial_media_customer_name(String social_media_customer_name) {
        this.social_media_customer_name = social_media_customer_name;
    }
}
