/*
 * Gson fills the post from research replies, including a nested category and two nested images,
 * and the screens read it back through plain accessors. Every field type in the graph is
 * Serializable (Integer, String, ResearchCategoryResponseModel, ResearchImageResponseModel), which
 * is what lets the whole post be put into an Intent. Adding a field of a non-Serializable type
 * would make Java serialization throw NotSerializableException.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A research post or press item. Serializable because ResearchPostDetailActivity receives it in
 * its Intent. externalUrl, when set, is opened instead of the post page; contentDate and
 * createdAt are ISO dates ending in Z.
 */
public class ResearchPostResponseModel implements Serializable {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("content")
    @Expose
    private String content;
    /**
     * Unlike most replies in this package, the keys here are camelCase (contentDate, createdAt,
     * externalUrl, thumbnailImg, inpressImg), so each SerializedName must match that spelling
     * exactly or the field stays null.
     */
    @SerializedName("contentDate")
    @Expose
    private String contentDate;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("externalUrl")
    @Expose
    private String externalUrl;
    /**
     * The category arrives through Java serialization without its posts list, since that field is
     * transient; after the Intent hop, getPosts() on it returns null.
     */
    @SerializedName("category")
    @Expose
    private ResearchCategoryResponseModel category;
    @SerializedName("thumbnailImg")
    @Expose
    private ResearchImageResponseModel thumbnailImg;
    /**
     * Null when the reply carries no inpressImg object; the same holds for thumbnailImg.
     */
    @SerializedName("inpressImg")
    @Expose
    private ResearchImageResponseModel inpressImg;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returned as the raw string; turning it into a date is left to the caller.
     */
    public String getContentDate() {
        return contentDate;
    }

    public void setContentDate(String contentDate) {
        this.contentDate = contentDate;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    public void setExternalUrl(String externalUrl) {
        this.externalUrl = externalUrl;
    }

    public ResearchCategoryResponseModel getCategory() {
        return category;
    }

    public void setCategory(ResearchCategoryResponseModel category) {
        this.category = category;
    }

    public ResearchImageResponseModel getThumbnailImg() {
        return thumbnailImg;
    }

    public void setThumbnailImg(ResearchImageResponseModel thumbnailImg) {
        this.thumbnailImg = thumbnailImg;
    }

    public ResearchImageResponseModel getInpressImg() {
        return inpressImg;
    }

    public void setInpressImg(ResearchImageResponseModel inpressImg) {
        this.inpressImg = inpressImg;
    }
}
