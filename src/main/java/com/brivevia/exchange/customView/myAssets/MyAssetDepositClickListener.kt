/*
 * Callback that MyAssetsView invokes when its deposit card is tapped.
 */
package com.brivevia.exchange.customView.myAssets

interface MyAssetDepositClickListener {
    fun onClick()
}
