/*
 * Wraps one url string that travels two ways. Gson fills it from research replies, and the
 * Parcelable code writes it into a Parcel and reads it back, so the model that holds it can cross
 * Activity boundaries. The url is the only state, so it is the single value written and read.
 */
package com.brivevia.exchange.model.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An image of the research API (a post's thumbnail or press image, an announcement's picture).
 * Serializable as part of ResearchPostResponseModel and Parcelable as part of
 * AnnouncementResponseModel.
 */
public class ResearchImageResponseModel implements Serializable, Parcelable {
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * Reads exactly the one string that writeToParcel wrote; any field added later must be written
     * and read in the same order on both sides.
     */
    protected ResearchImageResponseModel(Parcel in) {
        url = in.readString();
    }

    public static final Creator<ResearchImageResponseModel> CREATOR = new Creator<ResearchImageResponseModel>() {
        @Override
        public ResearchImageResponseModel createFromParcel(Parcel in) {
            return new ResearchImageResponseModel(in);
        }

        @Override
        public ResearchImageResponseModel[] newArray(int size) {
            return new ResearchImageResponseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-argument
     * constructor.
     */
    public ResearchImageResponseModel() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
