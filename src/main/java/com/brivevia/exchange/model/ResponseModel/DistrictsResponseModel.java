/*
 * Holds one district entry that Gson parses from the short JSON keys d and pc, with plain getters
 * and setters for both fields.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistrictsResponseModel {

    @SerializedName("d")
    @Expose
    private String districtName;

    /**
     * The JSON key is pc, and the field keeps the name plate_Code as written.
     */
    @SerializedName("pc")
    @Expose
    private String plate_Code;


    public String getDistrictName() {
        return districtName;
    }

    public String getPlate_Code() {
        return plate_Code;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setPlate_Code(String plate_Code) {
        this.plate_Code = plate_Code;
    }
}
