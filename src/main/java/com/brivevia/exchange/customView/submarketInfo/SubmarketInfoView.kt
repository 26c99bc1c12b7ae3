/*
 * A compound layout that inflates a title, a body text clamped to two lines and a read-more row.
 * Tapping the row flips one expanded flag. The expanded state shows the full text, the hide label,
 * a flipped arrow and the detail link; the collapsed state restores the clamp and hides the link.
 * Callers set the title and body through the two string properties, and the detail text and its
 * click handler through the two setters.
 */
package com.brivevia.exchange.customView.submarketInfo

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.ViewSubmarketInfoBinding

class SubmarketInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding: ViewSubmarketInfoBinding
    /**
     * Starts false to match the two-line clamp set in init; toggleContent flips it first, then
     * applies the matching state.
     */
    private var isExpanded = false

    init {
        // attachToRoot is true, so the inflated children become direct children of this layout.
        binding = ViewSubmarketInfoBinding.inflate(LayoutInflater.from(context), this, true)
        
        // Başlangıçta içerik kısıtlı gösterilecek
        binding.tvContent.maxLines = 2
        
        // Read more butonuna tıklama olayını ayarla
        binding.llReadMore.setOnClickListener {
            toggleContent()
        }
    }
    
    // İçeriği genişlet veya daralt
    private fun toggleContent() {
        isExpanded = !isExpanded
        
        if (isExpanded) {
            // İçeriği genişlet
            binding.tvReadMore.text = context.getString(R.string.hide)
            // MAX_VALUE removes the line limit, so the whole content shows; collapsing puts back
            // the same limit of 2 used in init.
            binding.tvContent.maxLines = Integer.MAX_VALUE
            binding.ivArrow.rotation = 180f
            binding.llClickForDetail.visibility = View.VISIBLE
        } else {
            // İçeriği daralt
            binding.tvReadMore.text = context.getString(R.string.read_more)
            binding.tvContent.maxLines = 2
            binding.ivArrow.rotation = 0f
            binding.llClickForDetail.visibility = View.GONE
        }
    }

    /**
     * The getter reads back from the TextView through toString, so any text styling is not
     * returned.
     */
    var titleText: String
        get() = binding.tvTitle.text.toString()
        set(value) {
            binding.tvTitle.text = value
        }

    var contentText: String
        get() = binding.tvContent.text.toString()
        set(value) {
            binding.tvContent.text = value
        }

    // Click Detail metnini ayarla
    fun setClickDetailText(text: Spanned) {
        binding.tvClickDetail.text = text
    }

    // Click Detail için tıklama olayını ayarla
    fun setOnClickForDetail(listener: View.OnClickListener) {
        binding.llClickForDetail.setOnClickListener(listener)
    }
}
