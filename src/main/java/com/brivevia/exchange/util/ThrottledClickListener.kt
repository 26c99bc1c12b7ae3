package com.brivevia.exchange.util

import android.os.SystemClock
import android.view.View

abstract class ThrottledClickListener : View.OnClickListener {

    /**
     * Uses elapsedRealtime, so changes to the wall clock cannot open or shut the window.
     */
    private val thresholdInMilliseconds: Long = 700

    private var mLastClickTime: Long = 0

    /**
     * The click listener implementation to be invoked.
     */
    abstract fun onClicked(view: View)

    /**
     * Once we have checked for the timer, we then ask it to call implemented abstract method onClicked(view: View?)
     * @param view View - Current View tree that got clicked
     */
    override fun onClick(view: View) {
        // Preventing multiple clicks, using threshold of 700 milliseconds
        if (SystemClock.elapsedRealtime() - mLastClickTime < thresholdInMilliseconds) {
            return
        }
        // Only accepted clicks reset the timer, so the 700 ms counts from the last click that went
        // through.
        mLastClickTime = SystemClock.elapsedRealtime()

        onClicked(view)
    }

}
