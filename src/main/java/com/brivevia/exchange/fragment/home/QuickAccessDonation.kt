/*
 * Opens the donation screen from the given context, as a single stateless function object.
 */
package com.brivevia.exchange.fragment.home

import android.content.Context
import com.brivevia.exchange.activity.DonationActivity

private object QuickAccessDonation : (Context) -> Unit {
    override fun invoke(context: Context) {
        DonationActivity.start(context)
    }
}
