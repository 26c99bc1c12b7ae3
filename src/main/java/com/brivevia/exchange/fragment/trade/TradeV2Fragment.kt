/*
 * Hosts an instant trade child screen and a pro trade child screen in one container and swaps them
 * as the selected tab changes. The selected type lives in the view model's LiveData. The tab
 * control, updateTradeType, initFragment and onResume write it, and one observer syncs the tab and
 * replaces the child fragment. Each child is created on first use and then reused, and the pro
 * trade child passes its market and side on to the instant trade child.
 */
package com.brivevia.exchange.fragment.trade

import android.view.LayoutInflater
import android.view.ViewGroup

import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.FragmentTradeV2Binding
import com.brivevia.exchange.fragment.base.BaseFragment
import com.brivevia.exchange.fragment.protrade.ProTradeFragment
import com.brivevia.exchange.fragment.protrade.ProTradeMarketCode
import com.brivevia.exchange.fragment.protrade.order.side.ProTradeOrderSideType
import com.brivevia.exchange.fragment.trade.instanttrade.InstantTradeCoreFragment
import com.brivevia.exchange.fragment.trade.tab.TradeV2TabType
import com.brivevia.exchange.util.SharedPrefUtil

class TradeV2Fragment : BaseFragment<FragmentTradeV2Binding>() {
    /**
     * Built directly rather than through a ViewModelProvider, so its state belongs to this
     * fragment instance.
     */
    private val viewModel by lazy { TradeV2ViewModel() }
    private var instantTradeCoreFragment: InstantTradeCoreFragment? = null
    private var proTradeFragment: ProTradeFragment? = null

    /**
     * Creates the child on the first call and returns that same instance afterwards, so it is
     * reused across tab switches.
     */
    private fun getInstantTradeCoreFragment(): InstantTradeCoreFragment {
        if (instantTradeCoreFragment == null) {
            instantTradeCoreFragment = InstantTradeCoreFragment()
        }
        return instantTradeCoreFragment!!
    }

    private fun getProTradeFragment(): ProTradeFragment {
        if (proTradeFragment == null) {
            proTradeFragment = ProTradeFragment().apply {
                // Buy puts the counter currency on top and the base currency below; Sell swaps
                // them. For a base BTC and counter USDT market, Buy calls updateCoins("USDT",
                // "BTC"). Any other side is ignored.
                setInstantTradeCoreListener { marketCode: ProTradeMarketCode, orderSide: ProTradeOrderSideType ->
                    val instantCoreFragment = getInstantTradeCoreFragment()
                    when (orderSide) {
                        ProTradeOrderSideType.Buy -> instantCoreFragment.updateCoins(marketCode.counterCurrency, marketCode.baseCurrency)
                        ProTradeOrderSideType.Sell -> instantCoreFragment.updateCoins(marketCode.baseCurrency, marketCode.counterCurrency)
                        else -> {}
                    }
                }
            }
        }
        return proTradeFragment!!
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTradeV2Binding {
        return FragmentTradeV2Binding.inflate(inflater, container, false)
    }

    override fun initFragment() {
        initObserve()
        initListeners()
        // Pro trade is the default tab. A value written later in onResume replaces it, and the
        // observer only acts on the latest value.
        viewModel.tradeType.value = TradeV2TabType.PRO_TRADE
    }

    private fun initListeners() {
        binding?.tabTradeMode?.setOnModeChangedListener {
            viewModel.tradeType.value = it
        }
    }

    private fun initObserve() {
        // If the binding is null here, no observer is registered and tab changes never swap the
        // child fragment.
        binding?.apply {
            viewModel.tradeType.observe(viewLifecycleOwner) { tradeType ->
                tradeType ?: return@observe
                tabTradeMode.setSelectedMode(tradeType)
                showFragmentByTradeType(tradeType)
            }
        }
    }

    private fun showFragmentByTradeType(tradeType: TradeV2TabType) {
        // Determine which fragment to show based on trade type
        val fragmentToShow = when (tradeType) {
            TradeV2TabType.INSTANT_TRADE -> getInstantTradeCoreFragment()
            TradeV2TabType.PRO_TRADE -> getProTradeFragment()
        }

        // Replace the container content with the chosen fragment
        val fragmentTransaction = childFragmentManager.beginTransaction()
        // Replace removes whichever child is showing. Its instance stays in its field and is added
        // back on the next switch.
        fragmentTransaction.replace(R.id.fragmentContainerView, fragmentToShow)
        fragmentTransaction.commit()
    }

    fun updateTradeType(tradeType: TradeV2TabType) {
        viewModel.tradeType.value = tradeType
    }

    /**
     * Updates the instant trade child even while it is hidden and does not change the selected
     * tab.
     */
    fun updateInstantTradeCoreCoins(topCoin: String, bottomCoin: String) {
        val fragment= getInstantTradeCoreFragment()
        fragment.updateCoins(topCoin, bottomCoin)
    }

    override fun onResume() {
        super.onResume()
        val openTradeScreenStatus = SharedPrefUtil.getOpenTradeScreen()
        // "1" opens pro trade on Buy and "2" opens it on Sell. Any other value leaves the current
        // tab as it is.
        if (openTradeScreenStatus == "1") {
            val fragment = getProTradeFragment()
            fragment.setOrderSide(ProTradeOrderSideType.Buy)
            viewModel.tradeType.value = TradeV2TabType.PRO_TRADE
        } else if (openTradeScreenStatus == "2") {
            val fragment = getProTradeFragment()
            fragment.setOrderSide(ProTradeOrderSideType.Sell)
            viewModel.tradeType.value = TradeV2TabType.PRO_TRADE
        }
        // Cleared on every resume, so the request acts only once.
        SharedPrefUtil.clearOpenTradeScreen()
    }
}
