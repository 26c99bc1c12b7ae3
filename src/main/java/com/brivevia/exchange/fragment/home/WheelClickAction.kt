/*
 * Opens the lucky wheel screen with the home fragment's context; requireContext throws when the
 * fragment is detached.
 */
package com.brivevia.exchange.fragment.home

import com.brivevia.exchange.activity.briveviaClub.luckyWheel.LuckyWheelActivity

private class WheelClickAction(
    private val fragment: HomeFragmentV2
) : () -> Unit {
    override fun invoke() {
        LuckyWheelActivity.start(fragment.requireContext())
    }
}
