/*
 * Wraps a stake-currency purchase response as a no-argument function; calling it points the trade
 * view's coins at the response's sell and buy codes.
 */
package com.brivevia.exchange.activity

import com.brivevia.exchange.databinding.ActivityInstantTradeV2Binding
import com.brivevia.exchange.model.ResponseModel.BuyWithStakeCurrencyResponseModel

class StakeRewardCoinsUpdate(
    private val binding: ActivityInstantTradeV2Binding,
    private val model: BuyWithStakeCurrencyResponseModel
): () -> Unit {

    override fun invoke() {
        binding.coinTradeView.updateCoins(model.sellCurrencyCode, model.buyCurrencyCode)
    }

}
