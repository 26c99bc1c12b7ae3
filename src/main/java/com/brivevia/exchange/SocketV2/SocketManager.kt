package com.brivevia.exchange.SocketV2

import android.util.Log
import com.brivevia.exchange.application.MyApplication
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.StaticLinkManager
import com.chuckerteam.chucker.api.ChuckerInterceptor
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import okhttp3.OkHttpClient

/**
 * The one socket.io connection that SocketV2 and SocketOperation use, opened against the socket
 * base URL with the same options as the application's other sockets (websocket only, path
 * /v2/socket.io, the app's User-Agent). Callbacks run on the socket's own thread.
 */
class SocketManager private constructor() {

    private val socket: Socket = createSocket()

    /**
     * connect callbacks waiting for the outcome of the connection attempt in progress.
     */
    private val pendingConnects = mutableListOf<(Boolean) -> Unit>()

    init {
        socket.on(Socket.EVENT_CONNECT) { finishConnects(true) }
        socket.on(Socket.EVENT_CONNECT_ERROR) { args ->
            Log.e(TAG, "connect error ${args.firstOrNull()}")
            finishConnects(false)
        }
    }

    /**
     * Reports true at once when already connected. Otherwise starts connecting (if not already
     * under way) and reports true on connect or false on a connect error.
     */
    fun connect(success: (Boolean) -> Unit) {
        val alreadyConnected = synchronized(pendingConnects) {
            if (socket.connected()) true else { pendingConnects.add(success); false }
        }
        if (alreadyConnected) {
            success(true)
            return
        }
        socket.connect()
    }

    fun emit(event: String, data: String) {
        socket.emit(event, data)
    }

    /**
     * ack receives the first argument of the server's acknowledgement, or null if it sent none.
     */
    fun emit(event: String, data: String, ack: (Any?) -> Unit) {
        socket.emit(event, data, Ack { args -> ack(args.firstOrNull()) })
    }

    /**
     * Adds a listener for event; off(event) removes every listener added for it.
     */
    @Suppress("UNCHECKED_CAST")
    fun on(event: String, listener: (Array<Any>) -> Unit) {
        socket.on(event, Emitter.Listener { args -> listener(args as Array<Any>) })
    }

    fun off(event: String) {
        socket.off(event)
    }

    private fun finishConnects(connected: Boolean) {
        val callbacks = synchronized(pendingConnects) {
            val copy = pendingConnects.toList()
            pendingConnects.clear()
            copy
        }
        callbacks.forEach { it(connected) }
    }

    private fun createSocket(): Socket {
        val client = OkHttpClient.Builder()
            .addInterceptor(ChuckerInterceptor(MyApplication.getAppContext()))
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                    .addHeader("User-Agent", "com.brivevia.exchange / " + Constant.getDeviceName())
                    .build()
                chain.proceed(request)
            }
            .build()
        val opts = IO.Options()
        opts.transports = arrayOf("websocket")
        opts.webSocketFactory = client
        opts.callFactory = client
        opts.path = "/v2/socket.io"
        return IO.socket(StaticLinkManager.getSocketBaseUrlPath(), opts)
    }

    companion object {
        private const val TAG = "SocketManager"

        @Volatile
        private var instance: SocketManager? = null

        @JvmStatic
        fun getInstance(): SocketManager =
            instance ?: synchronized(this) {
                instance ?: SocketManager().also { instance = it }
            }
    }
}
