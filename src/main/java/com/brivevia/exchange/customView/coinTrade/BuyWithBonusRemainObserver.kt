/*
 * Holds a handler for bonus remain responses whose body ignores its model.
 */
package com.brivevia.exchange.customView.coinTrade

import com.brivevia.exchange.model.ResponseModel.BuyWithBonusRemainResponseModel

@Suppress("unused")
internal val BuyWithBonusRemainObserver: ((BuyWithBonusRemainResponseModel) -> Unit) = { model -> }
