/*
 * Backs a list of competition cards with a private list that updateData replaces wholesale.
 * onCreateViewHolder sizes each card to two thirds of the parent's width. onBindViewHolder fills
 * the name, the award with its currency, a short date range and a tinted status label, picking
 * Turkish or English text through LanguageUtil. Tapping a card hands its item to the callback
 * given to the constructor.
 */
package com.brivevia.exchange.customView.userPoint

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.ItemCompetitionWidgetBinding
import com.brivevia.exchange.model.ResponseModel.LastThreeCompetitionResponseModel
import com.brivevia.exchange.util.LanguageUtil
import java.text.NumberFormat
import java.util.Locale

class CompetitionWidgetAdapter(
    private val onItemClick: (LastThreeCompetitionResponseModel) -> Unit
) : RecyclerView.Adapter<CompetitionWidgetAdapter.ViewHolder>() {
    
    /**
     * Owned by the adapter; only updateData changes it, and each change is followed by a full
     * notify.
     */
    private val items = mutableListOf<LastThreeCompetitionResponseModel>()
    
    class ViewHolder(val binding: ItemCompetitionWidgetBinding) : RecyclerView.ViewHolder(binding.root)
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCompetitionWidgetBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Kart genişliği: parent genişliğinin 4/6'sı
        // Parent'ın ölçülmüş genişliğini al, yoksa tam ekran genişliği kullan
        val parentWidth = if (parent.measuredWidth > 0) {
            parent.measuredWidth
        } else {
            parent.context.resources.displayMetrics.widthPixels
        }
        // Multiplying before dividing keeps integer precision: a 1080 px parent gives 720 px
        // cards, and 1081 gives 4324 / 6 = 720.
        val itemWidth = (parentWidth * 4) / 6 // width * 4/6
        // Applied on both sides; at density 3.0 this is 18 px each.
        val margin = (6 * parent.context.resources.displayMetrics.density).toInt() // 6dp margin
        val layoutParams = RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginStart = margin
            marginEnd = margin
        }
        binding.root.layoutParams = layoutParams
        return ViewHolder(binding)
    }

    companion object {
        /**
         * Both arrays are indexed by month minus one, so each must keep twelve entries in
         * January-to-December order.
         */
        private val MONTH_NAMES_TR = arrayOf("Oca", "Şub", "Mar", "Nis", "May", "Haz", "Tem", "Ağu", "Eyl", "Eki", "Kas", "Ara")
        private val MONTH_NAMES_EN = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        holder.binding.apply {
            ivCompetitionIcon.setImageResource(R.drawable.ic_trophy)
            tvCompetitionName.text = if (LanguageUtil.isAppTurkish()) item.competitionName else (item.competitionNameEn ?: item.competitionName)
            // Uses US digit grouping, so 25000 shows as "25,000"; a null award leaves the text
            // empty.
            tvTotalAward.text = item.awards?.let { NumberFormat.getIntegerInstance(Locale.US).format(it.toInt()) } ?: ""
            tvAwardCurrency.text = item.awardCurrencyCode ?: ""
            tvDate.text = formatDateRange(item.startDate, item.endDate)
            // Any status other than "R" or "W" is shown as completed with its tint.
            when (item.status) {
                "R" -> {
                    tvStatus.text = context.getString(R.string.up_competition_running)
                    tvStatus.background.setTint(ContextCompat.getColor(context, R.color.competition_status_running))
                }
                "W" -> {
                    tvStatus.text = context.getString(R.string.up_competition_waiting)
                    tvStatus.background.setTint(ContextCompat.getColor(context, R.color.competition_status_waiting))
                }
                else -> {
                    tvStatus.text = context.getString(R.string.up_competition_completed)
                    tvStatus.background.setTint(ContextCompat.getColor(context, R.color.competition_status_completed))
                }
            }
            // The listener is set again on every bind, so a recycled holder reports the item it
            // currently shows.
            root.setOnClickListener { onItemClick(item) }
        }
    }

    /**
     * Joins whichever ends could be read; with only one, that one is shown alone, and with
     * neither, the text is empty.
     */
    private fun formatDateRange(startDate: String?, endDate: String?): String {
        val start = formatShortDate(startDate)
        val end = formatShortDate(endDate)
        return when {
            start != null && end != null -> "$start - $end"
            start != null -> start
            end != null -> end
            else -> ""
        }
    }

    /** Tarihi kısa formatta "2 Eyl" veya "2 Sep" olarak döndürür */
    private fun formatShortDate(dateStr: String?): String? {
        if (dateStr.isNullOrEmpty()) return null
        return try {
            // take(10) keeps only the leading year-month-day part and drops any time that follows;
            // splitting on "-" yields year, month and day.
            val date = dateStr.take(10).split("-")
            if (date.size >= 3) {
                val day = date[2].toInt()
                val month = date[1].toInt()
                // A month part of 9 reads index 8, giving "Eyl" or "Sep"; a month outside 1..12
                // throws and is caught below.
                val monthName = if (LanguageUtil.isAppTurkish()) MONTH_NAMES_TR[month - 1] else MONTH_NAMES_EN[month - 1]
                "$day $monthName"
            } else dateStr
        } catch (_: Exception) {
            // A non-numeric day or month, or an out-of-range month, falls back to the raw string.
            dateStr
        }
    }

    override fun getItemCount(): Int = items.size
    
    /**
     * The list has no diffing, so every visible card is rebound after a replace.
     */
    fun updateData(newItems: List<LastThreeCompetitionResponseModel>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
