/*
 * Callable that makes the trade view show the sell and buy currency codes of a stake-currency
 * purchase response, reading them from the model each time it is invoked.
 */
package com.brivevia.exchange.fragment.trade.instanttrade

import com.brivevia.exchange.databinding.FragmentInstantTradeCoreBinding
import com.brivevia.exchange.model.ResponseModel.BuyWithStakeCurrencyResponseModel

internal class StakeCoinsUpdater(
    private val binding: FragmentInstantTradeCoreBinding,
    private val model: BuyWithStakeCurrencyResponseModel
) : () -> Unit {

    override fun invoke() {
        binding.coinTradeView.updateCoins(model.sellCurrencyCode, model.buyCurrencyCode)
    }
}
