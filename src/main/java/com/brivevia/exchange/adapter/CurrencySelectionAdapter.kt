/*
 * Lists currencies the user can pick, built from coin details, account lines and a ticker. setList
 * keeps, in coin order, the account lines whose deposit status is "A". It gives each one a TRY
 * value equal to the ticker bid times the available balance, then sorts them with
 * ComparetorAccountLine and records whether the list is for a withdrawal. onBindViewHolder shows
 * each line's name, balance and icon, adds the TRY estimate only in withdraw mode, and passes the
 * tapped currency code to the callback set through setOnCurrencyItemClickListener.
 */
package com.brivevia.exchange.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.CurrencySelectionSingleItemBinding
import com.brivevia.exchange.model.ResponseModel.CoinDetailsResponseModel
import com.brivevia.exchange.model.ResponseModel.InstantTradeSocketResponseModel
import com.brivevia.exchange.model.ResponseModel.MyAccountLinesReponseModel
import com.brivevia.exchange.util.StaticLinkManager
import com.brivevia.exchange.util.comparetor.ComparetorAccountLine
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class CurrencySelectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var context: Context
    private val _list = ArrayList<MyAccountLinesReponseModel>()
    private var isWithdraw = false
    /**
     * Gets the tapped currency code; while null, taps do nothing.
     */
    private var onCurrencyItemClickListener: ((currencyCode: String) -> Unit)? = null

    /**
     * Holds the coin detail list passed to the latest setList call.
     */
    private var currencyList: List<CoinDetailsResponseModel> = ArrayList()

    val list: List<MyAccountLinesReponseModel>
        get() = _list
    @SuppressLint("NotifyDataSetChanged")
    fun setList(
        rList: List<CoinDetailsResponseModel>,
        accountLines: List<MyAccountLinesReponseModel>,
        ticker: LinkedHashMap<String, InstantTradeSocketResponseModel>?,
        withdraw: Boolean
    ) {
        currencyList = rList

        _list.clear()
        // The order comes from rList, and coins without a matching account line are left out. If
        // several lines share a currency, find takes the first.
        rList.forEach { model ->
            val acc = accountLines.find { it.currency == model.currencyCode }
            if (acc != null) {
                // Only the exact value "A" counts as active; any other value, null included, drops
                // the coin even when withdraw is true.
                val isDepositActive = acc.depositStatus == "A"
                if (!isDepositActive) {
                    return@forEach
                }
                // A missing ticker map, a missing entry or a null bid all give a price of zero.
                val price = ticker?.get(model.currencyCode)?.bid ?: BigDecimal.ZERO

                // This writes into the caller's account line object. Example: bid 2.5 and balance
                // "4" give 10.0; an unparsable or null balance counts as zero.
                acc.valueInTRY = price.multiply(acc.availableBalance?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                _list.add(acc)
            }
        }
        _list.sortWith(ComparetorAccountLine())
        // Set before notifyDataSetChanged so that the rebinding rows see the new mode.
        isWithdraw = withdraw
        notifyDataSetChanged()
    }

    class CurrencySelectionAdapterViewHolder(var binding: CurrencySelectionSingleItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = CurrencySelectionSingleItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CurrencySelectionAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CurrencySelectionAdapterViewHolder -> {
                val binding = holder.binding
                val currentItem = list[position]
                binding.tvCurrencyName.text = currentItem.currency
                binding.tvCurrencyFullName.text = currentItem.currencyName
                binding.tvAvailableBalance.text = currentItem.availableBalance
                binding.viewDivider.visibility = if(currentItem.currency.equals("TRY")) View.VISIBLE else View.GONE
                // This replaces the text set just above. A zero or unparsable balance shows
                // nothing, e.g. "0.00" gives "", while "12.5" for BTC gives "12.5 BTC".
                val availableBalance = currentItem.availableBalance?.toDoubleOrNull() ?: 0.0
                binding.tvAvailableBalance.text = if (availableBalance == 0.toDouble()) "" else "${currentItem.availableBalance} ${currentItem.currency}"
                val priceTRYDec = getDecimalFormat(currentItem.valueInTRY)
                // Example: a valueInTRY of 1234.5 shows "≈ 1,234.50 TRY"; a null value leaves only
                // the sign and "TRY".
                binding.tvAvailableBalanceTRY.text= "≈ %s TRY".format(priceTRYDec)
                // The TRY estimate appears only in withdraw mode, on rows other than TRY, and only
                // when the balance text is not empty, which means the balance is nonzero.
                binding.tvAvailableBalanceTRY.visibility = if(isWithdraw && !currentItem.currency.equals("TRY") && binding.tvAvailableBalance.text.isNotEmpty()) View.VISIBLE else View.GONE
                // Try the cached icon first, then fall back to loading it from the network
                Picasso.with(context).load(
                    StaticLinkManager.getCoinIconPath(
                        currentItem.currency
                    )
                ).networkPolicy(
                    NetworkPolicy.OFFLINE
                ).placeholder(R.color.darkGrey2)
                    .error(R.color.darkGrey2)
                    .into(binding.ivCurrency, object : Callback {
                        override fun onSuccess() {
                        }

                        override fun onError() {
                            Picasso.with(context).load(
                                StaticLinkManager.getCoinIconPath(
                                    currentItem.currency
                                )
                            ).placeholder(R.color.darkGrey2).error(R.color.darkGrey2).into(binding.ivCurrency)
                        }

                    })
                // The callback is read when the click happens, so a listener set after binding
                // still receives taps.
                binding.root.setOnClickListener {
                    onCurrencyItemClickListener?.invoke(currentItem.currency)
                }
            }
        }
    }

    /**
     * Returns "" for null. English symbols give a "," for grouping and a "." for decimals whatever
     * the device locale, always with two fraction digits. The default HALF_EVEN rounding turns
     * 0.125 into "0.12". If formatting throws, the plain decimal string is returned.
     */
    private fun getDecimalFormat(priceTRY: BigDecimal?): String {
        if (priceTRY == null) return ""
        return try {
            val df = DecimalFormat()
            val symbols = DecimalFormatSymbols(Locale.ENGLISH)
            df.decimalFormatSymbols = symbols
            df.isGroupingUsed = true
            df.minimumFractionDigits = 2
            df.maximumFractionDigits = 2
            df.format(priceTRY)
        } catch (e: Exception) {
            e.printStackTrace()
            priceTRY.toPlainString()
        }
    }

    /**
     * Counts only the filtered lines built by setList, not every coin passed in.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Replaces any earlier callback; it is invoked from the row click set up in onBindViewHolder.
     */
    fun setOnCurrencyItemClickListener(listener: (currencyCode: String) -> Unit) {
        onCurrencyItemClickListener = listener
    }
}
