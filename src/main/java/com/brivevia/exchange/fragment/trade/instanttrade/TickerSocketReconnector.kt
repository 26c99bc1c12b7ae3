/*
 * Reconnect loop for the ticker socket that runs through the given handler.
 */
package com.brivevia.exchange.fragment.trade.instanttrade

import android.os.Handler
import com.blankj.utilcode.util.AppUtils
import io.socket.client.Socket

internal class TickerSocketReconnector(
    private val fragment: InstantTradeCoreFragment,
    private val socket: Socket,
    private val handler: Handler
) : Runnable {

    override fun run() {
        if (AppUtils.isAppForeground()) {
            val application = fragment.activity?.application
            // Connects only while the app is foreground, the fragment has an activity and the
            // socket is down; if any check fails, the loop ends because nothing posts it again.
            if (application != null && !socket.connected() && AppUtils.isAppForeground()) {
                socket.connect()
                handler.postDelayed(this, 4000)
            }
        }
    }
}
