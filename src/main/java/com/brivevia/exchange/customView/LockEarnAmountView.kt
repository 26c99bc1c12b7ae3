/*
 * Holds a lock amount, a reward amount, a winning amount and three titles as text in the inflated
 * layout, with setters for all six and getters for the three amounts. Getters return the displayed
 * text as a String, not a parsed number, so callers get back exactly what was last shown. Each
 * setter requests layout after changing its text so the view is measured again for content of a
 * different length.
 */
package com.brivevia.exchange.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.brivevia.exchange.databinding.LockEarnAmountBinding

class LockEarnAmountView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached at construction, so every setter and getter works as soon as the view
     * exists.
     */
    private val binding: LockEarnAmountBinding = LockEarnAmountBinding.inflate(LayoutInflater.from(context), this, true)

    fun setLockAmount(amount: String) {
        binding.tvLockAmount.setText(amount)
        binding.tvLockAmount.requestLayout()
    }

    fun getLockAmount(): String {
        return binding.tvLockAmount.text.toString()
    }

    fun setRewardAmount(amount: String) {
        binding.tvRewardAmount.setText(amount)
        binding.tvRewardAmount.requestLayout()
    }

    fun getRewardAmount(): String {
        return binding.tvRewardAmount.text.toString()
    }

    fun setFirstTitle(title: String) {
        binding.tvFirstTitle.setText(title)
        binding.tvFirstTitle.requestLayout()
    }

    fun setSecondTitle(title: String) {
        binding.tvSecondTitle.setText(title)
        binding.tvSecondTitle.requestLayout()
    }

    fun setThirdTitle(title: String) {
        binding.tvThirdTitle.setText(title)
        binding.tvThirdTitle.requestLayout()
    }

    fun setAmountWin(amount: String) {
        binding.tvAmountWin.setText(amount)
        binding.tvAmountWin.requestLayout()
    }

    fun getAmountWin(): String {
        return binding.tvAmountWin.text.toString()
    }
}
