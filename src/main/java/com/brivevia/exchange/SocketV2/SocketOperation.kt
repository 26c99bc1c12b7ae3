/*
 * Pairs an outgoing subscription event with the incoming event whose payloads it decodes: emit
 * sends the subscription through the shared SocketManager and logs the ack, while listen parses
 * the first argument of each incoming event with Gson into V.
 */
package com.brivevia.exchange.SocketV2

import android.util.Log
import com.google.gson.Gson
import java.lang.reflect.Type

class SocketOperation<V : Any>(
    private val subscribeEvent: String,
    private val onEvent: String,
    private val responseType: Type) {

    private val gson = Gson()


    fun emit(subscribeData: String) {
        SocketManager.getInstance().emit(subscribeEvent,subscribeData){
            Log.d("SocketManager","ack $it")
        }
    }

    fun listen(
        onSuccess: (V) -> Unit,
        onError: (Exception) -> Unit = {
            Log.e("SocketResponse","Error: $it")
        }
    ) {
        SocketManager.getInstance().on(onEvent) { args ->
            try {
                // Any failure here, including one thrown inside onSuccess itself, is routed to
                // onError.
                val response: V = gson.fromJson(args[0].toString(), responseType)
                onSuccess(response)
            } catch (e: Exception) {
                onError(e)
            }
        }
    }
}
