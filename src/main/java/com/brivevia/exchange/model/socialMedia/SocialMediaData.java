/*
 * Holds one entry of the list in SocialMediaEvent's data, read by Gson. It carries texts under
 * plain and _en keys, start and end dates, a status, reward figures and a nested list of
 * SocialMediaMission. Every value is stored as received: dates stay strings and no field is
 * checked against another. Because the fields are wrappers or strings, any missing key reads as
 * null.
 */
package com.brivevia.exchange.model.socialMedia;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SocialMediaData {
    @SerializedName("banner_url")
    String banner_url;

    @SerializedName("description")
    String description;

    @SerializedName("description_en")
    String description_en;

    @SerializedName("distribution_type")
    String distribution_type;

    /**
     * The date is kept as the raw string from the server and is not parsed here, so comparing two
     * dates needs parsing by the caller.
     */
    @SerializedName("end_date")
    String end_date;

    /**
     * This is a Boolean wrapper, so a missing key gives null, and unboxing it in an if or a
     * boolean assignment throws NullPointerException.
     */
    @SerializedName("is_active")
    Boolean is_active;

    /**
     * Gson builds an ArrayList from the JSON array. An empty array gives an empty list, while a
     * missing or null key gives null, so check for null before iterating.
     */
    @SerializedName("missions")
    ArrayList<SocialMediaMission> missions;

    @SerializedName("reward_currency_code")
    String reward_currency_code;

    /**
     * This is an Integer wrapper, so a missing id reads as null rather than 0.
     */
    @SerializedName("social_media_event_id")
    Integer social_media_event_id;

    @SerializedName("social_media_event_name")
    String social_media_event_name;

    @SerializedName("social_media_event_name_en")
    String social_media_event_name_en;

    @SerializedName("social_media_name")
    String social_media_name;

    @SerializedName("start_date")
    String start_date;

    @SerializedName("status")
    String status;

    /**
     * Gson reads a JSON number into Integer only when it is whole and in int range. For example,
     * 250 or 250.0 becomes 250, while 2.5 makes parsing of the whole response fail.
     */
    @SerializedName("total_reward")
    Integer total_reward;

    @SerializedName("url")
    String url;


    public String getBanner_url() {
        return banner_url;
    }

    public String getDescription() {
        return description;
    }

    public String getDescription_en() {
        return description_en;
    }

    public String getDistribution_type() {
        return distribution_type;
    }

    public String getEnd_date() {
        return end_date;
    }

    public Boolean getIs_active() {
        return is_active;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items changes this
     * object's state.
     */
    public ArrayList<SocialMediaMission> getMissions() {
        return missions;
    }

    public String getReward_currency_code() {
        return reward_currency_code;
    }

    public Integer getSocial_media_event_id() {
        return social_media_event_id;
    }

    public String getSocial_media_event_name() {
        return social_media_event_name;
    }

    public String getSocial_media_event_name_en() {
        return social_media_event_name_en;
    }

    public String getSocial_media_name() {
        return social_media_name;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getStatus() {
        return status;
    }

    public Integer getTotal_reward() {
        return total_reward;
    }

    public String getUrl() {
        return url;
    }

    public void setBanner_url(String banner_url) {
        this.banner_url = banner_url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescription_en(String description_en) {
        this.description_en = description_en;
    }

    public void setDistribution_type(String distribution_type) {
        this.distribution_type = distribution_type;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setIs_active(Boolean is_active) {
        this.is_active = is_active;
    }

    public void setMissions(ArrayList<SocialMediaMission> missions) {
        this.missions = missions;
    }

    public void setReward_currency_code(String reward_currency_code) {
        this.reward_currency_code = reward_currency_code;
    }

    public void setSocial_media_event_id(Integer social_media_event_id) {
        this.social_media_event_id = social_media_event_id;
    }

    public void setSocial_media_event_name(String social_media_event_name) {
        this.social_media_event_name = social_media_event_name;
    }

    public void setSocial_media_event_name_en(String social_media_event_name_en) {
        this.social_media_event_name_en = social_media_event_name_en;
    }

    public void setSocial_media_name(String social_media_name) {
        this.social_media_name = social_media_name;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotal_reward(Integer total_reward) {
        this.total_reward = total_reward;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
