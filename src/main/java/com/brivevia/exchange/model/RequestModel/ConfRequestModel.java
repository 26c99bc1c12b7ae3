package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of getConfForTransferDescAndAssetSource: the id of the configuration record to read.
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
