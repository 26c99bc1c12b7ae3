/*
 * Loads profit-and-loss status for one selected period through a signed REST call and exposes the
 * result, loading flag, error text and selectable periods as LiveData. loadData narrows the
 * periods using the cached day range, fixes the period, tags the call with a new request id and
 * builds the client through getRestClient. The callback ignores replies from superseded calls,
 * stores the day range for the next load, and builds display data through convertToDisplayData and
 * its map and BTC converters. selectPeriod triggers a new load, while toggleBTCComparison only
 * rewrites the current display data and the flag used by later conversions.
 */
package com.brivevia.exchange.viewModel

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.brivevia.exchange.R
import com.brivevia.exchange.api.BaseCallBack
import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.api.RestAPI
import com.brivevia.exchange.model.RequestModel.PnlStatusRequestModel
import com.brivevia.exchange.model.ResponseModel.PnlStatusResponseModel
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.model.pnl.PnlBarChartData
import com.brivevia.exchange.model.pnl.PnlChartData
import com.brivevia.exchange.model.pnl.PnlCumulativeData
import com.brivevia.exchange.model.pnl.PnlDailyData
import com.brivevia.exchange.model.pnl.PnlDisplayData
import com.brivevia.exchange.model.pnl.PnlPeriod
import com.brivevia.exchange.model.pnl.PnlPeriodData
import com.brivevia.exchange.model.pnl.PnlPortfolioData
import com.brivevia.exchange.model.pnl.PnlTotalData
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import com.brivevia.exchange.util.pnl.PnlDateFormatter
import com.google.gson.GsonBuilder

import java.math.BigDecimal
import java.util.Locale

/**
 * ViewModel for PNL screen
 * Manages PNL data loading, period selection, and chart data transformation
 */
class PnlViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Fetched from the base class on every access instead of being stored, and used only to
     * resolve string resources.
     */
    private val app: Application get() = getApplication()

    // LiveData for UI state
    private val _displayData = MutableLiveData<PnlDisplayData?>()
    /**
     * Holds null before the first reply, after a null reply and after a failure, so observers must
     * handle the empty state.
     */
    val displayData: LiveData<PnlDisplayData?> = _displayData

    private val _loading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    /**
     * Starts at LAST_30_DAYS, but loadData can replace it with the last cached period when that
     * value is not allowed.
     */
    private val _selectedPeriod = MutableLiveData<PnlPeriod>(PnlPeriod.LAST_30_DAYS)
    val selectedPeriod: LiveData<PnlPeriod> = _selectedPeriod

    /**
     * Stays empty until a non-empty cached day range yields at least one period.
     */
    private val _availablePeriods = MutableLiveData<List<PnlPeriod>>(emptyList())
    val availablePeriods: LiveData<List<PnlPeriod>> = _availablePeriods

    // BTC comparison toggle state
    private var compareWithBTC = false

    // Last successful API response
    private var cachedResponse: PnlStatusResponseModel? = null

    // Identifies the most recent request so that older replies are ignored
    private var latestRequestId = 0

    /**
     * Load PNL data for the selected period
     */
    fun loadData() {
        // Loading is set and the old error cleared first, so a failure to build the client below
        // still reports a fresh error.
        _loading.value = true
        _error.value = null

        // Use the cached available day range to limit the selectable periods
        val cachedDayRange: List<String> = StaticData.getCachedPnlAvailableDayRange()
        // The range is written by onSuccess, so this narrowing uses the range from an earlier
        // successful reply, not the current one.
        if (cachedDayRange.isNotEmpty()) {
            val cachedPeriods = PnlPeriod.availablePeriods(cachedDayRange)
            if (cachedPeriods.isNotEmpty()) {
                _availablePeriods.value = cachedPeriods
                // Fall back to the last available period if current selection is unavailable
                val currentSelected = _selectedPeriod.value
                // For example, with cached periods [A, B] and a selection of C, the selection
                // becomes B; it is set directly, so no second load starts.
                if (currentSelected == null || currentSelected !in cachedPeriods) {
                    _selectedPeriod.value = cachedPeriods.last()
                }
            }
        }

        // The period is captured once here. The callback converts the response with this value,
        // and replies from requests superseded by a later load are ignored.
        val period = _selectedPeriod.value ?: PnlPeriod.LAST_30_DAYS
        // Pre-increment gives the first load id 1. If loads 1 and 2 overlap, the reply to 1 fails
        // the check against latestRequestId 2 and is dropped, and loading stays true until reply 2
        // arrives.
        val requestId = ++latestRequestId

        // Create request model
        val requestModel = PnlStatusRequestModel(period.apiValue)

        // Null only when the request hash cannot be computed; the call is then never sent.
        val restClient = getRestClient(requestModel)
        if (restClient == null) {
            _loading.value = false
            _error.value = app.getString(R.string.pnl_error_no_data)
            return
        }

        // Make API call
        restClient.getPnlStatus(requestModel).enqueue(object : BaseCallBack<PnlStatusResponseModel>() {
            override fun onSuccess(response: PnlStatusResponseModel?) {
                // A stale reply changes nothing, not even the loading flag, which belongs to the
                // newer call.
                if (requestId != latestRequestId) return
                _loading.value = false
                if (response != null) {
                    cachedResponse = response
                    // Saving the range here lets the next loadData limit the selectable periods.
                    StaticData.setCachedPnlAvailableDayRange(response.availableDayRange)
                    // Uses the period captured before the call, so the title matches the data even
                    // if the selection has changed since.
                    _displayData.value = convertToDisplayData(response, period)
                } else {
                    _error.value = app.getString(R.string.pnl_error_no_data)
                    // Clearing the data stops an old chart from showing next to the error.
                    _displayData.value = null
                }
            }

            override fun onFailed(msg: String?) {
                if (requestId != latestRequestId) return
                _loading.value = false
                _error.value = msg
                _displayData.value = null
            }
        })
    }

    /**
     * Select a different period and reload data
     */
    fun selectPeriod(period: PnlPeriod) {
        // Reselecting the current period is ignored, which avoids a duplicate request.
        if (period == _selectedPeriod.value) return
        _selectedPeriod.value = period
        loadData()
    }

    /**
     * Toggle BTC comparison mode
     */
    fun toggleBTCComparison() {
        // The flag flips even when there is no data yet, so the next conversion picks up the new
        // value.
        compareWithBTC = !compareWithBTC

        // Update the cumulative data with the new comparison setting
        _displayData.value?.let { data ->
            _displayData.value = data.copy(
                cumulativePNL = data.cumulativePNL.copy(compareWithBTC = compareWithBTC)
            )
        }
    }

    /**
     * Convert API response to PnlDisplayData model
     */
    private fun convertToDisplayData(
        response: PnlStatusResponseModel,
        period: PnlPeriod
    ): PnlDisplayData {
        // Every amount built below is labelled with this one currency.
        val tryCurrency = "TRY"

        // The same percentage from the response is used for both the total and the portfolio
        // value.
        return PnlDisplayData(
            totalPNL = PnlTotalData(
                value = response.getPnlTryDouble(),
                currency = tryCurrency,
                percentageChange = response.getPnlPercentageDouble(),
                periodText = app.getString(period.titleResId)
            ),
            todayPNL = PnlPeriodData(
                title = app.getString(R.string.pnl_todays_pnl),
                value = response.getTodayPnlTryDouble(),
                currency = tryCurrency
            ),
            sevenDaysPNL = PnlPeriodData(
                title = app.getString(R.string.pnl_7_days_pnl),
                value = response.getSevenDayPnlTryDouble(),
                currency = tryCurrency
            ),
            portfolioValue = PnlPortfolioData(
                value = response.getCurrentBalanceTryDouble(),
                currency = tryCurrency,
                percentageChange = response.getPnlPercentageDouble(),
                chartData = convertMapToChartData(response.getPortfolioValueMap())
            ),
            cumulativePNL = PnlCumulativeData(
                chartData = convertMapToChartData(response.getCumulativePnlMap()),
                btcChartData = convertBtcPriceToPercentageChartData(response),
                compareWithBTC = compareWithBTC
            ),
            dailyPNL = PnlDailyData(
                chartData = convertMapToBarChartData(response.getDailyPnlMap()),
                currency = tryCurrency
            )
        )
    }

    /**
     * Convert API map data to PnlChartData list
     */
    private fun convertMapToChartData(map: Map<String, BigDecimal>): List<PnlChartData> {
        // Entries whose date key does not parse are dropped, and the rest are sorted by date
        // because map order is not relied on to be chronological.
        return map.mapNotNull { (dateString, value) ->
            val date = PnlDateFormatter.parseDate(dateString) ?: return@mapNotNull null
            PnlChartData(
                date = date,
                value = value.toDouble()
            )
        }.sortedBy { it.date }
    }

    /**
     * Convert API map data to PnlBarChartData list
     */
    private fun convertMapToBarChartData(map: Map<String, BigDecimal>): List<PnlBarChartData> {
        // Same parsing and sorting rules as the line-chart converter, but it produces bar points.
        return map.mapNotNull { (dateString, value) ->
            val date = PnlDateFormatter.parseDate(dateString) ?: return@mapNotNull null
            PnlBarChartData(
                date = date,
                value = value.toDouble()
            )
        }.sortedBy { it.date }
    }

    /**
     * Convert API BTC price array to percentage change chart data
     * Calculates percentage change from initial price
     */
    private fun convertBtcPriceToPercentageChartData(response: PnlStatusResponseModel): List<PnlChartData> {
        // A null or empty price list yields no BTC series instead of failing.
        val btcPrices = response.btcPrice ?: return emptyList()
        if (btcPrices.isEmpty()) return emptyList()

        // Use first price as baseline (0%)
        val initialPrice = btcPrices.first().getCloseDouble()
        // A non-positive baseline would make the division meaningless or divide by zero, so the
        // whole series is skipped.
        if (initialPrice <= 0) return emptyList()

        // The baseline is the first element in response order, not the earliest date. With a
        // baseline of 100, a close of 110 gives 10.0 and a close of 95 gives -5.0.
        return btcPrices.mapNotNull { btcPoint ->
            val dateString = btcPoint.date ?: return@mapNotNull null
            val date = PnlDateFormatter.parseDate(dateString) ?: return@mapNotNull null
            val closePrice = btcPoint.getCloseDouble()
            // Points with non-positive closes are dropped, while the remaining points keep the
            // original baseline.
            if (closePrice <= 0) return@mapNotNull null

            // Calculate percentage change from initial price
            val percentageChange = ((closePrice - initialPrice) / initialPrice) * 100
            PnlChartData(
                date = date,
                value = percentageChange
            )
        }.sortedBy { it.date }
    }

    /**
     * Build a REST API client signed with the request hash
     */
    private fun getRestClient(requestModel: Any? = null): RestAPI? {
        // The millisecond timestamp serves as the nonce and is passed to the client together with
        // the hash built from it.
        val nonce = System.currentTimeMillis().toString()
        val requestModelString = requestModel?.let {
            // HTML escaping is off, so characters such as '<' and '=' enter the signed string
            // literally; a null model is signed as "{}".
            GsonBuilder().disableHtmlEscaping().create().toJson(it)
        } ?: "{}"

        // The order of parts is API key, username, nonce, then request JSON; changing it changes
        // the hash.
        val calculatedPrivateStr = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                KeyStoreUtils.getValue(ConstantKeys.username) +
                nonce +
                requestModelString

        // The access token is the key for the encoding, and the output is uppercased before use.
        val calculatedPrivateStrHashed: String = try {
            Constant.encode(
                KeyStoreUtils.getValue(ConstantKeys.accessToken),
                calculatedPrivateStr
            ).uppercase(Locale.getDefault())
        } catch (e: Exception) {
            // Any encoding exception is logged and turned into null, which loadData reports as the
            // no-data error.
            Log.e("PnlViewModel", "Failed to encode request hash", e)
            return null
        }

        // The nonce and the hash are passed to the client factory together, so each signed client
        // belongs to one request.
        return Rest.getClient(nonce, calculatedPrivateStrHashed)
    }
}
