/*
 * Shows the error text in the shared exception dialog, passing the home fragment's context, which
 * may be null.
 */
package com.brivevia.exchange.fragment.home

import com.brivevia.exchange.util.Constant

private class WheelErrorHandler(
    private val fragment: HomeFragmentV2
) : (String) -> Unit {
    override fun invoke(error: String) {
        Constant.showExceptionDialog(fragment.context, error)
    }
}
