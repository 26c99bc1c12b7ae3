/*
 * Callback through which the quick access view hands a tapped item to its user.
 */
package com.brivevia.exchange.customView.featuresCustomView

interface QuickAccessCustomViewItemClickListener {
    fun onClickListener(model: QuickAccessCustomViewModel)
}
