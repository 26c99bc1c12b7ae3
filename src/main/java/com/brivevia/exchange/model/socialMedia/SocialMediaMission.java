/*
 * Holds one mission inside SocialMediaData's missions list, read by Gson. It carries button texts
 * under _en and _tr keys and a logo, plus the post's caption, description, image and link under
 * plain and _en keys. It also carries a reward with its currency code, dates, a status and an
 * active flag. Every field is a wrapper or a string, so any key the server omits reads as null,
 * and the getters return values unchanged.
 */
package com.brivevia.exchange.model.socialMedia;

import com.google.gson.annotations.SerializedName;

public class SocialMediaMission {
    /**
     * The button text has _en and _tr keys, while the post texts below use a plain key and an _en
     * key. Picking a text by language therefore means choosing the right getter for each field,
     * and either variant may be null.
     */
    @SerializedName("action_button_en")
    String action_button_en;

    @SerializedName("action_button_logo")
    String action_button_logo;

    @SerializedName("action_button_tr")
    String action_button_tr;

    /**
     * The start and end dates are raw strings, so any ordering or expiry check has to parse them
     * first.
     */
    @SerializedName("end_date")
    String end_date;

    @SerializedName("event_mission_type")
    String event_mission_type;

    /**
     * This is null when absent, so compare with Boolean.TRUE.equals or check for null before
     * unboxing.
     */
    @SerializedName("is_active")
    Boolean is_active;

    /**
     * This is an Integer wrapper, so comparing two ids with == compares object references, and ids
     * outside the small cached range can differ under == even when equal. Use equals or intValue
     * for a numeric comparison.
     */
    @SerializedName("mission_id")
    Integer mission_id;

    @SerializedName("name")
    String name;

    @SerializedName("name_en")
    String name_en;

    @SerializedName("note")
    String note;

    /**
     * The reward is read only from a whole JSON number in int range. For example, 10 or 10.0 gives
     * 10, while 10.5 makes Gson's parse fail.
     */
    @SerializedName("reward")
    Integer reward;

    @SerializedName("reward_currency_code")
    String reward_currency_code;

    @SerializedName("social_media_post_caption")
    String social_media_post_caption;

    @SerializedName("social_media_post_caption_en")
    String social_media_post_caption_en;

    @SerializedName("social_media_post_description")
    String social_media_post_description;

    @SerializedName("social_media_post_description_en")
    String social_media_post_description_en;

    /**
     * URLs are kept as plain strings with no validation, so a malformed or empty value passes
     * through unchanged.
     */
    @SerializedName("social_media_post_image_url")
    String social_media_post_image_url;

    @SerializedName("social_media_post_url")
    String social_media_post_url;

    @SerializedName("start_date")
    String start_date;

    /**
     * The status is a free-form string taken as sent, and no set of allowed values is enforced
     * here.
     */
    @SerializedName("status")
    String status;


    public String getAction_button_en() {
        return action_button_en;
    }

    public String getAction_button_logo() {
        return action_button_logo;
    }

    public String getAction_button_tr() {
        return action_button_tr;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getEvent_mission_type() {
        return event_mission_type;
    }

    /**
     * Returns the wrapper directly, so a null here throws only if the caller unboxes it.
     */
    public Boolean getIs_active() {
        return is_active;
    }

    public Integer getMission_id() {
        return mission_id;
    }

    public String getName() {
        return name;
    }

    public String getName_en() {
        return name_en;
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

    public String getSocial_media_post_caption() {
        return social_media_post_caption;
    }

    public String getSocial_media_post_caption_en() {
        return social_media_post_caption_en;
    }

    public String getSocial_media_post_description() {
        return social_media_post_description;
    }

    public String getSocial_media_post_description_en() {
        return social_media_post_description_en;
    }

    public String getSocial_media_post_image_url() {
        return social_media_post_image_url;
    }

    public String getSocial_media_post_url() {
        return social_media_post_url;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getStatus() {
        return status;
    }


    public void setAction_button_en(String action_button_en) {
        this.action_button_en = action_button_en;
    }

    public void setAction_button_logo(String action_button_logo) {
        this.action_button_logo = action_button_logo;
    }

    public void setAction_button_tr(String action_button_tr) {
        this.action_button_tr = action_button_tr;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setEvent_mission_type(String event_mission_type) {
        this.event_mission_type = event_mission_type;
    }

    public void setIs_active(Boolean is_active) {
        this.is_active = is_active;
    }

    public void setMission_id(Integer mission_id) {
        this.mission_id = mission_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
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

    public void setSocial_media_post_caption(String social_media_post_caption) {
        this.social_media_post_caption = social_media_post_caption;
    }

    public void setSocial_media_post_caption_en(String social_media_post_caption_en) {
        this.social_media_post_caption_en = social_media_post_caption_en;
    }

    public void setSocial_media_post_description(String social_media_post_description) {
        this.social_media_post_description = social_media_post_description;
    }

    public void setSocial_media_post_description_en(String social_media_post_description_en) {
        this.social_media_post_description_en = social_media_post_description_en;
    }

    public void setSocial_media_post_image_url(String social_media_post_image_url) {
        this.social_media_post_image_url = social_media_post_image_url;
    }

    public void setSocial_media_post_url(String social_media_post_url) {
        this.social_media_post_url = social_media_post_url;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
