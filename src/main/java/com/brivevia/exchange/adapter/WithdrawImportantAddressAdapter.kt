/*
 * Shows notes as a numbered list. Each row's text is its 1-based position, a dash and the note
 * text. The numbers come from row order, not from the notes themselves.
 */
package com.brivevia.exchange.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.databinding.ItemWithdrawImportantInfoBinding
import com.brivevia.exchange.model.ResponseModel.NoteResponseModel

class WithdrawImportantAddressAdapter(
    val list: List<NoteResponseModel>,
) : RecyclerView.Adapter<WithdrawImportantAddressAdapter.WithdrawImportantInfoViewHolder>() {

    class WithdrawImportantInfoViewHolder(
        private val binding: ItemWithdrawImportantInfoBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The SuppressLint annotation silences lint's warning about building setText text by
         * concatenation.
         */
        @SuppressLint("SetTextI18n")
        fun bind(item: NoteResponseModel) {
            // For example, the note at position 2 shows as "3 - " followed by its text.
            binding.tvInfo.text = "${bindingAdapterPosition + 1} - ${item.text}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithdrawImportantInfoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemWithdrawImportantInfoBinding.inflate(inflater, parent, false)
        return WithdrawImportantInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WithdrawImportantInfoViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
