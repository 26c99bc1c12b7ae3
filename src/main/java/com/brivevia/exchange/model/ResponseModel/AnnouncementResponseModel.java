/*
 * Holds one announcement as Gson reads it from JSON and carries it between Android components
 * through a Parcel. The no-argument constructor serves Gson, while CREATOR and the protected
 * Parcel constructor rebuild an instance from the bytes writeToParcel produced. A Parcel has no
 * keys and is read back purely by position, so the read and the write must handle the same fields
 * in the same order.
 */
package com.brivevia.exchange.model.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An announcement of the research API. It is shown between startDate and endDate unless hidden;
 * texts come in Turkish and English. Parcelable because AnnouncementDialog receives the list in
 * its arguments.
 */
public class AnnouncementResponseModel implements Parcelable {
    @SerializedName("titleTR")
    @Expose
    private String titleTR;
    @SerializedName("announcementTR")
    @Expose
    private String announcementTR;
    @SerializedName("titleEN")
    @Expose
    private String titleEN;
    @SerializedName("announcementEN")
    @Expose
    private String announcementEN;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("publishedAt")
    @Expose
    private String publishedAt;
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    /**
     * The JSON key isHidden maps to a primitive, so a missing key leaves false.
     */
    @SerializedName("isHidden")
    @Expose
    private boolean hidden;
    /**
     * The nested image must itself be Parcelable for writeParcelable to accept it.
     */
    @SerializedName("contentImg")
    @Expose
    private ResearchImageResponseModel contentImg;
    /**
     * Reads in exactly the order writeToParcel writes: eight strings, one byte, then the image. A
     * new field must be inserted at the same position in both methods.
     */
    protected AnnouncementResponseModel(Parcel in) {
        titleTR = in.readString();
        announcementTR = in.readString();
        titleEN = in.readString();
        announcementEN = in.readString();
        url = in.readString();
        publishedAt = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        // The flag is read back from one byte, and any non-zero byte becomes true.
        hidden = in.readByte() != 0;
        // Passing the class loader of ResearchImageResponseModel lets the Parcel find that class,
        // and a null image written by writeParcelable reads back as null.
        contentImg = in.readParcelable(ResearchImageResponseModel.class.getClassLoader());
    }

    /**
     * Android uses this static CREATOR to rebuild single instances and arrays when unparcelling,
     * for example a list of announcements from a Bundle.
     */
    public static final Creator<AnnouncementResponseModel> CREATOR = new Creator<AnnouncementResponseModel>() {
        @Override
        public AnnouncementResponseModel createFromParcel(Parcel in) {
            return new AnnouncementResponseModel(in);
        }

        @Override
        public AnnouncementResponseModel[] newArray(int size) {
            return new AnnouncementResponseModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(titleTR);
        dest.writeString(announcementTR);
        dest.writeString(titleEN);
        dest.writeString(announcementEN);
        dest.writeString(url);
        dest.writeString(publishedAt);
        dest.writeString(startDate);
        dest.writeString(endDate);
        // The flag goes out as one byte, 1 for true and 0 for false, to match the read in the
        // Parcel constructor.
        dest.writeByte((byte) (hidden ? 1 : 0));
        // flags are passed on, so the image writes itself with the same options.
        dest.writeParcelable(contentImg, flags);
    }

    /**
     * No-argument constructor, so Gson can create the object before it fills the fields.
     */
    public AnnouncementResponseModel() {
    }

    public String getTitleTR() {
        return titleTR;
    }

    public void setTitleTR(String titleTR) {
        this.titleTR = titleTR;
    }

    public String getAnnouncementTR() {
        return announcementTR;
    }

    public void setAnnouncementTR(String announcementTR) {
        this.announcementTR = announcementTR;
    }

    public String getTitleEN() {
        return titleEN;
    }

    public void setTitleEN(String titleEN) {
        this.titleEN = titleEN;
    }

    public String getAnnouncementEN() {
        return announcementEN;
    }

    public void setAnnouncementEN(String announcementEN) {
        this.announcementEN = announcementEN;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public ResearchImageResponseModel getContentImg() {
        return contentImg;
    }

    public void setContentImg(ResearchImageResponseModel contentImg) {
        this.contentImg = contentImg;
    }
}
