/*
 * Shows a grid of competition awards, each with a localized title and a value line. bind shows the
 * lucky number when one is present. Otherwise it shows the award amount with the adapter-wide
 * currency code, which is formatted to that currency's decimal count when StaticData knows the
 * currency.
 */
package com.brivevia.exchange.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.databinding.ItemCompetitionDetailGridBinding
import com.brivevia.exchange.model.ResponseModel.AwardResponseModel
import com.brivevia.exchange.model.StaticData
import java.text.DecimalFormat
import java.util.Locale

class CompetitionDetailGridAdapter(
    var list: List<AwardResponseModel>,
    val currencyCode: String
) :
    RecyclerView.Adapter<CompetitionDetailGridAdapter.CompetitionDetailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompetitionDetailViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCompetitionDetailGridBinding.inflate(inflater, parent, false)
        return CompetitionDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CompetitionDetailViewHolder, position: Int) {
        holder.bind(list[position], currencyCode)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class CompetitionDetailViewHolder(private val binding: ItemCompetitionDetailGridBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The title follows the device locale: "en" gives textEn, and any other language gives
         * textTr.
         */
        fun bind(item: AwardResponseModel, currencyCode: String) {
            val title = if (Locale.getDefault().language == "en") item.textEn
            else item.textTr
            binding.title.text = title
            if (item.luckyNumber != null) {
                binding.description.text = item.luckyNumber
            } else {
                // This raw text is the fallback when the currency is unknown or setupDecimal
                // returns null.
                val description = "${item.award} $currencyCode"
                val currencyDetails = StaticData.getFromCurrencyList(currencyCode)
                binding.description.text = if (currencyDetails != null) {
                    // The locale may format the decimal separator as a comma
                    setupDecimal(currencyDetails.decimalCount, item.award)?.let { "${it.replace(",",".")} $currencyCode" } ?: description
                } else {
                    description
                }
            }
        }
        /**
         * Formats value with exactly maxDigit fraction digits, because the minimum and maximum are
         * both set to the same number and this overrides the pattern's three. Rounding uses
         * DecimalFormat's default half-even mode: with maxDigit 2, "1234.5" gives "1234.50" and
         * "1.125" gives "1.12". The pattern has no grouping, so no thousands separators appear.
         */
        private fun setupDecimal(maxDigit: Int,  value: String?): String? {
            if(value == null) return null
            val numberFormat = DecimalFormat("#.###")
            numberFormat.maximumFractionDigits = maxDigit
            numberFormat.minimumFractionDigits = maxDigit
            return try {
                numberFormat.format(value.toDouble())
            } catch (exception: NumberFormatException) {
                // Text that does not parse as a number is returned unchanged and is shown with the
                // currency code.
                value
            }
        }


    }
}
