/*
 * Wraps the form_fields list from JSON, and both the list and each of its entries may be null.
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName

data class ConfForTransferDescAndAssetSourceResponseModel(
    @SerializedName("form_fields")
    val formFields: List<FormField?>?,
)
