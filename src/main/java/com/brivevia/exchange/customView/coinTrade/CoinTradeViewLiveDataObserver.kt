/*
 * Adapts a plain function into a LiveData Observer, passing each changed value on unchanged.
 */
package com.brivevia.exchange.customView.coinTrade

import androidx.lifecycle.Observer

internal class CoinTradeViewLiveDataObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
