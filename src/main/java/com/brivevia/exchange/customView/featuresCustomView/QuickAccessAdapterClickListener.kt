/*
 * Callback through which the adapter reports which item row was tapped.
 */
package com.brivevia.exchange.customView.featuresCustomView

interface QuickAccessAdapterClickListener {
    fun onAdapterItemClickListener(model: QuickAccessCustomViewModel)
}
