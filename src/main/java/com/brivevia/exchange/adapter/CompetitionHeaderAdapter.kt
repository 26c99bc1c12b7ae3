/*
 * Shows a competition header as a RecyclerView adapter with one row while data is set and no rows
 * while it is null. Binding that row sets the title in the app's language and fills three top-rank
 * stars from the first three leaderboard entries. It also fills a nested two-column grid with the
 * awards whose order is above 3. The competition type picks the star images and amount colour, and
 * decides whether the star detail views are shown. The holder keeps the nested grid adapter
 * between binds and replaces it only when the award currency changes.
 */
package com.brivevia.exchange.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.CompetitionHeaderViewBinding
import com.brivevia.exchange.databinding.ItemCompetitonStarBinding
import com.brivevia.exchange.enums.CompetitionType
import com.brivevia.exchange.model.ResponseModel.CompetitionResponseModel
import com.brivevia.exchange.util.orZero
import com.brivevia.exchange.util.LanguageUtil

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class CompetitionHeaderAdapter(
    private val context: Context,
    private val mCompetitionType: CompetitionType
) : RecyclerView.Adapter<CompetitionHeaderAdapter.HeaderViewHolder>() {

    /**
     * Null gives zero rows through getItemCount, so bind only runs with real data.
     */
    private var mData: CompetitionResponseModel? = null

    /**
     * The header row appears with the first data and goes with null, so the whole list is
     * reported changed.
     */
    fun setData(data: CompetitionResponseModel?) {
        mData = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val binding =
            CompetitionHeaderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HeaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        // Rows exist only while mData is non-null, so this let still runs bind for the single row.
        mData?.let { holder.bind(it) }
    }

    inner class HeaderViewHolder(private val binding: CompetitionHeaderViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        
        /**
         * Kept on the holder so later binds can reuse the nested grid adapter instead of building
         * a new one each time.
         */
        private var detailAdapter: CompetitionDetailGridAdapter? = null

        fun bind(model: CompetitionResponseModel) {
            // The Turkish header text is used when the app language is Turkish, and the English
            // text otherwise.
            binding.txtTitle.text = if (LanguageUtil.isAppTurkish()) {
                model.headerText
            } else {
                model.headerTextEn
            }

            val leaderBoard = model.leaderBoard
            // setupStar reads leaderBoard indices 0 to 2, so the stars are filled only with at
            // least three entries; with fewer, the star views are left as they were.
            if (leaderBoard != null && leaderBoard.size >= 3) {
                setupStar(
                    binding.firstCompetitionStar,
                    model,
                    0,
                    R.drawable.ic_star_first,
                    R.drawable.ic_star_volume_first
                )
                setupStar(
                    binding.secondCompetitionStar,
                    model,
                    1,
                    R.drawable.ic_star_second,
                    R.drawable.ic_star_volume_second
                )
                setupStar(
                    binding.thirdCompetitionStar,
                    model,
                    2,
                    R.drawable.ic_star_third,
                    R.drawable.ic_star_volume_third
                )
            }

            // This runs on every bind, even when the stars were not filled, so detail visibility
            // always follows the competition type.
            toggleStarDetails(mCompetitionType == CompetitionType.Reference)

            // Populate RecyclerView with detailed awards starting from 4th rank
            val allAwards = model.awards?.layout?.awards
            if (allAwards != null) {
                // Keep only awards with order above 3
                val detailAwards = allAwards.filter { (it.order ?: 0) > 3 }.toMutableList()
                
                // Swap 3rd and 4th items if they exist (index 2 vs index 3)
                if (detailAwards.size > 3) {
                    val temp = detailAwards[2]
                    detailAwards[2] = detailAwards[3]
                    detailAwards[3] = temp
                }

                // A missing currency becomes an empty string, and that string is what the grid
                // adapter's currencyCode is compared with below.
                val currency = model.awardCurrencyCode ?: ""
                
                // The layout manager is set only on the first bind, so later binds keep the
                // existing grid layout.
                if (binding.rvDetails.layoutManager == null) {
                    binding.rvDetails.layoutManager = createGridLayoutManager()
                    binding.rvDetails.setHasFixedSize(false)
                    binding.rvDetails.isNestedScrollingEnabled = false
                }
                
                // The grid adapter fixes its currency when created, so it is created again when the
                // award currency changes. Other binds only replace its list.
                if (detailAdapter == null || detailAdapter?.currencyCode != currency) {
                    detailAdapter = CompetitionDetailGridAdapter(detailAwards, currency)
                    binding.rvDetails.adapter = detailAdapter
                } else {
                    detailAdapter?.list = detailAwards
                    detailAdapter?.notifyDataSetChanged()
                }
            }
        }

        /**
         * The grid has two spans. Positions 0 and 1 take one span each and share the first row,
         * and every later item takes both spans; five awards lay out as rows [0,1], [2], [3], [4].
         */
        private fun createGridLayoutManager(): RecyclerView.LayoutManager {
            val layoutManager = GridLayoutManager(context, 2)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The first two items share a row; the rest take the full row
                    return if (position < 2) 1 else 2
                }
            }
            return layoutManager
        }

        private fun setupStar(
            starBinding: ItemCompetitonStarBinding,
            model: CompetitionResponseModel,
            index: Int,
            refRes: Int,
            volRes: Int
        ) {
            // bind calls this only after checking that leaderBoard has at least three entries, so
            // indices 0 to 2 are in range.
            val stats = model.leaderBoard?.get(index)
            val showRef = mCompetitionType == CompetitionType.Reference
            
            starBinding.imageCompetitionStar.setImageResource(if (showRef) refRes else volRes)
            starBinding.amountCompetitionStar.setTextColor(
                ContextCompat.getColor(context, if (showRef) R.color.withDrawYellow else R.color.competition_gold_text)
            )
            
            starBinding.emailCompetitionStar.text = stats?.maskedUsername ?: ""
            starBinding.referenceCountLabelCompetitionStar.text = context.getString(R.string.references)
            
            starBinding.referenceCountCompetitionStar.text = (stats?.totalReferenceVolume.orZero()).toString()
            
            // The award is picked by list position, the same index as the leaderboard entry, not
            // by its order field; a missing entry or award shows "0". With zero fraction digits
            // "1500.75" prints as "1,501".
            val awardValue = model.awards?.layout?.awards?.getOrNull(index)?.award ?: "0"
            starBinding.amountCompetitionStar.text = setupDecimal(0, awardValue) + " ${model.awardCurrencyCode}"
        }

        /**
         * Toggles the reference count, its label, the masked username and the separator on each of
         * the three stars together.
         */
        private fun toggleStarDetails(show: Boolean) {
            val visibility = if (show) View.VISIBLE else View.GONE
            listOf(binding.firstCompetitionStar, binding.secondCompetitionStar, binding.thirdCompetitionStar).forEach { star ->
                star.referenceCountCompetitionStar.visibility = visibility
                star.emailCompetitionStar.visibility = visibility
                star.referenceCountLabelCompetitionStar.visibility = visibility
                star.seperator.visibility = visibility
            }
        }
    }

    /**
     * Separators are fixed to comma and dot whatever the device locale is. Null gives "0", and
     * text that is not a number comes back unchanged. The fraction digits override the pattern's
     * three, and rounding is half-even: "1234.5" with 0 digits gives "1,234", and with 2 digits
     * "1,234.50".
     */
    private fun setupDecimal(fractionDigit: Int, amountStr: String?): String? {
        if (amountStr == null) return "0"
        val symbols = DecimalFormatSymbols(Locale.US).apply {
            groupingSeparator = ','
            decimalSeparator = '.'
        }
        return try {
            val decimalFormat = DecimalFormat("#,###.###", symbols)
            decimalFormat.maximumFractionDigits = fractionDigit
            decimalFormat.minimumFractionDigits = fractionDigit
            decimalFormat.format(amountStr.toDouble())
        } catch (e: Exception) {
            amountStr
        }
    }

    /**
     * There is one header row while data is set and none otherwise, matching the null handling in
     * setData.
     */
    override fun getItemCount(): Int = if (mData == null) 0 else 1
}
