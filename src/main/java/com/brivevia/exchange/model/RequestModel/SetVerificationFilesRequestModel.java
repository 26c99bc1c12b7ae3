/*
 * Holds the four values of a verification files request: back side, front side, type and type
 * detail, all as strings. Gson annotations give each field its snake_case key, such as back_side,
 * and mark it as exposed. Only the default constructor exists, so any field whose setter is never
 * called stays null.
 */
package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetVerificationFilesRequestModel {

    @SerializedName("back_side")
    @Expose
    private String backSide;
    @SerializedName("front_side")
    @Expose
    private String frontSide;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("type_detail")
    @Expose
    private String typeDetail;

    public String getBackSide() {
        return backSide;
    }

    public String getFrontSide() {
        return frontSide;
    }

    public String getType() {
        return type;
    }

    public String getTypeDetail() {
        return typeDetail;
    }

    public void setBackSide(String backSide) {
        this.backSide = backSide;
    }

    public void setFrontSide(String frontSide) {
        this.frontSide = frontSide;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeDetail(String typeDetail) {
        this.typeDetail = typeDetail;
    }
}
