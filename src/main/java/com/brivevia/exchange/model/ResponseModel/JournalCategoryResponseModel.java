package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One journal category. postList is filled on the client from getCategoryPosts and is not sent.
 */
public class JournalCategoryResponseModel {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Filled by the journal screen after getCategoryPosts; transient, so Gson ignores it.
     */
    private transient List<JournalPostResponseModel> postList;

    public List<JournalPostResponseModel> getPostList() {
        return postList;
    }

    public void setPostList(List<JournalPostResponseModel> postList) {
        this.postList = postList;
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
}
