/*
 * Pairs one earnings response record with a list of earnings records.
 */
package com.brivevia.exchange.model

import com.brivevia.exchange.model.FanTokenModel.FanTokenEarningsResponseModel

data class FanTokenEarningModel(
    val earning: FanTokenEarningsResponseModel,
    val earnings: List<FanTokenEarningsResponseModel>)
