/*
 * Button-like layout whose enabled state, background and click listener all live on the inflated
 * root view. It starts disabled; setEnabled switches between the enabled and disabled trade
 * backgrounds, and isEnabled reads the state back from the root.
 */
package com.brivevia.exchange.customView

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.ViewTradeButtonBinding

class TradeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding = ViewTradeButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Runs after the binding initializer, so the overridden setEnabled can reach the root
        // view.
        isEnabled = false
    }

    fun setTitle(title: String) {
        binding.tvCustomText.text = title
    }

    /**
     * Reads the root, so it reports whatever state setEnabled last applied there.
     */
    override fun isEnabled(): Boolean {
        return binding.root.isEnabled
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.root.isEnabled = enabled
        if (enabled) {
            binding.root.setBackgroundResource(R.drawable.bg_button_trade_enabled)
        }
        else {
            binding.root.setBackgroundResource(R.drawable.bg_button_trade_disabled)
        }
    }

    /**
     * A null drawable keeps the current image and visibility.
     */
    fun setIcon(icon: Drawable?) {
        icon?.let {
            binding.ivCustomImage.setImageDrawable(it)
        }
    }

    fun setIcon(imageRes: Int) {
        // Any id of zero or below hides the icon instead of loading a resource.
        if (imageRes > 0) {
            binding.ivCustomImage.setImageResource(imageRes)
            binding.ivCustomImage.visibility = View.VISIBLE
        }
        else {
            binding.ivCustomImage.visibility = View.GONE
        }
    }

    /**
     * The listener sits on the root, and a disabled view does not perform clicks, so a disabled
     * button reports none.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.root.setOnClickListener(l)
    }
}
