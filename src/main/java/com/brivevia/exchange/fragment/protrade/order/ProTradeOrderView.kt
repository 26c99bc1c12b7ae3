/*
 * Order-entry form for one market that keeps the trigger price, limit price, base amount and
 * counter amount fields in step, estimates the commission and an optional referral refund, and
 * builds an order request that it hands to a listener. Text watchers on the limit, base and
 * counter fields call the on*TextChanged handlers. Those handlers compute the other amount and
 * write it through set*Text helpers, which detach the watcher while writing and then rerun
 * calcCommissions. Shared state is marketCode (decimal counts, currencies, fee ratios), orderType,
 * the side held by the side tab, the two balances and the ticker last size. setMarketCode and
 * setOrderType both clear every field, so values must be written after them.
 */
package com.brivevia.exchange.fragment.protrade.order

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentManager
import com.brivevia.exchange.R
import com.brivevia.exchange.customView.selectionMenu.OnMenuClickListener
import com.brivevia.exchange.databinding.LayoutCustomProTradeOrderBinding
import com.brivevia.exchange.fragment.popup.StopOrderApproveFragmentDialog
import com.brivevia.exchange.fragment.protrade.ProTradeMarketCode
import com.brivevia.exchange.fragment.protrade.order.side.ProTradeOrderSideTabLayout
import com.brivevia.exchange.fragment.protrade.order.side.ProTradeOrderSideType
import com.brivevia.exchange.fragment.protrade.order.type.ProTradeOrderType
import com.brivevia.exchange.fragment.protrade.orderbook.ProTradeOrderbookListenerItem
import com.brivevia.exchange.model.RequestModel.InsertOrderRequestModel
import com.brivevia.exchange.model.RequestModel.ProStopOrderRequestModel
import com.brivevia.exchange.model.ResponseModel.BuyerSellerResponseModel
import com.brivevia.exchange.model.ResponseModel.ReferralLevelInfoResponseModel
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.socketData.UpdateMarketStaticSocketData
import com.brivevia.exchange.util.AccountUtils
import com.brivevia.exchange.util.SharedPrefUtil
import com.brivevia.exchange.util.addLeadingZeroIfNeeded
import com.brivevia.exchange.util.interfaces.StopOrderDialogListener
import com.brivevia.exchange.util.isGreaterThanZero
import com.brivevia.exchange.util.toDecimalFormat
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Can be inflated from XML or built in code; the overloads pass through to LinearLayoutCompat.
 */
class ProTradeOrderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout becomes this view's children and the binding is
     * the only handle to them.
     */
    private val binding: LayoutCustomProTradeOrderBinding =
        LayoutCustomProTradeOrderBinding.inflate(LayoutInflater.from(context), this, true)

    private var marketCode: ProTradeMarketCode? = null
    private var fragmentManager: FragmentManager? = null
    private var orderCallListener: OrderCallListener? = null
    /**
     * Starts as Market, so the trigger and limit fields keep their XML visibility until
     * setOrderType runs.
     */
    private var orderType: ProTradeOrderType = ProTradeOrderType.Market
    private var referralActiveLevel: String? = null
    private var referralLevelInfoList: ArrayList<ReferralLevelInfoResponseModel>? = null
    /**
     * Passed to MarketPriceCalculator for Market and StopMarket estimates; it stays zero until
     * setTickerLastSize is called.
     */
    private var tickerLastSize = BigDecimal.ZERO

    /**
     * Feed the percent buttons and the available-balance label; both stay zero until
     * setAvailableBalance is called.
     */
    private var availableBalanceBase = BigDecimal.ZERO
    private var availableBalanceCounter = BigDecimal.ZERO

    /**
     * Kept as fields so the set*Text helpers can remove and re-add the exact instances that
     * initTextWatchers attached.
     */
    private lateinit var twLimitPrice: TextWatcher
    private lateinit var twBase: TextWatcher
    private lateinit var twCounter: TextWatcher

    /**
     * initAvailableBalanceViews does not touch the watchers, so it can run before they exist; with
     * no market code yet it falls back to 2 decimals.
     */
    init {
        initAvailableBalanceViews()
        initTextWatchers()
        initListeners()
    }

    private fun initTextWatchers() {

        twLimitPrice = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Blank text parses as zero, so clearing the field behaves like entering 0 and
                // empties the counter amount.
                val price =
                    (s.toString().addLeadingZeroIfNeeded().takeIf { it.isNotBlank() }?.toBigDecimal()
                        ?: BigDecimal.ZERO)
                // A limit price edit keeps the base amount and recomputes only the counter amount.
                onLimitPriceTextChanged(price)
            }
        }
        binding.cedtLimitPrice.addTextWatcher(twLimitPrice)

        twBase = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val baseAmount =
                    (s.toString().addLeadingZeroIfNeeded().takeIf { it.isNotBlank() }
                        ?.toBigDecimal() ?: BigDecimal.ZERO)
                onBaseTextChanged(baseAmount)
            }
        }
        binding.cedtBaseAmount.addTextWatcher(twBase)

        twCounter = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val counterAmount =
                    (s.toString().addLeadingZeroIfNeeded().takeIf { it.isNotBlank() }
                        ?.toBigDecimal() ?: BigDecimal.ZERO)
                onCounterTextChanged(counterAmount)
            }
        }
        binding.cedtCounterAmount.addTextWatcher(twCounter)
    }

    /**
     * These getters read the current field text on every access, blank as zero, so they never go
     * stale after a programmatic write.
     */
    private val triggerPrice: BigDecimal
        get() = (binding.cedtTriggerPrice.text.addLeadingZeroIfNeeded().takeIf { it.isNotBlank() }
            ?.toBigDecimal() ?: BigDecimal.ZERO)

    private val limitPrice: BigDecimal
        get() = (binding.cedtLimitPrice.text.addLeadingZeroIfNeeded().takeIf { it.isNotBlank() }
            ?.toBigDecimal() ?: BigDecimal.ZERO)

    private val baseAmount: BigDecimal
        get() = (binding.cedtBaseAmount.text.addLeadingZeroIfNeeded().takeIf { it.isNotBlank() }
            ?.toBigDecimal() ?: BigDecimal.ZERO)

    private val counterAmount: BigDecimal
        get() = (binding.cedtCounterAmount.text.addLeadingZeroIfNeeded().takeIf { it.isNotBlank() }
            ?.toBigDecimal() ?: BigDecimal.ZERO)

    /**
     * Falls back to 2 decimals while no market code is set.
     */
    private val baseDecimalCount: Int
        get() = marketCode?.baseDecimalCount ?: 2

    private val counterDecimalCount: Int
        get() = marketCode?.counterDecimalCount ?: 2

    private fun onLimitPriceTextChanged(limitPrice: BigDecimal) {
        updateCounterAmount(limitPrice, baseAmount)
    }

    /**
     * The trigger field has no watcher here, so no watcher needs detaching. Example: 1.23456 at 2
     * counter decimals is floored to "1.23"; null writes an empty string.
     */
    private fun setTriggerPriceText(triggerPrice: BigDecimal?) {
        binding.cedtTriggerPrice.text =
            triggerPrice?.setScale(counterDecimalCount, RoundingMode.FLOOR)?.toPlainString() ?: ""
        calcCommissions()
    }

    /**
     * Writing with the watcher attached would call onLimitPriceTextChanged and rewrite the counter
     * amount, so the write is kept passive and only commissions are recalculated.
     */
    private fun setLimitPriceText(limitPrice: BigDecimal?) {
        binding.cedtLimitPrice.removeTextWatcher(twLimitPrice)
        binding.cedtLimitPrice.text =
            limitPrice?.setScale(counterDecimalCount, RoundingMode.FLOOR)?.toPlainString() ?: ""
        binding.cedtLimitPrice.addTextWatcher(twLimitPrice)
        calcCommissions()
    }

    /**
     * Limit types derive counter = base × limit price. Market types ask MarketPriceCalculator for
     * a total from the ticker last size and the side. A base of zero or less clears the counter
     * field.
     */
    private fun onBaseTextChanged(baseAmount: BigDecimal) {
        when (orderType) {
            ProTradeOrderType.Limit, ProTradeOrderType.StopLimit -> updateCounterAmount(
                limitPrice, baseAmount
            )

            ProTradeOrderType.Market, ProTradeOrderType.StopMarket -> {
                if (baseAmount > BigDecimal.ZERO) {
                    val totalPrice = MarketPriceCalculator(
                        tickerLastSize, baseAmount, binding.tabOrderSide.orderSide
                    ).totalPrice()
                    setCounterAmountText(totalPrice)
                } else {
                    setCounterAmountText(null)
                }
            }

            else -> {}
        }
    }

    /**
     * Mirror of onBaseTextChanged: limit types derive base = counter ÷ limit price, market types
     * use MarketPriceCalculator.totalAmount, and a counter of zero or less clears the base field.
     */
    private fun onCounterTextChanged(counterAmount: BigDecimal) {
        when (orderType) {
            ProTradeOrderType.Limit, ProTradeOrderType.StopLimit -> updateBaseAmount(
                limitPrice, counterAmount
            )

            ProTradeOrderType.Market, ProTradeOrderType.StopMarket -> {
                if (counterAmount > BigDecimal.ZERO) {
                    val totalAmount = MarketPriceCalculator(
                        tickerLastSize, counterAmount, binding.tabOrderSide.orderSide
                    ).totalAmount()
                    setBaseAmountText(totalAmount)
                } else {
                    setBaseAmountText(null)
                }
            }

            else -> {}
        }
    }

    /**
     * Example: counter 100 and limit 3 at 2 base decimals gives 33.33. Passing a scale to divide
     * also prevents the ArithmeticException that an exact non-terminating quotient would raise.
     */
    private fun updateBaseAmount(limitPrice: BigDecimal, counterAmount: BigDecimal) {
        if (limitPrice > BigDecimal.ZERO && counterAmount > BigDecimal.ZERO) {
            //counterAmount / limitPrice
            val baseAmount = counterAmount.divide(limitPrice, baseDecimalCount, RoundingMode.FLOOR)
            setBaseAmountText(baseAmount)
        } else {
            setBaseAmountText(null)
        }
    }

    /**
     * null clears the field. The detach and re-attach keep onBaseTextChanged from rewriting the
     * counter amount that triggered this write.
     */
    private fun setBaseAmountText(baseAmount: BigDecimal?) {
        binding.cedtBaseAmount.removeTextWatcher(twBase)
        binding.cedtBaseAmount.text =
            baseAmount?.setScale(baseDecimalCount, RoundingMode.FLOOR)?.toPlainString() ?: ""
        binding.cedtBaseAmount.addTextWatcher(twBase)
        calcCommissions()
    }

    /**
     * The product is left unrounded here. Example: base 0.015 × price 2000.5 = 30.0075, which
     * setCounterAmountText floors to "30.00" at 2 counter decimals.
     */
    private fun updateCounterAmount(limitPrice: BigDecimal, baseAmount: BigDecimal) {
        if (limitPrice > BigDecimal.ZERO && baseAmount > BigDecimal.ZERO) {
            //baseAmount * limitPrice
            val counterAmount = baseAmount.multiply(limitPrice)
            setCounterAmountText(counterAmount)
        } else {
            setCounterAmountText(null)
        }
    }

    /**
     * The same detach, write, re-attach pattern as the base setter, flooring to the counter
     * decimal count.
     */
    private fun setCounterAmountText(counterAmount: BigDecimal?) {
        binding.cedtCounterAmount.removeTextWatcher(twCounter)
        binding.cedtCounterAmount.text =
            counterAmount?.setScale(counterDecimalCount, RoundingMode.FLOOR)?.toPlainString() ?: ""
        binding.cedtCounterAmount.addTextWatcher(twCounter)
        calcCommissions()
    }

    /**
     * Resets both labels to zero and then hides both rows if the socket data has no sellers or no
     * commission data is loaded. Otherwise it picks the per-type commission, raises it to the
     * minimum fee, zeroes it when the side's amount is not positive, and formats it. Every
     * set*Text helper ends here, so it runs after each field update.
     */
    private fun calcCommissions() {
        val baseCurrency = marketCode?.baseCurrency ?: ""

        var counterCurrency = marketCode?.counterCurrency ?: ""

        // Commission values are shown with three more digits than the market, at most 8
        var baseAmountScale =
            (marketCode?.baseDecimalCount ?: 2) + 3
        if (baseAmountScale > 8) {
            baseAmountScale = 8
        }
        var counterAmountScale =
            (marketCode?.counterDecimalCount ?: 2) + 3
        if (counterAmountScale > 8) {
            counterAmountScale = 8
        }
        // On Buy the commission comes from the base amount, so the displayed currency and the
        // counter scale both switch to the base side.
        if (binding.tabOrderSide.orderSide == ProTradeOrderSideType.Buy) {
            counterCurrency = baseCurrency
        }
        if (binding.tabOrderSide.orderSide == ProTradeOrderSideType.Buy) {
            counterAmountScale = baseAmountScale
        }
        var activateComissionRefund = false
        // Both labels are zeroed first so that an exception later in the method leaves zeros
        // rather than a stale figure. The refund label uses the same currency string as the
        // commission.
        binding.tvComission.text = BigDecimal.ZERO.setScale(
            counterAmountScale, RoundingMode.HALF_DOWN
        ).toDecimalFormat(minScale = counterAmountScale, scale = counterAmountScale) + " " + counterCurrency
        binding.tvComissionRefund.text = BigDecimal.ZERO.setScale(
            baseAmountScale, RoundingMode.HALF_DOWN
        ).toDecimalFormat(minScale = baseAmountScale, scale = baseAmountScale) + " " + counterCurrency
        try {

            // Only the sellers list is copied, whatever the side. A null or empty list hides both
            // rows and returns.
            val buyerSellerList = ArrayList<BuyerSellerResponseModel>()
            UpdateMarketStaticSocketData.updateMarketSocketResponseModel.sellers?.takeIf { it.isNotEmpty() }
                ?.let(buyerSellerList::addAll)
            if (buyerSellerList.isEmpty()) {
                binding.llComission.visibility = View.GONE
                binding.llComissionRefund.visibility = View.GONE
                return
            }

            // The return inside run is a non-local return from calcCommissions, because run is
            // inline.
            val commissionsAndMinFeesResponseModel =
                StaticData.commissionsAndMinFeesResponseModels ?: run {
                    binding.llComission.visibility = View.GONE
                    binding.llComissionRefund.visibility = View.GONE
                    return
                }


            // The refund is shown only for a logged-in user when the home page reports
            // refferenceActive; a missing home page counts as false.
            activateComissionRefund =
                AccountUtils.isLoggedInUser() && (StaticData.getHomePage()?.refferenceActive ?: false)
            // The fee is looked up by the displayed currency. A missing key leaves null (treated
            // as zero below), and a value BigDecimal can't parse becomes zero.
            var minOrderFees: BigDecimal? = null
            try {
                commissionsAndMinFeesResponseModel.minOrderFees[counterCurrency]?.let {
                    minOrderFees = BigDecimal(it)
                }
            } catch (e: Exception) {
                minOrderFees = BigDecimal.ZERO
            }
            // The when covers all four order types; StopMarket reuses the Market formula.
            var comission = when (orderType) {
                ProTradeOrderType.Limit -> calcCommissionByLimit(buyerSellerList)

                ProTradeOrderType.StopLimit -> calcCommissionByStopLimit()

                ProTradeOrderType.Market -> calcCommissionByMarket()

                ProTradeOrderType.StopMarket -> calcCommissionByStopMarket()
            }
            // The commission is raised to the market's minimum fee for the currency it is shown in.
            if (comission < (minOrderFees ?: BigDecimal.ZERO)) {
                comission = (minOrderFees ?: BigDecimal.ZERO)
            }

            // Sell charges on the counter amount and Buy on the base amount, matching the per-type
            // formulas. A non-positive amount zeroes even the minimum fee, so an empty form shows
            // 0.
            var tempAmount: BigDecimal
            if (binding.tabOrderSide.orderSide == ProTradeOrderSideType.Sell) {
                tempAmount = counterAmount
            } else {
                tempAmount = baseAmount
            }
            if (!tempAmount.isGreaterThanZero()) {
                comission = BigDecimal.ZERO
            }
            // HALF_DOWN here, unlike the FLOOR used for the input fields. Example: 0.000125 at
            // scale 5 shows 0.00012.
            val comissionValue = comission.setScale(counterAmountScale, RoundingMode.HALF_DOWN).toDecimalFormat(
                minScale = counterAmountScale, scale = counterAmountScale
            )
            binding.tvComission.text = "$comissionValue $counterCurrency"

            if (activateComissionRefund) {
                // The refund is derived from the final commission, after the minimum fee and the
                // zero rule, at the base-side scale.
                val calculatedComissionRefund =
                    calculatedComissionRefund(comission, baseAmountScale)
                        .setScale(baseAmountScale, RoundingMode.HALF_DOWN)
                val calculatedComissionRefundValue = calculatedComissionRefund.toDecimalFormat(
                    minScale = baseAmountScale, scale = baseAmountScale
                )
                binding.tvComissionRefund.text = "$calculatedComissionRefundValue $counterCurrency"
            }
            binding.llComission.visibility = View.VISIBLE
            binding.llComissionRefund.visibility =
                if (activateComissionRefund) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
            binding.llComission.visibility = View.GONE
            binding.llComissionRefund.visibility =
                if (activateComissionRefund) View.VISIBLE else View.GONE
        }
    }

    /**
     * Uses the first list entry's price as the reference. A Buy limit at or above it uses the
     * taker ratio, otherwise the maker ratio. A Sell limit at or below it uses the taker ratio.
     * Example: reference 100, Buy at 100 uses taker, Buy at 99 uses maker.
     */
    private fun calcCommissionByLimit(buyerSellerList: ArrayList<BuyerSellerResponseModel>): BigDecimal {

        val limitPrice = limitPrice
        val baseAmount = baseAmount
        val counterAmount = counterAmount

        // calcCommissions returns early on an empty list, so the zero branch only matters for
        // other callers.
        return if (buyerSellerList.isNotEmpty()) {
            val firstData = buyerSellerList[0]
            // ordersPrice goes through the BigDecimal constructor; text it can't parse throws into
            // calcCommissions' catch, which hides the row.
            val firstPrice = BigDecimal(firstData.ordersPrice)
            val takerFeeRatio = marketCode?.marketInfo?.takerFeeRatio?.let { BigDecimal(it) }
            val makerFeeRatio = marketCode?.marketInfo?.makerFeeRatio?.let { BigDecimal(it) }
            when (binding.tabOrderSide.orderSide) {
                ProTradeOrderSideType.Buy -> {
                    if (limitPrice.compareTo(firstPrice) > -1) {
                        baseAmount.multiply(takerFeeRatio)
                    } else {
                        baseAmount.multiply(makerFeeRatio)
                    }
                }

                ProTradeOrderSideType.Sell -> {
                    if (limitPrice.compareTo(firstPrice) < 1) {
                        counterAmount.multiply(takerFeeRatio)
                    } else {
                        counterAmount.multiply(makerFeeRatio)
                    }
                }
            }
        } else {
            BigDecimal.ZERO
        }
    }

    /**
     * Only the taker ratio applies. Buy multiplies the base amount and Sell the counter amount.
     * Example: base 2 × ratio 0.001 = 0.002. A ratio that fails isGreaterThanZero, or a
     * non-positive amount, yields zero.
     */
    private fun calcCommissionByMarket(): BigDecimal {
        val baseAmount = baseAmount
        val counterAmount = counterAmount
        val feeRate = marketCode?.marketInfo?.takerFeeRatio?.let { BigDecimal(it) }
        if (feeRate.isGreaterThanZero()) {
            when (binding.tabOrderSide.orderSide) {
                ProTradeOrderSideType.Buy -> {
                    if (baseAmount.isGreaterThanZero()) {
                        return baseAmount.multiply(feeRate)
                    }
                }

                ProTradeOrderSideType.Sell -> {
                    if (counterAmount.isGreaterThanZero()) {
                        return counterAmount.multiply(feeRate)
                    }
                }
            }
        }
        return BigDecimal.ZERO
    }

    /**
     * Both the trigger and the limit price must pass isGreaterThanZero, otherwise the commission
     * is zero.
     */
    private fun calcCommissionByStopLimit(): BigDecimal {
        val triggerPrice = triggerPrice
        val limitPrice = limitPrice
        val baseAmount = baseAmount
        val counterAmount = counterAmount
        return if (triggerPrice.isGreaterThanZero() && limitPrice.isGreaterThanZero()) {
            val takerFeeRatio = marketCode?.marketInfo?.takerFeeRatio?.let { BigDecimal(it) }
            val makerFeeRatio = marketCode?.marketInfo?.makerFeeRatio?.let { BigDecimal(it) }
            when (binding.tabOrderSide.orderSide) {
                ProTradeOrderSideType.Buy -> {
                    // For stop-limit the trigger price is the reference. A buy limit at or
                    // above the trigger uses the taker ratio; otherwise the maker ratio applies.
                    // A sell limit strictly above the trigger uses the maker ratio instead.
                    if (limitPrice.compareTo(triggerPrice) > -1) {
                        baseAmount.multiply(takerFeeRatio)
                    } else {
                        baseAmount.multiply(makerFeeRatio)
                    }
                }

                ProTradeOrderSideType.Sell -> {
                    // BigDecimal.compareTo returns only -1, 0 or 1, so == 1 means strictly
                    // greater. Example: trigger 100, Sell limit 100 uses taker, Sell limit 101
                    // uses maker.
                    if (limitPrice.compareTo(triggerPrice) == 1) {
                        counterAmount.multiply(makerFeeRatio)
                    } else {
                        counterAmount.multiply(takerFeeRatio)
                    }
                }
            }
        } else {
            BigDecimal.ZERO
        }
    }

    /**
     * The trigger price does not enter the estimate; it is the same figure as for a Market order.
     */
    private fun calcCommissionByStopMarket(): BigDecimal {
        return calcCommissionByMarket()
    }

    /**
     * The percent comes from the level equal to referralActiveLevel, and zero if none matches;
     * with no active level it comes from the first entry. Example: commission 0.002 × 20 = 0.04,
     * set to scale 8 and divided by 100, gives 0.00040000. The caller passes the base-side
     * commission scale as baseDecimalCount.
     */
    private fun calculatedComissionRefund(
        calculatedComission: BigDecimal, baseDecimalCount: Int
    ): BigDecimal {
        var result = BigDecimal.ZERO
        // A null list leaves the refund at zero.
        referralLevelInfoList?.let {
            var percent = BigDecimal.ZERO
            val active = referralActiveLevel
            if (active != null) {
                val info = it.find { b -> b.level == active }
                info?.let {
                    percent = BigDecimal(info.traderProPercents)
                }
            } else {
                percent = BigDecimal(it[0].traderProPercents)
            }
            if (percent.isGreaterThanZero()) {
                result =
                    calculatedComission.multiply(percent).setScale(baseDecimalCount, RoundingMode.HALF_DOWN)
                        .divide(BigDecimal(100), baseDecimalCount, RoundingMode.HALF_DOWN)
            }
        }
        return result
    }

    /**
     * The base percent row is visible on Sell and the counter row on Buy. These writes keep the
     * watchers attached, so each one is handled like typing and recomputes the other amount.
     */
    private fun initListeners() {

        binding.tvPercent25Base.setOnClickListener {
            updateAvailableBalanceWithPercentBase(0.25)
        }

        binding.tvPercent50Base.setOnClickListener {
            updateAvailableBalanceWithPercentBase(0.50)
        }

        binding.tvPercent75Base.setOnClickListener {
            updateAvailableBalanceWithPercentBase(0.75)
        }

        binding.tvPercent100Base.setOnClickListener {
            updateAvailableBalanceWithPercentBase(1.0)
        }

        binding.tvPercent25Counter.setOnClickListener {
            updateAvailableBalanceWithPercentCounter(0.25)
        }

        binding.tvPercent50Counter.setOnClickListener {
            updateAvailableBalanceWithPercentCounter(0.50)
        }

        binding.tvPercent75Counter.setOnClickListener {
            updateAvailableBalanceWithPercentCounter(0.75)
        }

        binding.tvPercent100Counter.setOnClickListener {
            updateAvailableBalanceWithPercentCounter(1.0)
        }

        // Dispatches on the current orderType; each branch builds its own request.
        binding.btnOrder.setOnClickListener {
            onOrderButtonClicked()
        }
    }

    private fun onOrderButtonClicked() {
        when (orderType) {
            ProTradeOrderType.Limit -> onLimitOrder()
            ProTradeOrderType.StopLimit -> onStopLimitOrder()
            ProTradeOrderType.Market -> onMarketOrder()
            ProTradeOrderType.StopMarket -> onStopMarketOrder()
        }
    }

    /**
     * Price and volume are sent as raw field text, not parsed through the getters.
     */
    private fun onLimitOrder() {
        val request = InsertOrderRequestModel()
        request.account_name = SharedPrefUtil.getAccountName()
        request.market_code = marketCode?.marketCode
        request.buy_sell = binding.tabOrderSide.orderSide.code
        request.order_type = "limit"
        request.price = binding.cedtLimitPrice.text
        request.volume = binding.cedtBaseAmount.text
        orderCallListener?.onInsertOrder(request)
    }

    /**
     * A market order always sends the base field as volume, with price "0". On Buy, a counter
     * amount the user typed reaches the request only through the base amount its watcher derived.
     */
    private fun onMarketOrder() {
        val request = InsertOrderRequestModel()
        request.account_name = SharedPrefUtil.getAccountName()
        request.market_code = marketCode?.marketCode
        request.buy_sell = binding.tabOrderSide.orderSide.code
        request.order_type = "market"
        request.price = "0"
        request.volume = binding.cedtBaseAmount.text
        orderCallListener?.onInsertOrder(request)
    }

    /**
     * Uses the parsed getters, so blank fields are sent as "0". The confirmation dialog appears
     * only when the preference reads "0"; otherwise the request goes straight to the listener.
     */
    private fun onStopLimitOrder() {
        val request = ProStopOrderRequestModel()
        request.account_name = SharedPrefUtil.getAccountName()
        request.market_code = marketCode?.marketCode
        request.buy_sell = binding.tabOrderSide.orderSide.code
        request.order_type = "trigger"
        request.price = limitPrice.toString()
        request.sub_order_type = "limit"
        request.trigger_price = triggerPrice.toString()
        request.volume = baseAmount.toString()
        if (SharedPrefUtil.getFromPrefs(context, SharedPrefUtil.STOP_ORDER_NEVER_SHOW) == "0") {
            // The request is submitted only when the dialog reports true; a refusal drops it.
            showStopOrderApproveDialog {
                if (it) {
                    orderCallListener?.onInsertProStopOrder(request)
                }
            }
        } else {
            orderCallListener?.onInsertProStopOrder(request)
        }

    }

    /**
     * The same flow as stop-limit, with price "0" and sub-order type "market".
     */
    private fun onStopMarketOrder() {
        val request = ProStopOrderRequestModel()
        request.account_name = SharedPrefUtil.getAccountName()
        request.market_code = marketCode?.marketCode
        request.buy_sell = binding.tabOrderSide.orderSide.code
        request.order_type = "trigger"
        request.price = "0"
        request.sub_order_type = "market"
        request.trigger_price = triggerPrice.toString()
        request.volume = baseAmount.toString()
        if (SharedPrefUtil.getFromPrefs(context, SharedPrefUtil.STOP_ORDER_NEVER_SHOW) == "0") {
            showStopOrderApproveDialog {
                if (it) {
                    orderCallListener?.onInsertProStopOrder(request)
                }
            }
        } else {
            orderCallListener?.onInsertProStopOrder(request)
        }

    }

    /**
     * Requires setFragmentManager to have been called. Without it no dialog is shown, the listener
     * callback never runs, and the stop order is not submitted.
     */
    private fun showStopOrderApproveDialog(stopOrderDialogListener: StopOrderDialogListener) {
        val isStopLimit = orderType == ProTradeOrderType.StopLimit
        fragmentManager?.let {
            StopOrderApproveFragmentDialog.newInstance(
                marketCode?.baseCurrency,
                marketCode?.counterCurrency,
                binding.cedtTriggerPrice.text.addLeadingZeroIfNeeded(),
                counterAmount.toString(),
                limitPrice.toString(),
                baseAmount.toString(),
                isStopLimit,
                false,
                stopOrderDialogListener
            ).show(it, "StopOrderApproveFragmentDialog")
        }
    }

    private fun updateAvailableBalanceWithPercentBase(percent: Double) {
        // 0.25, 0.5, 0.75 and 1.0 are exact in binary, so BigDecimal(double) adds no error here.
        // Example: balance 0.333 at 75% is 0.24975, which FLOOR at scale 2 shows as 0.24.
        val percentValue = availableBalanceBase.multiply(BigDecimal(percent))
        binding.cedtBaseAmount.text =
            percentValue.setScale(marketCode?.baseDecimalCount ?: 2, RoundingMode.FLOOR)
                .toPlainString()
    }

    /**
     * Counter-side twin of the base variant, used on Buy. Example: balance 1000 at 25% gives
     * 250.00 at 2 counter decimals.
     */
    private fun updateAvailableBalanceWithPercentCounter(percent: Double) {
        val percentValue = availableBalanceCounter.multiply(BigDecimal(percent))
        binding.cedtCounterAmount.text =
            percentValue.setScale(marketCode?.counterDecimalCount ?: 2, RoundingMode.FLOOR)
                .toPlainString()
    }

    /**
     * Applies the market's decimal counts to the inputs, refreshes the hints and the button label,
     * then clears all fields so no amount keeps the old market's scale.
     */
    fun setMarketCode(marketCode: ProTradeMarketCode) {
        this.marketCode = marketCode
        binding.cedtTriggerPrice.setDecimalCount(marketCode.counterDecimalCount)
        binding.cedtLimitPrice.setDecimalCount(marketCode.counterDecimalCount)
        updateBaseAmountHint()
        binding.cedtBaseAmount.setDecimalCount(marketCode.baseDecimalCount)
        binding.cedtCounterAmount.setHint(
            String.format(context.getString(R.string.total_format), marketCode.counterCurrency))
        binding.cedtCounterAmount.setDecimalCount(marketCode.counterDecimalCount)
        initOrderButton()
        clearEditTexts()
    }

    /**
     * Written with the watchers attached, so each clear fires a handler that empties the related
     * field and reruns calcCommissions.
     */
    private fun clearEditTexts() {
        binding.cedtTriggerPrice.text = ""
        binding.cedtLimitPrice.text = ""
        binding.cedtBaseAmount.text = ""
        binding.cedtCounterAmount.text = ""
    }

    /**
     * Before a market is set, the currency argument is null.
     */
    private fun updateBaseAmountHint() {
        binding.cedtBaseAmount.setHint(
            String.format(context.getString(when (binding.tabOrderSide.orderSide) {
                ProTradeOrderSideType.Buy -> R.string.amount_to_buy_format
                ProTradeOrderSideType.Sell -> R.string.amount_to_sell_format
            }), marketCode?.baseCurrency))
    }

    /**
     * Refreshes the hint, the balance row and the button, then recomputes from the base amount if
     * it is positive, otherwise from the counter amount, so the base amount wins when both are
     * filled. Example: Market order with base 2 recomputes the counter for the new side.
     */
    fun setOrderSide(orderSide: ProTradeOrderSideType) {
        binding.tabOrderSide.orderSide = orderSide
        updateBaseAmountHint()
        initAvailableBalanceViews()
        initOrderButton()
        if (baseAmount > BigDecimal.ZERO) {
            onBaseTextChanged(baseAmount)
        } else if (counterAmount > BigDecimal.ZERO) {
            onCounterTextChanged(counterAmount)
        } else {
            setBaseAmountText(null)
            setCounterAmountText(null)
        }
        // Runs again even if a set*Text helper already did, since the side changes the commission
        // currency and formula.
        calcCommissions()
    }

    private fun initOrderButton() {
        // Without a market code the button text is left unchanged.
        val baseCurrency = marketCode?.baseCurrency ?: return
        binding.btnOrder.text =
            String.format(context.getString(when (binding.tabOrderSide.orderSide) {
                ProTradeOrderSideType.Buy -> R.string.buy_upper_coin_format
                ProTradeOrderSideType.Sell -> R.string.sell_upper_coin_format
            }), baseCurrency)
    }

    /**
     * Passes the listener straight to the side tab; the hint, balance row and amounts are
     * refreshed in setOrderSide, not here.
     */
    fun setOnOrderSideChangeListener(listener: ProTradeOrderSideTabLayout.OnOrderSideChangeListener) {
        binding.tabOrderSide.setOnOrderSideChangeListener(listener)
    }

    fun setOrderType(orderType: ProTradeOrderType) {
        this.orderType = orderType
        binding.csmOrderType.setText(orderType.title)
        // Hides both price fields first so that only the fields for the new type are shown: Limit
        // shows the limit price, StopMarket the trigger price, StopLimit both, Market neither.
        binding.cedtTriggerPrice.visibility = View.GONE
        binding.cedtLimitPrice.visibility = View.GONE
        when (orderType) {
            ProTradeOrderType.Limit -> {
                binding.cedtLimitPrice.visibility = View.VISIBLE
            }

            ProTradeOrderType.StopLimit -> {
                binding.cedtTriggerPrice.visibility = View.VISIBLE
                binding.cedtLimitPrice.visibility = View.VISIBLE
            }

            ProTradeOrderType.Market -> {}

            ProTradeOrderType.StopMarket -> {
                binding.cedtTriggerPrice.visibility = View.VISIBLE
            }
        }
        // Clearing also fires the watchers, which empty the derived amounts and refresh the
        // commission.
        clearEditTexts()
    }

    fun setOnOrderTypeClickListener(listener: OnMenuClickListener) {
        binding.csmOrderType.setOnClickListener(listener)
    }

    /**
     * Only stores the balances and refreshes the label; the amount fields are not recomputed.
     */
    fun setAvailableBalance(
        availableBalanceBase: BigDecimal, availableBalanceCounter: BigDecimal
    ) {
        this.availableBalanceBase = availableBalanceBase
        this.availableBalanceCounter = availableBalanceCounter
        initAvailableBalanceViews()
    }

    /**
     * Buy shows the counter balance and counter percent row; Sell shows the base side.
     */
    private fun initAvailableBalanceViews() {
        when (binding.tabOrderSide.orderSide) {
            ProTradeOrderSideType.Buy -> {
                binding.llBasePercents.visibility = View.GONE
                binding.llCounterPercents.visibility = View.VISIBLE
                binding.tvAvailableBalance.text =
                    availableBalanceCounter.toDecimalFormat(
                        scale = marketCode?.counterDecimalCount ?: 2
                    ) + " " + marketCode?.counterCurrency
            }

            ProTradeOrderSideType.Sell -> {
                binding.llBasePercents.visibility = View.VISIBLE
                binding.llCounterPercents.visibility = View.GONE
                binding.tvAvailableBalance.text =
                    availableBalanceBase.toDecimalFormat(
                        scale = marketCode?.baseDecimalCount ?: 2
                    ) + " " + marketCode?.baseCurrency
            }
        }
        // Requests a new layout so the label's new text width is measured again.
        binding.tvAvailableBalance.requestLayout()
    }

    /**
     * The side is inverted, so tapping an order-book entry opens the opposite order. setOrderType
     * must run before the three writes, because it clears the fields; the item's amounts are then
     * written as given, without recomputation.
     */
    fun setBuySellItem(item: ProTradeOrderbookListenerItem) {
        when (item.orderSide) {
            ProTradeOrderSideType.Buy -> setOrderSide(ProTradeOrderSideType.Sell)
            ProTradeOrderSideType.Sell -> setOrderSide(ProTradeOrderSideType.Buy)
        }
        setOrderType(ProTradeOrderType.Limit)
        setLimitPriceText(item.limitPrice)
        setBaseAmountText(item.baseAmount)
        setCounterAmountText(item.counterAmount)
    }

    private var tickerLastPrice = BigDecimal.ZERO
    /**
     * Prefills the limit or trigger price only when the field is empty and unfocused, so user
     * input is never overwritten. The limit write is passive, so the counter amount is not
     * recomputed.
     */
    fun setTickerLastPrice(lastPrice: BigDecimal) {
        this.tickerLastPrice = lastPrice
        if (orderType == ProTradeOrderType.Limit || orderType == ProTradeOrderType.StopLimit) {
            if (binding.cedtLimitPrice.text.isEmpty() && !binding.cedtLimitPrice.hasFocus()) {
                setLimitPriceText(lastPrice)
            }
        }
        if (orderType == ProTradeOrderType.StopLimit || orderType == ProTradeOrderType.StopMarket) {
            if (binding.cedtTriggerPrice.text.isEmpty() && !binding.cedtTriggerPrice.hasFocus()) {
                setTriggerPriceText(lastPrice)
            }
        }
    }

    /**
     * Needed only by showStopOrderApproveDialog.
     */
    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    fun setOrderCallListener(listener: OrderCallListener) {
        this.orderCallListener = listener
    }

    /**
     * Used by calculatedComissionRefund; a new value shows only on the next calcCommissions run.
     */
    fun setReferralActiveLevel(activeLevel: String?) {
        this.referralActiveLevel = activeLevel
    }

    /**
     * null turns the refund off; the new list applies from the next calcCommissions run.
     */
    fun setReferralLevelInfoList(referralLevelInfoList: ArrayList<ReferralLevelInfoResponseModel>?) {
        this.referralLevelInfoList = referralLevelInfoList
    }

    /**
     * The view only builds requests; sending them is left to the implementer of these callbacks.
     */
    interface OrderCallListener {
        fun onInsertOrder(request: InsertOrderRequestModel)
        fun onInsertProStopOrder(request: ProStopOrderRequestModel)
    }

    /**
     * Only stored; existing market estimates are not recomputed until the next base or counter
     * edit.
     */
    fun setTickerLastSize(lastSize: BigDecimal) {
        this.tickerLastSize = lastSize
    }

}
