/*
 * Carries the numeric id of a popup under the key popup_id.
 */
package com.brivevia.exchange.model.RequestModel

import com.google.gson.annotations.SerializedName

data class PopupUpdateRequestModel (
    @SerializedName( "popup_id") val popupId: Int
)
