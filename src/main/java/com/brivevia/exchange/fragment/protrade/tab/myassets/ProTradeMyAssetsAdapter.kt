/*
 * RecyclerView adapter that lists account balances. Each row shows the currency code, a full name
 * looked up in StaticData, the balance, an optional counter-currency value and a coin icon.
 * setItems replaces the whole list and redraws every row. The icon load first asks Picasso for a
 * cached copy only, and if that fails it repeats the load with network allowed; both attempts show
 * grey while loading or on error.
 */
package com.brivevia.exchange.fragment.protrade.tab.myassets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.ItemProTradeMyAssetsBinding
import com.brivevia.exchange.model.ResponseModel.MyAccountLinesReponseModel
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.util.StaticLinkManager
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

class ProTradeMyAssetsAdapter : RecyclerView.Adapter<ProTradeMyAssetsAdapter.ViewHolder>() {

    /**
     * Public and mutable, and the ViewHolder reads it directly by binding position when choosing
     * which icon to load.
     */
    val itemList: MutableList<MyAccountLinesReponseModel> = mutableListOf()

    /**
     * The items are copied into itemList, so later changes to the caller's list are not seen until
     * setItems is called again.
     */
    fun setItems(newItems: List<MyAccountLinesReponseModel>) {
        itemList.clear()
        itemList.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProTradeMyAssetsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    inner class ViewHolder(private val binding: ItemProTradeMyAssetsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MyAccountLinesReponseModel) = with(binding) {
            tvCurrencyCode.text = item.currency
            // When the currency is not found in StaticData the name is null and the label shows
            // nothing.
            tvCurrencyFullName.text = StaticData.getFromCurrencyList(item.currency)?.name
            tvAmount.text = item.balance
            // tvPrice is visible only when proTradeCounterBalance is non-null and non-empty, and
            // both other cases set GONE explicitly so a recycled row does not keep a previous
            // row's price.
            item.proTradeCounterBalance?.let {
                if (it.isNotEmpty()) {
                    tvPrice.text = item.proTradeCounterBalance
                    tvPrice.visibility = View.VISIBLE
                }else{
                    tvPrice.visibility = View.GONE
                }
            }?:run{
                tvPrice.visibility = View.GONE
            }
            try {
                // The icon's currency is read again from itemList by bindingAdapterPosition, not
                // from item. The size check skips positions past the end of the list, and any
                // exception is printed in the catch below.
                if(itemList.size > bindingAdapterPosition) {
                    // Try the cached icon first, fall back to the network on failure
                    Picasso.with(root.context)
                        .load(StaticLinkManager.getCoinIconPath(itemList[bindingAdapterPosition].currency))
                        .networkPolicy(NetworkPolicy.OFFLINE).placeholder(R.color.grey)
                        .error(R.color.grey).into(ivCurrency, object : Callback {
                            // A cache hit needs no further step.
                            override fun onSuccess() {

                            }

                            // Runs when the offline-only load fails, for example on a cache miss,
                            // and loads the same icon path again without the offline policy.
                            override fun onError() {

                                try {
                                    // The callback arrives later than bind, so the list size is
                                    // checked again before indexing.
                                    if(itemList.size > bindingAdapterPosition) {
                                        Picasso.with(root.context).load(
                                            StaticLinkManager.getCoinIconPath(
                                                itemList[position].currency
                                            )
                                        ).placeholder(R.color.grey).error(R.color.grey)
                                            .into(ivCurrency)
                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }


                            }
                        })
                }

            } catch (e: Exception) {
                // A failed icon load only prints the stack trace, and the row's text fields stay
                // as already set.
                e.printStackTrace()
            }
        }
    }
}
