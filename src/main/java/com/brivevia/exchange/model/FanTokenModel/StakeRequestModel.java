/*
 * Builds the JSON body of a stake call. Gson writes defId under def_id and amount under amount,
 * with the amount kept as text, and the class has no getters.
 */
package com.brivevia.exchange.model.FanTokenModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StakeRequestModel {

    @SerializedName("def_id")
    @Expose
    Integer defId;

    @SerializedName("amount")
    @Expose
    String amount;

    public StakeRequestModel(Integer defId, String amount) {
        this.defId = defId;
        this.amount = amount;
    }

}
