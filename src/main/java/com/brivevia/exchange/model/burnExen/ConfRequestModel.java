package com.brivevia.exchange.model.burnExen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of getConfiguration: the id of the burn configuration record to read.
 */
public class ConfRequestModel {
    @SerializedName("id")
    @Expose
    private Integer id;

    public ConfRequestModel(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
