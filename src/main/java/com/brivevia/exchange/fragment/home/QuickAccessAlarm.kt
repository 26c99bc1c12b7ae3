/*
 * Opens the alarm screen from the context it is given, as one stateless shared object.
 */
package com.brivevia.exchange.fragment.home

import android.content.Context
import com.brivevia.exchange.activity.AlarmActivity

private object QuickAccessAlarm : (Context) -> Unit {
    override fun invoke(context: Context) {
        AlarmActivity.start(context)
    }
}
