/*
 * Drives an instant trade screen around the embedded coinTradeView, which owns the selected pair
 * and publishes its state as LiveData. This fragment observes that state and, on each update,
 * refreshes the chart toggle, the stake, reward, risk, detail, list, announcement and submarket
 * info cards, the competition banner, the lock or reward trade button and the bottom pager of open
 * orders and market info. Chart candles come from a Retrofit call whose range is supplied by
 * ChartV2Fragment. A one-shot socket subscription fills StaticData's default counter coin ticker
 * list and then unsubscribes. onResume registers EventBus, restarts the view's timers and
 * subscribes to the ticker; onPause undoes the first two; onDestroy detaches the stored socket
 * listeners.
 */
package com.brivevia.exchange.fragment.trade.instanttrade

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.AlarmActivity
import com.brivevia.exchange.activity.ChangeCoinActivity
import com.brivevia.exchange.activity.CompetitionsActivity
import com.brivevia.exchange.activity.OrderHistoryActivity
import com.brivevia.exchange.api.RestChart
import com.brivevia.exchange.application.MyApplication
import com.brivevia.exchange.customView.instantTradeTab.bottom.InstantTradeBottomTabType
import com.brivevia.exchange.customView.instantTradeTab.orderTab.InstantTradeOrderTabType
import com.brivevia.exchange.databinding.FragmentInstantTradeCoreBinding
import com.brivevia.exchange.enums.ChartViewType
import com.brivevia.exchange.enums.CompetitionType
import com.brivevia.exchange.enums.CompetitionsHomeType
import com.brivevia.exchange.enums.InstantTradeViewType
import com.brivevia.exchange.fragment.ChartV2Fragment
import com.brivevia.exchange.fragment.InstantTradeCurrencyInfoFragment
import com.brivevia.exchange.fragment.MustLoginFragment
import com.brivevia.exchange.fragment.OpenOrdersFragment
import com.brivevia.exchange.fragment.base.BaseFragment
import com.brivevia.exchange.model.ResponseModel.BuyWithBonusCurrencyResponseModel
import com.brivevia.exchange.model.ResponseModel.BuyWithStakeCurrencyResponseModel
import com.brivevia.exchange.model.ResponseModel.BuyWithStakeRemainResponseModel
import com.brivevia.exchange.model.ResponseModel.ChartResponseModel
import com.brivevia.exchange.model.ResponseModel.InstantTradeSocketResponseModel
import com.brivevia.exchange.model.ResponseModel.LastThreeCompetitionResponseModel
import com.brivevia.exchange.model.ResponseModel.PriceInfoResponseModel
import com.brivevia.exchange.model.ResponseModel.PrivateSocketResponseModel
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.model.submarketInfo.SubmarketLanguageResponse
import com.brivevia.exchange.model.type.SocketEvents
import com.brivevia.exchange.util.AccountUtils
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.DateFormatCode
import com.brivevia.exchange.util.DateUtil
import com.brivevia.exchange.util.isGreaterThanZero
import com.brivevia.exchange.util.orZero
import com.brivevia.exchange.util.LanguageUtil
import com.brivevia.exchange.util.SharedPrefUtil
import com.brivevia.exchange.util.StaticLinkManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InstantTradeCoreFragment : BaseFragment<FragmentInstantTradeCoreBinding>() {

    /**
     * Main-thread handler; the only use shown is onPause clearing every pending callback and
     * message on it.
     */
    private val mHandler : Handler = Handler(Looper.getMainLooper())
    /**
     * Set true in onResume, but only when the open-trade-screen preference is "0". Set false in
     * every onPause.
     */
    private var isAppForeground = true
    /**
     * Stays true until the first onResume that passes the "0" preference check completes, so
     * coinTradeView.startApiTimer is only restarted on later resumes.
     */
    private var isFirstResume: Boolean = true

    // Change Coin Activity Launcher
    private lateinit var changeCoinLauncher: ActivityResultLauncher<Intent>

    /**
     * Pair requested through updateCoins, kept so initViews can reapply it when the view is
     * rebuilt. Both values may be null and are passed unchanged to coinTradeView.updateCoins.
     */
    private var initialTopCoin: String? = null
    private var initialBottomCoin: String? = null


    // Chart
    private val chartActive = MutableLiveData<Boolean>(false)
    /**
     * chartActive reflects whether the current pair supports a chart
     * (coinTradeView.isChartActive). chartVisible is the user's open or closed toggle, persisted
     * through SharedPrefUtil. Turning chartActive false forces chartVisible false.
     */
    private val chartVisible = MutableLiveData<Boolean>(false)
    /**
     * Banner entry most recently shown. The llCompetition click handler reads it to open
     * CompetitionsActivity. It is not cleared when the banner is hidden.
     */
    private var competitionModel : LastThreeCompetitionResponseModel? = null
    /**
     * Market codes the user dismissed with imgCloseCard. They are held only in this fragment
     * instance, so a dismissed banner stays hidden across view rebuilds but not across fragment
     * recreation.
     */
    private val closedLastThreeCoins : MutableList<String> = mutableListOf()

    // Fragments

    // Bottom Tab Pager
    private var currencyInfoFragment: InstantTradeCurrencyInfoFragment? = null

    // Chart
    private var mChartFragment: ChartV2Fragment? = null

    // Market Info
    private var submarketUrl: String? = null

    /**
     * Created on first request with the pair current at that moment. Later pair changes reach it
     * through updateCurrencies in updateBottomViews.
     */
    private var myOpenOrdersFragment: OpenOrdersFragment? = null

    /**
     * Guards initChangeCoinListener against wiring the same view twice. onDestroyView resets it so
     * a rebuilt view gets listeners again.
     */
    private var isListenersInitialized = false



    /**
     * Lazily creates and caches the page, so the pager adapter and the bottom tab listener both
     * work on the same instance and updateCurrencies reaches the page actually displayed.
     */
    private fun getCurrencyInfoFragment(): InstantTradeCurrencyInfoFragment {
        if (currencyInfoFragment == null) {
            currencyInfoFragment = InstantTradeCurrencyInfoFragment()
        }
        return currencyInfoFragment!!
    }

    /**
     * Same lazy caching as the currency info page. baseCoin and counterCoin are read only at
     * creation and are empty strings if the binding is gone.
     */
    private fun getMyOpenOrdersFragment(): OpenOrdersFragment {
        if (myOpenOrdersFragment == null) {
            myOpenOrdersFragment = OpenOrdersFragment.newInstance(baseCoin, counterCoin)
        }
        return myOpenOrdersFragment!!
    }

    /**
     * Argument sent with both the ticker subscribe and unsubscribe emits. onResume replaces it
     * with StaticData.getDefaultCounterCoin() before subscribeTickerSocket can run from there.
     */
    private var tickerCurrency = "TRY"


    /**
     * The launcher is registered here because the Activity Result API requires registration before
     * the fragment reaches the started state; registering inside the click listener would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Change Coin Activity Launcher
        changeCoinLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // Both extras may be null. They are forwarded unchanged to
                // coinTradeView.handleChangeCoinResult, which decides what to do with them. Non-OK
                // results are ignored entirely.
                val resultData = data?.getStringExtra("result")
                val sideData = result.data?.getStringExtra("side")
                binding?.coinTradeView?.handleChangeCoinResult(resultData, sideData)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentInstantTradeCoreBinding = FragmentInstantTradeCoreBinding.inflate(
        inflater, container, false)


    /**
     * Observers are attached first so the LiveData updates triggered by initCoins (inside
     * initViews) already reach updateViews. The chart fragment is created after initViews so its
     * title uses the pair coinTradeView now holds. initTickerSocketListener only builds the
     * listener; subscribing happens in onResume.
     */
    override fun initFragment() {
        initObserves()
        initViews()
        initListeners()
        initChartFragment()

        initTickerSocketListener()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize the change coin listener here
        initChangeCoinListener()
    }

    /**
     * Wires the change-coin tap to launch ChangeCoinActivity with the tapped side. It also runs
     * initListeners, and marks itself done only when coinTradeView exists, so a call made while
     * the binding is null is retried next time.
     */
    private fun initChangeCoinListener() {
        if (isListenersInitialized) return

        binding?.coinTradeView?.let { coinTradeView ->
            coinTradeView.setOnChangeCoinClickListener { side ->
                try {
                    // The attachment check keeps requireContext from throwing.
                    // IllegalStateException and IllegalArgumentException raised while building or
                    // launching the intent are logged, and the tap is dropped.
                    if (isAdded && !isDetached) {
                        val intent = Intent(requireContext(), ChangeCoinActivity::class.java)
                        intent.putExtra("side", side)
                        changeCoinLauncher.launch(intent)
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }

            initListeners()
            isListenersInitialized = true
        }
    }

    /**
     * These use observeForever, so the callbacks are not tied to the fragment lifecycle and keep
     * firing while paused. Each callback re-reads binding and does nothing once it is gone.
     */
    private fun initObserves() {
        // Chart
        chartActive.observeForever { _ ->
            onChartActiveChanged()
        }

        chartVisible.observeForever { _ ->
            onChartVisibilityChanged()
        }

        binding?.coinTradeView?.let { coinTradeView ->

            coinTradeView.updateView.observeForever { baseCounterChanged ->
                updateViews(baseCounterChanged)
            }

            coinTradeView.orderTabVisible.observeForever { visible ->
                binding?.orderTabLayout?.visibility = if (visible) View.VISIBLE else View.GONE
            }

            // Enables or disables the lock/reward trade button to match coinTradeView's state.
            coinTradeView.enableTradeButton.observeForever { visible ->
                binding?.btnTradeLockReward?.isEnabled = visible
            }

            // A null price info is ignored, so the lock panel titles keep their previous text.
            coinTradeView.priceInfoForStake.observeForever { priceInfoForStakeCurrency ->
                if (priceInfoForStakeCurrency != null) {
                    updateLockedEarnAmountTitleForStake(priceInfoForStakeCurrency)
                }
            }

            // Only presence is checked. The reward titles are built from bottomCoin and string
            // resources, not from this model.
            coinTradeView.priceInfoForBonus.observeForever { priceInfoForBonusCurrency ->
                if (priceInfoForBonusCurrency != null) {
                    updateLockedEarnAmountTitleForReward()
                }
            }



        }
    }

    /**
     * When chartActive is false, the toggle icon is hidden and chartVisible is forced false, which
     * in turn hides fcvChart through onChartVisibilityChanged. When true, chartVisible keeps the
     * user's stored choice.
     */
    private fun onChartActiveChanged() {
        binding?.apply {

            if (chartActive.value == true) {
                ivChartActionBar.visibility = View.VISIBLE
            } else {
                ivChartActionBar.visibility = View.GONE
                chartVisible.value = false
            }

        }
    }


    /**
     * Shows or hides the chart container and swaps the toggle icon between its opened and closed
     * selectors.
     */
    private fun onChartVisibilityChanged() {
        binding?.apply {

            if (chartVisible.value == true) {
                fcvChart.visibility = View.VISIBLE
                ivChartActionBar.setImageResource(R.drawable.selector_chart_opened_v2)
            } else {
                fcvChart.visibility = View.GONE
                ivChartActionBar.setImageResource(R.drawable.selector_chart_closed_v2)
            }

        }
    }


    /**
     * The chart toggle state is read from preferences first. The tab listeners and pager are set
     * up before initCoins, so the pair update it triggers finds every target view ready.
     */
    private fun initViews() {
        initChartActionBar()

        initOrderTabLayout()
        initBottomTab()
        initBottomPager()

        initCoins()
    }

    /**
     * Entry point for the host to switch the pair. The values are stored so that a later initViews
     * on a rebuilt view reapplies the same pair.
     */
    fun updateCoins(topCoin: String, bottomCoin: String) {
        initialTopCoin = topCoin
        initialBottomCoin = bottomCoin
        initCoins()
    }

    /**
     * Hands the stored pair to coinTradeView, then scrolls back to the top. The scroll is posted
     * 100 ms later rather than run inline, so it happens after coinTradeView.updateCoins has
     * returned and the main queue has moved on.
     */
    private fun initCoins() {
        binding?.apply {
            coinTradeView.updateCoins(initialTopCoin, initialBottomCoin)
            scrollView.postDelayed({
                scrollView.scrollTo(0,0)
            },100)
        }
    }

    /**
     * Every update refreshes the chart flag, all info cards, the competition banner and the trade
     * button area. The bottom pager page is updated only when the pair itself changed.
     */
    private fun updateViews(baseCounterChanged: Boolean) {
        updateChartView(baseCounterChanged)
        updateInfoViews()
        onSetupLastThreeCompetitions()

        initViewsByViewType()

        if (baseCounterChanged) {
            updateBottomViews()
        }
    }

    /**
     * Chart data is refetched here only when the pair changed and the chart is both supported and
     * open. Opening the chart later fetches through the toggle's click listener instead.
     */
    private fun updateChartView(baseCounterChanged: Boolean) {
        chartActive.value = binding?.coinTradeView?.isChartActive()
        if (baseCounterChanged && chartActive.value == true && chartVisible.value == true) {
            getInstantChartApiCall()
        }
    }

    private fun updateInfoViews() {
        updateInfoStakeView()
        updateInfoRewardView()
        updateInfoRiskView()
        updateInfoDetailView()
        updateInfoListView()
        updateInfoAnnouncementView()

        updateInfoSubmarketView()
    }


    /**
     * The stake info card appears only when StaticData has a stake configuration for this
     * top/bottom pair. The text follows the app language (Turkish or English), falling back to an
     * empty string, and a tap opens the configuration's url.
     */
    private fun updateInfoStakeView() {
        binding?.apply {
            // BuyWithStake Info
            val buyWithStakeCurrencyForInfo: BuyWithStakeCurrencyResponseModel? =
                StaticData.getBuyWithStakeCurrencyForInfo(topCoin, bottomCoin)
            buyWithStakeCurrencyForInfo?.let { buyWithStakeCurrency ->
                infoViewStake.visibility = View.VISIBLE
                infoViewStake.initForStake(if (LanguageUtil.isAppTurkish()){
                    buyWithStakeCurrency.text?.tr?.info ?: ""
                } else {
                    buyWithStakeCurrency.text?.en?.info ?: ""
                }) {
                    Constant.openBrowserIntent(root.context, buyWithStakeCurrency.url)
                }
            } ?: run {
                infoViewStake.visibility = View.GONE
            }

        }
    }


    /**
     * Like the stake card, but the bonus configuration lookup also depends on trade direction
     * through coinTradeView.isBuy(), so switching between buy and sell can show or hide this card.
     */
    private fun updateInfoRewardView() {
        binding?.apply {
            // BuyWithBonus Info
            val buyWithBonusCurrencyForInfo: BuyWithBonusCurrencyResponseModel? =
                StaticData.getBuyWithBonusCurrencyForInfo(coinTradeView.isBuy(), topCoin, bottomCoin)
            buyWithBonusCurrencyForInfo?.let { buyWithBonusCurrency ->

                infoViewReward.visibility = View.VISIBLE
                infoViewReward.initForReward(if (LanguageUtil.isAppTurkish()){
                    buyWithBonusCurrency.info?.tr ?: ""
                } else {
                    buyWithBonusCurrency.info?.en ?: ""
                }) {
                    Constant.openBrowserIntent(root.context, buyWithBonusCurrency.url)
                }

            } ?: run {
                infoViewReward.visibility = View.GONE
            }

        }
    }

    /**
     * The risk card needs both an active risk group and a non-empty short text. riskGroupShortText
     * yields "" when no user configuration matches, which hides the card.
     */
    private fun updateInfoRiskView() {
        binding?.apply {
            if (coinTradeView.isRiskGroupActive() && riskGroupShortText.isNotEmpty()) {
                infoViewRisk.visibility = View.VISIBLE
                infoViewRisk.initForInfo(riskGroupShortText, false)
            } else {
                infoViewRisk.visibility = View.GONE
            }
        }
    }


    /**
     * A missing competition list hides the banner. A present list is matched against the pair in
     * setupCompetitions.
     */
    private fun onSetupLastThreeCompetitions() {
        StaticData.getLastThreeCompetitions()?.let { lastThreeCompetitionResponseModelList ->
            setupCompetitions(lastThreeCompetitionResponseModelList)
        }?: run {
            setupCompetitionVisibility(false)
        }
    }

    /**
     * Scans the list in order and shows the first running ("R") entry that the user has not
     * dismissed and whose marketCode either matches the pair in either order (top "BTC", bottom
     * "USDT" matches "BTCUSDT" or "USDTBTC") or equals "resell" ignoring case. Each non-matching
     * entry hides the banner, so with no match it ends hidden. An empty list leaves visibility
     * unchanged.
     */
    private fun setupCompetitions(lastThreeCompetitionResponseModelList : List<LastThreeCompetitionResponseModel>){
        binding?.let { binding ->
            lastThreeCompetitionResponseModelList.forEach { i ->
                if (i.status == "R"
                    && (i.marketCode == topCoin + bottomCoin || i.marketCode == bottomCoin + topCoin)
                    && !closedLastThreeCoins.contains(i.marketCode)
                ) {
                    competitionModel = i
                    setupCompetitionVisibility(true)
                    updateCompetitionUI(i)
                    return
                } else {
                    if (i.status == "R" && i.marketCode!!.lowercase() == "resell" && !closedLastThreeCoins.contains(i.marketCode)){
                        setupCompetitionVisibility(true)
                        competitionModel = i
                        updateCompetitionUI(i)
                        return
                    } else {
                        setupCompetitionVisibility(false)
                    }
                }
            }
        }
    }

    /**
     * Writes the market code into tvCurrency, which imgCloseCard reads back to record a dismissal.
     * It shows the award amount with its currency code and the date range.
     */
    private fun updateCompetitionUI(i : LastThreeCompetitionResponseModel) {
        binding?.let { binding ->
            binding.tvCurrency.text = i.marketCode
            val awardsWithCurrency = "${i.awards} ${i.awardCurrencyCode}"
            binding.tvReward.text = awardsWithCurrency
            // Server dates are parsed in UTC with serverFormat4 and re-rendered as day and month
            // through dayAndMonth2.
            val startDate = DateUtil.formatDateToString(
                DateUtil.formatStringToDate(
                    i.startDate,
                    DateFormatCode.serverFormat4,
                    TimeZone.getTimeZone("UTC")
                ),
                DateFormatCode.dayAndMonth2
            )

            val endDate = DateUtil.formatDateToString(
                DateUtil.formatStringToDate(
                    i.endDate,
                    DateFormatCode.serverFormat4,
                    TimeZone.getTimeZone("UTC")
                ),
                DateFormatCode.dayAndMonth2
            )

            // Rendered as "start - end".
            val dateString = String.format("%s - %s", startDate, endDate)
            binding.tvDate.text = dateString
        }
    }

    private fun setupCompetitionVisibility(isVisible : Boolean){
        binding?.let { binding ->
            binding.llCompetition.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Stake takes precedence: the stake detail shows when stake is active and its remain data has
     * at least one stake option. Otherwise the bonus detail shows when bonus is active and its
     * remain data carries info. Otherwise the card is hidden.
     */
    private fun updateInfoDetailView() {
        binding?.apply {
            if (coinTradeView.isBuyWithStakeActive() && coinTradeView.buyWithStakeRemain.value?.stakeOptions?.size.isGreaterThanZero()) {
                // Stake
                updateInfoViewDetailForStake()

            } else if (coinTradeView.isBuyWithBonusActive() && coinTradeView.buyWithBonusRemain.value?.info != null) {
                // Reward
                updateInfoViewDetailForBonus()

            } else {
                infoViewDetail.visibility = View.GONE
            }

        }
    }

    /**
     * Uses the first stake option's unlock text in the app language, with StaticData's detail text
     * as the link label; a tap opens StaticData's detail url. If the remain value is null, the
     * card is left as it was.
     */
    private fun updateInfoViewDetailForStake() {
        binding?.apply {
            // Detail
            coinTradeView.buyWithStakeRemain.value?.let { buyWithStakeRemain ->
                infoViewDetail.visibility = View.VISIBLE
                infoViewDetail.initForDetail(if (LanguageUtil.isAppTurkish()) {
                    buyWithStakeRemain.stakeOptions[0]?.text?.tr?.unlock ?: ""
                } else {
                    buyWithStakeRemain.stakeOptions[0]?.text?.en?.unlock ?: ""
                }, StaticData.getBuyWithStakeDetailText() ?: "") {
                    Constant.openBrowserIntent(context, StaticData.getBuyWithStakeDetailUrl())
                }
            }

        }
    }

    /**
     * The bonus detail shows the info's extra text, and its link points to a fixed support
     * knowledge-base article under StaticLinkManager's support base path.
     */
    private fun updateInfoViewDetailForBonus() {
        binding?.apply {
            // Detail
            coinTradeView.buyWithBonusRemain.value?.let { buyWithBonusRemain ->
                infoViewDetail.visibility = View.VISIBLE
                infoViewDetail.initForDetail(if (LanguageUtil.isAppTurkish()) {
                    buyWithBonusRemain.info?.tr?.extra ?: ""
                } else {
                    buyWithBonusRemain.info?.en?.extra ?: ""
                }, getString(R.string.click_here_for_detailed_information)) {
                    Constant.openBrowserIntent(context,
                        StaticLinkManager.getSupportBaseUrlPath() + "/portal/en/kb/articles/deals-with-bonus-feature"
                    )
                }
            }

        }
    }

    /**
     * Same stake-first selection as updateInfoDetailView, expressed with isNullOrEmpty().not() for
     * the stake option check.
     */
    private fun updateInfoListView() {
        binding?.apply {
            if (coinTradeView.isBuyWithStakeActive() && coinTradeView.buyWithStakeRemain.value?.stakeOptions.isNullOrEmpty().not()) {
                // Stake
                updateInfoViewListForStake()

            } else if (coinTradeView.isBuyWithBonusActive() && coinTradeView.buyWithBonusRemain.value?.info != null) {
                // Reward
                updateInfoViewListForBonus()

            } else {
                infoViewList.visibility = View.GONE
            }

        }
    }

    /**
     * Collects the bonusAmount line, then the limitAmount line, in the app language, skipping
     * nulls. The card is visible only if at least one line was collected, and initForList is
     * called only when remain data exists.
     */
    private fun updateInfoViewListForBonus() {
        binding?.apply {
            // List
            val textList: ArrayList<String> = ArrayList()

            coinTradeView.buyWithBonusRemain.value?.let { buyWithBonusRemain ->

                if (LanguageUtil.isAppTurkish()) {
                    buyWithBonusRemain.info?.tr?.bonusAmount?.let { bonusAmount ->
                        textList.add(bonusAmount)
                    }
                    buyWithBonusRemain.info?.tr?.limitAmount?.let { limitAmount ->
                        textList.add(limitAmount)
                    }
                } else {
                    buyWithBonusRemain.info?.en?.bonusAmount?.let { bonusAmount ->
                        textList.add(bonusAmount)
                    }
                    buyWithBonusRemain.info?.en?.limitAmount?.let { limitAmount ->
                        textList.add(limitAmount)
                    }
                }

                infoViewList.initForList(textList)
            }

            infoViewList.visibility = if (textList.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Collects the first stake option's stake text, then the limit text. Unlike the bonus path,
     * initForList is always called, even with an empty list, after visibility has been set.
     */
    private fun updateInfoViewListForStake() {
        binding?.apply {
            // List
            val textList: ArrayList<String> = ArrayList()

            coinTradeView.buyWithStakeRemain.value?.let { buyWithStakeRemain ->


                if (LanguageUtil.isAppTurkish()) {
                    buyWithStakeRemain.stakeOptions[0]?.text?.tr?.stake?.let { stake ->
                        textList.add(stake)
                    }
                    buyWithStakeRemain.limit?.text?.tr?.let { limit ->
                        textList.add(limit)
                    }
                } else {
                    buyWithStakeRemain.stakeOptions[0]?.text?.en?.stake?.let { stake ->
                        textList.add(stake)
                    }
                    buyWithStakeRemain.limit?.text?.en?.let { limit ->
                        textList.add(limit)
                    }
                }

            }

            infoViewList.visibility = if (textList.isNotEmpty()) View.VISIBLE else View.GONE
            infoViewList.initForList(textList)

        }
    }

    /**
     * The announcement card shows when getStakeAnnouncementDetail finds a localized announcement.
     * Missing text and label become empty strings.
     */
    private fun updateInfoAnnouncementView() {
        binding?.apply {
            getStakeAnnouncementDetail()?.let { announcementDetail ->
                infoViewAnnouncement.visibility = View.VISIBLE
                infoViewAnnouncement.initForAnnouncement(announcementDetail.text ?: "",
                    announcementDetail.link?.label ?: ""
                ) {
                    // The target url is looked up under key "a" in the link's url map, with an
                    // empty string when absent.
                    Constant.openBrowserIntent(context, announcementDetail.link?.url?.get("a") ?: "")
                }
            } ?: run {
                infoViewAnnouncement.visibility = View.GONE
            }

        }
    }

    /**
     * Returns null when stake is known to be inactive. With no binding, the check against false
     * does not match, but the safe-call chain below still yields null. The inner return exits the
     * whole function with the localized announcement, or null when there is none.
     */
    private fun getStakeAnnouncementDetail(): BuyWithStakeRemainResponseModel.AnnouncementDetail? {
        if (binding?.coinTradeView?.isBuyWithStakeActive() == false) {
            return null
        }
        return binding?.coinTradeView?.buyWithStakeRemain?.value?.let { buyWithStakeRemain ->
            return buyWithStakeRemain.announcement?.let { announcement ->
                if (LanguageUtil.isAppTurkish()) {
                    announcement.tr
                } else {
                    announcement.en
                }
            }
        }
    }

    /**
     * Runs only when StaticData has a submarket language model. It applies its texts, stores its
     * link for the detail click, then decides visibility. With no model, the submarket view keeps
     * whatever state it had.
     */
    private fun updateInfoSubmarketView() {
        if (StaticData.getSubmarketLanguageModel() != null) {
            setSubmarketUI(StaticData.getSubmarketLanguageModel())
            submarketUrl = StaticData.getSubmarketLanguageModel().link
            setSubmarketInfoViewVisibility()
        }
    }



    /**
     * Creates a fresh ChartV2Fragment with the current pair title and counter coin decimals, and
     * places it in fcvChart with replace, so running this again swaps out the previous chart. The
     * chart's own data requests come back through onApiCall; full-screen taps do nothing.
     */
    private fun initChartFragment() {
        mChartFragment = ChartV2Fragment.newInstance(getChartTitle(),
            ChartViewType.Instant, counterCoinDecimal, 0f, 0f, true, binding?.scrollView)

        mChartFragment?.setChartListener(object : ChartV2Fragment.ChartListener {
            override fun onApiCall() {
                getInstantChartApiCall()
            }

            override fun onFullScreenImgClicked() {
            }
        })

        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.fcvChart, mChartFragment as Fragment)
        transaction.commit()
    }

    private fun getChartTitle(): String = "$baseCoin/$counterCoin"

    /**
     * Resolution and range come from the chart fragment (null when it is absent) and are sent with
     * the current base/counter pair. The response is dropped when the activity is gone or
     * finishing or the body is null, and failures are ignored. Title and decimals are refreshed
     * before the data because the pair may have changed since the chart was created.
     */
    private fun getInstantChartApiCall() {
        val resolution = mChartFragment?.resolution
        val fromDate = mChartFragment?.getFromDate()
        val toDate = mChartFragment?.getToDate()


        val call: Call<ChartResponseModel?> = RestChart.getClient()
            .instantChart(baseCoin, counterCoin, resolution, fromDate, toDate)
        call.enqueue(object : Callback<ChartResponseModel?> {
            override fun onResponse(
                call: Call<ChartResponseModel?>,
                response: Response<ChartResponseModel?>
            ) {
                if (activity != null && activity?.isFinishing == false) {
                    if (response.isSuccessful && response.body() != null) {
                        if (mChartFragment != null) {
                            mChartFragment?.updateTitle(getChartTitle())
                            mChartFragment?.updateDecimalPlaces(exchangeRateDecimal)
                            mChartFragment?.updateData(response.body()!!)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<ChartResponseModel?>, t: Throwable) {
            }
        })
    }


    /**
     * Each of the three values is floored separately to bottomCoinDecimal places, so the shown
     * total can exceed the sum of the shown parts. For example, with 2 decimals, an amount of
     * 0.005 and a bonus of 0.005 show as 0.00 and 0.00, while the total 0.010 shows 0.01.
     */
    private fun updateLockedEarnAmountBonusValues() {
        binding?.apply {
            val bottomAmountDecimal = BigDecimal(coinTradeView.getBottomAmount()).orZero()
            val bonusAmountDecimal = coinTradeView.calculateRewardBonusAmount()
            val totalAmount = bottomAmountDecimal + bonusAmountDecimal

            lockEarnAmountView.setLockAmount(bottomAmountDecimal.setScale(bottomCoinDecimal,
                RoundingMode.FLOOR).toPlainString())
            lockEarnAmountView.setRewardAmount(bonusAmountDecimal.setScale(bottomCoinDecimal,
                RoundingMode.FLOOR).toPlainString())
            lockEarnAmountView.setAmountWin(totalAmount.setScale(bottomCoinDecimal,
                RoundingMode.FLOOR).toPlainString())
        }
    }

    /**
     * Same floor-to-bottomCoinDecimal layout as the bonus version, with the bonus part taken from
     * calculateStakeBonusAmount. For example, an amount of 10.129 and a bonus of 0.5 at 2 decimals
     * show 10.12, 0.50 and 10.62.
     */
    private fun updateLockedEarnAmountStakeValues() {
        binding?.apply {
            val bottomAmountDecimal = BigDecimal(coinTradeView.getBottomAmount()).orZero()
            val bonusAmountDecimal = coinTradeView.calculateStakeBonusAmount()
            val totalAmount = bottomAmountDecimal + bonusAmountDecimal

            lockEarnAmountView.setLockAmount(bottomAmountDecimal.setScale(bottomCoinDecimal,
                RoundingMode.FLOOR).toPlainString())
            lockEarnAmountView.setRewardAmount(bonusAmountDecimal.setScale(bottomCoinDecimal,
                RoundingMode.FLOOR).toPlainString())
            lockEarnAmountView.setAmountWin(totalAmount.setScale(bottomCoinDecimal,
                RoundingMode.FLOOR).toPlainString())
        }
    }

    /**
     * The locked and reward labels come from the price info text in the app language, falling back
     * to the R.string.locked and R.string.reward resources. Each is formatted with bottomCoin
     * through stake_title_format.
     */
    private fun updateLockedEarnAmountTitleForStake(priceInfoForStakeCurrency: PriceInfoResponseModel) {
        binding?.apply {
            val lang = priceInfoForStakeCurrency.text
            val textDetail: PriceInfoResponseModel.TextDetail? = if (lang != null) {
                if (LanguageUtil.isAppTurkish()) lang.tr else lang.en
            } else {
                null
            }

            lockEarnAmountView.setFirstTitle(String.format(getString(R.string.stake_title_format),
                textDetail?.lockedText ?: getString(R.string.locked),
                bottomCoin))
            lockEarnAmountView.setSecondTitle(String.format(getString(R.string.stake_title_format),
                textDetail?.rewardText ?: getString(R.string.reward),
                bottomCoin))
            lockEarnAmountView.setThirdTitle(getString(R.string.total_amount))
        }
    }

    /**
     * Reward titles depend only on bottomCoin and string resources.
     */
    private fun updateLockedEarnAmountTitleForReward() {
        binding?.apply {
            lockEarnAmountView.setFirstTitle(String.format(getString(R.string.buying_title_format), bottomCoin))
            lockEarnAmountView.setSecondTitle(String.format(getString(R.string.reward_title_format), bottomCoin))
            lockEarnAmountView.setThirdTitle(getString(R.string.total_amount))
        }
    }


    /**
     * InstantTrade and SubMarket hide the trade button area. Stake shows a lock button with the
     * stake amounts. Reward shows a buy or sell button naming bottomCoin when buying and topCoin
     * when selling, with no icon. Any other type leaves the area untouched.
     */
    private fun initViewsByViewType() {
        when (viewType) {
            InstantTradeViewType.InstantTrade -> {
                binding?.tradeButtonLayout?.visibility = View.GONE
            }

            InstantTradeViewType.Stake -> {
                binding?.apply {
                    tradeButtonLayout.visibility = View.VISIBLE
                    updateLockedEarnAmountStakeValues()
                    btnTradeLockReward.setIcon(R.drawable.lock_icon)
                    btnTradeLockReward.setTitle(getString(R.string.lock))
                }
            }

            InstantTradeViewType.Reward -> {
                binding?.apply {
                    tradeButtonLayout.visibility = View.VISIBLE
                    updateLockedEarnAmountBonusValues()
                    btnTradeLockReward.setIcon(0)
                    val format = requireContext().getString(if (coinTradeView.isBuy()) {
                        R.string.buy_format_v2
                    } else {
                        R.string.sell_format_v2
                    })

                    val coin = if (coinTradeView.isBuy()) bottomCoin else topCoin

                    btnTradeLockReward.setTitle(String.format(format, coin))
                }
            }

            InstantTradeViewType.SubMarket -> {
                binding?.apply {
                    tradeButtonLayout.visibility = View.GONE
                }
            }

            else -> {}
        }
    }


    /**
     * A pair counts as submarket when both coin details exist and either has currencyType "M".
     * With no binding the result is false.
     */
    private fun getIsSubmarket() = binding?.coinTradeView?.let { coinTradeView ->
        coinTradeView.getTopCoinDetail() != null && coinTradeView.getBottomCoinDetail() != null &&
                (("M" == coinTradeView.getTopCoinDetail()?.currencyType) ||
                        ("M" == coinTradeView.getBottomCoinDetail()?.currencyType))
    } == true

    /**
     * The submarket view is visible only for a submarket pair whose model has a non-empty title
     * value. Every other case hides it.
     */
    private fun setSubmarketInfoViewVisibility() {
        if (!getIsSubmarket()
            || StaticData.getSubmarketLanguageModel() == null
            || StaticData.getSubmarketLanguageModel().title == null
            || StaticData.getSubmarketLanguageModel().title?.value == null
            || StaticData.getSubmarketLanguageModel().title?.value!!.length <= 0) {
            binding?.apply {
                submarketInfoView.visibility = View.GONE
            }
        } else {
            binding?.apply {
                submarketInfoView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Returns without touching the view if the title, url, text or text value is missing. The url
     * value is shown underlined by wrapping it in HTML u tags.
     */
    private fun setSubmarketUI(data: SubmarketLanguageResponse?) {
        binding?.let { binding ->

            if (data?.title == null || data.url == null || data.text == null || data.text?.value == null) {
                return
            }

            binding.submarketInfoView.titleText = data.title?.value ?: ""
            binding.submarketInfoView.setClickDetailText(Html.fromHtml("<u>" + (data.url?.value ?: "") + "</u>"))
            binding.submarketInfoView.contentText = data.text?.value ?: ""
        }
    }

    /**
     * Falls back to InstantTrade when there is no binding or coinTradeView gives no type.
     */
    private val viewType: InstantTradeViewType
        get() = binding?.coinTradeView?.getViewType() ?: InstantTradeViewType.InstantTrade

    /**
     * Restores the user's last chart open/closed choice. Its effect still depends on chartActive,
     * which can force it false.
     */
    private fun initChartActionBar() {
        binding?.let {
            val isVisible = SharedPrefUtil.isInstantTradeV2ChartVisible()
            chartVisible.value = isVisible
        }
    }

    /**
     * Tab positions are mapped through enum ordinals: the Buy ordinal selects Buy, the Sell
     * ordinal selects Sell, and any other position, including a null tab, selects BuySell.
     */
    private fun initOrderTabLayout() {
        binding?.apply {
            orderTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    coinTradeView.selectTab(when(tab?.position) {
                        InstantTradeOrderTabType.Buy.ordinal -> InstantTradeOrderTabType.Buy
                        InstantTradeOrderTabType.Sell.ordinal -> InstantTradeOrderTabType.Sell
                        else -> InstantTradeOrderTabType.BuySell
                    })
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
        }
    }

    /**
     * The orders tab shows pager page 0 when logged in; otherwise it places MustLoginFragment into
     * fcvBottom through the activity's fragment manager. Any other tab shows page 1 and pushes the
     * current pair to the currency info page.
     */
    private fun initBottomTab() {
        binding?.apply {
            bottomTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when(tab?.position) {
                        InstantTradeBottomTabType.MyOrders.ordinal -> {
                            if (AccountUtils.isLoggedInUser()) {
                                if (vpBottom.currentItem != 0) {
                                    vpBottom.setCurrentItem(0, true)
                                }
                            } else {
                                requireActivity().supportFragmentManager.beginTransaction().apply {
                                    replace(R.id.fcvBottom, MustLoginFragment())
                                }.commit()
                            }
                        }

                        else -> {
                            if (vpBottom.currentItem != 1) {
                                vpBottom.setCurrentItem(1, true)
                            }

                            getCurrencyInfoFragment().updateCurrencies(baseCoin, counterCoin)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
        }
    }

    /**
     * With only two pages, an offscreen limit of 1 keeps both pages alive once created.
     */
    private fun initBottomPager() {
        binding?.apply {
            vpBottom.adapter = InstantTradeV2PagerAdapter(childFragmentManager)
            vpBottom.offscreenPageLimit = 1
        }
    }


    /**
     * FragmentPagerAdapter calls getItem only when no fragment exists yet for a position. Login
     * state for page 0 is therefore read when that page is first created, not on every switch.
     */
    inner class InstantTradeV2PagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {

            return when (position) {

                0 -> {
                    if (AccountUtils.isLoggedInUser()) {
                        getMyOpenOrdersFragment()
                    } else {
                        MustLoginFragment()
                    }
                }

                else -> {
                    getCurrencyInfoFragment()
                }
            }
        }

        override fun getCount(): Int {
            return 2
        }
    }

    /**
     * Only the page behind the selected tab receives the new pair here. The market info page also
     * receives it whenever its tab is selected.
     */
    internal fun updateBottomViews() {
        binding?.apply {
            when(bottomTabLayout?.selectedTabPosition) {
                InstantTradeBottomTabType.MyOrders.ordinal -> {
                    getMyOpenOrdersFragment().updateCurrencies(baseCoin, counterCoin)
                }

                InstantTradeBottomTabType.MarketInfo.ordinal -> {
                    getCurrencyInfoFragment().updateCurrencies(baseCoin, counterCoin)
                }
            }
        }
    }


    /**
     * setOnClickListener replaces any earlier listener on each view, so running this from both
     * initFragment and initChangeCoinListener leaves one handler per view.
     */
    private fun initListeners() {
        binding?.apply {
            ivMenuActionBar.setOnClickListener {
                OrderHistoryActivity.start(context, "$baseCoin/$counterCoin")
            }

            llCompetition.setOnClickListener {
                // competitionId is converted to Int, and the type codes are mapped through their
                // enums' getByCode before opening CompetitionsActivity.
                competitionModel?.let {
                    CompetitionsActivity.start(
                        requireActivity(),
                        it.competitionId!!.toInt(),
                        CompetitionType.getByCode(it.competitionType),
                        CompetitionsHomeType.getByCode(it.type)
                    )
                }

            }

            // Records the market code currently shown in tvCurrency, which is the same value
            // setupCompetitions compares against, so the banner stays hidden for that market on
            // later updates.
            imgCloseCard.setOnClickListener {
                llCompetition.visibility = View.GONE
                closedLastThreeCoins.add(tvCurrency.text.toString())
            }


            // Chart
            ivChartActionBar.setOnClickListener {
                // Flips the toggle and persists it; a null value is stored as false. Data is
                // fetched only when the chart is being opened.
                chartVisible.value = chartVisible.value?.not()
                SharedPrefUtil.setInstantTradeV2ChartVisible(chartVisible.value ?: false)
                if (chartVisible.value == true) {
                    getInstantChartApiCall()
                }
            }

            // Alarm
            ivAlarmActionBar.setOnClickListener {
                AlarmActivity.start(context, baseCoin, counterCoin)
            }


            // submarketUrl comes from the submarket model's link. When no app can open it,
            // ActivityNotFoundException is logged and the tap is ignored.
            submarketInfoView.setOnClickForDetail {
                if (submarketUrl != null) {
                    val uri: Uri = Uri.parse(submarketUrl)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }


            btnTradeLockReward.setOnClickListener {
                coinTradeView.onTradeButtonClicked()
            }

        }
    }


    /**
     * topCoin and bottomCoin are the coins as displayed in coinTradeView, with "" when not set.
     * They drive the info lookups, competition matching and titles, while baseCoin and counterCoin
     * drive the API, chart, orders and alarm calls.
     */
    private val topCoin: String
        get() = binding?.coinTradeView?.topCoin?.value ?: ""

    private val bottomCoin: String
        get() = binding?.coinTradeView?.bottomCoin?.value ?: ""

    /**
     * Falls back to 8 decimals when the bottom coin detail is unavailable.
     */
    private val bottomCoinDecimal: Int
        get() = binding?.coinTradeView?.getBottomCoinDetail()?.decimalCount ?: 8

    private val baseCoin: String get() = binding?.let { binding ->
        binding.coinTradeView.getBaseCoin()
    } ?: ""

    private val counterCoin: String get() = binding?.let { binding ->
        binding.coinTradeView.getCounterCoin()
    } ?: ""

    /**
     * Decimal count of the counter coin from StaticData's currency list, with 2 when the coin is
     * not listed.
     */
    private val counterCoinDecimal: Int get() {
        return StaticData.getFromCurrencyList(counterCoin)?.decimalCount ?: 2
    }

    /**
     * Falls back to 0 decimals without a binding.
     */
    private val exchangeRateDecimal: Int get() {
        return binding?.let { binding ->
            binding.coinTradeView.exchangeRateDecimal
        } ?: 0
    }

    /**
     * Walks the user configurations in order and returns the short text of the first entry whose
     * currency list (component4) contains coinTradeView's risk currency code and whose short text
     * (component5) is non-null. Returns "" when nothing matches or no configurations exist.
     */
    private val riskGroupShortText: String get() {
        val riskCurrencyCode = binding?.let { binding ->
            binding.coinTradeView.riskCurrencyCode
        } ?: ""

        StaticData.getUserPConfigurations()?.let { userPConfigurations ->
            userPConfigurations.forEach { userPConfigurationResponseModel ->
                val currencies = userPConfigurationResponseModel.component4()
                val shortText = userPConfigurationResponseModel.component5()
                if (currencies != null && currencies.contains(riskCurrencyCode) && shortText != null) {
                    return shortText.value
                }
            }
        }

        return ""
    }



    /**
     * References to the exact listener objects, kept so onDestroy can remove just these from the
     * shared socket.
     */
    private var onTRYSocketDataListener: Emitter.Listener? = null
    private var onTickerConnectListener: Emitter.Listener? = null
    private var onTickerDisconnectListener: Emitter.Listener? = null


    /**
     * Returns the application-wide socket. Returns null while the fragment has no activity.
     */
    private fun getSocketInstance(): Socket? {
        return if (activity?.application != null) {
            (activity?.application as MyApplication).newSocket
        } else {
            null
        }
    }

    /**
     * Builds the data listener once. Each payload is parsed as a JSON array of string arrays; rows
     * with more than 6 fields become InstantTradeSocketResponseModel entries and replace
     * StaticData's ticker list. It then unsubscribes, so only a single snapshot is taken. A parse
     * error is logged and leaves the subscription in place.
     */
    private fun initTickerSocketListener() {
        if (onTRYSocketDataListener == null) {
            onTRYSocketDataListener = Emitter.Listener { args ->
                try {
                    val gson = Gson()
                    val listType = object : TypeToken<List<List<String>?>?>() {}.type
                    val socketResponse = gson.fromJson<List<List<String>>>(args[0].toString(), listType)
                    val sendRealtimeTickerData: ArrayList<InstantTradeSocketResponseModel> = ArrayList()

                    for (item in socketResponse) {
                        if (item.size > 6) {
                            sendRealtimeTickerData.add(InstantTradeSocketResponseModel(item))
                        }
                    }

                    StaticData.setDefaultCounterCoinTickerList(sendRealtimeTickerData)
                    unSubscribeTickerSocket()
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            }
        }
    }

    /**
     * Calls socket.off() first, which removes every listener on the socket, then attaches the
     * connect, disconnect and connect-error handlers before connecting. On connect it emits the
     * ticker subscription. On disconnect it retries once after 2 seconds if the socket is still
     * not connected. Connect errors are ignored.
     */
    private fun connectTickerSocket() {
        getSocketInstance()?.let { socket ->

            socket.off()

            socket.on(Socket.EVENT_CONNECT, Emitter.Listener {
                emitInstantTradeSocket()
            }.also { onTickerConnectListener = it }).on(Socket.EVENT_DISCONNECT, Emitter.Listener {
                // Retry for disconnection
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    // Try connecting again after 2 seconds
                    if (!socket.connected()) {
                        socket.connect() // Attempt to reconnect
                    }
                }, 2000) // 2 seconds delay
            }.also { onTickerDisconnectListener = it }).on(Socket.EVENT_CONNECT_ERROR) { args: Array<Any> ->
            }

            socket.connect()
        }

    }


    /**
     * When already connected, subscribes immediately. Otherwise it connects, and the subscription
     * is sent from the connect handler.
     */
    private fun subscribeTickerSocket() {
        getSocketInstance()?.let { socket ->
            if (socket.connected()) {
                emitInstantTradeSocket()
            } else {
                connectTickerSocket()
            }
        }
    }

    /**
     * Does nothing unless the socket is connected. The data listener is re-attached before the
     * subscribe emit, so the first ticker message has a receiver.
     */
    private fun emitInstantTradeSocket() {
        if (activity?.application != null) {
            getSocketInstance()?.let { socket ->

                if (socket.connected()) {

                    // Drops any existing onTRYSocketDataListener for this event, then adds
                    // onTRYSocketDataListener. Repeated emits therefore do not pile up copies of
                    // the same listener.
                    if (socket.listeners(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA).size > 0) {
                        socket.off(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA, onTRYSocketDataListener)
                    }

                    socket.on(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA, onTRYSocketDataListener)
                    socket.emit(SocketEvents.CLIENT_TO_SERVER.SUBSCRIBE_RESELL_TICKER, tickerCurrency)

                }
            }
        }
    }

    /**
     * Removes the data listener and sends the unsubscribe emit only while connected and while
     * listeners exist for the event.
     */
    private fun unSubscribeTickerSocket() {
        if (activity?.application != null) {
            getSocketInstance()?.let { socket ->
                if (socket.connected() && socket.listeners(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA).size > 0) {
                    socket.off(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA, onTRYSocketDataListener)
                    socket.emit(SocketEvents.CLIENT_TO_SERVER.UNSUBSCRIBE_RESELL_TICKER, tickerCurrency)
                }
            }
        }
    }


    /**
     * All resume work is skipped unless the open-trade-screen preference equals "0". EventBus
     * registration is checked first, so repeated resumes never register twice.
     */
    override fun onResume() {
        super.onResume()
        if(SharedPrefUtil.getOpenTradeScreen() == "0"){
            isAppForeground = true
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }

            if (!isFirstResume) {
                binding?.coinTradeView?.apply {
                    if (!topCoin.value.isNullOrEmpty() && !bottomCoin.value.isNullOrEmpty()) {
                        startApiTimer()
                    }
                }
            }

            // The ticker currency is refreshed before subscribing. A subscription happens only
            // while StaticData's ticker list is empty, so once a snapshot is stored, later resumes
            // do not subscribe again.
            tickerCurrency = StaticData.getDefaultCounterCoin()

            if (StaticData.getDefaultCounterCoinTickerList().isEmpty()) {
                subscribeTickerSocket()
            }

            isFirstResume = false
        }
    }


    /**
     * Unlike onResume, this runs without the preference check. It unregisters from EventBus, drops
     * every pending handler task and stops both coinTradeView timers.
     */
    override fun onPause() {
        isAppForeground = false
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        mHandler.removeCallbacksAndMessages(null)

        binding?.coinTradeView?.apply {
            stopApiTimer()
            stopTradeButtonTimer()
        }
        super.onPause()
    }


    /**
     * Lets initChangeCoinListener wire the coinTradeView of the next view created for this
     * fragment.
     */
    override fun onDestroyView() {
        isListenersInitialized = false
        super.onDestroyView()
    }

    /**
     * Detaches only the three listeners this fragment created. The shared socket stays connected.
     */
    override fun onDestroy() {
        getSocketInstance()?.apply {
            onTickerConnectListener?.let { off(Socket.EVENT_CONNECT, it) }
            onTickerDisconnectListener?.let { off(Socket.EVENT_DISCONNECT, it) }
            onTRYSocketDataListener?.let { off(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA, it) }
        }
        super.onDestroy()
    }

    /**
     * EventBus delivers on the posting thread by default. The value is therefore set from a
     * Main-dispatcher coroutine, because LiveData.setValue must run on the main thread.
     */
    @Subscribe
    fun onEvent(privateSocketResponseModel: PrivateSocketResponseModel) {
        CoroutineScope(Dispatchers.Main).launch {
            binding?.coinTradeView?.privateSocket?.value = privateSocketResponseModel
        }
    }

}
