/*
 * Drives a trading screen for one market (ticker header, order book, chart, order form and tabs),
 * fed by a view model and by socket events. Each resume rebuilds the market code from shared
 * preferences, first swapping an unlisted market for the first listed one. The marketCode observer
 * then passes the change to the header, form, chart, tabs, order book, competition button, gift
 * banner and a balance request. Socket events received between onResume and onPause refresh a
 * nine-level order book and the ticker. Placed orders go through the view model, whose result
 * posts an open-orders refresh event and requests balances again.
 */
package com.brivevia.exchange.fragment.protrade

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.brivevia.exchange.MainActivity
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.AlarmActivity
import com.brivevia.exchange.activity.CompetitionsActivity
import com.brivevia.exchange.activity.InstantTradeV2Activity
import com.brivevia.exchange.activity.MarketDetailsActivity
import com.brivevia.exchange.activity.SelectMarketActivity
import com.brivevia.exchange.adjust.AdjustEvents
import com.brivevia.exchange.customView.selectionMenu.OnMenuClickListener
import com.brivevia.exchange.databinding.FragmentProTradeBinding
import com.brivevia.exchange.enums.ChartViewType
import com.brivevia.exchange.enums.CompetitionType
import com.brivevia.exchange.enums.CompetitionsHomeType
import com.brivevia.exchange.fragment.ChartV2Fragment
import com.brivevia.exchange.fragment.base.BaseFragment
import com.brivevia.exchange.fragment.protrade.custom.ProTradeTabLayout
import com.brivevia.exchange.fragment.protrade.order.ProTradeOrderView
import com.brivevia.exchange.fragment.protrade.order.side.ProTradeOrderSideTabLayout
import com.brivevia.exchange.fragment.protrade.order.side.ProTradeOrderSideType
import com.brivevia.exchange.fragment.protrade.order.type.ProTradeOrderType
import com.brivevia.exchange.fragment.protrade.order.type.ProTradeOrderTypeBottomSheetDialog
import com.brivevia.exchange.fragment.protrade.tab.ProTradeTabType
import com.brivevia.exchange.fragment.protrade.tab.openorders.ProTradeOpenOrdersFragment
import com.brivevia.exchange.model.EventBusModel.RefreshOpenOrdersEventBusModel
import com.brivevia.exchange.model.RequestModel.InsertOrderRequestModel
import com.brivevia.exchange.model.RequestModel.ProStopOrderRequestModel
import com.brivevia.exchange.model.ResponseModel.BuyWithBonusCurrencyResponseModel
import com.brivevia.exchange.model.ResponseModel.BuyWithStakeCurrencyResponseModel
import com.brivevia.exchange.model.ResponseModel.BuyerSellerResponseModel
import com.brivevia.exchange.model.ResponseModel.ChartResponseModel
import com.brivevia.exchange.model.ResponseModel.MyAccountLinesReponseModel
import com.brivevia.exchange.model.ResponseModel.OrderResponseModel
import com.brivevia.exchange.model.ResponseModel.ReferralLevelInfoResponseModel
import com.brivevia.exchange.model.ResponseModel.TickerResponseModel
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.model.type.CompetitionStatusType
import com.brivevia.exchange.socketData.UpdateMarketSocketDataEventBus
import com.brivevia.exchange.socketData.UpdateMarketStaticSocketData
import com.brivevia.exchange.util.AccountUtils
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.LanguageUtil
import com.brivevia.exchange.util.SharedPrefUtil
import com.brivevia.exchange.util.StaticLinkManager

import java.math.BigDecimal
import java.math.RoundingMode

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ProTradeFragment : BaseFragment<FragmentProTradeBinding>() {

    /**
     * Built lazily on this fragment object rather than through a ViewModelProvider, so its
     * LiveData values, including the order side and type defaults, live as long as this instance:
     * they survive view recreation but not a new fragment instance.
     */
    private val viewModel: ProTradeViewModel by lazy { ProTradeViewModel() }

    /**
     * Set by initChartFragment on its first full run and reused afterwards; while it is null,
     * chart responses are ignored.
     */
    private var mChartFragment: ChartV2Fragment? = null

    /**
     * Guards initChartFragment: false means the next call builds and attaches a new chart
     * fragment, true means it only requests fresh chart data.
     */
    private var chartInitialized = false

    /**
     * Id, status and type of the first recent competition whose market matches the selected one;
     * set by configCompetitionImageButton and read by onCompetitionsClicked.
     */
    private var competitionId: Int? = null

    private var competitionStatus: String? = null
    private var competitionType: CompetitionType? = null

    /**
     * True when a running Reference competition was met before any market match in the recent
     * competitions; together with homeCompetitionsType it sends the competitions button to the
     * Reference home first.
     */
    private var isContainActiveReferenceCompetition: Boolean = false
    private var homeCompetitionsType: CompetitionsHomeType? = null

    /**
     * Optional callback given the current market and order side when either changes; it is not
     * called while either value is still null.
     */
    private var instantTradeCoreListener: ((marketCode: ProTradeMarketCode, orderSide: ProTradeOrderSideType) -> Unit)? =
        null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProTradeBinding {
        return FragmentProTradeBinding.inflate(inflater, container, false)
    }

    override fun initFragment() {
        // Cleared because each new view has a new chart container, so the first initChartFragment
        // call for it must attach a fresh chart fragment.
        chartInitialized = false

        initObservers()
        initViews()
        initListeners()
    }

    private fun initObservers() {
        val binding = binding ?: return
        viewModel.showLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) Constant.showLoadingDialog(context)
            else Constant.dissmisLoadingDialog()
        }

        // Null or empty messages are ignored, so clearing the error opens no empty dialog.
        viewModel.showError.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) Constant.showExceptionDialog(context, it)
        }

        viewModel.ticker.observe(viewLifecycleOwner) { ticker ->
            ticker ?: return@observe
            onRefreshedTicker(ticker)
        }

        viewModel.marketCode.observe(viewLifecycleOwner) { marketCode ->
            marketCode ?: return@observe
            onMarketCodeChanged(marketCode)
        }

        // A null side is ignored; otherwise the form switches side and the instant trade listener
        // hears the new side with the current market.
        viewModel.orderSide.observe(viewLifecycleOwner) {
            binding.proTradeOrderView.setOrderSide(it ?: return@observe)

            invokeInstantTradeCoreListener()
        }

        viewModel.orderType.observe(viewLifecycleOwner) {
            binding.proTradeOrderView.setOrderType(it ?: return@observe)
        }

        viewModel.insertOrder.observe(viewLifecycleOwner) {
            onOrderResponse(it)
        }

        viewModel.chartResponse.observe(viewLifecycleOwner) {
            onChartResponse(it ?: return@observe)
        }

        // Balances are matched to the current market's base and counter currencies; an empty list,
        // no market or no matching line shows zero for that side.
        viewModel.accountLinesResult.observe(viewLifecycleOwner) {
             binding.proTradeOrderView.setAvailableBalance(
                getAvailableBalanceBase(it),
                getAvailableBalanceCounter(it)
            )

            // Tab views are refreshed with the current market after each balance load; that value
            // may still be null.
            binding.proTradeTabViews.updateViews(viewModel.marketCode.value)
        }

        viewModel.referralLevel.observe(viewLifecycleOwner) {
            binding.proTradeOrderView.setReferralActiveLevel(it?.level)
        }

        // Each entry's key is copied into its model's level field, so the order view receives
        // models that carry their own level, in the source's iteration order; a null result yields
        // an empty list.
        viewModel.referralLevelInfo.observe(viewLifecycleOwner) {
            val mutableList = arrayListOf<ReferralLevelInfoResponseModel>()
            it?.forEach { (level, model) ->
                model.level = level
                mutableList.add(model)
            }

            binding.proTradeOrderView.setReferralLevelInfoList(mutableList)
        }
    }

    /**
     * Example: for an ABC/XYZ market with lines ABC 0.5 and XYZ 100, this returns 0.5 and
     * getAvailableBalanceCounter returns 100; a missing line or a null balance gives zero.
     */
    private fun getAvailableBalanceBase(accountLines: List<MyAccountLinesReponseModel>?): BigDecimal {
        if(accountLines.isNullOrEmpty()) return BigDecimal.ZERO

        val marketModel = viewModel.marketCode.value ?: return BigDecimal.ZERO

        val accountLine = accountLines.find { it.currency == marketModel.baseCurrency }

        accountLine?.availableBalance?.let { availableBalance -> return BigDecimal(availableBalance) }
        return BigDecimal.ZERO
    }

    /**
     * Same lookup as getAvailableBalanceBase, keyed on the counter currency instead of the base
     * currency.
     */
    private fun getAvailableBalanceCounter(accountLines: List<MyAccountLinesReponseModel>?): BigDecimal {
        if(accountLines.isNullOrEmpty()) return BigDecimal.ZERO

        val marketModel = viewModel.marketCode.value ?: return BigDecimal.ZERO

        val accountLine = accountLines.find { it.currency == marketModel.counterCurrency }

        accountLine?.availableBalance?.let { availableBalance -> return BigDecimal(availableBalance) }
        return BigDecimal.ZERO
    }

    /**
     * Ignored until a chart fragment exists; otherwise the header title, chart title, price
     * precision (two decimals without a market) and data are refreshed in that order.
     */
    private fun onChartResponse(it: ChartResponseModel) {
        mChartFragment?.let { chartFragment ->
            updateChartActionTitle()
            chartFragment.updateTitle(getChartTitle())
            chartFragment.updateDecimalPlaces(viewModel.marketCode.value?.counterDecimalCount ?: 2)

            chartFragment.updateData(it)
        }
    }

    /**
     * Runs for every marketCode value, including each resume. The competition button reads the
     * market from preferences and the gift banner reads it from the view model; then the views get
     * the new market, the chart is created or refetched, and balances are requested again.
     */
    private fun onMarketCodeChanged(it: ProTradeMarketCode) {
        val binding = binding ?: return
        configCompetitionImageButton()
        updateBuyWithBonusGiftView()

        binding.tvCurrency.text = it.title

        binding.proTradeOrderView.setMarketCode(it)

        initChartFragment()

        binding.proTradeTabViews.updateViews(it)

        binding.proTradeOrderbookView.updateMarketCode(it)

        viewModel.getAccountLinesApiCall()

        invokeInstantTradeCoreListener()
    }

    private fun onOrderResponse(isLimit: Boolean?) {
        // A null value means there is no order result, so nothing happens; limit and non-limit
        // orders both refresh open orders and balances, but only limit orders log the Adjust
        // limit-order event.
        isLimit ?: return

        if (isLimit) AdjustEvents.limitOrder()

        val baseCurrency = viewModel.marketCode.value?.baseCurrency
        val currencyA = viewModel.marketCode.value?.counterCurrency

        EventBus.getDefault()
            .post(RefreshOpenOrdersEventBusModel(baseCurrency, currencyA))

        viewModel.getAccountLinesApiCall()
    }

    private fun initViews() {
        // Defaults apply only when unset, so a side or type chosen earlier on this fragment
        // instance survives view recreation.
        if (viewModel.orderSide.value == null) viewModel.orderSide.value =
            ProTradeOrderSideType.Buy

        if (viewModel.orderType.value == null) viewModel.orderType.value =
            ProTradeOrderType.Market

        binding?.apply {
            // The alarm icon needs a logged-in user with alarms enabled; logged-in users start on
            // open orders, guests on transaction history.
            ivAlarm.visibility =
                if (!SharedPrefUtil.isAlarmDisabled() && AccountUtils.isLoggedInUser()) View.VISIBLE
                else View.GONE

            proTradeOrderView.setFragmentManager(childFragmentManager)

            proTradeTabLayout.setOnTabSelectedListener(object :
                ProTradeTabLayout.OnTabSelectedListener {
                override fun onTabSelected(tabType: ProTradeTabType) {
                    binding?.proTradeTabViews?.showTab(tabType)
                }
            })

            proTradeTabViews.setFragmentManager(childFragmentManager)
            proTradeTabLayout.setTabType(
                if (AccountUtils.isLoggedInUser()) ProTradeTabType.OpenOrders
                else ProTradeTabType.TransactionHistory
            )
        }
    }

    private fun initListeners() {
        val binding = binding ?: return

        binding.apply {
            proTradeOrderbookView.setOnItemClickListener {
                proTradeOrderView.setBuySellItem(it)
            }

            // Side changes from the form go back through viewModel.orderSide, whose observer then
            // updates the form and the instant trade listener.
            proTradeOrderView.setOnOrderSideChangeListener(object :
                ProTradeOrderSideTabLayout.OnOrderSideChangeListener {
                override fun onChanged(orderSide: ProTradeOrderSideType) {
                    viewModel.orderSide.value = orderSide
                }
            })

            proTradeOrderView.setOnOrderTypeClickListener(object : OnMenuClickListener {
                override fun onClick() {
                    showOrderTypeSelectionMenu()
                }
            })

            // The form only builds requests; they are sent by the view model, and its insertOrder
            // result drives onOrderResponse.
            proTradeOrderView.setOrderCallListener(object : ProTradeOrderView.OrderCallListener {
                override fun onInsertOrder(request: InsertOrderRequestModel) {
                    viewModel.insertOrder(request)
                }

                override fun onInsertProStopOrder(request: ProStopOrderRequestModel) {
                    viewModel.insertProStopOrder(request)
                }
            })

            // Both the switch icon and the market title open the market picker; this screen reads
            // the selected market from preferences again in onResume.
            ivSwitch.setOnClickListener {
                startActivity(
                    Intent(
                        activity,
                        SelectMarketActivity::class.java
                    )
                )
            }

            tvCurrency.setOnClickListener {
                startActivity(
                    Intent(
                        activity,
                        SelectMarketActivity::class.java
                    )
                )
            }

            ivMarketDetail.setOnClickListener {
                MarketDetailsActivity.start(context)
            }

            ivAlarm.setOnClickListener {
                AlarmActivity.start(
                    context,
                    viewModel.marketCode.value?.baseCurrency,
                    viewModel.marketCode.value?.counterCurrency
                )
            }

            ivCompetitions.setOnClickListener {
                onCompetitionsClicked()
            }

            llChartTitleLayout.setOnClickListener {
                onChartVisibilityChanged()
            }

            // Cancelling an order can change available balances, so balances are requested again.
            proTradeTabViews.setOnCanceledOrderListener(object :
                ProTradeOpenOrdersFragment.OnCanceledOrderListener {
                override fun onCanceledOrder() {
                    viewModel.getAccountLinesApiCall()
                }
            })
        }
    }

    /**
     * Order of precedence: a running Reference competition with a known home type first, then the
     * competition matched to the current market (the running and non-running branches open it the
     * same way), then the general competitions list.
     */
    private fun onCompetitionsClicked() {
        if (isContainActiveReferenceCompetition && homeCompetitionsType != null) {
            CompetitionsActivity.start(
                requireActivity(),
                CompetitionType.Reference,
                homeCompetitionsType!!
            )
        } else if (competitionId != null && competitionStatus != null
            && competitionStatus == CompetitionStatusType.RUNNING
        ) {
            CompetitionsActivity.start(
                requireActivity(),
                competitionId!!,
                competitionType!!,
                CompetitionsHomeType.GENERAL
            )
        } else if (competitionId != null) {
            CompetitionsActivity.start(
                requireActivity(),
                competitionId!!,
                competitionType!!,
                CompetitionsHomeType.GENERAL
            )
        } else {
            CompetitionsActivity.start(requireActivity())
        }
    }

    private fun showOrderTypeSelectionMenu() {
        // The sheet opens on the current type, or Market if none is set, and writes the pick back
        // to viewModel.orderType, whose observer updates the form.
        ProTradeOrderTypeBottomSheetDialog
            .newInstance(viewModel.orderType.value ?: ProTradeOrderType.Market) {
                viewModel.orderType.value = it
            }.show(childFragmentManager, "ProTradeOrderTypeBottomSheetDialog")
    }

    private fun getChartApiCall() {
        // Without a chart fragment, empty resolution and date strings are sent.
        val resolution = mChartFragment?.resolution ?: ""
        val fromDate = mChartFragment?.fromDate ?: ""
        val toDate = mChartFragment?.toDate ?: ""
        viewModel.getChartApiCall(resolution, fromDate, toDate)
    }

    private fun initChartFragment() {
        // The header title is always refreshed, even while the chart is hidden.
        updateChartActionTitle()

        binding?.apply {
            // This return leaves initChartFragment itself, because apply is inline; while the
            // container is hidden the chart is neither built nor refetched until it is shown.
            if (fcvChart != null && fcvChart.visibility != View.VISIBLE) return
        }

        // After the first build, later market changes only refetch data into the existing chart.
        if (chartInitialized) {
            getChartApiCall()
            return
        }

        chartInitialized = true

        val title = getChartTitle()
        val type = ChartViewType.Pro
        val decimalPlaces = viewModel.marketCode.value?.counterDecimalCount ?: 2
        val fragment =
            ChartV2Fragment.newInstance(
                title,
                type,
                decimalPlaces,
                0f,
                0f,
                true,
                binding?.scrollView
            )
        mChartFragment = fragment

        // The chart requests data through onApiCall, which reuses its current resolution and date
        // range.
        fragment.setChartListener(object : ChartV2Fragment.ChartListener {
            override fun onApiCall() {
                getChartApiCall()
            }

            override fun onFullScreenImgClicked() {

            }
        })

        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.fcvChart, fragment)
            .commit()

        // commit() only schedules the transaction, so the first fetch is posted 50 ms later
        // instead of running straight away, and it reads the new chart's resolution and range at
        // that point.
        binding?.fcvChart?.postDelayed({
            getChartApiCall()
        }, 50)
    }

    private fun updateChartActionTitle() {
        // Example: a chart title of ABC/XYZ gives that title followed by the graph string; without
        // a market the text starts with a space.
        val title = "${getChartTitle()} ${getString(R.string.graph)}"

        binding?.tvChartTitle?.text = title
    }

    private fun getChartTitle(): String {
        return viewModel.marketCode.value?.chartTitle ?: ""
    }

    /**
     * Toggles the chart container and its arrow; showing the chart calls initChartFragment, which
     * builds the chart on first show and refetches data after that.
     */
    private fun onChartVisibilityChanged() {
        binding?.apply {
            if (fcvChart.visibility == View.VISIBLE) {
                fcvChart.visibility = View.GONE
                ivChartArrow.setImageResource(R.drawable.ic_arrow_down_v2)
            } else {
                fcvChart.visibility = View.VISIBLE
                ivChartArrow.setImageResource(R.drawable.ic_arrow_up_v2)
                initChartFragment()
            }
        }
    }


    override fun onPause() {
        super.onPause()
        // Unregistering here and registering in onResume limit socket updates to the resumed
        // state; the isRegistered checks keep repeated calls harmless.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        viewModel.apply {
            // Runs before the market code is read, so an unlisted stored market is replaced first.
            onMarketCodeFixControl()

            // A new ProTradeMarketCode is set on every resume, and LiveData notifies on each set,
            // so onMarketCodeChanged reruns even when the market is unchanged.
            marketCode.value = ProTradeMarketCode(
                SharedPrefUtil.getSelectedCoinCode(),
                SharedPrefUtil.getSelectedCoinCounterCode()
            )

            val homePage = StaticData.getHomePage()

            // Referral data is fetched only when the home page reports references active.
            if (homePage != null && homePage.refferenceActive == true) {
                viewModel.fetchReferralLevel()
                viewModel.fetchReferralLevelInfo()
            }
        }
    }


    /**
     * Checks the stored base+counter concatenation against MainActivity.marketInfoList. Without a
     * list nothing changes, and an unknown market is replaced in all three preference keys by the
     * first listed market. An empty list makes first() throw, which the catch logs, leaving
     * preferences unchanged.
     */
    private fun onMarketCodeFixControl() {
        try {
            val selectedMarketCode: String =
                SharedPrefUtil.getSelectedCoinCode() + SharedPrefUtil.getSelectedCoinCounterCode()

            val marketInfoList = MainActivity.marketInfoList ?: return

            val checkMarketInfo =
                marketInfoList.find { it.marketCode == selectedMarketCode }

            if (checkMarketInfo == null) {
                val firstMarketInfo = marketInfoList.first()

                SharedPrefUtil.saveToPrefs(
                    context,
                    SharedPrefUtil.SELECTED_MARKET_CODE,
                    firstMarketInfo.baseCurrency + firstMarketInfo.counterCurrency
                )
                SharedPrefUtil.saveToPrefs(
                    context,
                    SharedPrefUtil.SELECTED_COIN_CODE,
                    firstMarketInfo.baseCurrency
                )
                SharedPrefUtil.saveToPrefs(
                    context,
                    SharedPrefUtil.SELECTED_COIN_COUNTER_CODE,
                    firstMarketInfo.counterCurrency
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun configCompetitionImageButton() {
        try {
            // Needs a view and at least one recent competition; otherwise the button keeps its
            // current visibility and the competition fields keep their earlier values.
            if (binding == null || StaticData.getLastThreeCompetitions() == null || StaticData.getLastThreeCompetitions().size <= 0) return

            binding!!.ivCompetitions.visibility = View.VISIBLE
            competitionId = null
            competitionStatus = ""
            isContainActiveReferenceCompetition = false

            // The scan stops at the first competition for the selected market; running Reference
            // competitions met before that match set the Reference flag and home type, and later
            // ones are never seen.
            val cMarketCode = SharedPrefUtil.getSelectedCoinCode() + SharedPrefUtil.getSelectedCoinCounterCode()
            for (competConstitud in StaticData.getLastThreeCompetitions()) {
                if (competConstitud.marketCode != null && competConstitud.marketCode == cMarketCode) {
                    competitionId = competConstitud.competitionId
                    competitionStatus = competConstitud.status
                    competitionType = CompetitionType.getByCode(competConstitud.competitionType)
                    break
                } else if (competConstitud.competitionType != null && competConstitud.competitionType == CompetitionType.Reference.code
                    && competConstitud.status != null && competConstitud.status == CompetitionStatusType.RUNNING
                ) {
                    isContainActiveReferenceCompetition = true
                    homeCompetitionsType = CompetitionsHomeType.getByCode(competConstitud.type)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe
    fun onEvent(onRefresh: UpdateMarketSocketDataEventBus) {
        // refreshType ALL updates both the order book and the ticker; BUYER_SELLER updates only
        // the book, INFO_VIEW only the ticker.
        if (onRefresh.refreshType == UpdateMarketSocketDataEventBus.ALL || onRefresh.refreshType == UpdateMarketSocketDataEventBus.BUYER_SELLER) {
            onRefreshedOrderbook()
        }
        if (onRefresh.refreshType == UpdateMarketSocketDataEventBus.ALL || onRefresh.refreshType == UpdateMarketSocketDataEventBus.INFO_VIEW) {
            // postValue rather than setValue queues the ticker onto the main thread whatever
            // thread delivers the event.
            viewModel.ticker.postValue(UpdateMarketStaticSocketData.updateMarketSocketResponseModel.getTicker())
        }
    }

    /**
     * Copies buyers and sellers from the shared socket model, keeps the first nine of each, and
     * hands both to the UI thread, because setOrderBookListview touches views.
     */
    private fun onRefreshedOrderbook() {
        val buyList: List<BuyerSellerResponseModel> =
            ArrayList(UpdateMarketStaticSocketData.updateMarketSocketResponseModel.getBuyers() ?: emptyList())
                .take(9)

        val sellList: List<BuyerSellerResponseModel> =
            ArrayList(UpdateMarketStaticSocketData.updateMarketSocketResponseModel.getSellers() ?: emptyList())
                .take(9)

        activity?.runOnUiThread { setOrderBookListview(buyList, sellList) }
    }

    private fun setOrderBookListview(
        buyList: List<BuyerSellerResponseModel>,
        sellList: List<BuyerSellerResponseModel>,
    ) {
        // Open orders are copied from the tab views; rows whose price equals one of the user's
        // open orders on this market, buy orders against buy rows and sell orders against sell
        // rows, get isMyOrder set.
        val mOrderList: MutableList<OrderResponseModel> = ArrayList<OrderResponseModel>()
        if (binding != null && binding!!.proTradeTabViews != null && binding!!.proTradeTabViews.openOrderList != null) {
            mOrderList.addAll(binding!!.proTradeTabViews.openOrderList)
        }

        try {
            if (mOrderList.size > 0) {
                for (i in mOrderList.indices) {
                    for (j in buyList.indices) {
                        if (mOrderList[i].buySell == "B") {
                            if (buyList[j].ordersPrice == mOrderList[i].price) {
                                if (mOrderList[i].marketCode == viewModel.marketCode.value?.marketCode) buyList[j].isMyOrder =
                                    true
                            }
                        }
                    }
                }

                for (i in mOrderList.indices) {
                    for (j in sellList.indices) {
                        if (mOrderList[i].buySell == "S") {
                            if (sellList[j].ordersPrice == mOrderList[i].price) {
                                if (mOrderList[i].marketCode == viewModel.marketCode.value?.marketCode) sellList[j].isMyOrder =
                                    true
                            }
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        //YUZDESEL HACIM GENISLIK HESAPLAMA
        try {
            // Each row's share is its amount over its side's total times 100, and totalPercent is
            // the running sum. Example: buy amounts 2, 3 and 5 give a total of 10, shares 20, 30
            // and 50, and running totals 20, 50 and 100.
            var hBuyTotal = 0f
            var hSellTotal = 0f
            var totalPercent: Float

            for (i in buyList.indices) {
                hBuyTotal += buyList[i].getOrdersTotalAmount().toFloat()
            }

            for (i in sellList.indices) {
                hSellTotal += sellList[i].getOrdersTotalAmount().toFloat()
            }

            totalPercent = 0f
            for (i in buyList.indices) {
                val amount = buyList[i].ordersTotalAmount.toFloat()
                val percent = (amount / hBuyTotal) * 100
                buyList[i].setPercentOfBackgroundColor(percent)
                //Toplam Yüzdesel hesaplamasi için
                totalPercent = totalPercent + percent
                buyList[i].totalPercentOfBackgroundColor = totalPercent
            }

            totalPercent = 0f
            for (i in sellList.indices) {
                val amount = sellList[i].getOrdersTotalAmount().toFloat()
                val percent = (amount / hSellTotal) * 100
                sellList[i].setPercentOfBackgroundColor(percent)
                //Toplam Yüzdesel hesaplamasi için
                totalPercent = totalPercent + percent
                sellList[i].totalPercentOfBackgroundColor = totalPercent
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        binding?.apply {
            proTradeOrderbookView.setBuyList(buyList, proTradeOrderbookView.width)
            proTradeOrderbookView.setSellList(sellList, proTradeOrderbookView.width)
        }
    }


    /**
     * lastSize and lastPrice go to the form as BigDecimal; the order book and tabs receive the
     * whole ticker.
     */
    private fun onRefreshedTicker(ticker: TickerResponseModel) {
        updateChange24(ticker)

        binding?.apply {
            proTradeOrderView.setTickerLastSize(BigDecimal(ticker.lastSize))
            proTradeOrderView.setTickerLastPrice(BigDecimal(ticker.lastPrice))

            proTradeOrderbookView.updateTicker(ticker)

            proTradeTabViews.updateTicker(ticker)
        }
    }

    /**
     * The sign of change24h picks the color: negative is red, positive green, and zero, null or
     * unparseable gray. The raw text is shown with " %" appended.
     */
    private fun updateChange24(ticker: TickerResponseModel) {
        binding?.apply {
            val change24Text = (ticker.change24h ?: "") + " %"
            tvChange24h.text = change24Text

            val change24 = ticker.change24h?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            if (change24 < BigDecimal.ZERO) tvChange24h.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red_v2
                )
            )
            else if (change24 > BigDecimal.ZERO) tvChange24h.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.green_two_v2
                )
            )
            else tvChange24h.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray_passive_v2
                )
            )

            val counterCurrency = viewModel.marketCode.value?.counterCurrency ?: ""
            val counterDecimals = viewModel.marketCode.value?.counterDecimalCount ?: 2

            // Low and high are scaled to the market's counter decimals (two without a market) with
            // HALF_DOWN, so with two decimals 10.125 shows 10.12 and 10.126 shows 10.13.
            tvChange24hLow.text = "${
                BigDecimal(ticker.low24).setScale(
                    counterDecimals,
                    RoundingMode.HALF_DOWN
                )
                    .toPlainString()
            } $counterCurrency"

            tvChange24hHigh.text = "${
                BigDecimal(ticker.high24).setScale(
                    counterDecimals,
                    RoundingMode.HALF_DOWN
                )
                    .toPlainString()
            } $counterCurrency"
        }
    }

    /**
     * The banner shows when the base currency has an active bonus offer or any stake offer. An
     * active bonus offer takes precedence for text and click target, and only the stake offer
     * shows the detail link.
     */
    private fun updateBuyWithBonusGiftView() {
        val currency = viewModel.marketCode.value?.baseCurrency ?: ""

        binding?.let { binding ->
            if (binding.llBuyWithBonusGift == null) return

            val buyWithBonusCurrencyModel = getBuyWithBonusCurrencyForGift(currency)
            val buyWithStakeCurrencyModel = getBuyWithStakeCurrencyForGift(currency)

            if ((buyWithBonusCurrencyModel == null || buyWithBonusCurrencyModel.isActive != true)
                && buyWithStakeCurrencyModel == null
            ) {
                binding.llBuyWithBonusGift.root.visibility = View.GONE
                return
            }
            binding.llBuyWithBonusGift.root.visibility = View.VISIBLE

            if (buyWithBonusCurrencyModel != null && buyWithBonusCurrencyModel.isActive == true) {
                // A Turkish app language picks the tr text; any other language picks the en text.
                binding.llBuyWithBonusGift.buyWithBonusGiftTxt.text =
                    if (LanguageUtil.isAppTurkish()) buyWithBonusCurrencyModel.info?.tr
                    else buyWithBonusCurrencyModel.info?.en
                binding.llBuyWithBonusGift.buyWithBonusGiftDetailTxt.visibility = View.GONE
            } else {
                binding.llBuyWithBonusGift.buyWithBonusGiftTxt.text =
                    if (LanguageUtil.isAppTurkish()) buyWithStakeCurrencyModel?.text?.tr?.info
                    else buyWithStakeCurrencyModel?.text?.en?.info
                binding.llBuyWithBonusGift.buyWithBonusGiftDetailTxt.visibility = View.VISIBLE

                binding.llBuyWithBonusGift.buyWithBonusGiftDetailTxt.setOnClickListener {
                    Constant.openBrowserIntent(
                        context,
                        StaticData.getBuyWithStakeDetailUrl()
                    )
                }
            }

            // Tapping opens instant trade with the chosen offer's sell and buy codes; if either
            // code is null the tap does nothing.
            binding.llBuyWithBonusGift.root.setOnClickListener {
                val sellCurrency = if (buyWithBonusCurrencyModel?.isActive == true)
                    buyWithBonusCurrencyModel.sellCurrencyCode
                else buyWithStakeCurrencyModel?.sellCurrencyCode
                val buyCurrency = if (buyWithBonusCurrencyModel?.isActive == true)
                    buyWithBonusCurrencyModel.buyCurrencyCode
                else buyWithStakeCurrencyModel?.buyCurrencyCode

                InstantTradeV2Activity.start(
                    requireContext(),
                    sellCurrency ?: return@setOnClickListener,
                    buyCurrency ?: return@setOnClickListener
                )
            }
        }
    }

    /**
     * Returns null for an empty code or for Constant.BRIVEVIA_COIN_NAME. Otherwise it returns the
     * first offer whose buy or sell code equals the base currency.
     */
    private fun getBuyWithBonusCurrencyForGift(baseCurrency: String): BuyWithBonusCurrencyResponseModel? {
        if (baseCurrency.isNullOrEmpty() || baseCurrency == Constant.BRIVEVIA_COIN_NAME) return null

        val modelList = StaticData.getBuyWithBonusCurrencies()

        modelList.forEach { responseModel ->
            if (baseCurrency == responseModel.buyCurrencyCode
                || baseCurrency == responseModel.sellCurrencyCode
            ) return responseModel
        }

        return null
    }

    /**
     * Same matching as getBuyWithBonusCurrencyForGift over the stake list; no isActive filter
     * applies here, so any match counts for the banner.
     */
    private fun getBuyWithStakeCurrencyForGift(baseCurrency: String): BuyWithStakeCurrencyResponseModel? {
        if (baseCurrency.isNullOrEmpty() || baseCurrency == Constant.BRIVEVIA_COIN_NAME) return null

        val modelList = StaticData.getBuyWithStakeCurrencies()

        modelList.forEach { responseModel ->
            if (baseCurrency == responseModel.buyCurrencyCode
                || baseCurrency == responseModel.sellCurrencyCode
            ) return responseModel
        }

        return null
    }


    //////////////////
    //////////////////
    /// InstantTrade
    //////////////////
    //////////////////

    fun setOrderSide(orderSide: ProTradeOrderSideType) {
        // Entry point for callers outside this fragment; setting the side through the view model
        // lets its observer update the form and notify the listener.
        viewModel.orderSide.value = orderSide
    }

    private fun invokeInstantTradeCoreListener() {
        // Returns without invoking while either the market or the side is null.
        instantTradeCoreListener?.invoke(
            viewModel.marketCode.value ?: return,
            viewModel.orderSide.value ?: return
        )
    }

    fun setInstantTradeCoreListener(listener: (marketCode: ProTradeMarketCode, orderSide: ProTradeOrderSideType) -> Unit) {
        // The listener is kept on this instance and first fires on the next market or side change.
        instantTradeCoreListener = listener
    }
}
