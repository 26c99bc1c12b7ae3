/*
 * A LinearLayoutCompat-based trade form: the user picks a coin to spend (top) and a coin to
 * receive (bottom), types a spend amount, and places a market order or a limit (trigger) order.
 * Every piece of state sits in a MutableLiveData that the view itself observes forever. Setting
 * both coins calls CoinTradeViewApiHelper. Its responses are stored in the depth-limit,
 * price-info, remain and account-line fields, and each update redraws the amounts, limits,
 * exchange rate and trade button. getViewType picks which of four data sources (Reward, Stake,
 * SubMarket or InstantTrade) supplies prices and limits, based on static currency data and the
 * remain responses. A main-looper Handler polls the APIs every 5 seconds while the Market tab is
 * active. Two java.util.Timers handle timing: one waits 500 ms after top-amount typing stops, the
 * other locks the trade button for 5 seconds after a market order.
 */
package com.brivevia.exchange.customView.coinTrade

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.brivevia.exchange.MainActivity
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.MarketDetailsActivity
import com.brivevia.exchange.customView.instantTradeTab.orderTab.InstantTradeOrderTabType
import com.brivevia.exchange.customView.instantTradeTab.orderTab.OrderTabType
import com.brivevia.exchange.databinding.ViewCoinTradeBinding
import com.brivevia.exchange.enums.InstantTradeViewType
import com.brivevia.exchange.fragment.popup.RiskGroupApproveDialog
import com.brivevia.exchange.fragment.popup.StopOrderApproveFragmentDialog
import com.brivevia.exchange.model.RequestModel.ApproveConsentRequestModel
import com.brivevia.exchange.model.RequestModel.InstantStopOrderRequestModel
import com.brivevia.exchange.model.RequestModel.InstantTradeBuySellRequestModel
import com.brivevia.exchange.model.ResponseModel.BuyWithBonusCurrencyResponseModel
import com.brivevia.exchange.model.ResponseModel.BuyWithBonusRemainResponseModel
import com.brivevia.exchange.model.ResponseModel.BuyWithStakeCurrencyResponseModel
import com.brivevia.exchange.model.ResponseModel.BuyWithStakeRemainResponseModel
import com.brivevia.exchange.model.ResponseModel.CoinDetailsResponseModel
import com.brivevia.exchange.model.ResponseModel.DepthLimitsAndAmountsResponseModel
import com.brivevia.exchange.model.ResponseModel.InstantTradeOrderResponseModel
import com.brivevia.exchange.model.ResponseModel.MarketInfoResponseModel
import com.brivevia.exchange.model.ResponseModel.MyAccountLinesReponseModel
import com.brivevia.exchange.model.ResponseModel.PriceInfoResponseModel
import com.brivevia.exchange.model.ResponseModel.PrivateSocketResponseModel
import com.brivevia.exchange.model.ResponseModel.TradeConsentApproveResponseModel
import com.brivevia.exchange.model.ResponseModel.UserPConfigurationResponseModel
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.DigitsInputFilter
import com.brivevia.exchange.util.SharedPrefUtil
import com.brivevia.exchange.util.addLeadingZeroIfNeeded
import com.brivevia.exchange.util.decimalDigitsCount
import com.brivevia.exchange.util.interfaces.ApproveListener
import com.brivevia.exchange.util.isGreaterThanZero
import com.brivevia.exchange.util.orZero
import com.brivevia.exchange.util.toBigDecimal
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CoinTradeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(
    context, attrs, defStyleAttr
) {

    /**
     * Property initializers and init blocks run in declaration order, so the binding and the API
     * helper already exist when the init block registers observers and listeners. Inflating with
     * attachToParent true makes the layout's content a child of this LinearLayoutCompat.
     */
    private val binding: ViewCoinTradeBinding =
        ViewCoinTradeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The helper gets a reference to this view. Every request made here goes through it: initial
     * calls, polling, account lines, remains, consent approval and the two order inserts.
     */
    private val apiHelper: CoinTradeViewApiHelper = CoinTradeViewApiHelper(this)

    /**
     * Variables
     */

    val orderTabType: MutableLiveData<OrderTabType> = MutableLiveData(OrderTabType.Market)

    /**
     * The top coin is the one being spent: insertMarketOrder and insertLimitOrder send it as
     * sell_currency_code, and the bottom coin as buy_currency_code. onCoinsUpdated runs only when
     * both values are non-empty and differ from each other.
     */
    val topCoin: MutableLiveData<String> = MutableLiveData("")
    val bottomCoin: MutableLiveData<String> = MutableLiveData("")

    /**
     * Balances are shown under each input and feed the balance tap and the percent buttons.
     * updateAvailableBalanceView resets a balance to zero whenever its coin has no account line.
     */
    val topAvailableBalance: MutableLiveData<BigDecimal> = MutableLiveData(BigDecimal.ZERO)
    val bottomAvailableBalance: MutableLiveData<BigDecimal> = MutableLiveData(BigDecimal.ZERO)

    /**
     * These hold the base/counter pair from the previous updateViews pass, so updateViews can tell
     * whether the pair changed. They start as null, so the first pass always reports a change.
     */
    var lastSelectedBaseCoin: String? = null
    var lastSelectedCounterCoin: String? = null

    /**
     * This mirrors btnTrade.isEnabled for outside observers. Only disableTradeBtn and
     * enableTradeBtn write it.
     */
    val enableTradeButton: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * This is true only for the InstantTrade view type when the depth data allows trigger orders.
     * Hosts observe it to show or hide the Market/Limit tabs.
     */
    var orderTabVisible: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Each updateViews pass posts whether the base/counter pair differs from the previous pass.
     */
    var updateView: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * These remain responses are inputs to getViewType. Reward or Stake is selected only while the
     * matching remain data passes its remain check with positive amounts.
     */
    val buyWithStakeRemain: MutableLiveData<BuyWithStakeRemainResponseModel> = MutableLiveData()
    val buyWithBonusRemain: MutableLiveData<BuyWithBonusRemainResponseModel> = MutableLiveData()

    /**
     * This is the price and limit source for the InstantTrade view type: visible price, min/max
     * amounts, default amounts and chart/trigger flags.
     */
    val depthLimits: MutableLiveData<DepthLimitsAndAmountsResponseModel> = MutableLiveData()

    /**
     * Each view type reads its own price info. Its ask is used when buying and its bid when
     * selling; see getVisiblePrice.
     */
    val priceInfoForBonus: MutableLiveData<PriceInfoResponseModel> = MutableLiveData()
    val priceInfoForStake: MutableLiveData<PriceInfoResponseModel> = MutableLiveData()
    val priceInfoForSubMarket: MutableLiveData<PriceInfoResponseModel> = MutableLiveData()

    /**
     * Setting this, including to null, triggers updateAvailableBalanceView, which copies the
     * matching lines into both balances.
     */
    val accountLines: MutableLiveData<List<MyAccountLinesReponseModel>?> = MutableLiveData()

    /**
     * Any value posted here runs the matching response handler. The market handler locks the trade
     * button; the limit handler clears the inputs.
     */
    val insertMarketOrder: MutableLiveData<InstantTradeOrderResponseModel> = MutableLiveData()
    val insertSpotLimitOrder: MutableLiveData<InstantTradeOrderResponseModel> = MutableLiveData()

    /**
     * Each private socket message refreshes account lines and any active bonus/stake remains.
     */
    val privateSocket: MutableLiveData<PrivateSocketResponseModel> = MutableLiveData()
    /**
     * Any value set here, true or false, runs doTrade.
     */
    val approveConsent: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Posting a message stops the polling loop and shows it in an exception dialog.
     */
    val apiError: MutableLiveData<String> = MutableLiveData()

    /**
     * This is a one-shot flag. updateViews resets it after filling the default order price and top
     * amount. onCoinsUpdated and onOrderTabTypeChanged set it again, so defaults are refilled only
     * after a coin or tab change and not on every poll.
     */
    var needSpendAmountSetDefaultValue = true

    /**
     * Only the first initApiCalls gets true; onCoinsUpdated clears the flag right after that call.
     */
    var isFirstCallShowLoading = true

    /**
     * The host receives SIDE_TOP or SIDE_BOTTOM and is expected to answer through
     * handleChangeCoinResult with the same side string. The coin-click listeners do nothing while
     * this is null.
     */
    private var onChangeCoinClickListener: ((String) -> Unit)? = null

    /**
     * initListeners attaches this watcher to the order price input for the whole life of the view.
     */
    private val orderPriceTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        // Any exception from recomputing is printed and swallowed, so it never escapes the
        // text-change callback.
        override fun afterTextChanged(s: Editable) {
            try {
                // The change label comes first; then the bottom amount is recomputed from the new
                // price. The second step does nothing outside the Limit tab.
                updateOrderPriceChange()

                updateBottomAmountByLimit()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This watcher is attached only by setTopAmount, which removes it before writing and adds it
     * back afterwards. Programmatic writes through setTopAmount therefore never reach it.
     */
    private val topAmountTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            try {
                // Market edits are debounced and re-quoted through the APIs; Limit edits are
                // recomputed locally right away. Any other tab value is ignored.
                orderTabType.value?.also {
                    when (it) {
                        OrderTabType.Market -> afterTopAmountTextChangedByMarket()
                        OrderTabType.Limit -> afterTopAmountTextChangedByLimit()
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This is the debounce timer for top-amount edits on the Market tab. A cancelled
     * java.util.Timer cannot schedule again, so each edit replaces it with a new instance.
     */
    private var timer = Timer()

    /**
     * Bound to the main looper, so the polling callbacks run on the UI thread. refreshOnApiTimer
     * and startApiTimer post to it, and stopApiTimer clears it.
     */
    private val timerHandler = Handler(Looper.getMainLooper())

    /**
     * This timer locks the trade button for 5 seconds after a market order. init assigns it, and
     * insertMarketOrderResponse replaces it.
     */
    var tradeButtonEnableTimer: Timer

    init {
        // Observers are registered before the XML attributes are applied, so setting the coins
        // below already fires them. observeForever delivers a value that is already set at once,
        // and orderTabType starts as Market, so onOrderTabTypeChanged runs here. It returns early
        // because both coins are still empty.
        initObserves()

        initListeners()

        // The styled attributes are read after the observers exist. A layout that sets both coins
        // therefore triggers onCoinsUpdated during construction: the top coin fires while the
        // bottom is still empty and is skipped, then the bottom coin fires the update.
        context.obtainStyledAttributes(attrs, R.styleable.CoinTradeView).apply {
            val orderTabTypeIndex = getInt(R.styleable.CoinTradeView_coinTradeOrderTabType, OrderTabType.Market.ordinal)
            val topCoinValue = getString(R.styleable.CoinTradeView_coinTradeTopCoin)
            val bottomCoinValue = getString(R.styleable.CoinTradeView_coinTradeBottomCoin)
            val topAvailableBalanceValue = getString(R.styleable.CoinTradeView_coinTradeTopAvailableBalance)
            val bottomAvailableBalanceValue = getString(R.styleable.CoinTradeView_coinTradeBottomAvailableBalance)

            // The attribute must hold a valid OrderTabType ordinal; any other index throws from
            // the array access. The default is the Market ordinal.
            orderTabType.value = OrderTabType.values()[orderTabTypeIndex]
            // getString returns null for an attribute that isn't set, so a coin may be null here.
            // The coin observers treat null like empty and skip the update.
            topCoin.value = topCoinValue
            bottomCoin.value = bottomCoinValue
            // A missing balance attribute falls back to zero, and the balance observers then show
            // zero for that side.
            topAvailableBalance.value = topAvailableBalanceValue?.toBigDecimal() ?: BigDecimal.ZERO
            bottomAvailableBalance.value =
                bottomAvailableBalanceValue?.toBigDecimal() ?: BigDecimal.ZERO

            // The TypedArray is recycled once every attribute has been read, as
            // obtainStyledAttributes requires.
            recycle()
        }

        // The trade-button timer gets its first instance here. The declaration has no initializer,
        // so this must happen before stopTradeButtonTimer or insertMarketOrderResponse can use it.
        tradeButtonEnableTimer = Timer()
    }

    /**
     * This returns null when the coin isn't in StaticData's currency list. isBuy then treats that
     * side's precedence as zero.
     */
    fun getTopCoinDetail(): CoinDetailsResponseModel? =
        StaticData.getFromCurrencyList(topCoin.value)

    /**
     * Same lookup for the bottom coin. Callers fall back to default decimal counts when it returns
     * null.
     */
    fun getBottomCoinDetail(): CoinDetailsResponseModel? =
        StaticData.getFromCurrencyList(bottomCoin.value)

    // is buy or sell
    fun isBuy(): Boolean =
        getTopCoinDetail()?.precedence.orZero() <= getBottomCoinDetail()?.precedence.orZero()

    /**
     * isBuy compares precedences, and a missing value counts as zero. With top precedence 1 and
     * bottom 2, isBuy is true, so the bottom coin is the base and the top coin, the one being
     * spent, is the counter. With equal precedences isBuy is also true.
     */
    fun getBaseCoin(): String? =
        if (isBuy()) bottomCoin.value else topCoin.value

    /**
     * The counter coin labels the order price input and the price-change text, so limit prices are
     * always entered in this coin.
     */
    fun getCounterCoin(): String? =
        if (isBuy()) topCoin.value else bottomCoin.value

    /**
     * While this is true, enableTradeBtn does nothing. updateViews and the debounce callback
     * therefore cannot re-enable the button during the 5-second lock after a market order.
     */
    var isTradeButtonEnableTimerActive = false

    /**
     * This is an elapsedRealtime timestamp of the last accepted trade click, used for the 1800 ms
     * click guard. elapsedRealtime is monotonic, so changing the wall clock doesn't affect the
     * guard.
     */
    private var lastClickTime = 0L

    /**
     * Observers
     */

    private fun initObserves() {

        // A tab change clears inputs on Limit and restarts polling; see onOrderTabTypeChanged.
        orderTabType.observeForever {
            onOrderTabTypeChanged()
        }

        // This guard and the one on bottomCoin run onCoinsUpdated only for a complete, distinct
        // pair. Writing the sides one at a time through an empty, null or equal intermediate state
        // therefore fires it once; updateCoins and onSwapCoinsClicked rely on this.
        topCoin.observeForever {
            if (!topCoin.value.isNullOrEmpty() && !bottomCoin.value.isNullOrEmpty() && topCoin.value != bottomCoin.value) {
                onCoinsUpdated()
            }
        }

        bottomCoin.observeForever {
            if (!topCoin.value.isNullOrEmpty() && !bottomCoin.value.isNullOrEmpty() && topCoin.value != bottomCoin.value) {
                onCoinsUpdated()
            }
        }

        // The balance text is labelled with the coin that is current when the balance arrives.
        topAvailableBalance.observeForever {
            binding.topAvailableBalanceView.updateAvailableBalanceText(it, topCoin.value.orEmpty())
        }

        bottomAvailableBalance.observeForever {
            binding.bottomAvailableBalanceView.updateAvailableBalanceText(
                it,
                bottomCoin.value.orEmpty()
            )
        }

        buyWithStakeRemain.observeForever {
        }

        buyWithBonusRemain.observeForever {
        }

        /**
         * Instant Trade Information Updates
         * If (depthLimits, priceInfoForBonus) has updated
         */

        depthLimits.observeForever {
            // A null value skips the redraw; only real data triggers updateViews. The same rule
            // holds for the three price-info observers below.
            if (it != null) {
                updateViews()
            }
        }

        priceInfoForBonus.observeForever {
            if (it != null) {
                updateViews()
            }
        }

        priceInfoForStake.observeForever {
            if (it != null) {
                updateViews()
            }
        }

        priceInfoForSubMarket.observeForever {
            if (it != null) {
                updateViews()
            }
        }

        /**
         * Account Lines Updates
         * If account lines has been updated
         */

        accountLines.observeForever {
            // This runs even when the list is null; both balances then fall back to zero.
            updateAvailableBalanceView()
        }

        // Only the arrival of a value matters; the response content is not read here.
        insertMarketOrder.observeForever {
            insertMarketOrderResponse()
        }

        insertSpotLimitOrder.observeForever {
            insertLimitOrderResponse()
        }

        // A private socket update refreshes balances and remains; see updatedPrivateSocket.
        privateSocket.observeForever {
            updatedPrivateSocket()
        }

        // This resumes the trade flow after the risk-group dialog's approve action. The approval
        // ran through apiHelper.approveConsentApiCall.
        approveConsent.observeForever {
            // doTrade
            doTrade()
        }

        // Polling stops before the dialog is shown, so no refresh fires behind it. Polling
        // restarts only on the next startApiTimer: a tab change, a coin change after its 5-second
        // delay, or a debounced in-range top amount edit.
        apiError.observeForever {
            stopApiTimer()

            Constant.showExceptionDialog(context, it)
        }

    }

    /**
     * Nothing happens until both coins are known; this is how the init-time delivery of the Market
     * value is skipped.
     */
    private fun onOrderTabTypeChanged() {
        if (topCoin.value.isNullOrEmpty() || bottomCoin.value.isNullOrEmpty()) {
            return
        }

        binding.apply {
            when (orderTabType.value) {
                OrderTabType.Market -> {
                    llOrderPrice.visibility = View.GONE
                }
                OrderTabType.Limit -> {
                    llOrderPrice.visibility = View.VISIBLE

                    // Switching to Limit clears the price and both amounts. The empty string
                    // scales to zero and is shown as an empty field. The default price is refilled
                    // by updateViews because needSpendAmountSetDefaultValue is set below.
                    setOrderPriceAmount("")

                    setTopAmount("")

                    setBottomAmount("")
                }
                else -> {

                }
            }
        }

        // This re-arms the default price and top amount for the next updateViews pass.
        needSpendAmountSetDefaultValue = true

        // This fetches data at once. On Market it keeps polling every 5 seconds; on Limit it
        // cancels any pending refresh.
        startApiTimer()
    }

    /**
     * The order tabs are laid out in OrderTabType order (Market, Limit), and the tab position is
     * passed on as the InstantTradeOrderTabType ordinal, so the ordinal picks the order type. Any
     * other tab falls back to Market.
     */
    fun selectTab(tabType: InstantTradeOrderTabType) {
        onOrderTabSelected(tabType.ordinal)
    }

    /**
     * The index comes from the tab position. An unknown index such as 5 or -1 falls back to
     * Market.
     */
    fun onOrderTabSelected(position: Int) {
        val selected = OrderTabType.values().getOrNull(position) ?: OrderTabType.Market
        // Reassigning the same tab would run onOrderTabTypeChanged again, which on Limit clears
        // the user's inputs and restarts polling. The check avoids that.
        if (orderTabType.value != selected) {
            orderTabType.value = selected
        }
    }

    fun updateCoins(topCoin: String?, bottomCoin: String?) {
        // Both sides are nulled first, so the coin observers skip the intermediate states. Only
        // the final bottom assignment runs onCoinsUpdated, once, even when the new pair equals the
        // old one. Null arguments fall back to BTC on top and TRY on the bottom.
        this.topCoin.value = null
        this.bottomCoin.value = null
        this.topCoin.value = topCoin ?: "BTC"
        this.bottomCoin.value = bottomCoin ?: "TRY"
    }

    // sets the chosen coin on the given side; if the other side has the same coin, it gets a default one
    fun handleChangeCoinResult(changedCoinValue: String?, side: String?) {
        // Any side value other than SIDE_TOP, including null, is treated as the bottom side.
        val changedSideCoin = if (side == SIDE_TOP) topCoin else bottomCoin
        val otherSideCoin = if (side == SIDE_TOP) bottomCoin else topCoin

        // Example: top BTC, bottom TRY, and the user picks TRY for the top. The bottom becomes
        // BTC, which makes both sides equal, so no update runs. Then the top becomes TRY and the
        // pair TRY/BTC updates once. Picking any other coin that already sits on the bottom moves
        // the bottom to TRY.
        if (changedCoinValue == otherSideCoin.value) {
            otherSideCoin.value =
                if (changedCoinValue == DEFAULT_BOTTOM_COIN) DEFAULT_TOP_COIN else DEFAULT_BOTTOM_COIN
        }

        changedSideCoin.value = changedCoinValue
    }

    /**
     * on coins updated
     * if coins changed and changed coins is not empty
     * then update the coin names, and send the request to backend to get data if needed
     */
    private fun onCoinsUpdated() {
        // The button stays disabled until fresh data reaches updateTradeButton, so an order can't
        // use the previous pair's amounts.
        disableTradeBtn()

        binding.apply {
            // The order price is denominated in the counter coin, which depends on isBuy for the
            // new pair.
            orderPriceInputView.setCoinName(getCounterCoin())

            topInputView.setCoinName(topCoin.value)

            bottomInputView.setCoinName(bottomCoin.value)
        }

        // In a layout editor preview, isInEditMode is true; no requests or timers are started, and
        // only the coin names are set.
        if (!isInEditMode) {
            // trigger for default top - bottom amount values
            needSpendAmountSetDefaultValue = true

            // The loading indicator flag is passed only on the first pair load of this view.
            apiHelper.initApiCalls(isFirstCallShowLoading)

            isFirstCallShowLoading = false

            // The first poll comes 5 seconds after the initial calls. Any refresh that was already
            // pending is cancelled first.
            refreshOnApiTimer()
        }
    }

    private fun updateViews() {
        // This is computed before the last-selected fields are overwritten. Example: going from
        // BTC/TRY to ETH/TRY on the buy side changes the base, so true is posted at the end.
        val isChanged =
            lastSelectedBaseCoin != getBaseCoin() || lastSelectedCounterCoin != getCounterCoin()

        lastSelectedBaseCoin = getBaseCoin()
        lastSelectedCounterCoin = getCounterCoin()

        updateOrderTypeVisibility()

        updateProButtonVisibility()

        updateExchangeRateTextView()

        updateCoinTitles()

        updateMinMaxSpendingViews()

        updateAvailableBalance()

        // Defaults are applied once per coin or tab change. Later polls leave the user's price and
        // amount untouched.
        if (needSpendAmountSetDefaultValue) {
            needSpendAmountSetDefaultValue = false

            // update limit value
            updateDefaultOrderPriceByLimit()

            // update default top amount
            updateDefaultTopAmountByMarket()
        }

        // This runs after the defaults, so on the Market tab a freshly defaulted top amount gets
        // its bottom amount in the same pass.
        updateBottomAmountByMarket()

        // This comes last because it checks the top amount, after defaults, against the min/max
        // limits refreshed above.
        updateTradeButton()

        // This is posted after every view has been refreshed, so observers see the completed
        // state.
        updateView.value = isChanged
    }

    private fun updateCoinTitles() {
        // Stake and Reward label the sides as the asset to lock and its value; the other two types
        // use sell/buy titles.
        when (getViewType()) {
            InstantTradeViewType.InstantTrade, InstantTradeViewType.SubMarket -> {
                setTopCoinTitle(context.getString(R.string.asset_to_sell))

                setBottomCoinTitle(context.getString(R.string.asset_to_buy))
            }
            InstantTradeViewType.Stake, InstantTradeViewType.Reward -> {
                setTopCoinTitle(context.getString(R.string.asset_to_lock))

                setBottomCoinTitle(context.getString(R.string.value_of_the_asset_to_be_locked))
            }
        }
    }

    private fun updateOrderTypeVisibility() {
        // The tabs can only be visible for the InstantTrade type, and then only when the depth
        // data marks trigger orders as allowed; every other type hides them.
        orderTabVisible.value = when (getViewType()) {
            InstantTradeViewType.InstantTrade -> {
                depthLimits.value?.isTriggerOrder == true
            }
            InstantTradeViewType.Stake -> {
                false
            }
            InstantTradeViewType.Reward -> {
                false
            }
            InstantTradeViewType.SubMarket -> {
                false
            }
        }
    }

    /**
     * The mirror view is shown and hidden together with the button.
     */
    private fun updateProButtonVisibility() {
        binding.btnPro.apply {
            if (hasProButton()) {
                visibility = View.VISIBLE
                binding.vProButtonMirror.visibility = View.VISIBLE
            } else {
                visibility = View.GONE
                binding.vProButtonMirror.visibility = View.GONE
            }
        }
    }

    private fun hasProButton(): Boolean {
        // The button appears only when MainActivity.marketInfoList has a market whose base and
        // counter match the current pair in this orientation.
        return MainActivity.marketInfoList.any { it.baseCurrency == getBaseCoin() && it.counterCurrency == getCounterCoin() }
    }

    /**
     * update exchange rate
     * for buy with ratio instant trade - buy with bonus - buy with stake
     * on buy case
     * should convert the prices
     * top coin = bottom coin
     * bottom coin = top coin
     */
    private fun updateExchangeRateTextView() {
        var baseCoin = getBaseCoin()
        var counterCoin = getCounterCoin()
        var visiblePrice = getVisiblePrice()

        // This uses the same conditions that select Reward or Stake in getViewType. Either one,
        // combined with buying, flips the displayed pair.
        if (((isBuyWithBonusActive() && isBuyWithBonusActiveByRemain(true)) || (isBuyWithStakeActive() && isBuyWithStakeActiveByRemain(
                true
            ))) && isBuy()
        ) {
            baseCoin = getCounterCoin()
            counterCoin = getBaseCoin()
            // 1 at scale 8 divided by the price keeps scale 8 with HALF_DOWN rounding. A price of
            // 4 gives 0.25000000; a price of 3 gives 0.33333333. A zero price shows 0 rather than
            // dividing by zero.
            visiblePrice = if (getVisiblePrice().isGreaterThanZero()) {
                BigDecimal.ONE.setScale(8, RoundingMode.HALF_DOWN)
                    .divide(getVisiblePrice(), RoundingMode.HALF_DOWN)
            } else {
                BigDecimal.ZERO
            }
        }

        val formattedExchangeRate =
            Constant.formatPriceStringFor5Digit(visiblePrice.toPlainString())

        binding.cerExchangeRate.updateExhangeRate(
            baseCoin,
            counterCoin,
            formattedExchangeRate
        )
    }

    // min & max spending and buying amounts by view type
    private fun getMinSpendingAmount(): String {
        // The four limit getters below read the same data source per view type as getVisiblePrice.
        // They return an empty string while that source has not arrived.
        return when (getViewType()) {
            InstantTradeViewType.InstantTrade -> {
                depthLimits.value?.sellCurrencyMinDepthOrderAmount
            }
            InstantTradeViewType.Stake -> {
                priceInfoForStake.value?.sellMin
            }
            InstantTradeViewType.Reward -> {
                priceInfoForBonus.value?.sellMin
            }
            InstantTradeViewType.SubMarket -> {
                priceInfoForSubMarket.value?.sellMin
            }
        }.orEmpty()
    }

    private fun getMaxSpendingAmount(): String {
        return when (getViewType()) {
            InstantTradeViewType.InstantTrade -> {
                depthLimits.value?.sellCurrencyMaxDepthOrderAmount
            }
            InstantTradeViewType.Stake -> {
                priceInfoForStake.value?.sellMax
            }
            InstantTradeViewType.Reward -> {
                priceInfoForBonus.value?.sellMax
            }
            InstantTradeViewType.SubMarket -> {
                priceInfoForSubMarket.value?.sellMax
            }
        }.orEmpty()
    }

    private fun getMinBuyingAmount(): String {
        return when (getViewType()) {
            InstantTradeViewType.InstantTrade -> {
                depthLimits.value?.buyCurrencyMinDepthOrderAmount
            }
            InstantTradeViewType.Stake -> {
                priceInfoForStake.value?.buyMin
            }
            InstantTradeViewType.Reward -> {
                priceInfoForBonus.value?.buyMin
            }
            InstantTradeViewType.SubMarket -> {
                priceInfoForSubMarket.value?.buyMin
            }
        }.orEmpty()
    }

    private fun getMaxBuyingAmount(): String {
        return when (getViewType()) {
            InstantTradeViewType.InstantTrade -> {
                depthLimits.value?.buyCurrencyMaxDepthOrderAmount
            }
            InstantTradeViewType.Stake -> {
                priceInfoForStake.value?.buyMax
            }
            InstantTradeViewType.Reward -> {
                priceInfoForBonus.value?.buyMax
            }
            InstantTradeViewType.SubMarket -> {
                priceInfoForSubMarket.value?.buyMax
            }
        }.orEmpty()
    }

    /**
     * Colors are reset to white before new limits are written; updateMinMaxSpendingColors can then
     * mark the one that is violated. Missing limits are formatted as empty strings.
     */
    private fun updateMinMaxSpendingViews() {
        updateMinMaxSprendingDefaultColors()

        binding.tvMinSpendingAmount.text =
            context.getString(R.string.min_spending_amount_format)
                .format(getMinSpendingAmount())
        binding.tvMinSpendingAmount.requestLayout()

        binding.tvMaxSpendingAmount.text =
            context.getString(R.string.max_spending_amount_format)
                .format(getMaxSpendingAmount())
        binding.tvMaxSpendingAmount.requestLayout()

        binding.tvMinBuyingAmount.text =
            context.getString(R.string.min_buying_amount_format)
                .format(getMinBuyingAmount())
        binding.tvMinBuyingAmount.requestLayout()

        binding.tvMaxBuyingAmount.text =
            context.getString(R.string.max_buying_amount_format)
                .format(getMaxBuyingAmount())
        binding.tvMaxBuyingAmount.requestLayout()
    }

    private fun calcBottomAmountByMarket() {
        // An empty or zero top amount clears the bottom field. Buying divides by the price and
        // selling multiplies, both truncated to the bottom coin's decimals, with 2 when unknown.
        // Example: selling 0.5 at price 100 gives 50.00; buying with 100 at price 4 gives 25.00. A
        // zero price makes divideBigDecimal return an empty string.
        if (getTopAmount().toBigDecimal().orZero() > BigDecimal.ZERO) {
            setBottomAmount(
                if (isBuy()) divideBigDecimal(
                    getTopAmount().toBigDecimal(),
                    getVisiblePrice(),
                    getBottomCoinDetail()?.decimalCount ?: 2
                )
                else multipleBigDecimals(
                    getTopAmount().toBigDecimal(),
                    getVisiblePrice(),
                    getBottomCoinDetail()?.decimalCount ?: 2
                )
            )
        } else {
            setBottomAmount("")
        }
    }

    /**
     * This is the Limit counterpart of calcBottomAmountByMarket. It uses the typed order price
     * instead of the visible price and falls back to 8 decimals. Example: selling 2 at 1.5 with 8
     * decimals gives 3.00000000. If either value is not positive, the bottom field is cleared.
     */
    private fun updateBottomAmountByLimit() {
        if (orderTabType.value == OrderTabType.Limit) {
            val orderPrice = getOrderPriceAmount().toBigDecimal().orZero()

            val topAmount = getTopAmount().toBigDecimal().orZero()

            setBottomAmount(
                if (orderPrice.isGreaterThanZero() && topAmount.isGreaterThanZero()) {
                    if (isBuy()) (divideBigDecimal(
                        topAmount,
                        orderPrice,
                        getBottomCoinDetail()?.decimalCount ?: 8
                    )) else
                        multipleBigDecimals(
                            topAmount,
                            orderPrice,
                            getBottomCoinDetail()?.decimalCount ?: 8
                        )
                } else {
                    ""
                }
            )
        }
    }

    /**
     * Cached lines are reused when StaticData has a non-empty list; assigning them triggers
     * updateAvailableBalanceView. Otherwise the lines are requested from the API helper.
     */
    private fun updateAvailableBalance() {
        // check if account lines list is available
        if (StaticData.getAccountLines() != null && StaticData.getAccountLines()
                .isNullOrEmpty()
                .not()
        ) {
            accountLines.value = StaticData.getAccountLines()
        } else {
            apiHelper.getAccountLinesApiCall()
        }
    }

    /**
     * Every line is checked against both coins; if a currency appears twice, the last line wins. A
     * null list or a coin with no line leaves that side at zero.
     */
    private fun updateAvailableBalanceView() {
        var topFound = false
        var bottomFound = false
        // if user has lines visible the existing values
        accountLines.value?.forEach {
            if (it.currency == topCoin.value) {
                topAvailableBalance.value = it.availableBalance.toBigDecimal()
                topFound = true
            }
            if (it.currency == bottomCoin.value) {
                bottomAvailableBalance.value = it.availableBalance.toBigDecimal()
                bottomFound = true
            }
        }
        if (!topFound) {
            topAvailableBalance.value = BigDecimal.ZERO
        }
        if (!bottomFound) {
            bottomAvailableBalance.value = BigDecimal.ZERO
        }
    }

    /**
     * On the Market tab, InstantTrade takes the receive amount straight from the depth response,
     * and an empty string clears the field. The fixed-price types compute it locally from the top
     * amount.
     */
    private fun updateBottomAmountByMarket() {
        if (orderTabType.value == OrderTabType.Market) {
            when (getViewType()) {
                InstantTradeViewType.InstantTrade -> {
                    setBottomAmount(depthLimits.value?.buyCurrencyAmount ?: "")
                }
                InstantTradeViewType.Stake, InstantTradeViewType.Reward, InstantTradeViewType.SubMarket -> {
                    calcBottomAmountByMarket()
                }
            }
        }
    }

    /**
     * The title names the coin being bought when buying and the coin being sold when selling.
     * Stake and Reward hide the button altogether.
     */
    private fun updateTradeButton() {
        val root = binding

        when (getViewType()) {
            InstantTradeViewType.InstantTrade, InstantTradeViewType.SubMarket -> {
                val title = context.getString(
                    if (isBuy()) R.string.buy_format_v2 else R.string.sell_format_v2
                ).format(if (isBuy()) bottomCoin.value else topCoin.value)

                root.btnTrade.setTitle(title)
                root.btnTrade.visibility = View.VISIBLE
            }
            InstantTradeViewType.Stake, InstantTradeViewType.Reward -> {
                root.btnTrade.visibility = View.GONE
            }
        }

        // amount out of the min/max range can't be traded
        if (orderTabType.value == OrderTabType.Market && updateMinMaxSpendingColors()) {
            disableTradeBtn()
        } else {
            // enableTradeBtn does nothing while the post-order lock is active. The Limit tab skips
            // the min/max check and reaches this branch.
            enableTradeBtn()
        }
    }

    /**
     * Listeners
     */

    private fun initListeners() {
        // initListeners runs once from init. The order price watcher stays attached permanently,
        // unlike the top amount watcher.
        binding.apply {

            btnPro.setOnClickListener {
                onProButtonClicked()
            }

            orderPriceInputView.addTextChangedListener(orderPriceTextWatcher)

            // Coin taps are forwarded only after the host has registered a listener with
            // setOnChangeCoinClickListener.
            topInputView.setCoinClickListener {
                if (onChangeCoinClickListener != null) {
                    onChangeCoinClicked(SIDE_TOP)
                }
            }

            topInputView.setAmountCallbackListener {
            }

            // Tapping the balance fills the whole balance, rounded HALF_DOWN to the top coin's
            // decimals (2 when unknown). With 4 decimals, a balance of 1.23455 becomes 1.2345.
            topAvailableBalanceView.setOnClickListener {
                topInputView.setAmount(
                    topAvailableBalance.value?.setScale(
                        getTopCoinDetail()?.decimalCount ?: DEFAULT_DECIMAL_COUNT,
                        RoundingMode.HALF_DOWN
                    )
                        ?.toPlainString() ?: ""
                )
            }

            // Each percent button writes a share of the available balance, truncated to the top
            // coin's decimals; see getTopAmountByPercent.
            topInputView.setOnPercentText25ClickListener {
                topInputView.setAmount(getTopAmountByPercent(25))
            }

            topInputView.setOnPercentText50ClickListener {
                topInputView.setAmount(getTopAmountByPercent(50))
            }

            topInputView.setOnPercentText75ClickListener {
                topInputView.setAmount(getTopAmountByPercent(75))
            }

            topInputView.setOnPercentText100ClickListener {
                topInputView.setAmount(getTopAmountByPercent(100))
            }

            bottomInputView.setCoinClickListener {
                if (onChangeCoinClickListener != null) {
                    onChangeCoinClicked(SIDE_BOTTOM)
                }
            }

            ivSwap.setOnClickListener {
                onSwapCoinsClicked()
            }

            // Tapping a limit label fills the top input with that limit, but only once the limit
            // data has arrived.
            tvMinSpendingAmount.setOnClickListener {
                val minValue = getMinSpendingAmount()
                if (minValue.isNotEmpty()) {
                    binding.topInputView.setAmount(minValue)
                }
            }

            tvMaxSpendingAmount.setOnClickListener {
                val maxValue = getMaxSpendingAmount()
                if (maxValue.isNotEmpty()) {
                    binding.topInputView.setAmount(maxValue)
                }
            }

            // This goes through onTradeButtonClicked, which applies the 1800 ms click guard and
            // the risk-group check.
            btnTrade.setOnClickListener {
                onTradeButtonClicked()
            }

        }
    }

    // given percent of the top available balance, scaled by the top coin decimals
    private fun getTopAmountByPercent(percent: Int): String {
        // Dividing by 100 never needs a rounding mode because the quotient always terminates;
        // setScale with DOWN then truncates. Example: balance 1.23456 at 50% gives 61.72800 / 100
        // = 0.6172800, which becomes 0.6172 with 4 decimals. 100% of a balance with more decimals
        // than the coin allows is also truncated, never rounded up.
        return topAvailableBalance.value.orZero()
            .multiply(BigDecimal.valueOf(percent.toLong()))
            .divide(BigDecimal.valueOf(100))
            .setScale(
                getTopCoinDetail()?.decimalCount ?: DEFAULT_DECIMAL_COUNT,
                RoundingMode.DOWN
            )
            .toPlainString()
    }

    private fun onProButtonClicked() {
        // The market code is the base and counter concatenated, e.g. base BTC and counter TRY give
        // BTCTRY. All preferences are written before MarketDetailsActivity is started at the end.
        SharedPrefUtil.saveToPrefs(
            context,
            SharedPrefUtil.SELECTED_MARKET_CODE,
            getBaseCoin() + getCounterCoin()
        )
        SharedPrefUtil.saveToPrefs(context, SharedPrefUtil.SELECTED_COIN_CODE, getBaseCoin())
        SharedPrefUtil.saveToPrefs(context, SharedPrefUtil.SELECTED_COIN_COUNTER_CODE, getCounterCoin())

        // The market list comes from the JSON stored in preferences, not from
        // MainActivity.marketInfoList, which hasProButton checks. Gson returns null for a null
        // string, and the loop then runs over an empty list.
        val listType = object : TypeToken<ArrayList<MarketInfoResponseModel?>?>() {}.type
        val marketInfoList = Gson().fromJson<List<MarketInfoResponseModel?>>(
            SharedPrefUtil.getFromPrefs(context, Constant.MARKET_INFO_JSON_STRING),
            listType
        )
        // For every matching market, the decimals (2 when missing) and the min/max order amounts
        // are written to preferences.
        for (marketInfoResponseModel in marketInfoList ?: ArrayList()) {
            if (marketInfoResponseModel?.baseCurrency == SharedPrefUtil.getSelectedCoinCode() &&
                marketInfoResponseModel?.counterCurrency == SharedPrefUtil.getSelectedCoinCounterCode()
            ) {
                SharedPrefUtil.saveToPrefsInt(
                    context,
                    Constant.BASE_DECIMAL,
                    marketInfoResponseModel?.baseCurrencyDecimal ?: 2
                )

                SharedPrefUtil.saveToPrefsInt(
                    context,
                    Constant.COUNTER_DECIMAL,
                    marketInfoResponseModel?.counterCurrencyDecimal ?: 2
                )

                SharedPrefUtil.saveToPrefs(
                    context,
                    Constant.MAX_ORDER_AMOUNT,
                    marketInfoResponseModel?.maximumOrderAmount
                )

                SharedPrefUtil.saveToPrefs(
                    context,
                    Constant.MIN_ORDER_AMOUNT,
                    marketInfoResponseModel?.minimumOrderAmount
                )
            }
        }
        MarketDetailsActivity.start(context)
    }

    // risk group control dialog
    private fun showRiskGroupApproveDialog() {
        // No dialog appears when no user configuration covers a currency that needs approval, or
        // when the context is not a FragmentActivity.
        val userPConfig = getUserPConfigByNeededDialog()

        userPConfig?.apply {
            if (context is FragmentActivity) {
                val bottomSheetDialog = RiskGroupApproveDialog.newInstance(this,
                    object : ApproveListener {
                        override fun onApprove() {
                            // api call

                            val model = ApproveConsentRequestModel(
                                this@CoinTradeView.getNeedRiskGroupApproveCurrencies()
                            )

                            // The currencies are computed again when Approve is pressed, so the
                            // request covers the pair that is current at that moment.
                            apiHelper.approveConsentApiCall(model)
                        }
                    })
                bottomSheetDialog.show(
                    (context as FragmentActivity).supportFragmentManager,
                    "RiskGroupDialogFragment"
                )
            }
        }
    }

    // return the userPConfig object for needed dialog
    private fun getUserPConfigByNeededDialog(): UserPConfigurationResponseModel? {
        // get currencies that need approve
        val currencies = getNeedRiskGroupApproveCurrencies()

        // An empty list means no approval is needed; guests also get an empty list.
        if (currencies.isEmpty()) {
            // no risk group was found
            return null
        }

        // check if user has app required userPConfigs

        StaticData.getUserPConfigurations()?.forEach { userPConfig ->
            currencies.forEach {
                // Configurations are scanned in their stored order and currencies within each; the
                // first configuration listing any needed currency is returned.
                if (userPConfig.currencies!!.contains(it)) {
                    return userPConfig
                }
            }
        }

        return null
    }

    private fun getNeedRiskGroupApproveCurrencies(): List<String> {
        // getUserDetail returning null means no user is signed in, and a guest never needs
        // approval.
        if (StaticData.getUserDetail() == null) {
            // if user is guest, returns an empty list
            return ArrayList()
        }

        // check if user is approved for risk groups
        val currencies = ArrayList<String>()

        // check top coin first
        if (getTopCoinDetail() != null && getTopCoinDetail()!!.containsRiskCoin()) {
            val tradeConsentApproveModel =
                getTradeConsentApproveModel(getTopCoinDetail()!!.currencyCode)

            if (tradeConsentApproveModel != null) {
                // A coin needs approval when the user has no consent record for it, or when the
                // recorded consent ID is lower than its risk group. Example: risk group 3 with
                // consent 2 is added; consent 3 or higher is not. Both coins can be added.
                if (tradeConsentApproveModel.consentId!! < getTopCoinDetail()!!.riskGroup) {
                    currencies.add(getTopCoinDetail()!!.currencyCode)
                }
            } else {
                currencies.add(getTopCoinDetail()!!.currencyCode)
            }
        }

        // check bottom coin
        if (getBottomCoinDetail() != null && getBottomCoinDetail()!!.containsRiskCoin()) {
            val tradeConsentApproveModel =
                getTradeConsentApproveModel(getBottomCoinDetail()!!.currencyCode)

            if (tradeConsentApproveModel != null) {
                if (tradeConsentApproveModel.consentId!! < getBottomCoinDetail()!!.riskGroup) {
                    currencies.add(getBottomCoinDetail()!!.currencyCode)
                }
            } else {
                currencies.add(getBottomCoinDetail()!!.currencyCode)
            }
        }

        return currencies
    }

    private fun getTradeConsentApproveModel(currencyCode: String?): TradeConsentApproveResponseModel? {
        // This returns the first consent record with a non-null currency code equal to the given
        // one, and null for a null code.
        StaticData.getUserDetail().tradeConsentApproves.forEach {
            if (currencyCode != null && it.currencyCode != null && it.currencyCode == currencyCode) {
                return it
            }
        }

        return null
    }

    /**
     * This returns the top coin when it is risky and otherwise the bottom coin, whether or not the
     * bottom coin is risky.
     */
    val riskCurrencyCode: String get() {
        return if (getTopCoinDetail().containsRiskCoin())
            topCoin.value.orEmpty()
        else
            bottomCoin.value.orEmpty()
    }

    /**
     * True when either coin has a positive risk group.
     */
    fun isRiskGroupActive(): Boolean {
        return getTopCoinDetail().containsRiskCoin() || getBottomCoinDetail().containsRiskCoin()
    }

    /**
     * A null detail or a null risk group counts as zero, so it is not risky.
     */
    private fun CoinDetailsResponseModel?.containsRiskCoin(): Boolean {
        return this?.riskGroup.orZero() > 0
    }

    fun onTradeButtonClicked() {

        /**
         * Disabled for 1800.ms
         */
        if (SystemClock.elapsedRealtime() - lastClickTime < 1800) {
            // Clicks within 1800 ms of the last accepted click are dropped. Dropped clicks don't
            // move the timestamp, so the window is always measured from an accepted click.
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()

        var isNeedRiskGroupApprove = false

        // Approval is needed when the list is non-empty; showRiskGroupApproveDialog then takes
        // over instead of trading.
        getNeedRiskGroupApproveCurrencies().apply {
            if (isNotEmpty()) {
                isNeedRiskGroupApprove = true
            }
        }

        // check if dialog is necessary
        if (isNeedRiskGroupApprove) {
            // A trade only follows from the dialog's approve path, through approveConsent and
            // doTrade.
            showRiskGroupApproveDialog()
        } else {
            // trade directly
            doTrade()
        }
    }

    private fun doTrade() {
        // Market orders go out immediately. Limit orders may first show a confirmation dialog.
        if (orderTabType.value == OrderTabType.Market) {

            insertMarketOrder()

        } else {
            // show the stop order approve dialog unless the user turned it off
            val stopInstantOrderRules = SharedPrefUtil.getFromPrefs(
                context,
                SharedPrefUtil.STOP_ORDER_NEVER_SHOW_INSTANT
            ) == "0"

            // The confirmation is shown only when the stored preference equals exactly "0"; any
            // other stored value sends the limit order directly. The dialog needs the context to
            // be a FragmentActivity, and the cast below throws otherwise.
            if (stopInstantOrderRules) {
                StopOrderApproveFragmentDialog.newInstance(
                    getBaseCoin(),
                    getCounterCoin(),
                    getOrderPriceAmount(),
                    "",
                    "",
                    getTopAmount(),
                    false,
                    true
                ) {
                    // The dialog returns an untyped result that is cast to Boolean. Only true
                    // places the order; any other result leaves it unsent.
                    if (it as Boolean) {
                        insertLimitOrder()
                    }
                }.show(
                    (context as FragmentActivity).supportFragmentManager,
                    "StopOrderApproveFragmentDialog"
                )
            } else {
                insertLimitOrder()
            }
        }
    }

    private fun insertMarketOrder() {
        // An empty or zero top or bottom amount aborts without a message. An InstantTrade quote
        // that hasn't arrived yet therefore sends nothing.
        if (getTopAmount().toBigDecimal().orZero().compareTo(BigDecimal.ZERO) == 0) {
            return
        } else if (getBottomAmount().toBigDecimal().orZero().compareTo(BigDecimal.ZERO) == 0) {
            return
        }

        // The request carries both the typed top amount and the displayed bottom amount, together
        // with the price that produced it.
        val model = InstantTradeBuySellRequestModel()
        model.sell_amount = getTopAmount()
        model.buy_amount = getBottomAmount()
        model.sell_currency_code = topCoin.value
        model.buy_currency_code = bottomCoin.value
        model.visible_price = getVisiblePrice().toPlainString()
        // Only the InstantTrade view type is sent as a depth order.
        model.depth_order = getViewType() == InstantTradeViewType.InstantTrade
        // These flags repeat the Reward and Stake conditions from getViewType separately, so both
        // can be true in the same request.
        model.with_bonus =
            (isBuyWithBonusActive() && isBuyWithBonusActiveByRemain(true))
        model.with_stake =
            (isBuyWithStakeActive() && isBuyWithStakeActiveByRemain(true))

        apiHelper.insertMarketOrder(model)
    }

    /**
     * Cancelling leaves the timer unusable; insertMarketOrderResponse always creates a new
     * instance before it schedules again.
     */
    fun stopTradeButtonTimer() {
        tradeButtonEnableTimer.cancel()
        isTradeButtonEnableTimerActive = false
    }

    private fun insertMarketOrderResponse() {
        try {
            disableTradeBtn()

            // after calling insert trade api, trade button will be disabled for 5 seconds.
            tradeButtonEnableTimer.cancel()
            // A cancelled java.util.Timer rejects new tasks, so a fresh instance is needed for
            // each lock.
            tradeButtonEnableTimer = Timer()
            // The task runs on the timer's own thread after 5000 ms. It clears the lock flag
            // first, so the enableTradeBtn launched afterwards on the main dispatcher is not
            // turned back.
            tradeButtonEnableTimer.schedule(object : TimerTask() {
                override fun run() {

                    isTradeButtonEnableTimerActive = false

                    val uiScope = CoroutineScope(Dispatchers.Main)
                    uiScope.launch {
                        enableTradeBtn()
                    }

                }
            }, 5000)
            // The flag is set after scheduling. Until the task clears it, every enableTradeBtn
            // call does nothing.
            isTradeButtonEnableTimerActive = true
        } catch (e: Exception) {
            e.printStackTrace()

            // If setting up the lock throws, the button is re-enabled so the form does not stay
            // locked.
            enableTradeBtn()
        }
    }

    /**
     * A response clears the price and both amounts whatever its content. Writing through the
     * setters keeps the top amount watcher from firing.
     */
    private fun insertLimitOrderResponse() {
        setOrderPriceAmount("")
        setTopAmount("")
        setBottomAmount("")
    }

    private fun updatedPrivateSocket() {
        // Balances are refreshed even when the pair is incomplete; the remain refreshes need both
        // coins.
        apiHelper.getAccountLinesApiCall()
        if (topCoin.value.isNullOrEmpty() || bottomCoin.value.isNullOrEmpty()) {
            return
        }

        if (isBuyWithBonusActive()) {
            apiHelper.buyWithBonusRemainApiCall(false)

            // The rate is redrawn from the current remain data right away; the remain request only
            // starts here.
            updateExchangeRateTextView()
        }

        if (isBuyWithStakeActive()) {
            apiHelper.buyWithStakeRemainApiCall(false)
        }
    }

    /**
     * An empty price or an empty top amount stops the order with a dialog. The price is checked
     * first.
     */
    private fun insertLimitOrder() {
        if (getOrderPriceAmount().isEmpty()) {
            Constant.showExceptionDialog(
                context,
                context.getString(R.string.order_price_cannot_be_empty)
            )
            return
        } else if (getTopAmount().isEmpty()) {
            Constant.showExceptionDialog(
                context,
                context.getString(R.string.sell_amount_cannot_be_empty)
            )
            return
        }

        val model = InstantStopOrderRequestModel()
        model.buy_currency_code = bottomCoin.value
        model.sell_currency_code = topCoin.value
        // The price goes through BigDecimal and back to a plain string, so it is sent without
        // exponent notation.
        model.trigger_price = getOrderPriceAmount().toBigDecimal().toPlainString()
        model.sell_amount = getTopAmount()
        // The buy amount is rounded HALF_DOWN to the bottom coin's decimals, with 8 when unknown.
        // With 2 decimals, 3.125 becomes 3.12.
        model.buy_amount = getBottomAmount().toBigDecimal()
            .setScale(getBottomCoinDetail()?.decimalCount ?: 8, RoundingMode.HALF_DOWN)
            .toPlainString()

        apiHelper.insertLimitOrder(model)
    }

    /**
     * Listeners
     */

    fun setOnChangeCoinClickListener(listener: (String) -> Unit) {
        // Registering a listener enables the coin taps on both inputs; see initListeners.
        onChangeCoinClickListener = listener
    }

    private fun onChangeCoinClicked(side: String) {
        onChangeCoinClickListener?.invoke(side)
    }

    private fun onSwapCoinsClicked() {
        val previouslyTopCoin = topCoin.value
        val previouslyBottomCoin = bottomCoin.value
        // After the first assignment, both sides hold the same coin, so the observer skips it; the
        // second assignment runs onCoinsUpdated once. Example: BTC/TRY goes to TRY/TRY (skipped),
        // then to TRY/BTC (updated).
        topCoin.value = previouslyBottomCoin
        bottomCoin.value = previouslyTopCoin
    }

    private fun setTopCoinTitle(title: String) = let { binding.tvTopCoinTitle.text = title }

    private fun setBottomCoinTitle(title: String) = let { binding.tvBottomCoinTitle.text = title }

    /**
     * Disabling is always immediate; only enabling respects the 5-second order lock.
     */
    internal fun disableTradeBtn() {
        binding.btnTrade.isEnabled = false
        enableTradeButton.value = false
    }

    internal fun enableTradeBtn() {
        // This is a no-op during the lock; the timer task re-enables the button when the lock
        // ends.
        if (isTradeButtonEnableTimerActive) {
            return
        } else {
            binding.btnTrade.isEnabled = true
            enableTradeButton.value = true
        }
    }

    /**
     * Apis
     */

    private fun refreshOnApiTimer() {
        // Any pending refresh is removed first, so at most one refresh is waiting at a time. Only
        // this class posts to timerHandler.
        stopApiTimer()
        // The posted callback calls startApiTimer, which schedules the next refresh again on
        // Market. The result is a 5-second polling loop.
        timerHandler.postDelayed({
            startApiTimer()
        }, 5000L)
    }

    fun startApiTimer() {
        apiHelper.callApis()

        // schedule an api call if needed
        if (orderTabType.value == OrderTabType.Market) {
            // On Market, this keeps the 5-second loop going after each call.
            refreshOnApiTimer()
        } else {
            // On Limit, the price and limits are fetched once and not refreshed, so the user's
            // limit price isn't compared against a moving quote.
            stopApiTimer()
        }
    }

    fun stopApiTimer() {
        // Passing null removes every callback and message on this handler, which holds only the
        // polling refresh.
        timerHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Order Price
     */

    fun getOrderPriceAmount(): String {
        // A blank field is returned as an empty string; insertLimitOrder treats that as missing.
        val orderPrice = addLeadingZeroIfNeeded(binding.orderPriceInputView.getAmount())

        if (orderPrice.isBlank()) {
            return ""
        }

        return orderPrice
    }

    fun setOrderPriceAmount(value: String) {

        // The precision is taken from the visible price after the 5-digit formatting. The input
        // filter and the step buttons therefore use the same decimal count as the default price.
        val counterDecimal =
            decimalDigitsCount(
                Constant.formatPriceStringFor5Digit(getVisiblePrice().toPlainString())
            )

        val amount = addLeadingZeroIfNeeded(value)

        val amountBigDecimal =
            (if (amount.isBlank())
                BigDecimal.ZERO
            else
                amount.toBigDecimal()
                    ).setScale(counterDecimal, RoundingMode.HALF_DOWN)

        binding.orderPriceInputView.apply {
            filters = arrayOf<InputFilter>(DigitsInputFilter(counterDecimal, 10))

            // Zero or negative values, including an empty input, are shown as an empty field
            // rather than 0.
            setAmount(
                if (amountBigDecimal.isGreaterThanZero())
                    amountBigDecimal.toPlainString()
                else ""
            )

            setCounterStepDecimal(counterDecimal)
        }
    }

    // update order price view by buying or selling coin
    private fun updateOrderPriceChange() {
        // The label compares the typed order price with the current visible price, both rounded
        // HALF_DOWN to the counter coin's decimals (2 when unknown).
        val root = binding
        val orderPrice = addLeadingZeroIfNeeded(root.orderPriceInputView.getAmount())

        if (orderPrice.isBlank()) {
            root.tvOrderPriceChange.text = ""
            return
        }

        val decimal =
            StaticData.getFromCurrencyList(getCounterCoin())?.decimalCount ?: DEFAULT_DECIMAL_COUNT

        val inputPrice = orderPrice.toBigDecimal().setScale(decimal, RoundingMode.HALF_DOWN)

        val currentPrice =
            getVisiblePrice().setScale(decimal, RoundingMode.HALF_DOWN)

        // A missing or zero visible price clears the label, which also avoids dividing by zero
        // below.
        if (!currentPrice.isGreaterThanZero()) {
            root.tvOrderPriceChange.text = ""
            return
        }

        val differenceFromCurrentPrice =
            inputPrice.subtract(currentPrice)

        // The percentage is computed in double precision and then rounded to the same decimal
        // count. Example with 2 decimals: price 100.00 and input 105.00 give a difference of 5.00
        // and 5.0 percent.
        val changePercentage = (differenceFromCurrentPrice.toDouble() / currentPrice.toDouble()) * 100

        val formatPercentage = BigDecimal.valueOf(changePercentage).setScale(decimal, RoundingMode.HALF_DOWN)

        // An equal price shows the rounded percentage with a plain percent sign and no color.
        if (inputPrice == currentPrice) {
            root.tvOrderPriceChange.text = "%" + formatPercentage.setScale(decimal, RoundingMode.HALF_DOWN).toPlainString()
        } else {
            val stringBuilder = SpannableStringBuilder()

            // Is changing  > 0
            if (differenceFromCurrentPrice > BigDecimal.ZERO) {
                // A rise is shown in the buy color, e.g. +%5.00 for input 105.00 against price
                // 100.00.
                stringBuilder.append("+%" + formatPercentage.setScale(decimal, RoundingMode.HALF_DOWN).toPlainString())
                stringBuilder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.buyColor)),
                    0,
                    stringBuilder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                // A fall is shown in the sell color. The percentage is negated, so input 95.00
                // shows -%5.00.
                stringBuilder
                    .append(
                        "-%" + formatPercentage.multiply(BigDecimal(-1)).setScale(decimal, RoundingMode.HALF_DOWN).toPlainString()
                    )
                stringBuilder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.sellColor)),
                    0,
                    stringBuilder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            stringBuilder.append(" ")

            val differentFromCurrentPrice = inputPrice.subtract(currentPrice)
            val decimalAmount =
                differentFromCurrentPrice.setScale(decimal, RoundingMode.HALF_DOWN)

            // The amount keeps its own sign. A rise gets an explicit plus, e.g. (+5.00 followed by
            // the counter coin); a fall already reads (-5.00 …).
            if (differenceFromCurrentPrice > BigDecimal.ZERO) {
                stringBuilder.append("(+$decimalAmount ${getCounterCoin()})")
            } else {
                stringBuilder.append("($decimalAmount ${getCounterCoin()})")
            }

            root.tvOrderPriceChange.setText(stringBuilder)
        }
    }

    /**
     * Top Amount
     */

    private fun afterTopAmountTextChangedByMarket() {
        // Each keystroke cancels the pending check and starts a new 500 ms wait, so only the last
        // edit in a burst triggers a request.
        timer.cancel()
        timer = Timer()
        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    // The TimerTask runs on the timer thread, so the view work is moved to the
                    // main dispatcher.
                    val uiScope = CoroutineScope(Dispatchers.Main)
                    uiScope.launch {
                        // amount out of the min/max range can't be traded
                        if (updateMinMaxSpendingColors()) {
                            // An amount outside the limits disables trading without requesting a
                            // new quote.
                            disableTradeBtn()
                        } else {
                            // An amount within the limits triggers an immediate request and
                            // restarts the polling loop.
                            startApiTimer()
                        }
                    }
                }
            }, 500L
        )
    }

    /**
     * Limit edits are recomputed locally from the typed order price; no request or debounce is
     * involved.
     */
    private fun afterTopAmountTextChangedByLimit() {
        updateBottomAmountByLimit()
    }

    /**
     * Both spending labels go back to white before any limit check.
     */
    private fun updateMinMaxSprendingDefaultColors() {
        val white = ContextCompat.getColor(context, R.color.white_v2)
        binding.tvMinSpendingAmount.setTextColor(white)
        binding.tvMaxSpendingAmount.setTextColor(white)
    }

    /**
     * function will update and changes min and max text colors
     */
    internal fun updateMinMaxSpendingColors(): Boolean {
        // Empty values count as zero. With min 10 and max 1000, a top amount of 5 colors the min
        // label red and returns true. A missing max becomes 0, so any positive amount counts as
        // out of range until the limits arrive.
        val topAmount = getTopAmount().toBigDecimal().orZero()
        val minSpendingAmount = getMinSpendingAmount().toBigDecimal().orZero()
        val maxSpendingAmount = getMaxSpendingAmount().toBigDecimal().orZero()

        updateMinMaxSprendingDefaultColors()

        val red = ContextCompat.getColor(context, R.color.red_v2)

        // At most one label turns red; a value below the minimum is checked first.
        if (topAmount < minSpendingAmount) {
            binding.tvMinSpendingAmount.setTextColor(red)
            return true
        } else if (topAmount > maxSpendingAmount) {
            binding.tvMaxSpendingAmount.setTextColor(red)
            return true
        }

        return false
    }

    fun getTopAmount(): String {
        // Blank input becomes an empty string, which callers turn into zero through orZero.
        val topAmount = addLeadingZeroIfNeeded(binding.topInputView.getAmount())
        if (topAmount.isBlank()) {
            return ""
        }

        return topAmount
    }

    /**
     * Values are rounded HALF_DOWN to the top coin's decimals (2 when unknown). With 4 decimals,
     * 1.23456 becomes 1.2346, and 1.23455 becomes 1.2345. Zero, negative and empty values are
     * shown as an empty field.
     */
    fun setTopAmount(value: String) {
        val decimal = getTopCoinDetail()?.decimalCount ?: DEFAULT_DECIMAL_COUNT

        val filledTopAmount = addLeadingZeroIfNeeded(value)

        val topAmountBigDecimal =
            (if (filledTopAmount.isBlank())
                BigDecimal.ZERO
            else
                filledTopAmount.toBigDecimal()
                    ).setScale(decimal, RoundingMode.HALF_DOWN)

        binding.topInputView.apply {
            // Removing the watcher keeps this programmatic write from starting the debounce, a
            // request or a limit recalculation. Adding it back at the end also attaches it the
            // first time.
            removeTextChangedListener(topAmountTextWatcher)

            filters = arrayOf<InputFilter>(DigitsInputFilter(decimal, 10))

            setAmount(
                if (topAmountBigDecimal.isGreaterThanZero())
                    topAmountBigDecimal.toPlainString()
                else ""
            )

            addTextChangedListener(topAmountTextWatcher)
        }
    }

    /**
     * Bottom Amount
     */

    fun getBottomAmount(): String {
        // The text is returned as typed or as written by the calculations, with no leading-zero
        // handling.
        return binding.bottomInputView.getAmount()
    }

    /**
     * Writes are unfiltered and unscaled; the callers format the value beforehand.
     */
    fun setBottomAmount(value: String) {
        binding.bottomInputView.setAmount(value)
    }

    /**
     * getVisiblePrice
     */

    fun getVisiblePrice(): BigDecimal {
        // InstantTrade uses the depth response's visible price. The fixed-price types use the ask
        // when buying and the bid when selling, and zero while their price info is missing.
        return when (getViewType()) {
            InstantTradeViewType.InstantTrade -> {
                depthLimits.value?.visiblePrice.toBigDecimal()
            }
            InstantTradeViewType.Stake -> {
                priceInfoForStake.value?.let {
                    if (isBuy()) it.ask else it.bid
                } ?: kotlin.run {
                    BigDecimal.ZERO
                }
            }
            InstantTradeViewType.Reward -> {
                priceInfoForBonus.value?.let {
                    if (isBuy()) it.ask else it.bid
                } ?: kotlin.run {
                    BigDecimal.ZERO
                }
            }
            InstantTradeViewType.SubMarket -> {
                priceInfoForSubMarket.value?.let {
                    if (isBuy()) it.ask else it.bid
                } ?: kotlin.run {
                    BigDecimal.ZERO
                }
            }
        }
    }

    /**
     * Calculations
     */

    private fun multipleBigDecimals(value1: BigDecimal?, value2: BigDecimal?, scale: Int): String {
        return if (value1 != null && value2 != null) {
            // The product is truncated to the scale and then formatted with exactly that many
            // fraction digits and no grouping. Example: 0.5 × 100 with scale 2 gives 50.00.
            // DecimalFormat follows the default locale, so a comma decimal separator is replaced
            // with a dot.
            val mult =
                value1.multiply(value2).setScale(scale, RoundingMode.DOWN)

            val format = DecimalFormat()
            format.maximumFractionDigits = scale
            format.minimumFractionDigits = scale
            format.isGroupingUsed = false
            format.format(mult).replace(",".toRegex(), ".")
        } else {
            ""
        }
    }

    private fun divideBigDecimal(value1: BigDecimal, value2: BigDecimal, scale: Int): String {
        // A zero on either side returns an empty string, which clears the target field instead of
        // dividing by zero.
        return if (value1.compareTo(BigDecimal.ZERO) != 0 && value2.compareTo(BigDecimal.ZERO) != 0) {
            // The division is truncated to the scale, e.g. 10 / 3 with scale 4 gives 3.3333. The
            // result is formatted like multipleBigDecimals, with a dot separator.
            val div = value1
                .divide(value2, scale, RoundingMode.DOWN)
                .setScale(scale, RoundingMode.DOWN)
            val format = DecimalFormat()
            format.maximumFractionDigits = scale
            format.minimumFractionDigits = scale
            format.isGroupingUsed = false
            format.format(div).replace(",".toRegex(), ".")
        } else {
            ""
        }
    }

    /**
     * Types
     */

    // is instant trade data or buy with bonus data (depth data vs fixed price data)
    fun getViewType(): InstantTradeViewType {
        // The types are checked in a fixed order: Reward, then Stake, then SubMarket, with
        // InstantTrade as the fallback. Reward and Stake need both the static currency entry and
        // remain data with positive amounts.
        return if (isBuyWithBonusActive() && isBuyWithBonusActiveByRemain(true)) {
            InstantTradeViewType.Reward
        } else if (isBuyWithStakeActive() && isBuyWithStakeActiveByRemain(true)) {
            InstantTradeViewType.Stake
        } else if (isSubmarketActive()) {
            InstantTradeViewType.SubMarket
        } else {
            InstantTradeViewType.InstantTrade
        }
    }

    /**
     * Buy With Bonus
     */

    fun getBuyWithBonusCurrency(): BuyWithBonusCurrencyResponseModel? {
        // The lookup passes the bottom coin first and the top coin second.
        return StaticData.getBuyWithBonusCurrency(bottomCoin.value, topCoin.value)
    }

    fun isBuyWithBonusActive(): Boolean {
        val buyWithBonusCurrency = getBuyWithBonusCurrency()

        // The bonus entry must exist, be active and have a positive bonus ratio.
        return buyWithBonusCurrency != null && buyWithBonusCurrency.isActive && buyWithBonusCurrency.bonusRatio > 0
    }

    /**
     * isBuyWithBonusActiveByRemain
     * check bonus calculation fields to check if this strucute is active or not
     * @param greaterThanZeroControl if necessary, this can be active with greater than zero controller
     */

    fun isBuyWithBonusActiveByRemain(greaterThanZeroControl: Boolean): Boolean {
        // With true, the bonus and limit remain amounts must both be positive; with false, they
        // only need to be present. No remain data gives false. Example: a bonus remain of 0 fails
        // with true and passes with false.
        buyWithBonusRemain.value?.also {
            return it.bonus?.bonusRatio != null && it.bonus.remainAmount != null &&
                    ((greaterThanZeroControl && it.bonus.remainAmount.toBigDecimal()
                        .isGreaterThanZero()) || !greaterThanZeroControl) &&
                    it.limit?.remainAmount != null &&
                    ((greaterThanZeroControl && it.limit.remainAmount.toBigDecimal()
                        .isGreaterThanZero()) || !greaterThanZeroControl)
        } ?: kotlin.run {
            return false
        }
    }

    /**
     * Buy With Stake
     */

    fun getBuyWithStakeCurrency(): BuyWithStakeCurrencyResponseModel? {
        // This uses the same argument order as the bonus lookup: bottom coin, then top coin.
        return StaticData.getBuyWithStakeCurrency(bottomCoin.value, topCoin.value)
    }

    /**
     * The info banners of stake and reward open the page of their pair in the browser.
     */
    fun onStakeInfoClicked(stakeCurrency: BuyWithStakeCurrencyResponseModel) {
        // The browser opens whatever URL the given currency entry carries.
        Constant.openBrowserIntent(context, stakeCurrency.url)
    }

    fun onRewardInfoClicked(bonusCurrency: BuyWithBonusCurrencyResponseModel) {
        Constant.openBrowserIntent(context, bonusCurrency.url)
    }

    /**
     * Any stake entry counts; no active flag or ratio is checked, unlike the bonus case.
     */
    fun isBuyWithStakeActive(): Boolean {
        return getBuyWithStakeCurrency() != null
    }

    /**
     * isBuyWithStakeActiveByRemain
     * check stake calculation fields to check if this strucute is active or not
     * @param greaterThanZeroControl if necessary, this can be active with greater than zero controller
     */

    fun isBuyWithStakeActiveByRemain(greaterThanZeroControl: Boolean): Boolean {
        buyWithStakeRemain.value?.also {
            // Only the first stake option is checked. Its ratio must be positive and its remain
            // amount present, and the limit's max amount must be present. With true, both amounts
            // must also be positive.
            return it.stakeOptions.isNullOrEmpty().not() &&
                    it.stakeOptions?.get(0)?.stakeRatio.isGreaterThanZero() &&
                    it.stakeOptions?.get(0)?.remainAmount != null &&
                    ((greaterThanZeroControl && it.stakeOptions[0]?.remainAmount.toBigDecimal()
                        .isGreaterThanZero()) || !greaterThanZeroControl) &&
                    it.limit?.maxAmount != null &&
                    ((greaterThanZeroControl && it.limit.maxAmount.toBigDecimal()
                        .isGreaterThanZero()) || !greaterThanZeroControl)
        } ?: kotlin.run {
            return false
        }
    }

    /**
     * Submarket
     */

    fun isSubmarketActive(): Boolean {
        // Either coin with currency type "M" selects the SubMarket view type.
        val fromCurrency = StaticData.getFromCurrencyList(topCoin.value)
        val toCurrency = StaticData.getFromCurrencyList(bottomCoin.value)

        return if (fromCurrency?.currencyType == "M" || toCurrency?.currencyType == "M") {
            true
        } else {
            false
        }
    }

    /**
     * calculate default values
     */

    fun updateDefaultTopAmountByMarket() {
        // This runs only on the Market tab, once per coin or tab change, as called from
        // updateViews.
        if (orderTabType.value == OrderTabType.Market) {
            val amount = when (getViewType()) {
                InstantTradeViewType.InstantTrade -> {
                    depthLimits.value?.sellCurrencyAmount.toBigDecimal()
                }
                InstantTradeViewType.Stake, InstantTradeViewType.Reward -> {
                    getTopCoinDetail()?.defAmount.toBigDecimal()
                }
                InstantTradeViewType.SubMarket -> {
                    // SubMarket defaults to twice the minimum sell amount, e.g. a minimum of 10
                    // gives 20.
                    priceInfoForSubMarket.value?.sellMin.toBigDecimal()
                        .multiply(BigDecimal.valueOf(2))
                }
            }

            // The default is rounded HALF_DOWN to the top coin's decimals. This falls back to 0
            // decimals, unlike setTopAmount's 2. A null amount gives an empty string, which clears
            // the field.
            var defaultAmount = amount?.setScale(
                getTopCoinDetail()?.decimalCount ?: 0,
                RoundingMode.HALF_DOWN
            )?.toPlainString().orEmpty()

            setTopAmount(defaultAmount)
        }
    }

    /**
     * This runs only on the Limit tab, once per coin or tab change, as called from updateViews.
     */
    fun updateDefaultOrderPriceByLimit() {
        if (orderTabType.value == OrderTabType.Limit) {
            // The price is formatted first and then rounded to its own decimal count.
            // setOrderPriceAmount derives the same count, so the default keeps that precision. A
            // zero price ends up as an empty field.
            val currentPrice = Constant.formatPriceStringFor5Digit(getVisiblePrice().toPlainString())
            val defPrice =
                currentPrice.toBigDecimal().setScale(
                    decimalDigitsCount(currentPrice),
                    RoundingMode.HALF_DOWN
                ).toPlainString()

            setOrderPriceAmount(defPrice)
        }
    }

    fun calculateRewardBonusAmount(): BigDecimal {
        // This stays zero when there is no bonus remain data.
        var value = BigDecimal.ZERO

        buyWithBonusRemain.value?.also {
            val rewardRemainAmount =
                it.bonus?.remainAmount?.toBigDecimal().orZero()
            val maxAmount =
                it.limit?.remainAmount?.toBigDecimal().orZero()

            val currentBottomCoinValue = getBottomAmount().toBigDecimal().orZero()

            val bonusAmount: BigDecimal

            // bonusAmount is the bottom amount × ratio / 100, floored at the bottom amount's own
            // scale. Example: 200 at a ratio of 10 gives 20; 200.5 gives 20.0, because the scale
            // stays at 1.
            if (isBuy()) {
                val bonusRatio = BigDecimal.valueOf(it.bonus.bonusRatio.toLong())

                bonusAmount = currentBottomCoinValue.multiply(bonusRatio)
                    .divide(BigDecimal.valueOf(100), RoundingMode.FLOOR)

                val remainBonusAmount = rewardRemainAmount.multiply(bonusRatio)
                    .divide(BigDecimal.valueOf(100), RoundingMode.HALF_DOWN)

                // This converts the limit remain through 1 / ask at scale 8, with 1 when there is
                // no ask, and applies the ratio. Example: limit remain 5000 and ask 2 give 5000 ×
                // 0.50000000 × 10 / 100 = 250.
                val limitBonusAmount = maxAmount
                    .multiply(
                        BigDecimal.ONE.setScale(8, RoundingMode.HALF_DOWN)
                            .divide(
                                priceInfoForBonus.value?.ask ?: BigDecimal.ONE,
                                RoundingMode.HALF_DOWN
                            )
                    )
                    .multiply(bonusRatio)
                    .divide(BigDecimal.valueOf(100), RoundingMode.HALF_DOWN)

                // Example: bottom 200, ratio 10, bonus remain 50, so the remain bonus is 5. The
                // bonus of 20 exceeds 5, so the result is min(5, 250) = 5. With a bonus remain of
                // 1000 (remain bonus 100), the result is min(20, min(200, 5000)) = 20.
                value = if (bonusAmount > remainBonusAmount) {
                    BigDecimal.valueOf(min(remainBonusAmount.toDouble(), limitBonusAmount.toDouble()))
                } else {
                    val total =
                        if (currentBottomCoinValue <= maxAmount) currentBottomCoinValue else maxAmount
                    BigDecimal.valueOf(min(bonusAmount.toDouble(), total.toDouble()))
                }
            } else {
                // When selling, the top amount, not the bonus, is compared with the remain bonus.
                // The bid used below is rounded HALF_DOWN to 8 decimals and falls back to zero.
                val topAmount = getTopAmount().toBigDecimal()
                val bonusRatio = BigDecimal.valueOf(it.bonus.bonusRatio.toLong()).orZero()

                bonusAmount = currentBottomCoinValue.multiply(bonusRatio)
                    .divide(BigDecimal.valueOf(100), RoundingMode.FLOOR)

                val remainBonusAmount = rewardRemainAmount.multiply(bonusRatio)
                    .divide(BigDecimal.valueOf(100), RoundingMode.HALF_DOWN)

                val bidPrice =
                    priceInfoForBonus.value?.bid?.setScale(8, RoundingMode.HALF_DOWN).orZero()

                // If the top amount exceeds the remain bonus, the remain bonus is valued at the
                // bid. Either way, the result is capped by the bottom amount, limited to the limit
                // remain.
                value = if (topAmount > remainBonusAmount) {
                    val total =
                        if (currentBottomCoinValue > maxAmount) maxAmount else currentBottomCoinValue
                    BigDecimal.valueOf(
                        min(bidPrice.multiply(remainBonusAmount).toDouble(), total.toDouble())
                    )
                } else {
                    val total =
                        if (currentBottomCoinValue > maxAmount) maxAmount else currentBottomCoinValue
                    BigDecimal.valueOf(min(bonusAmount.toDouble(), total.toDouble()))
                }
            }

            // the bonus can't exceed the amount calculated from the current bottom amount
            if (bonusAmount <= value) {
                // The final value never exceeds bonusAmount. Example: a branch result of 25 with a
                // bonusAmount of 20 returns 20.
                value = bonusAmount
            }
        }

        return value
    }

    fun calculateStakeBonusAmount(): BigDecimal {
        var value = BigDecimal.ZERO

        buyWithStakeRemain.value?.also {
            // These are the first stake option's remain amount and ratio, and the limit's max
            // amount. Missing values become zero.
            val maxAmount =
                it.stakeOptions?.get(0)?.remainAmount?.toBigDecimal().orZero()
            val maxAmountForRatio =
                it.stakeOptions?.get(0)?.stakeRatio?.toBigDecimal().orZero()
            val minAmountForRatio =
                it.limit?.maxAmount?.toBigDecimal().orZero()
            val topCoinValue = getTopAmount().toBigDecimal().orZero()

            // bottom amount
            val currentBottomCoinValue = getBottomAmount().toBigDecimal().orZero()

            // This is the stake value derived from the bottom amount: bottom × ratio / 100,
            // floored. Example: bottom 1000 at a ratio of 5 gives 50.
            val maxAmountCalculate =
                currentBottomCoinValue.multiply(maxAmountForRatio)
                    .divide(BigDecimal.valueOf(100), RoundingMode.FLOOR)

            // A top amount above the remaining stake capacity values the capacity instead. It uses
            // 1 / ask at scale 8 when buying and the bid rounded to 8 decimals when selling.
            val topAmountCalculate = if (topCoinValue > maxAmount) {
                // check is buy here

                val bottomPrice =
                    if (isBuy()) BigDecimal.ONE.setScale(8, RoundingMode.HALF_DOWN)
                        .divide(
                            priceInfoForStake.value?.ask ?: BigDecimal.ONE,
                            RoundingMode.HALF_DOWN
                        )
                    else priceInfoForStake.value?.bid?.setScale(
                        8,
                        RoundingMode.HALF_DOWN
                    )

                // Example: a remain of 100 at a bid of 3 and a ratio of 5 gives 100 × 3 × 5 / 100
                // = 15.
                maxAmount.multiply(bottomPrice).multiply(maxAmountForRatio)
                    .divide(BigDecimal.valueOf(100), RoundingMode.FLOOR)
            } else {
                maxAmountCalculate
            }
            val maxAmountForRatioCalculate: BigDecimal

            // A bottom amount above the limit caps the result at limit × ratio / 100. Example:
            // bottom 1000, ratio 5 and limit 600 give min(50, 30) = 30; with a limit of 2000, the
            // bottom is not above it, so the result stays 50.
            if (currentBottomCoinValue > minAmountForRatio) {
                maxAmountForRatioCalculate =
                    minAmountForRatio.multiply(maxAmountForRatio)
                        .divide(BigDecimal.valueOf(100), RoundingMode.FLOOR)
                value = if (topAmountCalculate >= maxAmountForRatioCalculate) {
                    maxAmountForRatioCalculate
                } else {
                    topAmountCalculate
                }
            } else {
                value = topAmountCalculate
            }
        }

        return value
    }

    // class constants
    companion object {
        /**
         * handleChangeCoinResult uses these as the replacement coins when both sides would end up
         * equal.
         */
        private const val DEFAULT_TOP_COIN = "BTC"
        private const val DEFAULT_BOTTOM_COIN = "TRY"

        /**
         * This is the decimal count used when a coin's detail or decimal count is unknown.
         */
        private const val DEFAULT_DECIMAL_COUNT = 2
        private const val DEFAULT_CALC_DECIMAL_COUNT = 8

        private const val EXTRA_CHANGE_COIN_RESULT = "result"
        private const val EXTRA_CHANGE_COIN_SIDE = "side"

        /**
         * These strings are passed to the host's change-coin listener and must come back unchanged
         * in handleChangeCoinResult; any value other than SIDE_TOP means the bottom side.
         */
        private const val SIDE_TOP = "left"
        private const val SIDE_BOTTOM = "right"
    }

    /**
     * Each view type reads the chart flag from its own data source; missing data gives false.
     */
    fun isChartActive(): Boolean {
        return when (getViewType()) {
            InstantTradeViewType.InstantTrade -> {
                (depthLimits.value?.isInstantChart == true)
            }
            InstantTradeViewType.Stake -> {
                (priceInfoForStake.value?.instatChartStatus == true)
            }
            InstantTradeViewType.Reward -> {
                (priceInfoForBonus.value?.instatChartStatus == true)
            }
            InstantTradeViewType.SubMarket -> {
                (priceInfoForSubMarket.value?.instatChartStatus == true)
            }
        }
    }

    /**
     * This is read from the exchange-rate view at each access rather than stored here.
     */
    val exchangeRateDecimal get() = binding.cerExchangeRate.getDecimalCount()
}
