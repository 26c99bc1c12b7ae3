/*
 * Renders title and description pairs from the given list in a RecyclerView, one row per entry,
 * with no click handling. The list is read directly at each bind, so changes to it show only after
 * the caller notifies the adapter.
 */
package com.brivevia.exchange.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.databinding.ItemSuccessExtraInfoBinding
import com.brivevia.exchange.model.SuccessExtraInfoModel

class SuccessExtraInfoAdapter(
    val list: List<SuccessExtraInfoModel>
) : RecyclerView.Adapter<SuccessExtraInfoAdapter.ViewHolder>() {

    class ViewHolder(
        private val binding: ItemSuccessExtraInfoBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Copies both strings into the row as they are.
         */
        fun bind(item: SuccessExtraInfoModel) {
            binding.tvExtraInfoTitle.text = item.title
            binding.tvExtraInfoDescription.text = item.description
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSuccessExtraInfoBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView passes positions from 0 up to getItemCount() - 1, so indexing the list here
        // is in range.
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
