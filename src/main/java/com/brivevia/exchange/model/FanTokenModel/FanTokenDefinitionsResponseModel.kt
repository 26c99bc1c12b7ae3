package com.brivevia.exchange.model.FanTokenModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One fan token lock event from postFanTokenDefinitions, with its lock definitions for each team
 * token. FanTokenActivity filters definitionsList to the selected team in place, so it is a var.
 * otherTeam names the other team's token shown in the row's footer, or is null.
 */
class FanTokenDefinitionsResponseModel {
    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("definitions")
    @Expose
    var definitionsList: List<Definition> = emptyList()

    @SerializedName("other_team")
    @Expose
    var otherTeam: String? = null

    /**
     * One lock option: its id (the def_id sent with a stake), the team token, the text of the
     * earning rule shown in the spinner and the earning percent.
     */
    class Definition {
        @SerializedName("id")
        @Expose
        var id: Int? = null

        @SerializedName("currency_code")
        @Expose
        var currencyCode: String? = null

        @SerializedName("earnings_rule_text")
        @Expose
        var earningsRuleText: String? = null

        @SerializedName("earnings_percent")
        @Expose
        var earningsPercent: String? = null
    }
}
