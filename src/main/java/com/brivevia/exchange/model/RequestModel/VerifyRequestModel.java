/*
 * Holds an identity-check body in which the type string selects the check. The other fields carry
 * personal data, and the photos go as a list of FileUploadModel. It is built empty and filled
 * through setters. Gson writes each field under its @SerializedName key, and under its default
 * settings leaves out the ones never set.
 */
package com.brivevia.exchange.model.RequestModel;

import com.brivevia.exchange.model.FileUploadModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of verifyAddress and the selfie check: type is "address" or "selfie"; files are the
 * uploaded photos.
 */
public class VerifyRequestModel {
    /**
     * Nothing here ties type to the fields that are filled, so for example a "selfie" body may
     * leave id_number and address null.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("id_number")
    @Expose
    private String id_number;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("birth_date")
    @Expose
    private String birth_date;
    /**
     * Serialized as a JSON array of FileUploadModel objects in list order; an empty list gives [],
     * while under Gson defaults a null list drops the key.
     */
    @SerializedName("files")
    @Expose
    private List<FileUploadModel> files;

    public VerifyRequestModel() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBirth_date() {
        return birth_date;
    }

    public void setBirth_date(String birth_date) {
        this.birth_date = birth_date;
    }

    public List<FileUploadModel> getFiles() {
        return files;
    }

    public void setFiles(List<FileUploadModel> files) {
        this.files = files;
    }
}
