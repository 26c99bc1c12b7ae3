/*
 * Lists research posts by title and content, and opens ResearchPostDetailActivity with the tapped
 * post. updateItems copies the given posts into the adapter's own list and redraws every row.
 * Because of that copy, later changes to the caller's list are not shown until the next update.
 */
package com.brivevia.exchange.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.activity.ResearchPostDetailActivity
import com.brivevia.exchange.databinding.ItemMarketInstantTradeNewsBinding
import com.brivevia.exchange.model.ResponseModel.ResearchPostResponseModel
import java.util.ArrayList

class InstantTradeNewsAdapter : RecyclerView.Adapter<InstantTradeNewsAdapter.ViewHolder>() {

    private val items = ArrayList<ResearchPostResponseModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMarketInstantTradeNewsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        with(holder.binding) {
            tvTitle.text = item.title
            tvContent.text = item.content
            // The listener uses the clicked view's context rather than a stored one, and passes
            // the whole post model to the detail screen.
            root.setOnClickListener { view ->
                ResearchPostDetailActivity.start(view.context, item)
            }
        }
    }

    override fun getItemCount() = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newItems: List<ResearchPostResponseModel>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemMarketInstantTradeNewsBinding) : RecyclerView.ViewHolder(binding.root)
}
