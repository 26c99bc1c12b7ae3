/*
 * Binds each quick access item to a grid row that shows its name, its image and two badges, and
 * forwards row taps to one registered callback. Replacing the list rebinds every row, and rows
 * read the list by position when they are bound.
 */
package com.brivevia.exchange.customView.featuresCustomView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.ItemRowQuickAccessBinding

class QuickAccessCustomViewAdapter : RecyclerView.Adapter<QuickAccessCustomViewAdapter.FeaturesViewHolder>() {
    inner class FeaturesViewHolder(val binding: ItemRowQuickAccessBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var onItemClickListener: QuickAccessAdapterClickListener? = null

    var list: ArrayList<QuickAccessCustomViewModel> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturesViewHolder {
        val binding = ItemRowQuickAccessBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FeaturesViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: FeaturesViewHolder, position: Int) {
        val model = list[position]

        holder.binding.apply {
            tvFeatureName.text = model.name

            // The listener is read when the tap happens, so one set after binding still gets taps,
            // and it receives the item bound to this row.
            root.setOnClickListener {
                onItemClickListener?.onAdapterItemClickListener(model)
            }
            // Items without a drawable show a solid color resource instead, so a recycled row
            // never keeps an earlier item's image.
            model.image?.let {
                imgQuickAccess.setImageDrawable(it)
            } ?: run {
                imgQuickAccess.setImageResource(R.color.darkGrey2)
            }

            // The text badge follows isNew and the separate green badge follows isBadgeVisible.
            // Both branches set visibility so that recycled rows drop the old state.
            if (model.isNew) {
                tvBadge.visibility = View.VISIBLE
                tvBadge.text = model.badgeText
            } else {
                tvBadge.visibility = View.GONE
            }

            if (model.isBadgeVisible){
                greenBadge.visibility=View.VISIBLE
            }else{
                greenBadge.visibility=View.GONE
            }
        }
    }

    fun setOnItemClickListener(listener: QuickAccessAdapterClickListener) {
        onItemClickListener = listener
    }
}
