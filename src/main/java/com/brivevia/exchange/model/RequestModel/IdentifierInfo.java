/*
 * Maps a block of identity data between snake_case JSON keys and camelCase fields through Gson's
 * SerializedName, so JSON with a key such as birth_date fills birthDate. Every field is a plain
 * String with no parsing or checks, and any key absent from the JSON leaves its field null. Unlike
 * the statement models, no field here carries Expose, so a Gson built to require that annotation
 * would skip all of them.
 */
package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model class representing identifier information.
 */
public class IdentifierInfo implements Serializable {
    /**
     * All seven fields are Strings, so default Java serialization handles them; with no
     * serialVersionUID declared, the JVM derives one from the class shape.
     */
    @SerializedName("address")
    private String address;
    
    /**
     * Kept as the raw text from the JSON; no date format is enforced here.
     */
    @SerializedName("birth_date")
    private String birthDate;
    
    @SerializedName("birth_place")
    private String birthPlace;
    
    @SerializedName("citizenship_number")
    private String citizenshipNumber;
    
    @SerializedName("customer_number")
    private String customerNumber;
    
    @SerializedName("passport_number")
    private String passportNumber;
    
    @SerializedName("tax_identification_number")
    private String taxIdentificationNumber;

    // Getters
    public String getAddress() {
        return address;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getCitizenshipNumber() {
        return citizenshipNumber;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public String getTaxIdentificationNumber() {
        return taxIdentificationNumber;
    }

    // Setters
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public void setCitizenshipNumber(String citizenshipNumber) {
        this.citizenshipNumber = citizenshipNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public void setTaxIdentificationNumber(String taxIdentificationNumber) {
        this.taxIdentificationNumber = taxIdentificationNumber;
    }
}
