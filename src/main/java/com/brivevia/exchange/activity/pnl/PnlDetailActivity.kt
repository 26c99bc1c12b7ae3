/*
 * Shows the user's profit-and-loss analytics: a total card, today and seven-day cards, a portfolio
 * line chart, a cumulative line chart with an optional BTC line, and a daily bar chart. onCreate
 * binds the layout, gets PnlViewModel, wires the refresh, period and BTC controls, registers
 * observers and then calls loadData. Each non-null displayData emission goes through updateUI to
 * one method per section. Every chart method first reapplies shared styling through
 * setupBaseLineChart or setupBaseBarChart. It then builds entries whose x is the list index and
 * whose data object is a multi-line label string.
 */
package com.brivevia.exchange.activity.pnl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.baseActivity.BaseActivity
import com.brivevia.exchange.customView.PnlChartMarkerView
import com.brivevia.exchange.databinding.ActivityPnlDetailBinding
import com.brivevia.exchange.model.pnl.PnlChartData
import com.brivevia.exchange.model.pnl.PnlCumulativeData
import com.brivevia.exchange.model.pnl.PnlDailyData
import com.brivevia.exchange.model.pnl.PnlDisplayData
import com.brivevia.exchange.model.pnl.PnlPeriodData
import com.brivevia.exchange.model.pnl.PnlPortfolioData
import com.brivevia.exchange.model.pnl.PnlTotalData
import com.brivevia.exchange.util.pnl.PnlDateFormatter
import com.brivevia.exchange.viewModel.PnlViewModel
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import java.text.DecimalFormat
import java.util.Locale

/**
 * PnL Detail Activity
 * Shows detailed PnL analytics with charts
 */
class PnlDetailActivity : BaseActivity()
{
    /**
     * Assigned in onCreate before any other method runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityPnlDetailBinding
    /**
     * Obtained from ViewModelProvider scoped to this activity, so the same instance survives
     * configuration changes and feeds every listener and observer below.
     */
    private lateinit var viewModel: PnlViewModel

    /**
     * Groups thousands and always shows two decimals, e.g. 1234.5 becomes "1,234.50". It uses the
     * default locale's symbols, unlike the String.format(Locale.US) calls in the cumulative chart.
     */
    private val pnlNumberFormatter = DecimalFormat("#,##0.00")

    companion object
    {
        // @JvmStatic lets Java callers use PnlDetailActivity.start(context) without going through
        // Companion.
        @JvmStatic
        fun start(context: Context)
        {
            context.startActivity(Intent(context, PnlDetailActivity::class.java))
        }
    }

    /**
     * Content must be set before anything touches binding, and the view model must exist before
     * the setup methods install listeners that call it. Observers are registered before loadData
     * runs.
     */
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = ActivityPnlDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The safe call skips the title when the theme provides no action bar.
        supportActionBar?.title = getString(R.string.pnl_title)

        // Initialize ViewModel
        viewModel = ViewModelProvider(this).get(PnlViewModel::class.java)

        // Setup views
        setupSwipeRefresh()
        setupPeriodSelector()
        setupBtcCompareToggle()

        // Observe state
        observeViewModel()

        // Load data
        viewModel.loadData()
    }

    /**
     * Setup swipe to refresh
     */
    private fun setupSwipeRefresh()
    {
        // The refresh spinner is not stopped here; the loading observer clears it once loading
        // turns false.
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadData()
        }
    }

    /**
     * Setup period selector dropdown
     */
    private fun setupPeriodSelector()
    {
        // The popup is rebuilt on every tap from the current availablePeriods value.
        binding.llPeriodSelector.setOnClickListener {
            showPeriodDropdown()
        }
    }

    /**
     * Setup BTC compare toggle
     */
    private fun setupBtcCompareToggle()
    {
        // Tapping the row flips the checkbox, and that change fires the listener below. Row taps
        // and direct checkbox taps therefore both reach the view model exactly once.
        binding.llBtcToggle.setOnClickListener {
            binding.cbCompareBtc.setChecked(!binding.cbCompareBtc.isChecked)
        }

        // The new checked value is ignored and the view model simply toggles. Any setChecked call
        // that actually changes the state also triggers a toggle.
        binding.cbCompareBtc.setOnCheckedChangeListener { _, _ ->
            viewModel.toggleBTCComparison()
        }
    }

    /**
     * Show period selection dropdown
     */
    private fun showPeriodDropdown()
    {
        // Silently does nothing while periods are still null or when the list is empty.
        val periods = viewModel.availablePeriods.value ?: return
        if (periods.isEmpty()) return

        val popup = PopupMenu(this, binding.llPeriodSelector)

        // Each item's id and order equal its list index, so the click handler can map back, e.g.
        // the third period gets id 2 and resolves to periods[2].
        periods.forEachIndexed { index, period ->
            popup.menu.add(0, index, index, getString(period.titleResId))
        }

        // periods is the list captured when the popup opened, so the index lookup matches the menu
        // even if availablePeriods changes meanwhile. Returning true marks the click as handled.
        popup.setOnMenuItemClickListener { menuItem ->
            val selectedPeriod = periods[menuItem.itemId]
            viewModel.selectPeriod(selectedPeriod)
            true
        }

        popup.show()
    }

    /**
     * Observe ViewModel LiveData
     */
    private fun observeViewModel()
    {
        // The overlay follows loading in both directions, but the swipe spinner is only turned
        // off, never on.
        viewModel.loading.observe(this) { isLoading ->
            binding.flLoading.setVisibility(if (isLoading) View.VISIBLE else View.GONE)
            if (!isLoading)
            {
                binding.swipeRefreshLayout.setRefreshing(false)
            }
        }

        // Errors are not displayed on this screen
        viewModel.error.observe(this) { _ -> }

        // The lifecycle owner is this activity, so these observers only fire while it is at least
        // started.
        viewModel.selectedPeriod.observe(this) { period ->
            binding.tvSelectedPeriod.setText(getString(period.titleResId))
        }

        // A null value is skipped, leaving the previously rendered UI in place.
        viewModel.displayData.observe(this) { data ->
            data?.let { updateUI(it) }
        }
    }

    /**
     * Update all UI elements
     */
    private fun updateUI(data: PnlDisplayData)
    {
        // Each section reads only its own part of data, so the call order does not affect the
        // result.
        updateTotalPnl(data.totalPNL)
        updatePeriodCards(data.todayPNL, data.sevenDaysPNL)
        updatePortfolioChart(data.portfolioValue)
        updateCumulativeChart(data.cumulativePNL)
        updateDailyChart(data.dailyPNL)
    }

    /**
     * Update total PnL card
     */
    private fun updateTotalPnl(data: PnlTotalData)
    {
        // Positive totals use buyColor text, a buyColor_50 badge and an up arrow. Otherwise the
        // method uses salmon, sellColor_50 and a down arrow. Which side zero lands on depends on
        // isPositive().
        binding.tvTotalPnlValue.setText(data.formattedValue)
        binding.tvTotalPnlCurrency.setText(data.currency)

        // Set color based on positive/negative
        val colorRes = if (data.isPositive()) R.color.buyColor else R.color.salmon
        binding.tvTotalPnlValue.setTextColor(ContextCompat.getColor(this, colorRes))

        binding.tvPercentageBadge.setText(data.formattedPercentage)

        // Set badge background and text color
        val badgeBgRes = if (data.isPositive()) R.color.buyColor_50 else R.color.sellColor_50
        // Tints the layout's existing background drawable in place rather than replacing it.
        binding.llPercentageBadge.getBackground()
            .setTint(ContextCompat.getColor(this, badgeBgRes))
        binding.tvPercentageBadge.setTextColor(ContextCompat.getColor(this, colorRes))

        // Set trend icon
        val iconRes = if (data.isPositive()) R.drawable.ic_fluent_arrow_up_v2 else R.drawable.ic_fluent_arrow_down_v2
        binding.ivTrendIcon.setImageResource(iconRes)
    }

    /**
     * Update today and 7 days cards
     */
    private fun updatePeriodCards(today: PnlPeriodData, sevenDays: PnlPeriodData)
    {
        // Today
        val todayColorRes = if (today.isPositive) R.color.buyColor else R.color.salmon
        // Both cards follow the same rule: buyColor when isPositive, salmon otherwise.
        binding.tvTodayValue.setText(today.formattedValue)
        binding.tvTodayValue.setTextColor(ContextCompat.getColor(this, todayColorRes))
        binding.tvTodayCurrency.setText(today.currency)

        // 7 Days
        val sevenDaysColorRes = if (sevenDays.isPositive) R.color.buyColor else R.color.salmon
        binding.tv7DayValue.setText(sevenDays.formattedValue)
        binding.tv7DayValue.setTextColor(ContextCompat.getColor(this, sevenDaysColorRes))
        binding.tv7DayCurrency.setText(sevenDays.currency)
    }

    /**
     * Update portfolio value chart
     */
    private fun updatePortfolioChart(data: PnlPortfolioData)
    {
        // The header uses the same positive/negative colour and icon scheme as the total card.
        binding.tvPortfolioValue.setText(data.formattedValue)
        binding.tvPortfolioCurrency.setText(data.currency)

        // Set percentage with color
        val colorRes = if (data.isPositive) R.color.buyColor else R.color.salmon
        binding.tvPortfolioPercentage.setText(data.formattedPercentage)
        binding.tvPortfolioPercentage.setTextColor(ContextCompat.getColor(this, colorRes))

        // Set badge background color
        val badgeBgRes = if (data.isPositive) R.color.buyColor_50 else R.color.sellColor_50
        binding.llPortfolioBadge.getBackground()
            .setTint(ContextCompat.getColor(this, badgeBgRes))

        // Set trend icon
        val iconRes = if (data.isPositive) R.drawable.ic_fluent_arrow_up_v2 else R.drawable.ic_fluent_arrow_down_v2
        // The chart gets the accent colour with fill enabled. The data's currency is passed by
        // name, so tooltips never fall back to the default currency.
        binding.ivPortfolioTrendIcon.setImageResource(iconRes)

        // Setup chart
        setupLineChart(
            binding.chartPortfolio,
            data.chartData,
            R.color.colorAccent,
            true,
            currency = data.currency
        )
    }

    /**
     * Update cumulative PnL chart with optional BTC comparison
     */
    private fun updateCumulativeChart(data: PnlCumulativeData)
    {
        // Styling, a new marker and a new gesture listener are applied on every update, not just
        // once.
        val chart = binding.chartCumulative
        setupBaseLineChart(chart)

        // Your line is added first and BTC second, so that is their order in LineData.
        val dataSets = mutableListOf<com.github.mikephil.charting.data.LineDataSet>()

        // Your performance line
        if (data.chartData.isNotEmpty())
        {
            // The label is date, then "You: value%", plus a BTC line when comparison is on and BTC
            // has a point at the same index. For example, values 12.3 and 4.1 give "…\nYou:
            // 12.30%\nBTC: 4.10%".
            val entries = data.chartData.mapIndexed { index, item ->
                val formattedDate = PnlDateFormatter.formatForDisplay(item.date)
                val youLabel = getString(R.string.pnl_chart_you)
                val valueStr = String.format(Locale.US, "%.2f", item.value)
                val baseLabel = "$formattedDate\n$youLabel: $valueStr%"
                // The size check keeps a shorter BTC list from throwing; points past its end get
                // labels without a BTC line.
                val displayLabel = if (data.compareWithBTC && index < data.btcChartData.size)
                {
                    val btcValueStr = String.format(Locale.US, "%.2f", data.btcChartData[index].value)
                    "$baseLabel\nBTC: $btcValueStr%"
                } else
                {
                    baseLabel
                }
                // x is the position in the list, not a timestamp, so both series align by index
                // only.
                Entry(index.toFloat(), item.value.toFloat(), displayLabel)
            }

            val greenColor = ContextCompat.getColor(this, R.color.colorAccent)
            val yourDataSet = LineDataSet(entries, getString(R.string.pnl_your_performance)).apply {
                color = greenColor
                lineWidth = 2f
                setDrawCircles(false)
                setDrawValues(false)
                mode = LineDataSet.Mode.CUBIC_BEZIER
                setDrawFilled(false)
                highLightColor = greenColor
                setDrawHorizontalHighlightIndicator(false)
                setDrawVerticalHighlightIndicator(true)
                highlightLineWidth = 1f
            }
            dataSets.add(yourDataSet)
        }

        // BTC comparison line (orange)
        if (data.compareWithBTC && data.btcChartData.isNotEmpty())
        {
            // BTC points past the end of your series get a label with just "BTC: value%" and no
            // date.
            val btcEntries = data.btcChartData.mapIndexed { index, item ->
                val btcLabel = if (index < data.chartData.size)
                {
                    val formattedDate = PnlDateFormatter.formatForDisplay(data.chartData[index].date)
                    val youLabel = getString(R.string.pnl_chart_you)
                    val youValueStr = String.format(Locale.US, "%.2f", data.chartData[index].value)
                    val btcValueStr = String.format(Locale.US, "%.2f", item.value)
                    "$formattedDate\n$youLabel: $youValueStr%\nBTC: $btcValueStr%"
                } else
                {
                    val btcValueStr = String.format(Locale.US, "%.2f", item.value)
                    "BTC: $btcValueStr%"
                }
                Entry(index.toFloat(), item.value.toFloat(), btcLabel)
            }

            val orangeColor = ContextCompat.getColor(this, R.color.orange)
            val btcDataSet = LineDataSet(btcEntries, getString(R.string.pnl_btc_performance)).apply {
                color = orangeColor
                lineWidth = 2f
                setDrawCircles(false)
                setDrawValues(false)
                mode = LineDataSet.Mode.CUBIC_BEZIER
                setDrawFilled(false)
                highLightColor = orangeColor
                setDrawHorizontalHighlightIndicator(false)
                setDrawVerticalHighlightIndicator(true)
                highlightLineWidth = 1f
            }
            dataSets.add(btcDataSet)
        }

        // Show/hide BTC legend
        binding.llBtcLegend.setVisibility(if (data.compareWithBTC) View.VISIBLE else View.GONE)

        // When both series are empty the chart is neither cleared nor given new data, so it keeps
        // what it last displayed.
        if (dataSets.isNotEmpty())
        {
            val lineData = LineData(dataSets.toList())
            chart.setData(lineData)

            // Set X-axis labels using cumulative data as format source
            val cumulativeData = data.chartData
            chart.xAxis.valueFormatter = object : com.github.mikephil.charting.formatter.ValueFormatter()
            {
                override fun getFormattedValue(value: Float): String
                {
                    val index = value.toInt()
                    return if (index >= 0 && index < cumulativeData.size)
                    {
                        PnlDateFormatter.formatForAxis(cumulativeData[index].date)
                    } else ""
                }
            }

            // Forces a redraw with the new data and formatter.
            chart.invalidate()
        }
    }

    /**
     * Update daily PnL bar chart
     */
    private fun updateDailyChart(data: PnlDailyData)
    {
        // Styling is reapplied on every update, as with the line charts.
        val chart = binding.chartDaily
        setupBaseBarChart(chart)

        // Styling is applied before this check, so an empty list still gets a configured chart,
        // and its previous data is cleared.
        if (data.chartData.isEmpty())
        {
            chart.clear()
            return
        }

        // Create bar entries
        val entries = data.chartData.mapIndexed { index, item ->
            val sign = if (item.isPositive) "+" else ""
            val formattedDate = PnlDateFormatter.formatForDisplay(item.date)
            val valueStr = pnlNumberFormatter.format(item.value)
            val label = "$formattedDate\n$sign$valueStr ${data.currency}"
            BarEntry(index.toFloat(), item.value.toFloat(), label)
        }

        // Create colors based on positive/negative
        val colors = data.chartData.map { item ->
            if (item.isPositive)
            {
                ContextCompat.getColor(this, R.color.buyColor)
            } else
            {
                ContextCompat.getColor(this, R.color.salmon)
            }
        }

        // Create dataset with colors list
        val dataSet = BarDataSet(entries, "").apply {
            this.colors = colors
            setDrawValues(false)
            // Highlight color - white
            highLightColor = android.graphics.Color.WHITE
            // An alpha of 100 out of 255 keeps the white highlight translucent over the bar
            // colour.
            highLightAlpha = 100
        }

        val barData = BarData(dataSet)
        // The width is in x units: each bar fills 60% of the 1-unit spacing between indices,
        // leaving a 0.4 gap.
        barData.barWidth = 0.6f

        chart.setData(barData)

        // Set X-axis labels
        chart.xAxis.valueFormatter = object : com.github.mikephil.charting.formatter.ValueFormatter()
        {
            override fun getFormattedValue(value: Float): String
            {
                val index = value.toInt()
                return if (index >= 0 && index < data.chartData.size)
                {
                    PnlDateFormatter.formatForAxis(data.chartData[index].date)
                } else ""
            }
        }
        // Caps the label count at 7, e.g. 30 days show about 7 labels and 3 days show 3.
        // Granularity 1, set in setupBaseBarChart, keeps labels on whole indices.
        chart.xAxis.setLabelCount(minOf(7, data.chartData.size))

        chart.invalidate()
    }

    /**
     * Setup line chart
     */
    private fun setupLineChart(
        chart: LineChart,
        data: List<PnlChartData>,
        colorRes: Int,
        fillEnabled: Boolean,
        currency: String = "TRY"
    )
    {
        // currency defaults to "TRY" only when the caller omits it; the portfolio chart always
        // passes one.
        setupBaseLineChart(chart)

        // Empty data returns after styling, clearing any earlier chart data.
        if (data.isEmpty())
        {
            chart.clear()
            return
        }

        // The label is the display date plus the grouped value and currency, e.g. "…\n1,234.50
        // USD".
        val entries = data.mapIndexed { index, item ->
            val formattedDate = PnlDateFormatter.formatForDisplay(item.date)
            val valueStr = pnlNumberFormatter.format(item.value)
            val label = "$formattedDate\n$valueStr $currency"
            Entry(index.toFloat(), item.value.toFloat(), label)
        }

        val color = ContextCompat.getColor(this, colorRes)
        val dataSet = LineDataSet(entries, "").apply {
            this.color = color
            lineWidth = 2f
            setDrawCircles(false)
            setDrawValues(false)
            mode = LineDataSet.Mode.CUBIC_BEZIER
            highLightColor = color
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(true)
            highlightLineWidth = 1f

            // Without fill, the area under the line stays empty; with it, the fill alpha of 30/255
            // keeps it faint.
            if (fillEnabled)
            {
                setDrawFilled(true)
                fillColor = color
                fillAlpha = 30
            }
        }

        val lineData = LineData(dataSet)
        chart.setData(lineData)

        // Set X-axis labels using data as format source
        val chartData = data
        // The formatter keeps a reference to this list, so axis labels follow the data passed in
        // this call.
        chart.xAxis.valueFormatter = object : com.github.mikephil.charting.formatter.ValueFormatter()
        {
            override fun getFormattedValue(value: Float): String
            {
                val index = value.toInt()
                return if (index >= 0 && index < chartData.size)
                {
                    PnlDateFormatter.formatForAxis(chartData[index].date)
                } else ""
            }
        }

        chart.invalidate()
    }

    /**
     * Setup base line chart with tooltip support
     */
    private fun setupBaseLineChart(chart: LineChart)
    {
        // Scaling and pinch zoom are off but dragging stays on, so a drag moves the highlight
        // across points instead of zooming.
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.setTouchEnabled(true)
        chart.isDragEnabled = true
        chart.setScaleEnabled(false)
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        chart.setBackgroundColor(android.graphics.Color.TRANSPARENT)

        // Enable highlight on tap and drag
        chart.setHighlightPerTapEnabled(true)
        chart.setHighlightPerDragEnabled(true)

        // Add marker view to show tooltip
        val marker = PnlChartMarkerView(this)
        // A new marker is created on every call and replaces the chart's previous one.
        marker.setChartView(chart)
        chart.setMarker(marker)
        chart.setDrawMarkers(true)

        // Add gesture listener
        chart.setOnChartGestureListener(createGestureListener(chart))

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = ContextCompat.getColor(this, R.color.gray_passive_v2)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.textSize = 10f
        // In this library, setLabelCount without the force flag treats 5 as a target, not an exact
        // count.
        xAxis.setLabelCount(5)

        val leftAxis = chart.axisLeft
        leftAxis.textColor = ContextCompat.getColor(this, R.color.gray_passive_v2)
        leftAxis.setDrawGridLines(true)
        leftAxis.gridColor = ContextCompat.getColor(this, R.color.line_v2)
        leftAxis.setDrawAxisLine(false)
        leftAxis.textSize = 10f

        chart.axisRight.isEnabled = false
        // The extra offsets leave 30 units at the top and 8 at the bottom so the marker is not cut
        // off above the highest point.
        chart.setExtraOffsets(0f, 30f, 0f, 8f) // Add top offset for marker visibility
    }

    /**
     * Setup base bar chart with tooltip support
     */
    private fun setupBaseBarChart(chart: BarChart)
    {
        // Shares the line-chart setup except for bar shadow, granularity and the zero line.
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.setTouchEnabled(true)
        chart.isDragEnabled = true
        chart.setScaleEnabled(false)
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        chart.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        chart.setDrawBarShadow(false)

        // Enable highlight on tap and drag
        chart.setHighlightPerTapEnabled(true)
        chart.setHighlightPerDragEnabled(true)

        // Add marker view to show tooltip
        val marker = PnlChartMarkerView(this)
        marker.setChartView(chart)
        chart.setMarker(marker)
        chart.setDrawMarkers(true)

        // Add gesture listener
        chart.setOnChartGestureListener(createGestureListener(chart))

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = ContextCompat.getColor(this, R.color.gray_passive_v2)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.textSize = 10f
        // Granularity 1 keeps axis labels on integer x values, matching the index lookup in the
        // formatter.
        xAxis.granularity = 1f

        val leftAxis = chart.axisLeft
        leftAxis.textColor = ContextCompat.getColor(this, R.color.gray_passive_v2)
        leftAxis.setDrawGridLines(true)
        leftAxis.gridColor = ContextCompat.getColor(this, R.color.line_v2)
        leftAxis.setDrawAxisLine(false)
        leftAxis.textSize = 10f

        chart.axisRight.isEnabled = false
        chart.setExtraOffsets(0f, 30f, 0f, 8f) // Add top offset for marker visibility

        // Zero line - gray color
        chart.axisLeft.setDrawZeroLine(true)
        chart.axisLeft.zeroLineColor = ContextCompat.getColor(this, R.color.gray_passive_v2)
        chart.axisLeft.zeroLineWidth = 1f
    }

    /**
     * Gesture listener that keeps the parent from intercepting touches while the chart is in use
     */
    private fun createGestureListener(chart: Chart<*>): OnChartGestureListener
    {
        // While a gesture runs on the chart, the parent is asked not to intercept touches, so
        // scrolling or swipe-refresh containers do not take the drag. The request is released when
        // the gesture ends. The other callbacks are required by the interface and do nothing.
        return object : OnChartGestureListener
        {
            override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?)
            {
                // The safe call skips the request when the chart is not attached to a parent.
                chart.parent?.requestDisallowInterceptTouchEvent(true)
            }

            override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?)
            {
                // Hands touch interception back to the parent once the chart gesture is over.
                chart.parent?.requestDisallowInterceptTouchEvent(false)
            }

            override fun onChartLongPressed(me: MotionEvent?)
            {
            }

            override fun onChartDoubleTapped(me: MotionEvent?)
            {
            }

            override fun onChartSingleTapped(me: MotionEvent?)
            {
            }

            override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float)
            {
            }

            override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float)
            {
            }

            override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float)
            {
            }
        }
    }
}
