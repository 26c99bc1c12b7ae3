/*
 * Wraps a bonus-currency purchase response as a no-argument function; calling it points the trade
 * view's coins at the response's sell and buy codes.
 */
package com.brivevia.exchange.activity

import com.brivevia.exchange.databinding.ActivityInstantTradeV2Binding
import com.brivevia.exchange.model.ResponseModel.BuyWithBonusCurrencyResponseModel

class BonusRewardCoinsUpdate(
    private val binding: ActivityInstantTradeV2Binding,
    private val model: BuyWithBonusCurrencyResponseModel
): () -> Unit {

    override fun invoke() {
        binding.coinTradeView.updateCoins(model.sellCurrencyCode, model.buyCurrencyCode)
    }

}
