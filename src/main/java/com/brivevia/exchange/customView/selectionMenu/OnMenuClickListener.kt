/*
 * Callback run when the root of a CustomSelectionMenu is clicked.
 */
package com.brivevia.exchange.customView.selectionMenu

interface OnMenuClickListener {
    fun onClick()
}
