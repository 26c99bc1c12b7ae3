/*
 * Compound view that shows an order book, with sell entries in the top list and buy entries in the
 * bottom list, each through its own ProTradeOrderbookAdapter, plus column titles and a last-price
 * label. updateMarketCode stores the market code that setBuyList, setSellList and updateTicker
 * then pass on for formatting, so lists or prices set before that call are formatted with a null
 * market code. Taps in either list go to the one listener given to setOnItemClickListener.
 */
package com.brivevia.exchange.fragment.protrade.orderbook

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.LayoutCustomProTradeOrderbookBinding
import com.brivevia.exchange.fragment.protrade.ProTradeMarketCode
import com.brivevia.exchange.fragment.protrade.util.formatProTradePrice
import com.brivevia.exchange.model.ResponseModel.BuyerSellerResponseModel
import com.brivevia.exchange.model.ResponseModel.TickerResponseModel
import java.math.BigDecimal

class ProTradeOrderbookView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private lateinit var binding: LayoutCustomProTradeOrderbookBinding

    private val buyAdapter = ProTradeOrderbookAdapter()
    private val sellAdapter = ProTradeOrderbookAdapter()

    private var itemListener: ((ProTradeOrderbookListenerItem) -> Unit)? = null

    private var marketCode: ProTradeMarketCode? = null

    init {
        // Attaching to this view makes the layout's children part of this LinearLayoutCompat, and
        // it must run before initViews and initListeners because both use binding or the adapters
        // it hosts.
        binding = LayoutCustomProTradeOrderbookBinding.inflate(LayoutInflater.from(context), this, true)
        initViews()
        initListeners()
    }

    private fun initViews() = with(binding) {
        rvTop.adapter = sellAdapter
        rvBottom.adapter = buyAdapter

        // Disable item animations
        rvTop.itemAnimator = null
        rvBottom.itemAnimator = null
    }

    private fun initListeners() {
        // Both adapters read itemListener when a tap happens rather than at setup, so a listener
        // given later through setOnItemClickListener still receives taps from either side.
        buyAdapter.setOnItemClickListener {
            itemListener?.invoke(it)
        }
        sellAdapter.setOnItemClickListener {
            itemListener?.invoke(it)
        }
    }

    fun updateMarketCode(marketCode: ProTradeMarketCode) = with(binding) {
        this@ProTradeOrderbookView.marketCode = marketCode
        // The price column is titled with the counter currency and the amount column with the base
        // currency of the same market code.
        tvPriceTitle.text = String.format(context.getString(R.string.price_coin_format), marketCode.counterCurrency)
        tvAmountTitle.text = String.format(context.getString(R.string.amount_coin_format), marketCode.baseCurrency)
    }

    fun setBuyList(list: List<BuyerSellerResponseModel>, screenWidth: Int) {
        // The false flag marks the buy side, and setSellList passes true; screenWidth goes to the
        // adapter unchanged.
        buyAdapter.setList(marketCode, list, false, screenWidth)
    }

    fun setSellList(list: List<BuyerSellerResponseModel>, screenWidth: Int) {
        sellAdapter.setList(marketCode, list, true, screenWidth)
    }

    fun updateTicker(ticker: TickerResponseModel) = with(binding) {
        // Formats with the marketCode stored by updateMarketCode, which stays null until that
        // method has been called once.
        tvLastPrice.text = BigDecimal(ticker.lastPrice)
            .toDouble()
            .formatProTradePrice(marketCode, true)
    }

    fun setOnItemClickListener(listener: ((ProTradeOrderbookListenerItem) -> Unit)) {
        this.itemListener = listener
    }

}
