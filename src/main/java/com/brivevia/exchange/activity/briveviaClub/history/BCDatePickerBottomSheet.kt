/*
 * Bottom sheet where the user picks a start and end date for the history list. The dates default
 * to the last seven days, and the chosen pair is reported in server format. Each date label opens
 * a date picker capped at today, and a pick replaces that calendar with a changed copy and
 * refreshes both labels. The filter button checks the order and a six-month span, and shows an
 * error text if either check fails. Otherwise it passes both dates to the callback given to
 * newInstance and closes. The callback is only a field, so a copy recreated by the system closes
 * itself.
 */
package com.brivevia.exchange.activity.briveviaClub.history

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.BottomSheetBcDatePickerBinding
import com.brivevia.exchange.util.DateFormatCode
import com.brivevia.exchange.util.DateUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar

class BCDatePickerBottomSheet : BottomSheetDialogFragment() {

    private var _binding: BottomSheetBcDatePickerBinding? = null
    private val binding get() = _binding

    /**
     * Both calendars start at the current instant, time of day included. The start calendar is
     * moved back seven days in onViewCreated.
     */
    private var startCalendar = Calendar.getInstance()
    private var endCalendar = Calendar.getInstance()
    private var onApply: ((startDate: String, endDate: String) -> Unit)? = null

    override fun getTheme(): Int = R.style.TransparentBottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, process restore) without onApply: closed, the user
        // opens it again from the history screen.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetBcDatePickerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For example, if today is the 10th, start becomes the 3rd and end stays the 10th, at the
        // same time of day.
        startCalendar.add(Calendar.DAY_OF_MONTH, -7)

        updateDateLabels()

        binding?.tvStartDate?.setOnClickListener { showStartDatePicker() }
        binding?.tvEndDate?.setOnClickListener { showEndDatePicker() }

        binding?.btnFilter?.setOnClickListener { validateAndApply() }
    }

    private fun showStartDatePicker() {
        val dialog = DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                startCalendar = (startCalendar.clone() as Calendar).apply { set(year, month, day) }
                updateDateLabels()
            },
            startCalendar.get(Calendar.YEAR),
            startCalendar.get(Calendar.MONTH),
            startCalendar.get(Calendar.DAY_OF_MONTH)
        )
        // Neither date can be in the future, but start can still be picked after end.
        // validateAndApply catches that case.
        dialog.datePicker.maxDate = System.currentTimeMillis()
        dialog.show()
    }

    private fun showEndDatePicker() {
        val dialog = DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                endCalendar = (endCalendar.clone() as Calendar).apply { set(year, month, day) }
                updateDateLabels()
            },
            endCalendar.get(Calendar.YEAR),
            endCalendar.get(Calendar.MONTH),
            endCalendar.get(Calendar.DAY_OF_MONTH)
        )
        dialog.datePicker.maxDate = System.currentTimeMillis()
        dialog.show()
    }

    private fun updateDateLabels() {
        binding?.tvStartDate?.text = DateUtil.formatDateToString(
            startCalendar.time, DateFormatCode.dayMonthYearWithSlash
        )
        binding?.tvEndDate?.text = DateUtil.formatDateToString(
            endCalendar.time, DateFormatCode.dayMonthYearWithSlash
        )
    }

    private fun validateAndApply() {
        // Any earlier error is cleared first, so a passing retry leaves no stale message.
        binding?.tvError?.visibility = View.GONE

        if (startCalendar.after(endCalendar)) {
            binding?.tvError?.visibility = View.VISIBLE
            binding?.tvError?.text = getString(R.string.up_history_date_order_error)
            return
        }

        // The limit is start plus six months. For example, 15 Jan gives 15 Jul, so an end of 16
        // Jul fails. Calendar clamps the day, so 31 Aug gives 28 or 29 Feb.
        val diffCal = Calendar.getInstance()
        diffCal.time = startCalendar.time
        diffCal.add(Calendar.MONTH, 6)
        if (endCalendar.after(diffCal)) {
            binding?.tvError?.visibility = View.VISIBLE
            binding?.tvError?.text = getString(R.string.up_history_date_range_error)
            return
        }

        val sendStart = DateUtil.formatDateToString(
            startCalendar.time, DateFormatCode.serverFormat5
        )
        val sendEnd = DateUtil.formatDateToString(
            endCalendar.time, DateFormatCode.serverFormat5
        )

        // A sheet built without newInstance has a null onApply, so only the dismiss happens.
        onApply?.invoke(sendStart, sendEnd)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view. Every use of binding goes through safe calls, so a
        // late call after this changes nothing.
        _binding = null
    }

    companion object {
        /**
         * This is the only way shown to attach the callback. The callback is not put into
         * arguments, so it does not survive recreation, which is why onCreate dismisses in that
         * case.
         */
        fun newInstance(onApply: (startDate: String, endDate: String) -> Unit): BCDatePickerBottomSheet {
            return BCDatePickerBottomSheet().apply {
                this.onApply = onApply
            }
        }
    }
}
