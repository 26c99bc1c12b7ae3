/*
 * Describes one form field from JSON: its key, a bilingual title and optional DropdownOption
 * choices.
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName

data class FormField(
    @SerializedName("dropdown_options") val dropdownOptions: List<DropdownOption>?,
    @SerializedName("key") val key: String?,
    @SerializedName("title") val title: TrEnResponseModel?
)
