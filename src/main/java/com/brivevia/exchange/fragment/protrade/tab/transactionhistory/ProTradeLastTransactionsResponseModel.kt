/*
 * Holds one trade row as four strings, filled by Gson through the serialized names or positionally
 * from a list.
 */
package com.brivevia.exchange.fragment.protrade.tab.transactionhistory

import com.google.gson.annotations.SerializedName

data class ProTradeLastTransactionsResponseModel(
    @SerializedName("amount")
    var amount: String? = null,
    @SerializedName("price")
    var price: String? = null,
    @SerializedName("time")
    var time: String? = null,
    @SerializedName("type")
    var type: String? = null
) {
    constructor(dataRow: List<String>) : this() {
        // A list shorter than four leaves every field null, for example ["5","10","t"], and
        // entries after index 3 are ignored.
        if (dataRow.size > 3) {
            amount = dataRow[0]
            price = dataRow[1]
            time = dataRow[2]
            type = dataRow[3]
        }
    }
}
