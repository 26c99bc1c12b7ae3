/*
 * Callback that HomeInfoCustomView invokes after recording the hidden state on close.
 */
package com.brivevia.exchange.customView.homeInfo

interface OnCloseClickListener {
    fun onClick()
}
