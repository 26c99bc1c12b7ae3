/*
 * Shows a list of withdrawal address entries in a RecyclerView and reports a tapped entry to the
 * caller. The adapter inflates one item binding per view holder and hands each holder the same
 * listener. It then binds rows by position. Each holder writes the alias, network and address
 * text, and registers a click on its row root that passes the bound item back.
 */
package com.brivevia.exchange.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.databinding.ItemWithdrawAddressBinding
import com.brivevia.exchange.model.ResponseModel.AddressListWithdrawReponseModel

class WithdrawNetworkListAdapter(
    val list: List<AddressListWithdrawReponseModel>,
    val listener: (AddressListWithdrawReponseModel) -> Unit
) : RecyclerView.Adapter<WithdrawNetworkListAdapter.WithdrawNetworkViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithdrawNetworkViewHolder {
        val binding = ItemWithdrawAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WithdrawNetworkViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: WithdrawNetworkViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    class WithdrawNetworkViewHolder(
        private val binding: ItemWithdrawAddressBinding,
        val listener: (AddressListWithdrawReponseModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AddressListWithdrawReponseModel) {
            binding.tvAddressName.text = "${item.alias} (${item.network})"
            // When addressDetail is null or empty only the address is shown; otherwise the detail
            // follows it in parentheses with no space, e.g. address ABC with detail 12 gives
            // ABC(12).
            binding.tvIban.text = if (item.addressDetail.isNullOrEmpty()) {
                item.address
            } else {
                "${item.address}(${item.addressDetail})"
            }

            binding.root.setOnClickListener { listener.invoke(item) }
        }
    }
}
