/*
 * Runnable that smoothly scrolls the fragment's scroll view back to its top, at position (0, 0).
 */
package com.brivevia.exchange.fragment.trade.instanttrade

import com.brivevia.exchange.databinding.FragmentInstantTradeCoreBinding

internal class ScrollToTopRunnable(
    private val binding: FragmentInstantTradeCoreBinding
) : Runnable {

    override fun run() {
        binding.scrollView.smoothScrollTo(0, 0)
    }
}
