/*
 * Binds a list of DieoDetailResponseModel entries to IEO cards in a RecyclerView. setList replaces
 * the backing list and redraws everything, and onCreateViewHolder inflates each card and captures
 * the parent's context. onBindViewHolder fills in the coin icon, status badge, supply and date
 * range for one position. The status colours read the captured context, so binding relies on
 * RecyclerView creating a holder before it binds one. The coin icon is first requested from
 * Picasso's offline cache and is only fetched over the network when that fails, and tapping a card
 * opens IeoActivity for the row's base currency.
 */
package com.brivevia.exchange.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.IeoActivity
import com.brivevia.exchange.databinding.IeoV2ItemBinding
import com.brivevia.exchange.model.ResponseModel.DieoDetailResponseModel
import com.brivevia.exchange.model.type.DieoStatus
import com.brivevia.exchange.util.formatDatesWith
import com.brivevia.exchange.util.StaticLinkManager
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Locale

class IeoV2Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Set from the parent in every onCreateViewHolder call; reading it before the first holder is
     * created throws UninitializedPropertyAccessException.
     */
    lateinit var context : Context

    /**
     * Backing store for list, changed only by setList and exposed through the read-only list view.
     */
    private val _list by lazy { ArrayList<DieoDetailResponseModel>() }
    val list: List<DieoDetailResponseModel>
        get() = _list

    private var onDetailClickListener: (() -> Unit)? = null

    /**
     * Copies the elements of rList rather than keeping a reference, so later changes to the
     * caller's list are not shown until setList is called again; notifyDataSetChanged then rebinds
     * every visible row.
     */
    fun setList(rList: List<DieoDetailResponseModel>) {
        _list.clear()
        _list.addAll(rList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = IeoV2ItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return IeoV2AdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is IeoV2Adapter.IeoV2AdapterViewHolder) {
            val binding = holder.binding
            val model: DieoDetailResponseModel = list[position]

            // load coin icon
            model.baseCurrency?.let { currency ->
                if (currency.isNotEmpty()) {
                    // NetworkPolicy.OFFLINE limits this first request to cached images; a cache
                    // miss lands in onError below, which repeats the load without that policy.
                    Picasso.with(holder.itemView.context)
                        .load(StaticLinkManager.getCoinIconPath(model.baseCurrency))
                        .networkPolicy(NetworkPolicy.OFFLINE)
                        .placeholder(R.color.darkGrey2)
                        .error(R.color.darkGrey2)
                        .into(binding.ivCoin, object : Callback {
                            override fun onSuccess() {
                                // nothing to do
                            }

                            override fun onError() {
                                // not cached offline: load from the network
                                Picasso.with(holder.itemView.context)
                                    .load(StaticLinkManager.getCoinIconPath(model.baseCurrency))
                                    .placeholder(R.color.darkGrey2)
                                    .error(R.color.darkGrey2)
                                    .into(binding.ivCoin)
                            }

                        })
                    binding.tvCoin.text = model.baseCurrency
                } else {
                    // Empty and null currencies both get the grey square and a blank label, so a
                    // recycled card does not keep the previous row's coin.
                    binding.ivCoin.setImageResource(R.color.darkGrey2)
                    binding.tvCoin.text = ""
                }
            } ?: run {
                binding.ivCoin.setImageResource(R.color.darkGrey2)
                binding.tvCoin.text = ""
            }

            //status
            // Not Started | Running | Sold Out | Completed
            if(model.status == null || model.status == DieoStatus.Waiting.code){
                // A missing status is shown the same as Waiting, as Not Started with the yellow
                // badge; the other branches map the Running, SoldOut and Complated codes to their
                // own label and colour.
                binding.tvStatus.setText(R.string.ieo_not_started)
                binding.cvStatus.setCardBackgroundColor(ContextCompat.getColor(context, R.color.withDrawYellow))
            }
            else if(model.status == DieoStatus.Running.code){
                binding.tvStatus.setText(R.string.ieo_running)
                binding.cvStatus.setCardBackgroundColor(ContextCompat.getColor(context, R.color.active_color))
            }
            else if(model.status == DieoStatus.SoldOut.code){
                binding.tvStatus.setText(R.string.ieo_sold_out)
                binding.cvStatus.setCardBackgroundColor(ContextCompat.getColor(context, R.color.txtDisableColor))

            }
            else if(model.status == DieoStatus.Complated.code){
                binding.tvStatus.setText(R.string.ieo_completed)
                binding.cvStatus.setCardBackgroundColor(ContextCompat.getColor(context, R.color.sellColor))
            }

            //supply
            if(model.maxSupply != null && model.maxSupply.isNotEmpty()){
                // Scale 0 rounds to whole units, so "1234567.5" becomes 1234568 and is printed as
                // "1,234,568"; text that cannot be parsed falls back to "0".
                val supply = model.maxSupply.toDecimalFormat(0, 0, "0")
                binding.tvIeoSupply.text = "%s %s".format(supply, model.baseCurrency)
            }
            else{
                binding.tvIeoSupply.text = "--"
            }

            //validity date
            binding.tvValidityDate.text = formatDatesWith(model.startDate, model.endDate)
            // The listener captures this row's model, and a null or empty baseCurrency makes the
            // tap do nothing.
            holder.itemView.setOnClickListener {
                if(model.baseCurrency != null && model.baseCurrency.isNotEmpty()) {
                    IeoActivity.start(holder.itemView.context, model.baseCurrency)
                }
            }
        }
    }

    override fun getItemCount(): Int = list.size

    class IeoV2AdapterViewHolder(var binding: IeoV2ItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnDetailClickListener(listener: () -> Unit) {
        this.onDetailClickListener = listener
    }

    /**
     * Parses the string as a BigDecimal after turning commas into dots, rounds it HALF_UP to
     * maxScale places, then formats it with English symbols and grouping; any exception returns
     * decValue. Because commas become dots, "1,234" parses as 1.234, not 1234.
     */
    private fun String.toDecimalFormat(minScale: Int, maxScale: Int, decValue: String): String {
        try {
            val decimalFormat = DecimalFormat().apply {
                decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
                isGroupingUsed = true
                minimumFractionDigits = minScale
                maximumFractionDigits = maxScale
            }

            return decimalFormat.format(
                BigDecimal(replace(",", ".")).setScale(
                    maxScale,
                    RoundingMode.HALF_UP
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return decValue
        }
    }
}
