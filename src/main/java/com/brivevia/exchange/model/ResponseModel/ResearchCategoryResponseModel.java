package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A research category. url is its path segment; posts are filled on the client from
 * getPostsFromCategory and are not sent.
 */
public class ResearchCategoryResponseModel implements Serializable {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * Filled by the research screens; transient, so neither Gson nor Java serialization keeps it.
     */
    private transient List<ResearchPostResponseModel> posts;

    public List<ResearchPostResponseModel> getPosts() {
        return posts;
    }

    public void setPosts(List<ResearchPostResponseModel> posts) {
        this.posts = posts;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
