/*
 * Groups the four size variants of a research image, each parsed from its own JSON key into a
 * ResearchImageFormatDetailResponseModel, with plain getters and setters. Any size missing from
 * the payload stays null, so callers choosing a size must check each one.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization also writes the nested detail objects, so each non-null one must itself be
 * Serializable, or writeObject throws NotSerializableException.
 */
public class ResearchImageFormatsResponseModel implements Serializable {
    @SerializedName("large")
    @Expose
    private ResearchImageFormatDetailResponseModel large;
    @SerializedName("medium")
    @Expose
    private ResearchImageFormatDetailResponseModel medium;
    @SerializedName("small")
    @Expose
    private ResearchImageFormatDetailResponseModel small;
    @SerializedName("thumbnail")
    @Expose
    private ResearchImageFormatDetailResponseModel thumbnail;

    public ResearchImageFormatDetailResponseModel getLarge() {
        return large;
    }

    public ResearchImageFormatDetailResponseModel getMedium() {
        return medium;
    }

    public ResearchImageFormatDetailResponseModel getSmall() {
        return small;
    }

    public ResearchImageFormatDetailResponseModel getThumbnail() {
        return thumbnail;
    }

    public void setLarge(ResearchImageFormatDetailResponseModel large) {
        this.large = large;
    }

    public void setMedium(ResearchImageFormatDetailResponseModel medium) {
        this.medium = medium;
    }

    public void setSmall(ResearchImageFormatDetailResponseModel small) {
        this.small = small;
    }

    public void setThumbnail(ResearchImageFormatDetailResponseModel thumbnail) {
        this.thumbnail = thumbnail;
    }
}
