/*
 * Runnable that smoothly scrolls the instant-trade screen's scroll view back to its top-left
 * corner.
 */
package com.brivevia.exchange.activity

import com.brivevia.exchange.databinding.ActivityInstantTradeV2Binding

class ScrollToTopRunnable(private val binding: ActivityInstantTradeV2Binding) : Runnable {
    override fun run() {
        binding.scrollView.smoothScrollTo(0, 0)
    }

}
