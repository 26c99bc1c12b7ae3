/*
 * One page of provider items with its paging fields; items defaults to an empty list, while the
 * paging fields may stay null.
 */
package com.brivevia.exchange.model.providerDhubModel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ProviderDataResponse(
    @SerializedName("items")
    var items: ArrayList<ProviderDataItemsResponse> = arrayListOf(),
    @SerializedName("page_number")
    var pageNumber: Int? = null,
    @SerializedName("has_next")
    var hasNext: Boolean? = null,
    @SerializedName("total_page_count")
    var totalPageCount: Int? = null
)
