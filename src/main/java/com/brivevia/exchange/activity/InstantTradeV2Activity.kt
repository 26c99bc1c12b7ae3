/*
 * Runs the instant-trade screen, with a coin trade view in the layout at the centre of it. The
 * activity observes that view's LiveData and, on every update signal, rebuilds the chart state,
 * the info cards (stake, reward, risk, detail, list, announcement, submarket) and the title and
 * lock/earn panel for the current view type. A chart fragment placed in the chart container gets
 * its data from a REST call, and a two-page bottom pager switches between the open-orders fragment
 * and the currency-info fragment. On resume the activity registers for EventBus private-socket
 * events, restarts the trade view's API timer after the first resume and, while the shared ticker
 * list is empty, subscribes once to a ticker stream on the application socket; onPause undoes the
 * registration and stops the timers. initActivity must run its init steps in its fixed order.
 */
package com.brivevia.exchange.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.postDelayed
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.baseActivity.BaseV2Activity
import com.brivevia.exchange.api.RestChart
import com.brivevia.exchange.application.MyApplication
import com.brivevia.exchange.customView.instantTradeTab.bottom.InstantTradeBottomTabType
import com.brivevia.exchange.databinding.ActivityInstantTradeV2Binding
import com.brivevia.exchange.enums.InstantTradeViewType
import com.brivevia.exchange.fragment.ChartV2Fragment
import com.brivevia.exchange.fragment.InstantTradeCurrencyInfoFragment
import com.brivevia.exchange.fragment.OpenOrdersFragment
import com.brivevia.exchange.fragment.TradeBottomSheetDialogFragment
import com.brivevia.exchange.model.ResponseModel.BuyWithStakeRemainResponseModel
import com.brivevia.exchange.model.ResponseModel.ChartResponseModel
import com.brivevia.exchange.model.ResponseModel.InstantTradeSocketResponseModel
import com.brivevia.exchange.model.ResponseModel.PriceInfoResponseModel
import com.brivevia.exchange.model.ResponseModel.PrivateSocketResponseModel
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.model.submarketInfo.SubmarketLanguageResponse
import com.brivevia.exchange.model.type.SocketEvents
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.LanguageUtil
import com.brivevia.exchange.util.SharedPrefUtil
import com.brivevia.exchange.util.StaticLinkManager
import com.brivevia.exchange.util.isGreaterThanZero
import com.brivevia.exchange.util.orZero
import com.brivevia.exchange.util.toBigDecimal
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.math.RoundingMode
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InstantTradeV2Activity : BaseV2Activity<ActivityInstantTradeV2Binding>() {

    /**
     * Set once by initChartFragment. Before that, getInstantChartApiCall sends null resolution and
     * dates, and its response is dropped because the let on this field finds nothing.
     */
    private var mChartFragment: ChartV2Fragment? = null
    /**
     * Both fragment fields are created lazily by their getters, so the pager adapter and
     * updateBottomViews work on the same instances.
     */
    private var currencyInfoFragment: InstantTradeCurrencyInfoFragment? = null
    private var myOpenOrdersFragment: OpenOrdersFragment? = null
    /**
     * Every pending callback and message on this main-thread handler is cleared in onPause.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Guards initChangeCoinListener so its click handler and its extra initListeners call are
     * installed at most once until onDestroy resets it.
     */
    private var isListenersInitialized = false
    /**
     * initViews reads the coins under these keys; start in the companion writes the same literal
     * strings, so the two must stay in sync.
     */
    private val EXTRA_TOP_COIN = "topCoin"
    private val EXTRA_BOTTOM_COIN = "bottomCoin"
    private val EXTRA_VIEW_TYPE = "viewType"
    /**
     * Detail URL opened by the submarket info view's click handler. It is copied from the
     * submarket language model whenever updateInfoSubmarketView finds one and stays null
     * otherwise.
     */
    private var submarketUrl: String? = null

    private fun getCurrencyInfoFragment(): InstantTradeCurrencyInfoFragment {
        if(currencyInfoFragment == null) {
            currencyInfoFragment = InstantTradeCurrencyInfoFragment()
        }
        return currencyInfoFragment!!
    }

    private fun getMyOpenOrdersFragment(): OpenOrdersFragment {
        if(myOpenOrdersFragment == null) {
            // The pair is passed only on first creation; later pair changes reach the fragment
            // through updateCurrencies in updateBottomViews.
            myOpenOrdersFragment = OpenOrdersFragment.newInstance(baseCoin, counterCoin)
        }
        return myOpenOrdersFragment!!
    }

    // Lifecycle state tracking
    private var isAppForeground = true
    /**
     * Cleared at the end of the first onResume, so only later resumes restart the trade view's API
     * timer that onPause stopped.
     */
    private var isFirstResume = true

    /**
     * chartActive mirrors whether the trade view reports a chart for the current pair;
     * chartVisible is the user's open/closed toggle, persisted through SharedPrefUtil.
     */
    private val chartActive = MutableLiveData(false)
    private val chartVisible = MutableLiveData(false)

    override fun getViewBinding(): ActivityInstantTradeV2Binding {
        // Inflated without a parent and without attaching.
        return ActivityInstantTradeV2Binding.inflate(layoutInflater, null, false)
    }

    /**
     * Order matters. The result launcher is registered first, during creation, because
     * initChangeCoinListener launches it. Observers are attached before initViews so that updates
     * the trade view emits after updateCoins reach updateViews. The chart fragment is created
     * after the views exist.
     */
    override fun initActivity(savedInstanceState: Bundle?) {
        initChangeCoinLauncher()
        initObserves()

        initViews()
        initListeners()
        initChangeCoinListener()
        initChartFragment()
        initTickerSocketListener()
    }

    private fun initObserves() {
        // observeForever delivers the current value at once. chartActive starts false, so this
        // call immediately runs onChartActiveChanged, hiding the chart button and setting
        // chartVisible to false. The chartVisible observer added next then receives that false and
        // collapses the chart until initChartActionBar restores the saved state.
        chartActive.observeForever { onChartActiveChanged() }
        chartVisible.observeForever { onChartVisibilityChanged() }

        binding?.let { binding ->
            binding.coinTradeView?.let { coinTradeView ->
                coinTradeView.updateView.observeForever {
                    // The Boolean emitted here is forwarded as baseCounterChanged.
                    updateViews(it)
                }

                coinTradeView.orderTabVisible.observeForever { isVisible ->
                    binding.orderTabLayout?.visibility =
                        if (isVisible) View.VISIBLE else View.GONE
                }

                coinTradeView.enableTradeButton.observeForever { isEnabled ->
                    binding.btnTradeLockReward?.isEnabled = isEnabled
                }

                // A null price info is ignored, so the panel titles keep their previous text.
                coinTradeView.priceInfoForStake.observeForever { priceInfo ->
                    priceInfo?.let { updateLockedEarnAmountTitleForStake(it) }
                }

                coinTradeView.priceInfoForBonus.observeForever { priceInfo ->
                    priceInfo?.let { updateLockedEarnAmountTitleForReward() }
                }
            }
        }
    }

    private fun onChartActiveChanged() {
        binding?.let { binding ->
            if (chartActive.value == true) {
                binding.ivChartActionBar.visibility = View.VISIBLE
            } else {
                binding.ivChartActionBar.visibility = View.GONE
                // Also closes the chart. This change re-enters onChartVisibilityChanged through
                // its observer and hides the chart container.
                chartVisible.value = false
            }
        }
    }

    private fun onChartVisibilityChanged() {
        binding?.let { binding ->
            if (chartVisible.value == true) {
                // Container visibility and the action-bar icon are switched together so the icon
                // always matches the chart's open state.
                binding.fcvChart.visibility = View.VISIBLE
                binding.ivChartActionBar.setImageResource(R.drawable.selector_chart_opened_v2)
            } else {
                binding.fcvChart.visibility = View.GONE
                binding.ivChartActionBar.setImageResource(R.drawable.selector_chart_closed_v2)
            }
        }
    }

    private fun initViews() {
        binding?.let {
            initChartActionBar()
            initOrderTabLayout()
            initBottomTab()
            initBottomPager()
            // Both coins come from the extras written by start; either may be null if the activity
            // was started another way.
            updateCoins(intent.getStringExtra(EXTRA_TOP_COIN), intent.getStringExtra(EXTRA_BOTTOM_COIN))
        }
    }

    fun updateCoins(topCoin: String?, bottomCoin: String?) {
        binding?.let { binding ->
            binding.coinTradeView.updateCoins(topCoin, bottomCoin)
            // The scroll to the top runs 100 ms later on the scroll view's queue, after
            // updateCoins has returned.
            binding.scrollView.postDelayed(100) {
                binding.scrollView.scrollTo(0, 0)
            }
        }
    }

    /**
     * A full refresh. The bottom fragments take only the base and counter coins, so they are
     * refreshed only when the pair changed.
     */
    private fun updateViews(baseCounterChanged: Boolean) {
        updateChartView(baseCounterChanged)
        updateInfoViews()
        initViewsByViewType()
        if(baseCounterChanged) {
            updateBottomViews()
        }
    }

    private fun updateChartView(baseCounterChanged: Boolean) {
        // Chart data is refetched only when the pair changed and the chart is both supported and
        // open. An update with baseCounterChanged false, or with the chart closed, keeps the
        // current chart data.
        chartActive.value = binding?.coinTradeView?.isChartActive()

        if(baseCounterChanged && chartActive.value == true && chartVisible.value == true) {
            getInstantChartApiCall()
        }
    }

    /**
     * Each card decides its own visibility, so any combination of them can be shown at once.
     */
    private fun updateInfoViews() {
        updateInfoStakeView()
        updateInfoRewardView()
        updateInfoRiskView()
        updateInfoDetailView()
        updateInfoListView()
        updateInfoAnnouncementView()
        updateInfoSubmarketView()
    }

    private fun updateInfoStakeView() {
        binding?.let { binding ->
            val stakeForInfo = StaticData.getBuyWithStakeCurrencyForInfo(topCoin, bottomCoin)
            if (stakeForInfo != null) {
                binding.infoViewStake.visibility = View.VISIBLE
                binding.infoViewStake.initForStake(
                    if (LanguageUtil.isAppTurkish()) {
                        stakeForInfo.text?.tr?.info ?: ""
                    } else {
                        stakeForInfo.text?.en?.info ?: ""
                    },
                    {
                        binding.coinTradeView.onStakeInfoClicked(stakeForInfo)
                    }
                )
            } else {
                binding.infoViewStake.visibility = View.GONE
            }
        }
    }

    private fun updateInfoRewardView() {
        binding?.let { binding ->
            val rewardForInfo = StaticData.getBuyWithBonusCurrencyForInfo(binding.coinTradeView.isBuy(), topCoin, bottomCoin)
            if (rewardForInfo != null) {
                binding.infoViewReward.visibility = View.VISIBLE
                binding.infoViewReward.initForReward(
                    if (LanguageUtil.isAppTurkish()) {
                        rewardForInfo.info?.tr ?: ""
                    } else {
                        rewardForInfo.info?.en ?: ""
                    },
                    {
                        binding.coinTradeView.onRewardInfoClicked(rewardForInfo)
                    }
                )
            } else {
                binding.infoViewReward.visibility = View.GONE
            }
        }
    }

    private fun updateInfoRiskView() {
        binding?.let { binding ->
            if(binding.coinTradeView?.isRiskGroupActive() == true && riskGroupShortText.isNotEmpty()) {
                binding.infoViewRisk.visibility = View.VISIBLE
                binding.infoViewRisk.initForInfo(riskGroupShortText, false)
            } else {
                binding.infoViewRisk.visibility = View.GONE
            }
        }
    }

    private fun updateInfoDetailView() {
        binding?.let { binding ->
            if(binding.coinTradeView?.isBuyWithStakeActive() == true &&
                binding.coinTradeView?.buyWithStakeRemain?.value?.stakeOptions?.size?.isGreaterThanZero() == true) {
                updateInfoViewDetailForStake()
            } else if(binding.coinTradeView?.isBuyWithBonusActive() == true &&
                binding.coinTradeView?.buyWithBonusRemain?.value?.info != null) {
                updateInfoViewDetailForBonus()
            } else {
                binding.infoViewDetail.visibility = View.GONE
            }
        }
    }

    private fun updateInfoViewDetailForStake() {
        binding?.let { binding ->
            val stakeData = binding.coinTradeView?.buyWithStakeRemain?.value
            if (stakeData != null) {
                binding.infoViewDetail.visibility = View.VISIBLE
                binding.infoViewDetail.initForDetail(
                    if (LanguageUtil.isAppTurkish()) {
                        // Reads only the first stake option. updateInfoDetailView has already
                        // checked that the option list is non-empty.
                        stakeData.stakeOptions[0]?.text?.tr?.unlock ?: ""
                    } else {
                        stakeData.stakeOptions[0]?.text?.en?.unlock ?: ""
                    },
                    StaticData.getBuyWithStakeDetailText() ?: "",
                    {
                        Constant.openBrowserIntent(this, StaticData.getBuyWithStakeDetailUrl())
                    }
                )
            }
        }
    }

    private fun updateInfoViewDetailForBonus() {
        binding?.let { binding ->
            val rewardData = binding.coinTradeView?.buyWithBonusRemain?.value
            if (rewardData != null) {
                binding.infoViewDetail.visibility = View.VISIBLE
                binding.infoViewDetail.initForDetail(
                    if (LanguageUtil.isAppTurkish()) {
                        rewardData.info?.tr?.extra ?: ""
                    } else {
                        rewardData.info?.en?.extra ?: ""
                    },
                    getString(R.string.click_here_for_detailed_information),
                    {
                        // The detail link is built on StaticLinkManager's support base path.
                        Constant.openBrowserIntent(this, StaticLinkManager.getSupportBaseUrlPath() + "/portal/tr/kb/articles/odullu-islem-ozelligi")
                    }
                )
            }
        }
    }

    private fun updateInfoListView() {
        binding?.let { binding ->
            if(binding.coinTradeView.isBuyWithStakeActive() && binding.coinTradeView?.buyWithStakeRemain?.value?.stakeOptions?.isNotEmpty() == true) {
                updateInfoViewListForStake()
            } else if(binding.coinTradeView?.isBuyWithBonusActive() == true &&
                binding.coinTradeView?.buyWithBonusRemain?.value?.info != null) {
                updateInfoViewListForBonus()
            } else {
                binding.infoViewList.visibility = View.GONE
            }
        }
    }

    /**
     * Collects up to two lines, the bonus amount and the limit amount, in the app language; any
     * missing line is skipped.
     */
    private fun updateInfoViewListForBonus() {
        binding?.let { binding ->
            val messages = ArrayList<String>()
            val rewardData = binding.coinTradeView?.buyWithBonusRemain?.value
            if (rewardData != null) {
                if(LanguageUtil.isAppTurkish()) {
                    rewardData.info?.tr?.bonusAmount?.also { messages.add(it) }
                    rewardData.info?.tr?.limitAmount?.also { messages.add(it) }
                } else {
                    rewardData.info?.en?.bonusAmount?.also { messages.add(it) }
                    rewardData.info?.en?.limitAmount?.also { messages.add(it) }
                }
                binding.infoViewList.initForList(messages)
            }
            // Evaluated outside the null check, so missing reward data or no collected lines hides
            // the card.
            binding.infoViewList.visibility = if (messages.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * The stake list takes the first option's stake text plus the limit text. It sets visibility
     * before filling the list and passes the list even when it is empty.
     */
    private fun updateInfoViewListForStake() {
        binding?.let { binding ->
            val messages = ArrayList<String>()
            val stakeData = binding.coinTradeView?.buyWithStakeRemain?.value
            if (stakeData != null) {
                if(LanguageUtil.isAppTurkish()) {
                    stakeData.stakeOptions[0]?.text?.tr?.stake?.also { messages.add(it) }
                    stakeData.limit?.text?.tr?.also { messages.add(it) }
                } else {
                    stakeData.stakeOptions[0]?.text?.en?.stake?.also { messages.add(it) }
                    stakeData.limit?.text?.en?.also { messages.add(it) }
                }
            }
            binding.infoViewList.visibility = if (messages.isEmpty()) View.GONE else View.VISIBLE
            binding.infoViewList.initForList(messages)
        }
    }

    private fun updateInfoAnnouncementView() {
        binding?.let { binding ->
            val announcementData = getStakeAnnouncementDetail()
            if (announcementData != null) {
                binding.infoViewAnnouncement.visibility = View.VISIBLE
                binding.infoViewAnnouncement.initForAnnouncement(
                    announcementData.text ?: "",
                    announcementData.link?.label ?: ""
                ) {
                    Constant.openBrowserIntent(this,
                        announcementData.link?.url?.get("a") ?: "")
                }
            } else {
                binding.infoViewAnnouncement.visibility = View.GONE
            }
        }
    }

    private fun getStakeAnnouncementDetail(): BuyWithStakeRemainResponseModel.AnnouncementDetail? {
        return if(binding?.coinTradeView?.isBuyWithStakeActive() == true) {
            val announcementModel = binding?.coinTradeView?.buyWithStakeRemain?.value?.announcement
            if(LanguageUtil.isAppTurkish()) {
                announcementModel?.tr
            } else {
                announcementModel?.en
            }
        }  else {
            null
        }
    }

    private fun updateInfoSubmarketView() {
        // When no submarket model exists, nothing runs, so submarketUrl and the view's visibility
        // keep their previous values.
        if(StaticData.getSubmarketLanguageModel() != null) {
            setSubmarketUI(StaticData.getSubmarketLanguageModel())
            submarketUrl = StaticData.getSubmarketLanguageModel().link
            setSubmarketInfoViewVisibility()
        }
    }

    private fun initChartFragment() {
        // Built once with the title and counter-coin decimals of the pair at creation. Later pairs
        // update the title and decimals in the chart response handler instead.
        mChartFragment = ChartV2Fragment.newInstance(
            chartTitle,
            com.brivevia.exchange.enums.ChartViewType.Instant,
            counterCoinDecimal,
            0f,
            0f,
            true,
            binding?.scrollView
        )

        // The fragment requests data through onApiCall, which uses the same REST path as the chart
        // toggle.
        mChartFragment?.setChartListener(object : ChartV2Fragment.ChartListener {
            override fun onApiCall() {
                getInstantChartApiCall()
            }

            override fun onFullScreenImgClicked() {
            }
        })

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.fcvChart,
            mChartFragment!!
        )
        transaction.commit()
    }

    /**
     * For example, baseCoin BTC and counterCoin TRY give "BTC/TRY"; with no trade view the title
     * is just "/".
     */
    private val chartTitle: String get() = "$baseCoin/$counterCoin"

    /**
     * Resolution and date range are read from the chart fragment, and the call is enqueued on
     * Retrofit, which delivers callbacks on the main thread. Responses arriving while the activity
     * is finishing are ignored, and failures are ignored, so the chart keeps its previous data.
     */
    private fun getInstantChartApiCall() {
        val resolution = mChartFragment?.resolution
        val fromDate = mChartFragment?.fromDate
        val toDate = mChartFragment?.toDate

        RestChart.getClient().instantChart(baseCoin, counterCoin, resolution, fromDate, toDate).enqueue(object :
            Callback<ChartResponseModel> {
            override fun onResponse(call: Call<ChartResponseModel>, response: Response<ChartResponseModel>) {
                if (isFinishing) return

                if (response.isSuccessful && response.body() != null) {
                    mChartFragment?.let {
                        it.updateTitle(chartTitle)
                        // Title and decimals are refreshed on each successful response because the
                        // fragment was created with the pair at startup.
                        it.updateDecimalPlaces(getExchangeRateDecimal())
                        it.updateData(response.body())
                    }
                }
            }

            override fun onFailure(call: Call<ChartResponseModel>, t: Throwable) {
            }
        })
    }

    /**
     * Lock amount is the entered bottom amount, reward is the bonus, and the total is their
     * unrounded sum. All three are floored to the bottom coin's decimals, so the total can exceed
     * the sum of the shown parts: 0.5 plus 0.5 at 0 decimals shows 0, 0 and 1.
     */
    private fun updateLockedEarnAmountBonusValues() {
        binding?.let { binding ->
            val baseAmount = binding.coinTradeView.getBottomAmount().toBigDecimal().orZero()
            val rewardBonusAmount = binding.coinTradeView.calculateRewardBonusAmount()
            val amountWin = baseAmount.add(rewardBonusAmount)

            binding.lockEarnAmountView.setLockAmount(baseAmount.setScale(bottomCoinDecimal, RoundingMode.FLOOR).toPlainString())
            binding.lockEarnAmountView.setRewardAmount(rewardBonusAmount.setScale(bottomCoinDecimal, RoundingMode.FLOOR).toPlainString())
            binding.lockEarnAmountView.setAmountWin(amountWin.setScale(bottomCoinDecimal, RoundingMode.FLOOR).toPlainString())
        }
    }

    /**
     * Same arithmetic and FLOOR rounding as the bonus panel, with the stake bonus as the reward
     * part. For example, 100.123456789 at 8 decimals shows as 100.12345678.
     */
    private fun updateLockedEarnAmountStakeValues() {
        binding?.let { binding ->
            val baseAmount = binding.coinTradeView.getBottomAmount().toBigDecimal().orZero()
            val stakeBonusAmount = binding.coinTradeView.calculateStakeBonusAmount()
            val amountWin = baseAmount.add(stakeBonusAmount)

            binding.lockEarnAmountView.setLockAmount(
                baseAmount.setScale(bottomCoinDecimal, RoundingMode.FLOOR).toPlainString())
            binding.lockEarnAmountView.setRewardAmount(
                stakeBonusAmount.setScale(bottomCoinDecimal, RoundingMode.FLOOR).toPlainString())
            binding.lockEarnAmountView.setAmountWin(
                amountWin.setScale(bottomCoinDecimal, RoundingMode.FLOOR).toPlainString())
        }
    }

    /**
     * The first two titles use the stake format with the lock and reward labels from the price
     * info, falling back to the localized locked and reward strings, plus the bottom coin.
     */
    private fun updateLockedEarnAmountTitleForStake(priceInfo: PriceInfoResponseModel) {
        binding?.let { binding ->
            val textDetail = if (LanguageUtil.isAppTurkish()) {
                priceInfo.text?.tr
            } else {
                priceInfo.text?.en
            }

            binding.lockEarnAmountView.setFirstTitle(getString(R.string.stake_title_format).let {
                String.format(it, textDetail?.lockedText ?: getString(R.string.locked), bottomCoin)
            })

            binding.lockEarnAmountView.setSecondTitle(getString(R.string.stake_title_format).let {
                String.format(it, textDetail?.rewardText ?: getString(R.string.reward), bottomCoin)
            })

            binding.lockEarnAmountView.setThirdTitle(getString(R.string.total_amount))
        }
    }

    /**
     * Reward titles come only from resource formats and the bottom coin; the price info is used
     * only for the observer's non-null check.
     */
    private fun updateLockedEarnAmountTitleForReward() {
        binding?.let {
            it.lockEarnAmountView.setFirstTitle(getString(R.string.buying_title_format).let {
                String.format(it, bottomCoin)
            })

            it.lockEarnAmountView.setSecondTitle(getString(R.string.reward_title_format).let {
                String.format(it, bottomCoin)
            })

            it.lockEarnAmountView.setThirdTitle(getString(R.string.total_amount))
        }
    }

    /**
     * The view type sets the title, whether the trade button panel is shown and which lock/earn
     * values are filled. InstantTrade and SubMarket behave the same, and any other type leaves the
     * views unchanged.
     */
    private fun initViewsByViewType() {
        when (viewType) {
            InstantTradeViewType.InstantTrade -> {
                binding?.let { binding ->
                    binding.root.setTitle(getString(R.string.hizli_al_sat))
                    binding.tradeButtonLayout.visibility = View.GONE
                }
            }

            InstantTradeViewType.Stake -> {
                binding?.let { binding ->
                    binding.root.setTitle(getString(R.string.lock_boiler))
                    binding.tradeButtonLayout.visibility = View.VISIBLE
                    updateLockedEarnAmountStakeValues()
                    binding.btnTradeLockReward.setIcon(R.drawable.lock_icon)
                    binding.btnTradeLockReward.setTitle(getString(R.string.lock))
                }
            }

            InstantTradeViewType.Reward -> {
                binding?.let { binding ->
                    if (binding.coinTradeView?.isBuy() == true) {
                        binding.root.setTitle(getString(R.string.bonuslu_al))
                    } else {
                        binding.root.setTitle(getString(R.string.bonuslu_sat))
                    }
                    binding.tradeButtonLayout.visibility = View.VISIBLE
                    updateLockedEarnAmountBonusValues()
                    binding.btnTradeLockReward.setIcon(R.drawable.reward_icon)
                    if (binding.coinTradeView?.isBuy() == true) {
                        binding.btnTradeLockReward.setTitle(getString(R.string.bonuslu_al))
                    } else {
                        binding.btnTradeLockReward.setTitle(getString(R.string.bonuslu_sat))
                    }
                }
            }

            InstantTradeViewType.SubMarket -> {
                binding?.let { binding ->
                    binding.root.setTitle(getString(R.string.hizli_al_sat))
                    binding.tradeButtonLayout.visibility = View.GONE
                }
            }

            else -> {
            }
        }
    }

    /**
     * True when either side's currency type equals "M". It returns false when the binding or
     * either coin detail is missing.
     */
    private fun getIsSubmarket(): Boolean {
        return binding?.let { binding ->
            if (binding.coinTradeView?.getTopCoinDetail() != null && binding.coinTradeView?.getBottomCoinDetail() != null) {
                val topCoinTypeM = "M" == binding.coinTradeView?.getTopCoinDetail()?.currencyType
                val bottomCoinTypeM = "M" == binding.coinTradeView?.getBottomCoinDetail()?.currencyType
                topCoinTypeM || bottomCoinTypeM
            } else {
                false
            }
        } ?: false
    }

    private fun setSubmarketInfoViewVisibility() {
        // Visible only for a submarket pair whose model has a non-empty title.
        if (getIsSubmarket() && StaticData.getSubmarketLanguageModel() != null && (StaticData.getSubmarketLanguageModel().title?.value?.length ?: 0) > 0) {
            binding?.let { binding ->
                binding.submarketInfoView?.visibility = View.VISIBLE
            }
        } else {
            binding?.let { binding ->
                binding.submarketInfoView?.visibility = View.GONE
            }
        }
    }

    private fun setSubmarketUI(data: SubmarketLanguageResponse?) {
        binding?.let { binding ->
            if (data?.title == null || data.url == null || data.text?.value == null) {
                return@let
            }

            binding.submarketInfoView?.titleText = data.title?.value ?: ""

            binding.submarketInfoView?.setClickDetailText(
                Html.fromHtml("<u>${data.url?.value ?: ""}</u>"))

            binding.submarketInfoView?.contentText = data.text?.value ?: ""
        }
    }

    /**
     * The properties below are read live from the trade view on every access, so they reflect the
     * latest coin switch. Their defaults when unavailable are the InstantTrade type, empty coins,
     * 8 bottom decimals and 2 counter decimals.
     */
    private val viewType: InstantTradeViewType
        get() = binding?.coinTradeView?.getViewType() ?: InstantTradeViewType.InstantTrade

    private val topCoin: String
        get() = binding?.coinTradeView?.topCoin?.value ?: ""

    private val bottomCoin: String
        get() = binding?.coinTradeView?.bottomCoin?.value ?: ""

    private val bottomCoinDecimal: Int
        get() = binding?.coinTradeView?.getBottomCoinDetail()?.decimalCount ?: 8

    private val baseCoin: String
        get() = binding?.coinTradeView?.getBaseCoin() ?: ""

    private val counterCoin: String
        get() = binding?.coinTradeView?.getCounterCoin() ?: ""

    private val counterCoinDecimal: Int
        get() = StaticData.getFromCurrencyList(counterCoin)?.decimalCount ?: 2

    /**
     * Falls back to 2 decimals when the binding or the trade view is null.
     */
    private fun getExchangeRateDecimal(): Int {
        binding?.let { binding ->
            binding.coinTradeView?.let { coinTradeView ->
                return coinTradeView.exchangeRateDecimal
            }
            return 2
        }
        return 2
    }

    private fun showBottomSheet() {
        binding?.let {
            // A dialog opens only when both coins are known, and each call creates a new dialog
            // fragment.
            if (baseCoin.isNotEmpty() && counterCoin.isNotEmpty()) {
                val bottomSheetDialog = TradeBottomSheetDialogFragment(baseCoin, counterCoin)
                bottomSheetDialog.show(supportFragmentManager, "CustomBottomSheetDialog")
            }
        }
    }

    private val riskGroupShortText: String
        get() {
            // Scans the user configurations and returns the message of the first entry whose
            // currencies contain the trade view's risk currency code. It returns empty when
            // nothing matches or no configurations exist.
            val riskGroup = binding?.coinTradeView?.riskCurrencyCode
            StaticData.getUserPConfigurations()?.let { configurations ->
                for ((_, _, _, currencies, message) in configurations) {
                    if (currencies?.contains(riskGroup) == true && message != null) {
                        return message.value
                    }
                }
            }
            return ""
        }

    companion object {

        /**
         * Writes only the coin extras, so no view type is passed here; the keys are the same as
         * EXTRA_TOP_COIN and EXTRA_BOTTOM_COIN.
         */
        @JvmStatic
        fun start(context: Context, topCoin: String, bottomCoin: String) {
            val intent = Intent(context, InstantTradeV2Activity::class.java)
            intent.putExtra("topCoin", topCoin)
            intent.putExtra("bottomCoin", bottomCoin)
            context.startActivity(intent)
        }
    }

    private fun initChartActionBar() {
        binding?.let {
            // Restores the saved chart visibility, which the chartVisible observer then applies to
            // the container and icon.
            chartVisible.value = SharedPrefUtil.isInstantTradeV2ChartVisible()
        }
    }

    private fun initOrderTabLayout() {
        binding?.let { binding ->
            binding.orderTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Forwards the tab position to the trade view, using 0 when the tab is null.
                    binding.coinTradeView.onOrderTabSelected(tab?.position ?: 0)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    private fun initBottomTab() {
        binding?.let { binding ->
            binding.bottomTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Tab position and pager page are kept in step, then the fragment under the
                    // newly selected tab is refreshed with the current pair.
                    binding.vpBottom.currentItem = tab?.position ?: 0
                    updateBottomViews()
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    private fun initBottomPager() {
        binding?.let { binding ->
            binding.vpBottom.adapter = InstantTradeV2PagerAdapter(supportFragmentManager)
            binding.vpBottom.offscreenPageLimit = 1
        }
    }

    /**
     * Refreshes only the fragment under the selected tab. It relies on the MyOrders and MarketInfo
     * ordinals matching tab positions and the adapter's pages, where page 0 is open orders.
     */
    internal fun updateBottomViews() {
        binding?.bottomTabLayout?.let { tabLayout ->
            val selectedTabPosition = tabLayout.selectedTabPosition

            if (selectedTabPosition == InstantTradeBottomTabType.MyOrders.ordinal) {
                getMyOpenOrdersFragment().updateCurrencies(baseCoin, counterCoin)
            } else if (selectedTabPosition == InstantTradeBottomTabType.MarketInfo.ordinal) {
                getCurrencyInfoFragment().updateCurrencies(baseCoin, counterCoin)
            }
        }
    }

    private fun initListeners() {
        binding?.let { binding ->
            binding.ivMenuActionBar.setOnClickListener {
                OrderHistoryActivity.start(this, baseCoin + "/" + counterCoin)
            }

            binding.ivChartActionBar.setOnClickListener {
                // Inverts the toggle, keeping a null value null. It then persists the result and
                // fetches chart data only when the chart has just been opened.
                chartVisible.value = chartVisible.value?.let { !it }
                SharedPrefUtil.setInstantTradeV2ChartVisible(chartVisible.value ?: false)

                if (chartVisible.value == true) {
                    getInstantChartApiCall()
                }
            }

            binding.ivAlarmActionBar.setOnClickListener {
                AlarmActivity.start(this, baseCoin, counterCoin)
            }

            // Opens submarketUrl with an ACTION_VIEW intent. When no app can handle it, the
            // exception is printed and nothing else happens.
            binding.submarketInfoView.setOnClickForDetail {
                submarketUrl?.let { url ->
                    val i = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                    try {
                        startActivity(i)
                    } catch (ex: ActivityNotFoundException) {
                        ex.printStackTrace()
                    }
                }
            }

            binding.btnTradeLockReward.setOnClickListener {
                // The trade action itself is handed to the trade view.
                binding.coinTradeView?.onTradeButtonClicked()
            }
        }
    }

    /**
     * Inner so it can reach the activity's cached fragment getters. Any position other than 0 maps
     * to the currency-info fragment.
     */
    inner class InstantTradeV2PagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return 2 // MyOrders and MarketInfo
        }

        override fun getItem(position: Int): androidx.fragment.app.Fragment {
            return when (position) {
                0 -> getMyOpenOrdersFragment()
                else -> getCurrencyInfoFragment()
            }
        }
    }

    /**
     * The shared socket comes from MyApplication; it is null when the application is null.
     */
    private val socketInstance: Socket?
        get() {
            if (application != null) {
                return (application as MyApplication).newSocket
            }
            return null
        }

    /**
     * Builds the ticker listener only once. It parses the first argument as a JSON list of string
     * lists and keeps only rows with more than six fields, so a seven-field row is kept and a
     * six-field row is dropped. It stores the result in StaticData, then unsubscribes, making it
     * one-shot. A parse error is printed and leaves the subscription in place.
     */
    private fun initTickerSocketListener() {
        if (onTRYSocketDataListener == null) {
            onTRYSocketDataListener = Emitter.Listener { msg ->
                try {
                    val gson = Gson()
                    val type = object : TypeToken<List<List<String>?>?>() {}.type
                    val tickerDataList: List<List<String>> = gson.fromJson(msg[0].toString(), type)
                    val list: ArrayList<InstantTradeSocketResponseModel> = ArrayList<InstantTradeSocketResponseModel>()

                    for (tickerData in tickerDataList) {
                        if (tickerData.size > 6) {
                            val tickerDetail = InstantTradeSocketResponseModel(tickerData)
                            list.add(tickerDetail)
                        }
                    }

                    StaticData.setTryTickerList(list)
                    unSubscribeTickerSocket()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun connectTickerSocket() {
        val connection = socketInstance
        if (connection != null) {
            // off() with no arguments removes every listener on the application socket before this
            // screen's own listeners are added.
            connection.off()
            connection
                .on(Socket.EVENT_CONNECT, Emitter.Listener { emitInstantTradeSocket() }.also { tickerConnectListener = it })
                .on(Socket.EVENT_DISCONNECT, Emitter.Listener {
                    val handler = Handler(Looper.getMainLooper())
                    val reconnectRunnable = object : Runnable {
                        override fun run() {
                            connection.connect()
                        }
                    }
                    handler.postDelayed(reconnectRunnable, 2000)
                }.also { tickerDisconnectListener = it })
                .on(Socket.EVENT_CONNECT_ERROR) { }
                .on(Socket.EVENT_CONNECT_ERROR) { }
            connection.connect()
        }
    }

    /**
     * Subscribes immediately if the socket is already connected; otherwise it connects and lets
     * the connect listener subscribe.
     */
    private fun subscribeTickerSocket() {
        val connection = socketInstance
        if (connection != null) {
            if (connection.connected()) {
                emitInstantTradeSocket()
            } else {
                connectTickerSocket()
            }
        }
    }

    private fun emitInstantTradeSocket() {
        if (application != null) {
            val socketInstance = socketInstance
            if (socketInstance != null) {
                if (socketInstance.connected()) {
                    // Removing this listener before adding it again keeps repeated subscriptions
                    // from stacking duplicate registrations of the same listener.
                    if(socketInstance.listeners(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA).size > 0) {
                        socketInstance.off(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA, onTRYSocketDataListener)
                    }
                    socketInstance.on(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA,  onTRYSocketDataListener)
                    // Sends the tickerCurrency value as the subscription argument.
                    socketInstance.emit(SocketEvents.CLIENT_TO_SERVER.SUBSCRIBE_RESELL_TICKER, tickerCurrency)
                }
            }
        }
    }

    private fun unSubscribeTickerSocket() {
        if (application != null) {
            val socketInstance = socketInstance
            if (socketInstance != null) {
                // Acts only while connected and while the ticker event has any listener; otherwise
                // no unsubscribe is sent.
                if (socketInstance.connected() && socketInstance.listeners(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA).size > 0) {
                    socketInstance.off(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA, onTRYSocketDataListener)
                    socketInstance.emit(SocketEvents.CLIENT_TO_SERVER.UNSUBSCRIBE_RESELL_TICKER, tickerCurrency)
                }
            }
        }
    }

    private var onTRYSocketDataListener: Emitter.Listener? = null
    private var tickerConnectListener: Emitter.Listener? = null
    private var tickerDisconnectListener: Emitter.Listener? = null
    /**
     * The currency sent in subscribe and unsubscribe messages; onResume resets it to "TRY".
     */
    private var tickerCurrency: String? = "TRY"

    override fun onResume() {
        super.onResume()

        // Any open-trade-screen flag other than "0" finishes the activity before anything is
        // registered or restarted.
        if(SharedPrefUtil.getOpenTradeScreen() != "0") {
            finish()
            return
        }
        isAppForeground = true

        // Register for EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        if(!isFirstResume) {
            // The timer is restarted only when both coins are non-empty.
            if(binding?.coinTradeView?.topCoin?.value.isNullOrEmpty() == false &&
                binding?.coinTradeView?.bottomCoin?.value.isNullOrEmpty() == false) {
                binding?.coinTradeView?.startApiTimer()
            }
        }
        tickerCurrency = "TRY"
        // Subscribes only while the shared ticker list is empty. The data listener fills it and
        // unsubscribes, so once it is filled later resumes skip this step.
        if(StaticData.getTryTickerList().isEmpty()) {
            subscribeTickerSocket()
        }

        isFirstResume = false
    }

    /**
     * Undoes onResume's EventBus registration and stops the handler and the trade view's timers.
     * The ticker socket subscription is left as it is.
     */
    override fun onPause() {
        // Mark as background
        isAppForeground = false

        // Unregister from EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        // Stop handlers and timers
        mHandler.removeCallbacksAndMessages(null)
        binding?.coinTradeView?.stopApiTimer()
        binding?.coinTradeView?.stopTradeButtonTimer()

        super.onPause()
    }

    // Forwards private socket updates to the trade view on the main thread
    @Subscribe
    fun onEvent(privateSocketResponseModel: PrivateSocketResponseModel) {
        // MutableLiveData.setValue must run on the main thread, and EventBus may deliver on the
        // poster's thread, so the assignment is dispatched to Dispatchers.Main.
        CoroutineScope(Dispatchers.Main).launch {
            binding?.coinTradeView?.privateSocket?.value = privateSocketResponseModel
        }
    }

    private lateinit var changeCoinLauncher: ActivityResultLauncher<Intent>

    private fun initChangeCoinLauncher() {
        // Only RESULT_OK is handled. The chosen symbol and side come from the "result" and "side"
        // extras and are passed to the trade view, even if null.
        changeCoinLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val coinSymbol = result.data?.getStringExtra("result")
                val coinSide = result.data?.getStringExtra("side")
                binding?.coinTradeView?.handleChangeCoinResult(coinSymbol, coinSide)
            }
        }
    }

    /**
     * Registers the change-coin click handler, which launches ChangeCoinActivity with the side
     * extra through the launcher; launch exceptions are printed. It then calls initListeners
     * again, and setOnClickListener replaces the handlers set earlier in initActivity.
     */
    private fun initChangeCoinListener() {
        if (isListenersInitialized) return

        binding?.coinTradeView?.let { coinTradeView ->
            coinTradeView.setOnChangeCoinClickListener { coinSide: String ->
                try {
                    val intent = Intent(this, ChangeCoinActivity::class.java)
                    intent.putExtra("side", coinSide)
                    changeCoinLauncher.launch(intent);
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
     * Removes only this screen's connect, disconnect and ticker-data listeners and leaves the
     * application socket connected. No unsubscribe message is emitted here.
     */
    override fun onDestroy() {
        super.onDestroy()
        socketInstance?.let { socket ->
            tickerConnectListener?.let { socket.off(Socket.EVENT_CONNECT, it) }
            tickerDisconnectListener?.let { socket.off(Socket.EVENT_DISCONNECT, it) }
            onTRYSocketDataListener?.let { socket.off(SocketEvents.SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA, it) }
        }
        isListenersInitialized = false
    }
}
