/*
 * Request body with optional start_date and end_date strings; Gson's default settings leave null
 * fields out of the JSON.
 */
package com.brivevia.exchange.model.providerDhubModel

import com.google.gson.annotations.SerializedName

data class ProviderFilterOptionsRequestModel(
	@SerializedName("start_date")
	var startDate : String? = null,
	@SerializedName("end_date")
	var endDate : String? = null
)
