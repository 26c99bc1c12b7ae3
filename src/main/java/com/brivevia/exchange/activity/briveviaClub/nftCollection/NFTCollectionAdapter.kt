/*
 * Holds its own list of NFT collection entries and binds each one to a row showing an image, a
 * name and a count badge. Entries whose count is null or not positive are shown desaturated and at
 * half opacity as not owned. updateData replaces the whole list and redraws every row.
 */
package com.brivevia.exchange.activity.briveviaClub.nftCollection

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.databinding.ItemNftCollectionBinding
import com.brivevia.exchange.model.briveviaClub.NFTCollectionResponse
import com.brivevia.exchange.util.loadImage

class NFTCollectionAdapter : RecyclerView.Adapter<NFTCollectionAdapter.ViewHolder>() {

    private val items = ArrayList<NFTCollectionResponse>()

    class ViewHolder(val binding: ItemNftCollectionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNftCollectionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * Rows are recycled, so every branch below sets the image, badge and filter explicitly;
     * otherwise one row's grayscale or hidden badge would carry over into the next.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val b = holder.binding

        // Load NFT image
        val url = item.nftTokenImageUrl
        if (url != null) {
            b.ivNft.loadImage(url)
        } else {
            b.ivNft.setImageDrawable(null)
        }

        // Token name
        b.tvNftName.text = item.nftTokenName ?: item.nftTokenTicker ?: ""

        // Count badge
        val count = item.count ?: 0
        // A count of 3 shows "x3", while a null, zero or negative count hides the badge.
        if (count > 0) {
            b.tvCount.visibility = View.VISIBLE
            b.tvCount.text = "x$count"
        } else {
            b.tvCount.visibility = View.GONE
        }

        // Grayscale filter for unowned NFTs
        if (count > 0) {
            b.ivNft.colorFilter = null
            b.ivNft.alpha = 1.0f
        } else {
            val matrix = ColorMatrix()
            // Saturation 0 turns the image gray, and the 0.5 alpha below fades it further.
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            b.ivNft.colorFilter = filter
            b.ivNft.alpha = 0.5f
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The entries are copied into items, so later changes to the caller's list do not show up
     * until the next call; null leaves the list empty.
     */
    fun updateData(newItems: List<NFTCollectionResponse>?) {
        items.clear()
        newItems?.let { items.addAll(it) }
        notifyDataSetChanged()
    }
}
