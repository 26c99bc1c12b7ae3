package com.brivevia.exchange.model.FanTokenModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of postFanTokenDefinitions and postFanTokenEarnings. A null currencyCode is left out of the
 * JSON, which asks for every team.
 */
class DefinitionsRequestModel {
    @SerializedName("currency_code")
    @Expose
    var currencyCode: String? = null
}
