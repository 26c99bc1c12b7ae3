/*
 * Holds the three fields Gson fills from a post-detail reply, each read back through a plain
 * getter and setter that does no checking.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data of the journal's getPostDetail: title, image and HTML content of a post.
 */
public class PostDetailResponseModel {
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Gson maps the snake_case key image_url onto this camelCase field; any key missing from the
     * reply leaves its field null.
     */
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    @SerializedName("content")
    @Expose
    private String content;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
