/*
 * Shows a coin icon next to its name, set from XML attributes at construction and later through
 * setCoinIcon and setCoinName. The XML drawable resource is applied first. setCoinName may then
 * replace it with an image loaded from the path StaticLinkManager returns for the coin. Background
 * and click setters are sent to the binding root instead of going through the superclass.
 */
package com.brivevia.exchange.customView

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.ViewCoinBinding
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.loadImage
import com.brivevia.exchange.util.StaticLinkManager

class CoinView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr){

    private lateinit var binding: ViewCoinBinding


    init {
        binding = ViewCoinBinding.inflate(
            LayoutInflater.from(context), this, true)
        // Retrieve attributes from the custom XML layout
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CoinView)

        // 0 means the attribute is absent; setCoinIcon ignores it and keeps the layout's own
        // image.
        val drawableCoin = typedArray.getResourceId(R.styleable.CoinView_coinIcon, 0)

        val coinName = typedArray.getString(R.styleable.CoinView_coinName)

        // The icon resource is set before the name, so an icon path found by setCoinName overrides
        // it.
        setCoinIcon(drawableCoin)
        setCoinName(coinName)


        typedArray.recycle()
    }

    fun setCoinIcon(drawableResId: Int){
        if(drawableResId == 0)
            return

       binding.ivCoinIcon.setImageDrawable(ContextCompat.getDrawable(context, drawableResId))
    }

    fun getCoinName(): String{
        // Returns the shown text, which is empty after a null name was set.
        return binding.tvCoin.text.toString()
    }

    fun setCoinName(coinName: String?){
        binding.tvCoin.text = coinName
        binding.tvCoin.requestLayout()

        // In the layout editor no lookup runs: only TRY gets a preview icon and other names keep
        // the current one.
        if(isInEditMode){
            when(coinName) {
                "TRY" -> {
                    binding.ivCoinIcon.setImageResource(R.drawable.ads_logo)
                }
            }
            return
        }

        // A null name loads the icon of Constant.BRIVEVIA_COIN_NAME while the text stays empty. If
        // no path is found, the current icon is kept.
        val coinIconPath = StaticLinkManager.getCoinIconPath(coinName ?: Constant.BRIVEVIA_COIN_NAME)
        if(coinIconPath != null){
            binding.ivCoinIcon.loadImage(coinIconPath)
        }

    }



    override fun setBackgroundColor(color: Int) {
        binding.root.setBackgroundColor(color)
    }

    override fun setBackground(background: Drawable?) {
        // The superclass constructor can call setBackground before binding is assigned, so until
        // then the call goes to the superclass.
        if (!::binding.isInitialized) return super.setBackground(background)
        binding.root.background = background
    }

    override fun setBackgroundResource(resid: Int) {
        binding.root.setBackgroundResource(resid)
    }

    /**
     * The listener is registered on the binding root rather than through the superclass.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.root.setOnClickListener(l)
    }



}
