/*
 * Gson request body that sends an email for a club history query.
 */
package com.brivevia.exchange.model.briveviaClub

import com.google.gson.annotations.SerializedName

class BCCustomerHistoryRequestModel(
    @SerializedName("email")
    var email:String? = null,

): BCBaseRequestModel()
