package com.brivevia.exchange.activity.briveviaClub.prize

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.databinding.ItemPrizeOrderBinding
import com.brivevia.exchange.model.briveviaClub.BCPrizeOrder
import com.brivevia.exchange.util.loadImage

/**
 * Ödüllerim listesi adapter.
 *
 * Kullanılan alanlar:
 * - prizeImageUrl  — ürün görsel URL'i
 * - displayTitle   — gösterilen başlık
 * - insertDate     — sipariş tarihi (null ise boş)
 * - tShippingStatusName — kargo durumu etiketi (null ise boş)
 * - cargoUrl       — kargo takip linki (null ise gizle, varsa tıklanabilir)
 *
 * Layout: item_prize_order.xml
 */
class BCPrizeOrderAdapter(
    private val onCargoClick: (String) -> Unit
) : RecyclerView.Adapter<BCPrizeOrderAdapter.ViewHolder>() {

    /**
     * Holds copies of the elements given to updateData, so later changes to the caller's list are
     * not reflected here.
     */
    private val items = mutableListOf<BCPrizeOrder>()

    class ViewHolder(val binding: ItemPrizeOrderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPrizeOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            // Ürün görseli
            val url = item.prizeImageUrl
            if (url != null) {
                ivOrderImage.loadImage(url)
            } else {
                ivOrderImage.setImageDrawable(null)
            }

            // Başlık
            tvOrderTitle.text = item.displayTitle

            // Tarih
            tvOrderDate.text = item.insertDate ?: ""

            // Kargo durumu
            tvStatus.text = item.tShippingStatusName ?: ""

            // Kargo takip linki — varsa tıklanabilir göster
            if (!item.cargoUrl.isNullOrEmpty()) {
                // Visibility is set in both branches because a reused holder would otherwise keep
                // the previous row's state.
                tvCargoLink.visibility = android.view.View.VISIBLE
                // The URL is handed to onCargoClick; this adapter never opens it.
                tvCargoLink.setOnClickListener { onCargoClick(item.cargoUrl!!) }
            } else {
                tvCargoLink.visibility = android.view.View.GONE
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Null input empties the list. Every update redraws all rows rather than computing
     * differences.
     */
    fun updateData(newItems: List<BCPrizeOrder>?) {
        items.clear()
        newItems?.let { items.addAll(it) }
        notifyDataSetChanged()
    }
}
