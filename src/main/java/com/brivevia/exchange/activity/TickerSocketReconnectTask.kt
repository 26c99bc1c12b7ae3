/*
 * Reconnect loop for the ticker socket, run on the given handler.
 */
package com.brivevia.exchange.activity

import android.os.Handler
import com.blankj.utilcode.util.AppUtils
import io.socket.client.Socket

class TickerSocketReconnectTask(
    private val activity: InstantTradeV2Activity,
    private val socket: Socket,
    private val handler: Handler
) : Runnable {
    /**
     * Does the necessary controls and allows the socket to be reconnected.
     */
    override fun run() {
        // Connects only while the app is foreground, the activity has an application and the
        // socket is disconnected.
        if (AppUtils.isAppForeground() &&
            activity.application != null &&
            !socket.connected() && AppUtils.isAppForeground()) {
            socket.connect()
            // Retries every 4000 ms; once any check fails, nothing reposts the task and the loop
            // ends.
            handler.postDelayed(this, 4000L)
        }
    }
}
