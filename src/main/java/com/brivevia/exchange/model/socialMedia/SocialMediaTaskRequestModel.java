/*
 * Paging request body whose keys match SocialMediaEvent's paging fields. It has only a
 * constructor, so both values are fixed at creation, and under Gson's default settings a null
 * argument is left out of the JSON.
 */
package com.brivevia.exchange.model.socialMedia;

import com.google.gson.annotations.SerializedName;

public class SocialMediaTaskRequestModel {
    @SerializedName("page_number")
    Integer page_number;

    @SerializedName("page_size")
    Integer page_size;

    public SocialMediaTaskRequestModel(Integer page_number, Integer page_size) {
        this.page_number = page_number;
        this.page_size = page_size;
    }
}
