/*
 * Holds a wallet address to save with its network and alias. The address detail, wallet type,
 * vasp_id and other_vasp_name fields are optional and may be null.
 */
package com.brivevia.exchange.model.RequestModel

import com.google.gson.annotations.SerializedName

data class NewAddress (
    @SerializedName("address") val address: String,
    @SerializedName("address_detail") val addressDetail: String?,
    @SerializedName("network") val network: String,
    @SerializedName("alias") val alias: String,
    @SerializedName("wallet_type") val walletType: String?,
    @SerializedName("vasp_id") val vaspId: String?,
    @SerializedName("other_vasp_name") val otherVaspName: String?
)
