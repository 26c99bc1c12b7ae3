/*
 * Pairs a key that names the upload with its content. Both are set together in the constructor,
 * and Gson writes them under the keys key and content.
 */
package com.brivevia.exchange.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One uploaded file: its key and the content as Base64.
 */
public class FileUploadModel {
    @SerializedName("key")
    @Expose
    private String key;
    /**
     * The content is held as a String, so binary data must be turned into text before it is stored
     * here.
     */
    @SerializedName("content")
    @Expose
    private String content;

    public FileUploadModel(String key, String content) {
        this.key = key;
        this.content = content;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
