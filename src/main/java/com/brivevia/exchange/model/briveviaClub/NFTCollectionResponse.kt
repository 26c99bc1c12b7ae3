/*
 * Gson-mapped record of one NFT token within a numbered collection, with its image, ticker, link,
 * status and count.
 */
package com.brivevia.exchange.model.briveviaClub

import com.google.gson.annotations.SerializedName

/**
 * Most keys are snake_case, but myCollectionTitleText and myCollectionInfoText stay camelCase, so
 * the JSON must use those exact names; every field is nullable and defaults to null.
 */
data class NFTCollectionResponse(
    @SerializedName("collection_number")
    var collectionNumber: Int? = null,
    @SerializedName("nft_token_number")
    var nftTokenNumber: Int? = null,
    @SerializedName("nft_token_id")
    var nftTokenId: Int? = null,
    @SerializedName("nft_token_image_url")
    var nftTokenImageUrl: String? = null,
    @SerializedName("nft_token_ticker")
    var nftTokenTicker: String? = null,
    @SerializedName("nft_token_url")
    var nftTokenUrl: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("count")
    var count: Int? = null,
    @SerializedName("nft_token_name")
    var nftTokenName: String? = null,
    @SerializedName("myCollectionTitleText")
    var myCollectionTitleText: String? = null,
    @SerializedName("myCollectionInfoText")
    var myCollectionInfoText: String? = null
)
