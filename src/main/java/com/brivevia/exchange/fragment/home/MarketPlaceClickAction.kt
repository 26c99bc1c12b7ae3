/*
 * Opens the prize list screen with the home fragment's context; requireContext throws when the
 * fragment is detached.
 */
package com.brivevia.exchange.fragment.home

import com.brivevia.exchange.activity.briveviaClub.prize.BCPrizeListActivity

private class MarketPlaceClickAction(
    private val fragment: HomeFragmentV2
) : () -> Unit {
    override fun invoke() {
        BCPrizeListActivity.start(fragment.requireContext())
    }
}
