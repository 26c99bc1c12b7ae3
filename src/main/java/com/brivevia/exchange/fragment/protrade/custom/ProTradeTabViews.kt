/*
 * A FrameLayout whose own id is the container for the pro-trade tab fragments, managed through a
 * FragmentManager injected by setFragmentManager, which must be called before showTab. showTab
 * adds or replaces the fragment tagged with the tab's name, then shows it and hides every other
 * fragment in that manager. The open-orders, transaction-history and my-assets fragments are
 * created lazily and cached. Logged-out users get a new MustLoginFragment for the two account
 * tabs. updateViews pushes asset lines and the market code into the cached fragments, pricing
 * assets with the last ticker passed to updateTicker.
 */
package com.brivevia.exchange.fragment.protrade.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brivevia.exchange.fragment.MustLoginFragment
import com.brivevia.exchange.fragment.protrade.ProTradeMarketCode
import com.brivevia.exchange.fragment.protrade.tab.ProTradeTabType
import com.brivevia.exchange.fragment.protrade.tab.myassets.ProTradeMyAssetsFragment
import com.brivevia.exchange.fragment.protrade.tab.openorders.ProTradeOpenOrdersFragment
import com.brivevia.exchange.fragment.protrade.tab.transactionhistory.ProTradeTransactionHistoryFragment
import com.brivevia.exchange.fragment.protrade.util.formatProTradePrice
import com.brivevia.exchange.model.ResponseModel.MyAccountLinesReponseModel
import com.brivevia.exchange.model.ResponseModel.OrderResponseModel
import com.brivevia.exchange.model.ResponseModel.TickerResponseModel
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.util.AccountUtils
import java.math.BigDecimal
import java.math.RoundingMode

class ProTradeTabViews @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var currentFragmentTag: String? = null
    private lateinit var localFragmentManager: FragmentManager

    private var openOrderFragment: ProTradeOpenOrdersFragment? = null
    private var transactionHistoryFragment: ProTradeTransactionHistoryFragment? = null
    private var myAssetsFragment: ProTradeMyAssetsFragment? = null
    private var ticker: TickerResponseModel? = null

    /**
     * Fragments are added into this view by its id, so the view must have an id assigned.
     */
    private val containerId: Int
        get() = id

    /**
     * Returns the same instance on every call, so updates from updateViews reach the fragment that
     * showTab added.
     */
    private fun getMyAssetFragment(): ProTradeMyAssetsFragment {
        if (myAssetsFragment == null)
            myAssetsFragment = ProTradeMyAssetsFragment()

        return myAssetsFragment!!
    }

    private fun getTransactionHistoryFragment(): ProTradeTransactionHistoryFragment {
        if (transactionHistoryFragment == null)
            transactionHistoryFragment = ProTradeTransactionHistoryFragment()

        return transactionHistoryFragment!!
    }

    private fun getOpenOrdersFragment(): ProTradeOpenOrdersFragment {
        if (openOrderFragment == null)
            openOrderFragment = ProTradeOpenOrdersFragment()

        return openOrderFragment!!
    }

    fun showTab(tabType: ProTradeTabType) {
        val tag = tabType.name
        val transaction = localFragmentManager.beginTransaction()

        // A fragment is added when a tag is first seen, or swapped in when the one under the tag
        // is not the instance this view updates. Otherwise calls only toggle visibility.
        val existing = localFragmentManager.findFragmentByTag(tag)
        val tabFragment = createFragmentForTab(tabType)
        // Example: a MustLoginFragment sits under the OpenOrders tag, then the user logs in. The
        // cached open-orders fragment is now a different instance, so it is stale and gets
        // replaced. While still logged out, two MustLoginFragments are not stale, so the fresh one
        // is dropped and the existing one kept.
        val stale = existing != null && existing !== tabFragment &&
            !(existing is MustLoginFragment && tabFragment is MustLoginFragment)
        if (stale) transaction.remove(existing!!)
        if (existing == null || stale) transaction.add(containerId, tabFragment, tag)

        localFragmentManager.fragments.forEach { fragment ->
            if (stale && fragment === existing) return@forEach
            if (fragment.tag == tag)
                transaction.show(fragment)
            else
                transaction.hide(fragment)
        }

        // The commit runs asynchronously and is permitted even after the host saved its state, at
        // the cost of that change possibly not being restored.
        transaction.commitAllowingStateLoss()
        currentFragmentTag = tag
    }

    private fun createFragmentForTab(tabType: ProTradeTabType): Fragment = when (tabType) {
        ProTradeTabType.TransactionHistory -> getTransactionHistoryFragment()
        ProTradeTabType.MyAssets -> if (AccountUtils.isLoggedInUser()) getMyAssetFragment() else MustLoginFragment()
        ProTradeTabType.OpenOrders -> if (AccountUtils.isLoggedInUser()) getOpenOrdersFragment() else MustLoginFragment()
    }

    private fun getAssetList(marketCode: ProTradeMarketCode?): ArrayList<MyAccountLinesReponseModel> {
        val assetList = ArrayList<MyAccountLinesReponseModel>()

        if(!AccountUtils.isLoggedInUser())
            return assetList

        // This picks the first account line in the shared StaticData list whose currency equals
        // the base currency. These objects are mutated in place below.
        val baseAccountLines = StaticData.getAccountLines().firstOrNull { accountLine ->
            accountLine.currency == marketCode?.baseCurrency
        }
        if (baseAccountLines != null) {
            if (ticker != null) {
                // Example: lastPrice 1.23456 with counterDecimalCount 2 floors to 1.23. A balance
                // of 10 gives 12.30, which is formatted and suffixed with the counter currency.
                // Without a ticker, proTradeCounterBalance keeps its previous value.
                val lastPrice = ticker!!.lastPrice.toBigDecimal()
                val setScale = lastPrice.setScale(
                    marketCode?.counterDecimalCount ?: 0,
                    RoundingMode.FLOOR
                )
                val balance = setScale.times(baseAccountLines.balance.toBigDecimal())
                baseAccountLines.proTradeCounterBalance =
                    "${balance.toDouble().formatProTradePrice(marketCode)} ${marketCode?.counterCurrency ?: ""}"
            }

            assetList.add(baseAccountLines)
        }
        val counterAccountLines = StaticData.getAccountLines().firstOrNull { accountLine ->
            accountLine.currency == marketCode?.counterCurrency
        }
        if (counterAccountLines != null) {
            // The counter-currency line gets an empty converted value, so the list holds at most a
            // base line then a counter line.
            counterAccountLines.proTradeCounterBalance = ""

            assetList.add(counterAccountLines)
        }

        return assetList
    }

    /**
     * Logged-out users get no update. The getters create the fragments even if their tabs were
     * never shown.
     */
    fun updateViews(marketCode: ProTradeMarketCode?) {
        if(AccountUtils.isLoggedInUser()) {
            getMyAssetFragment().updateList(getAssetList(marketCode))
            getOpenOrdersFragment().updateListByMarketCode(marketCode)
        }
    }

    /**
     * Reading this creates the open-orders fragment if it does not exist yet.
     */
    val openOrderList: List<OrderResponseModel>
        get() = getOpenOrdersFragment().getOpenOrderList()

    /**
     * The listener is set on the cached instance, so it is already in place when that tab is first
     * shown.
     */
    fun setOnCanceledOrderListener(listener: ProTradeOpenOrdersFragment.OnCanceledOrderListener) {
        getOpenOrdersFragment().setOnCanceledOrderListener(listener)
    }

    fun setFragmentManager(fragmentManager: FragmentManager) {
        localFragmentManager = fragmentManager
    }

    /**
     * The ticker is only stored; it affects asset values at the next updateViews.
     */
    fun updateTicker(ticker: TickerResponseModel) {
        this.ticker = ticker
    }
}
