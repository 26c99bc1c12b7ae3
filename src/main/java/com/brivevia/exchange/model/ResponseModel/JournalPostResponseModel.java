/*
 * Holds the id, title, image address and creation time of one post, which Gson reads from the id,
 * title, image_url and created_at keys.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One journal post of a category list. created_at is a Unix timestamp in seconds.
 */
public class JournalPostResponseModel {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    /**
     * This is a boxed Long, so a missing value stays null. Building a java.util.Date from it means
     * multiplying by 1000 first; for example, 60 seconds becomes 60000 milliseconds.
     */
    @SerializedName("created_at")
    @Expose
    private Long createdAt;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }
}
