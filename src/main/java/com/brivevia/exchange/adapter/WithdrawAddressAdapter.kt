/*
 * Lists withdraw addresses as rows showing the alias and the address, and reports the tapped entry
 * to the listener. The adapter passes its listener to each holder when the holder is created. Each
 * bind then attaches a click handler for the current item, so a recycled row reports the entry it
 * now shows.
 */
package com.brivevia.exchange.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.databinding.ItemWithdrawAddressBinding
import com.brivevia.exchange.model.ResponseModel.AddressListWithdrawReponseModel

class WithdrawAddressAdapter(
    val list: List<AddressListWithdrawReponseModel>,
    val listener: (item: AddressListWithdrawReponseModel) -> Unit
) : RecyclerView.Adapter<WithdrawAddressAdapter.WithdrawAddressViewHolder>() {

    class WithdrawAddressViewHolder(
        private val binding: ItemWithdrawAddressBinding,
        val listener: (item: AddressListWithdrawReponseModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AddressListWithdrawReponseModel) {
            binding.tvAddressName.text = item.alias
            binding.tvIban.text = item.address
            // The whole row is clickable, not just its text views.
            binding.root.setOnClickListener {
                listener.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithdrawAddressViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemWithdrawAddressBinding.inflate(inflater, parent, false)
        // Every holder gets the same listener instance that was given to the adapter.
        return WithdrawAddressViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: WithdrawAddressViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
