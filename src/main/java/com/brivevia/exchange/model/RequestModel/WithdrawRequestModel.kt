package com.brivevia.exchange.model.RequestModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of withdrawRequest. An IBAN withdrawal sends amount, alias and address; a crypto one adds
 * the tag or memo (address_detail) and the network. Serializable because it is handed to
 * WithdrawCodeAuthActivity, which sets validation_code and twofa_hash before sending. Every
 * argument defaults to null, so Java can build it empty or with the first five values.
 */
class WithdrawRequestModel @JvmOverloads constructor(
    @SerializedName("amount") var amount: String? = null,
    @SerializedName("alias") var alias: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("address_detail") var address_detail: String? = null,
    @SerializedName("network") var network: String? = null,
    @SerializedName("currency") var currency: String? = null
) : Serializable {
    @SerializedName("validation_code")
    var validation_code: String? = null

    @SerializedName("twofa_hash")
    var twofa_hash: String? = null
}
