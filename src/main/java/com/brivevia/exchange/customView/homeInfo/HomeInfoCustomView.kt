/*
 * Inflates the home info layout into this view and wires its two buttons to optional listeners.
 * Closing first records in StaticData that the info view is hidden, then notifies the close
 * listener.
 */
package com.brivevia.exchange.customView.homeInfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.brivevia.exchange.databinding.LayoutHomeInfoBinding
import com.brivevia.exchange.model.StaticData

class HomeInfoCustomView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    private val defStyleAttr: Int = 0
) :
    LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Passing this as parent with attach set to true adds the inflated views as direct children,
     * so nothing else has to add them.
     */
    private val binding =
        LayoutHomeInfoBinding.inflate(LayoutInflater.from(context), this, true)

    private var onCloseClickListener: OnCloseClickListener? = null
    private var onPariteClickListener: OnPariteClickListener? = null

    init {
        handleClickEventListener()
    }

    private fun handleClickEventListener() {
        binding.apply {
            closeDesc.setOnClickListener {
                StaticData.setHomeScreenInfoViewVisibility(false)
                // Runs after the StaticData update, so the listener already sees the new
                // visibility state.
                onCloseClickListener?.onClick()
            }
            btnParite.setOnClickListener {
                onPariteClickListener?.onClick()
            }
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnCloseClickListener(listener: OnCloseClickListener) {
        this.onCloseClickListener = listener
    }

    fun setOnPariteClickListener(listener: OnPariteClickListener) {
        this.onPariteClickListener = listener
    }
}
