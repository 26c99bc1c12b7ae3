/*
 * Builds a withdrawal request: the amount, nested device and address info, and optional
 * beneficiary info, validation code, two-factor hash, acknowledgement flag, description and asset
 * source.
 */
package com.brivevia.exchange.model.RequestModel

import com.google.gson.annotations.SerializedName

data class WithdrawRequestV2Model(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("validation_code")
    val validationCode: String?,
    @SerializedName("twofa_hash")
    val twofaHash: String?,
    @SerializedName("accuracy_acknowledged")
    val accuracyAcknowledged: Boolean?,
    @SerializedName("device_info")
    val deviceInfo: DeviceInfo,
    @SerializedName("address_info")
    val addressInfo: AddressInfo,
    @SerializedName("beneficiary_info")
    val beneficiaryInfo: BeneficiaryInfo?,
    @SerializedName("transfer_description")
    val transferDescription: String?,
    @SerializedName("asset_source")
    val assetSource: String?
)
