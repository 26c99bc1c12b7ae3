/*
 * Receives the reply to a statement download request: a link, its lifetime in hours and a file
 * name, each read from the snake_case JSON key named on its field.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatementDownloadResponseModel {
    @SerializedName("download_url")
    @Expose
    private String downloadUrl;

    /**
     * Boxed, so a missing expires_in_hours stays null rather than 0; check it before unboxing.
     */
    @SerializedName("expires_in_hours")
    @Expose
    private Integer expiresInHours;

    @SerializedName("filename")
    @Expose
    private String filename;

    // Getters and Setters
    public String getDownloadUrl() {
        return downloadUrl;
    }

    public Integer getExpiresInHours() {
        return expiresInHours;
    }

    public String getFilename() {
        return filename;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setExpiresInHours(Integer expiresInHours) {
        this.expiresInHours = expiresInHours;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
