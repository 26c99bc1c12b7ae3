/*
 * Binds prize items into RecyclerView rows and reports a row tap with its item. The adapter keeps
 * its own list. updateData replaces that list entirely and triggers a full rebind, and
 * onBindViewHolder reads the list by position.
 */
package com.brivevia.exchange.activity.briveviaClub.prize

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.databinding.ItemPrizeBinding
import com.brivevia.exchange.model.briveviaClub.BCPrizeItem
import com.brivevia.exchange.util.loadImage

class BCPrizeListAdapter(
    private val onItemClick: (BCPrizeItem) -> Unit
) : RecyclerView.Adapter<BCPrizeListAdapter.ViewHolder>() {

    /**
     * The adapter owns this copy; later changes to the list passed to updateData are not seen
     * here.
     */
    private val items = mutableListOf<BCPrizeItem>()

    class ViewHolder(val binding: ItemPrizeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPrizeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            // Görsel
            ivPrize.setImageDrawable(null)
            item.prizeImageUrl?.let { ivPrize.loadImage(it) }

            // Başlık
            tvPrizeName.text = item.name ?: ""

            // Açıklama — listDescription yoksa description
            val desc = item.listDescription ?: item.description
            // An empty string is hidden like null. However, the fallback to description happens
            // only when listDescription is null, not when it is empty.
            if (!desc.isNullOrEmpty()) {
                tvPrizeDescription.visibility = View.VISIBLE
                tvPrizeDescription.text = desc
            } else {
                tvPrizeDescription.visibility = View.GONE
            }

            // Token badge — backend "tokenBadgeText" set ederse göster
            val badgeText = item.tokenBadgeText
            // Unlike the description, an empty badge text is still shown.
            if (badgeText != null) {
                tvTokenBadge.visibility = View.VISIBLE
                tvTokenBadge.text = badgeText
            } else {
                tvTokenBadge.visibility = View.GONE
            }

            // Click
            root.setOnClickListener { onItemClick(item) }
        }
    }

    override fun getItemCount(): Int = items.size

    fun updateData(newItems: List<BCPrizeItem>?) {
        items.clear()
        // Passing null simply empties the list.
        newItems?.let { items.addAll(it) }
        // All rows are rebound because no per-item change notifications are computed.
        notifyDataSetChanged()
    }
}
