/*
 * Callback that MyAssetsView fires after redrawing its eye icon in toggleAmountVisibility.
 */
package com.brivevia.exchange.customView.myAssets

interface SetOnToggleClickListener {
    fun onClick()
}
