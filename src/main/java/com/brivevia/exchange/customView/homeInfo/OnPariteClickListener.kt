/*
 * Callback that HomeInfoCustomView invokes when its parite button is tapped.
 */
package com.brivevia.exchange.customView.homeInfo

interface OnPariteClickListener {
    fun onClick()
}
