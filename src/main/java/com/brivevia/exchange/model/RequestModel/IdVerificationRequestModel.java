/*
 * Collects the fields of an identity check through setters after the no-argument constructor. Gson
 * then writes each field under its snake_case key, and the images go out as a files array of
 * FileUploadModel entries. Every field except files is a String, so dates and codes are passed as
 * formatted text. Nothing here checks their format or which fields belong together.
 */
package com.brivevia.exchange.model.RequestModel;

import com.brivevia.exchange.model.FileUploadModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of verifyId: the identity card data and the photos of its sides. Dates are dd/MM/yyyy;
 * doc_start_date and doc_expire_date are sent only for residence permits.
 */
public class IdVerificationRequestModel {
    /**
     * The type and id_type keys are sent side by side, and this class does not limit their values.
     */
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * The id is a String, so any leading zeros in a document number are kept as typed.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("id_type")
    @Expose
    private String id_type;
    @SerializedName("id_serial")
    @Expose
    private String id_serial;
    @SerializedName("nationality")
    @Expose
    private String nationality;
    @SerializedName("country")
    @Expose
    private String country;
    /**
     * The date is sent exactly as given, so the caller must format it as day/month/year text
     * before setting it.
     */
    @SerializedName("birth_date")
    @Expose
    private String birth_date;
    @SerializedName("place_of_birth")
    @Expose
    private String place_of_birth;
    @SerializedName("district_of_birth")
    @Expose
    private String district_of_birth;
    @SerializedName("mother_name")
    @Expose
    private String mother_name;
    @SerializedName("father_name")
    @Expose
    private String father_name;
    /**
     * Stays null for other document types. With Gson's default settings null fields are left out,
     * so these two keys drop out of the body.
     */
    @SerializedName("doc_start_date")
    @Expose
    private String doc_start_date;
    @SerializedName("doc_expire_date")
    @Expose
    private String doc_expire_date;
    /**
     * Each entry becomes an object with key and content. Under default settings a null list is
     * left out, and an empty list is sent as [].
     */
    @SerializedName("files")
    @Expose
    private List<FileUploadModel> files;

    /**
     * Every field starts null and stays out of the body under default Gson settings until its
     * setter is called.
     */
    public IdVerificationRequestModel() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId_type() {
        return id_type;
    }

    public void setId_type(String id_type) {
        this.id_type = id_type;
    }

    public String getId_serial() {
        return id_serial;
    }

    public void setId_serial(String id_serial) {
        this.id_serial = id_serial;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getBirth_date() {
        return birth_date;
    }

    public void setBirth_date(String birth_date) {
        this.birth_date = birth_date;
    }

    public String getPlace_of_birth() {
        return place_of_birth;
    }

    public void setPlace_of_birth(String place_of_birth) {
        this.place_of_birth = place_of_birth;
    }

    public String getDistrict_of_birth() {
        return district_of_birth;
    }

    public void setDistrict_of_birth(String district_of_birth) {
        this.district_of_birth = district_of_birth;
    }

    public String getMother_name() {
        return mother_name;
    }

    public void setMother_name(String mother_name) {
        this.mother_name = mother_name;
    }

    public String getFather_name() {
        return father_name;
    }

    public void setFather_name(String father_name) {
        this.father_name = father_name;
    }

    public String getDoc_start_date() {
        return doc_start_date;
    }

    public void setDoc_start_date(String doc_start_date) {
        this.doc_start_date = doc_start_date;
    }

    public String getDoc_expire_date() {
        return doc_expire_date;
    }

    public void setDoc_expire_date(String doc_expire_date) {
        this.doc_expire_date = doc_expire_date;
    }

    public List<FileUploadModel> getFiles() {
        return files;
    }

    public void setFiles(List<FileUploadModel> files) {
        this.files = files;
    }
}
