/*
 * Implements the asset deposit callback with an empty body, so deposit clicks do nothing.
 */
package com.brivevia.exchange.fragment.home

import com.brivevia.exchange.customView.myAssets.MyAssetDepositClickListener

internal class DepositClickListener : MyAssetDepositClickListener {
    override fun onClick() {
    }
}
