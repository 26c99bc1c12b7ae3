/*
 * Shows trade rows in a RecyclerView from a private copy of the list that setList replaces
 * completely. Each row shows price, formatted time, amount and a sell or buy label coloured by the
 * type code. A header block is part of each item layout and is visible only on the first row.
 */
package com.brivevia.exchange.fragment.protrade.tab.transactionhistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.ItemProTradeTransactionHistoryBinding
import com.brivevia.exchange.util.Constant

class ProTradeTransactionHistoryAdapter :
    RecyclerView.Adapter<ProTradeTransactionHistoryAdapter.TransactionHistoryViewHolder>() {

    /**
     * The adapter owns this copy, so later changes to the caller's list do not affect the rows
     * until setList is called again.
     */
    private val mList = ArrayList<ProTradeLastTransactionsResponseModel>()

    fun setList(list: List<ProTradeLastTransactionsResponseModel>) {
        mList.clear()
        mList.addAll(list)
        // Refreshes the whole list without item-level animations, which is the cost of replacing
        // every row.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionHistoryViewHolder {
        val binding = ItemProTradeTransactionHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TransactionHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TransactionHistoryViewHolder, position: Int) {
        holder.bind(mList[position], position)
    }

    override fun getItemCount(): Int = mList.size

    inner class TransactionHistoryViewHolder(private val binding: ItemProTradeTransactionHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ProTradeLastTransactionsResponseModel, position: Int) {
            val context = binding.root.context
            // The header must be hidden explicitly on every other row, because a recycled view may
            // have shown it at position 0.
            binding.llTitle.visibility = if (position == 0) View.VISIBLE else View.GONE

            // A row with a null price is shown with blank price, time, amount and type.
            if (item.price == null) {
                binding.tvPrice.text = ""
                binding.tvTime.text = ""
                binding.tvAmount.text = ""
                binding.tvType.text = ""
            } else {
                binding.tvPrice.text = item.price
                // The raw time string is passed unchanged to Constant.timestampToTime for display.
                binding.tvTime.text = Constant.timestampToTime(item.time)
                binding.tvAmount.text = item.amount

                // Only the exact string "1" is shown as a sell; any other value, including null,
                // is shown as a buy.
                if (item.type == "1") {
                    binding.tvType.setTextColor(ContextCompat.getColor(context, R.color.sellColor))
                    binding.tvType.text = binding.root.context.getString(R.string.satis)
                } else {
                    binding.tvType.setTextColor(ContextCompat.getColor(context, R.color.buyColor))
                    binding.tvType.text = binding.root.context.getString(R.string.alis)
                }
            }
        }
    }
}
