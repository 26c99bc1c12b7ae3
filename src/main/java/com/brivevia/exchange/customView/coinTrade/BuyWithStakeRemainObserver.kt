/*
 * Holds a handler for stake remain responses whose body ignores its model.
 */
package com.brivevia.exchange.customView.coinTrade

import com.brivevia.exchange.model.ResponseModel.BuyWithStakeRemainResponseModel

@Suppress("unused")
internal val BuyWithStakeRemainObserver: ((BuyWithStakeRemainResponseModel) -> Unit) = { model -> }
