/*
 * Top-level paged response. The data field holds the entries as SocialMediaData objects, and the
 * other fields describe the page and the totals as the server sent them. Nothing here derives one
 * paging value from another: a total_count of 45 with a page_size of 20 does not make
 * total_page_count 3 unless the server says so.
 */
package com.brivevia.exchange.model.socialMedia;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SocialMediaEvent {
    /**
     * This is null when the key is missing, and an empty JSON array gives an empty list.
     */
    @SerializedName("data")
    ArrayList<SocialMediaData> data;

    @SerializedName("page_number")
    Integer page_number;

    @SerializedName("page_size")
    Integer page_size;

    @SerializedName("total_count")
    Integer total_count;

    @SerializedName("total_page_count")
    Integer total_page_count;

    @SerializedName("total_rewards")
    Integer total_rewards;

    public ArrayList<SocialMediaData> getData() {
        return data;
    }

    public Integer getPage_number() {
        return page_number;
    }

    public Integer getPage_size() {
        return page_size;
    }

    public Integer getTotal_count() {
        return total_count;
    }

    public Integer getTotal_page_count() {
        return total_page_count;
    }

    public Integer getTotal_rewards() {
        return total_rewards;
    }

    public void setData(ArrayList<SocialMediaData> data) {
        this.data = data;
    }

    public void setPage_number(Integer page_number) {
        this.page_number = page_number;
    }

    public void setPage_size(Integer page_size) {
        this.page_size = page_size;
    }

    public void setTotal_count(Integer total_count) {
        this.total_count = total_count;
    }

    public void setTotal_page_count(Integer total_page_count) {
        this.total_page_count = total_page_count;
    }

    public void setTotal_rewards(Integer total_rewards) {
        this.total_rewards = total_rewards;
    }
}
