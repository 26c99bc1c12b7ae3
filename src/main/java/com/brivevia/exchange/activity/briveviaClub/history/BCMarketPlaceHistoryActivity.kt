/*
 * Shows the signed-in user's marketplace history in a list, filtered by a date range chosen from a
 * row of pill-shaped chips built at runtime. A chip click restyles the chips and then either
 * counts a start date back from today or opens a bottom-sheet date picker. Both paths end in
 * loadHistory, which sends the stored club credentials with the two dates and passes the result to
 * the adapter. selectedChipView and selectedFilterIndex together hold the current selection and
 * must change together.
 */
package com.brivevia.exchange.activity.briveviaClub.history

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.baseActivity.BaseV2Activity
import com.brivevia.exchange.api.briveviaClub.BCBaseCallBack
import com.brivevia.exchange.api.briveviaClub.RestClub
import com.brivevia.exchange.databinding.ActivityBcMarketplaceHistoryBinding
import com.brivevia.exchange.model.briveviaClub.BCCustomerHistoryItem
import com.brivevia.exchange.model.briveviaClub.BCCustomerHistoryRequestModel
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.DateFormatCode
import com.brivevia.exchange.util.DateUtil
import com.brivevia.exchange.util.briveviaClub.BriveviaClubLoginHelper
import com.brivevia.exchange.util.briveviaClub.BriveviaClubManager
import java.util.Calendar

class BCMarketPlaceHistoryActivity : BaseV2Activity<ActivityBcMarketplaceHistoryBinding>() {

    /**
     * Assigned in setupRecyclerView, which initActivity runs before the first load, because the
     * success callback in loadHistory writes to it.
     */
    private lateinit var adapter: BCMarketPlaceHistoryAdapter
    private var selectedChipView: TextView? = null
    /**
     * Starts at 0 to agree with the first chip that buildFilterChips highlights, so a click on the
     * chip that is already selected does nothing.
     */
    private var selectedFilterIndex: Int = 0

    override fun getViewBinding() = ActivityBcMarketplaceHistoryBinding.inflate(layoutInflater)

    override fun initActivity(savedInstanceState: Bundle?) {
        setupRecyclerView()
        buildFilterChips()
        // Varsayılan: son 7 gün
        loadHistory(getStartDate(FilterType.LAST_WEEK), getTodayDate())
    }

    private fun setupRecyclerView() {
        adapter = BCMarketPlaceHistoryAdapter { item ->
            BCMarketPlaceHistoryDetailActivity.start(this, item)
        }
        binding?.rvHistory?.adapter = adapter
    }

    private fun buildFilterChips() {
        // The order here must match the FilterType declaration order, because the click handler
        // turns a chip's index into FilterType.values()[index].
        val labels = listOf(
            getString(R.string.up_history_last_week),
            getString(R.string.up_history_last_month),
            getString(R.string.up_history_last_3_months),
            getString(R.string.up_history_custom)
        )

        // Clearing first means a second call rebuilds the row instead of adding duplicate chips.
        binding?.llFilters?.removeAllViews()
        labels.forEachIndexed { index, label ->
            val chip = createChipView(label, index)
            binding?.llFilters?.addView(chip)
            // Only the first chip is highlighted here, and selectedFilterIndex is not changed.
            if (index == 0) selectChip(chip)
        }
    }

    private fun createChipView(label: String, index: Int): TextView {
        val tv = TextView(this).apply {
            text = label
            textSize = 13f
            setPadding(dpToPx(16), dpToPx(8), dpToPx(16), dpToPx(8))
            gravity = android.view.Gravity.CENTER

            val params = LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { marginEnd = dpToPx(8) }
            layoutParams = params

            background = createPillDrawable(ContextCompat.getColor(this@BCMarketPlaceHistoryActivity, R.color.secondary_v2))
            setTextColor(ContextCompat.getColor(this@BCMarketPlaceHistoryActivity, R.color.white_secondary_v2))
        }

        tv.setOnClickListener {
            if (selectedFilterIndex != index) {
                selectedFilterIndex = index
                selectChip(tv)
                // Chip index 3 maps to CUSTOM, which opens the picker instead of loading at once.
                onFilterSelected(FilterType.values()[index])
            }
        }

        return tv
    }

    private fun selectChip(chip: TextView) {
        // Önceki seçileni sıfırla
        selectedChipView?.apply {
            background = createPillDrawable(ContextCompat.getColor(context, R.color.secondary_v2))
            setTextColor(ContextCompat.getColor(context, R.color.white_secondary_v2))
        }
        // Yeni seçileni aktif yap
        chip.apply {
            background = createPillDrawable(ContextCompat.getColor(context, R.color.colorAccent))
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        selectedChipView = chip
    }

    private fun createPillDrawable(color: Int): GradientDrawable {
        return GradientDrawable().apply {
            setColor(color)
            // A radius of 100 dp is larger than half of any chip's height, so both ends are drawn
            // fully round.
            cornerRadius = dpToPx(100).toFloat()
        }
    }

    private fun dpToPx(dp: Int): Int {
        // The product is truncated toward zero: at density 2.75, 16 dp gives 44 px and 8 dp gives
        // 22 px.
        return (dp * resources.displayMetrics.density).toInt()
    }

    private fun onFilterSelected(filterType: FilterType) {
        // The custom-range label is hidden on every filter change, and the picker callback shows
        // it again only after a range is picked.
        binding?.tvCustomDateInfo?.visibility = android.view.View.GONE
        if (filterType == FilterType.CUSTOM) {
            showDatePicker()
        } else {
            val start = getStartDate(filterType)
            loadHistory(start, getTodayDate())
        }
    }

    private fun showDatePicker() {
        // The picker's dates go straight to loadHistory, and formatDateForDisplay converts them
        // only for the label.
        val picker = BCDatePickerBottomSheet.newInstance { startDate, endDate ->
            val displayStart = formatDateForDisplay(startDate)
            val displayEnd = formatDateForDisplay(endDate)
            binding?.tvCustomDateInfo?.visibility = android.view.View.VISIBLE
            binding?.tvCustomDateInfo?.text = getString(R.string.up_history_custom_info, displayStart, displayEnd)
            loadHistory(startDate, endDate)
        }
        picker.show(supportFragmentManager, "date_picker")
    }

    private fun getTodayDate(): String {
        return DateUtil.formatDateToString(Calendar.getInstance().time, DateFormatCode.serverFormat5)
    }

    private fun formatDateForDisplay(apiDate: String): String {
        val date = DateUtil.formatStringToDate(apiDate, DateFormatCode.serverFormat5)
        // If the string does not parse with serverFormat5, the raw value is shown unchanged.
        return date?.let { DateUtil.formatDateToString(it, DateFormatCode.dayMonthYearWithSlash) } ?: apiDate
    }

    fun loadHistory(startDate: String, endDate: String) {
        // With no token, nothing is requested and no loading dialog appears, so the list keeps its
        // current items.
        val token = BriveviaClubManager.token ?: return
        val restClub = RestClub.getClient(token)

        Constant.showLoadingDialog(this)
        binding?.tvEmpty?.visibility = android.view.View.GONE

        val credentials = BriveviaClubManager.credentials
        // The username is passed both to the constructor and to the property, and the other fields
        // are filled from the same credentials object, so each can be null.
        val request = BCCustomerHistoryRequestModel(credentials?.username).apply {
            username = credentials?.username
            apiKey = credentials?.apiKey
            passPhrase = credentials?.passPhrase
            secretKey = credentials?.secretKey
            customerNumber = credentials?.customerNumber
        }

        restClub.getCustomerHistory(startDate, endDate, request)
            .enqueue(object : BCBaseCallBack<List<BCCustomerHistoryItem>>() {
                override fun onSuccess(data: List<BCCustomerHistoryItem>?) {
                    Constant.dissmisLoadingDialog()
                    // A null body is treated as an empty list, so the adapter is cleared and the
                    // empty-state text is shown.
                    val items = data ?: emptyList()
                    adapter.updateData(items)
                    binding?.tvEmpty?.visibility = if (items.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
                }
                override fun onFailed(msg: String?) = Constant.showExceptionDialog(this@BCMarketPlaceHistoryActivity, msg)
                // After a token refresh, the same range is requested again, and loadHistory reads
                // the refreshed token from BriveviaClubManager and shows the loading dialog again.
                override fun onUnauthorized() = BriveviaClubLoginHelper.refreshToken(
                    { loadHistory(startDate, endDate) },
                    { msg -> Constant.showExceptionDialog(this@BCMarketPlaceHistoryActivity, msg) }
                )
            })
    }

    private fun getStartDate(filterType: FilterType): String {
        val cal = Calendar.getInstance()
        when (filterType) {
            FilterType.LAST_WEEK      -> cal.add(Calendar.DAY_OF_MONTH, -7)
            // Calendar clamps the day when the month is shorter, so going back one month from 31
            // March gives the last day of February.
            FilterType.LAST_MONTH     -> cal.add(Calendar.MONTH, -1)
            FilterType.LAST_3_MONTHS  -> cal.add(Calendar.MONTH, -3)
            // CUSTOM leaves today's date unchanged, and onFilterSelected never reaches this branch
            // because it sends CUSTOM to the date picker.
            FilterType.CUSTOM         -> {}
        }
        return DateUtil.formatDateToString(cal.time, DateFormatCode.serverFormat5)
    }

    private enum class FilterType { LAST_WEEK, LAST_MONTH, LAST_3_MONTHS, CUSTOM }

    companion object {
        /**
         * No extras are passed, and the screen loads the last-week range by itself in
         * initActivity.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, BCMarketPlaceHistoryActivity::class.java))
        }
    }
}
