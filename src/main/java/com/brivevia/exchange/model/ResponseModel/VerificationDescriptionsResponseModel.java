/*
 * Gson model for the verification descriptions payload. It holds three independent lists:
 * description entries, countries and districts.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VerificationDescriptionsResponseModel {
    @Expose
    @SerializedName("description")
    private List<VerificationDescriptionResponseModel> description = null;
    @Expose
    @SerializedName("countries")
    private List<VerificationCountryResponseModel> countries = null;
    @Expose
    @SerializedName("districts")
    private List<DistrictsResponseModel> districts = null;

    public List<VerificationCountryResponseModel> getCountries() {
        return countries;
    }

    public List<VerificationDescriptionResponseModel> getDescription() {
        return description;
    }

    public List<DistrictsResponseModel> getDistricts() {
        return districts;
    }

    public void setCountries(List<VerificationCountryResponseModel> countries) {
        this.countries = countries;
    }

    public void setDescription(List<VerificationDescriptionResponseModel> description) {
        this.description = description;
    }

    public void setDistricts(List<DistrictsResponseModel> districts) {
        this.districts = districts;
    }
}
