/*
 * Gathers exchange socket event codes and thin helpers over the shared SocketManager singleton.
 * Nested objects split the codes by direction and the helpers into subscribe, unsubscribe, on and
 * off groups; for the resell ticker, subscribe asks the server to start sending, on decodes each
 * pushed payload into a map keyed by currency code, and unsubscribe and off undo these.
 */
package com.brivevia.exchange.SocketV2

import android.util.Log
import com.brivevia.exchange.model.ResponseModel.InstantTradeSocketResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object SocketV2 {

    private val gson = Gson()

    /**
     * Short codes emitted to the server, in subscribe and unsubscribe pairs plus login and logout.
     */
    object CLIENT_TO_SERVER {
        const val SUBSCRIBE_MARKET:String = "s_m"
        const val UNSUBSCRIBE_MARKET:String = "u_m"

        const val SUBSCRIBE_TICKER:String = "s_t"
        const val UNSUBSCRIBE_TICKER:String = "u_t"

        const val SUBSCRIBE_RESELL_TICKER:String = "s_r"
        const val UNSUBSCRIBE_RESELL_TICKER:String = "u_r"

        const val SUBSCRIBE_FEATURE_STATUS:String = "s_f"
        const val UNSUBSCRIBE_FEATURE_STATUS:String = "u_f"

        const val LOGIN:String = "login"
        const val LOGOUT:String = "logout"
    }

    /**
     * Event names the server pushes and the client listens for.
     */
    object SERVER_TO_CLIENT {

        const val PRIVATE_MESSAGES:String = "message"

        const val FEATURE_STATUS:String = "f_s"


        const val SEND_TICKER_DATA:String = "ts"
        const val SEND_RESELL_TICKER_DATA:String = "r_t"
        const val SEND_MARKET_TICKER_DATA:String = "m_t"

        const val SEND_MARKET_DATA:String = "sd"
        const val SEND_LAST_TRANSACTION_DATA:String = "m_l"
        const val SEND_BUYER_DATA:String = "m_b"
        const val SEND_SELLER_DATA:String = "m_s"
    }


    /**
     * Emits without an acknowledgement callback, unlike the subscribe helpers.
     */
    fun emit(event:String,data:String){
        SocketManager.getInstance().emit(event,data)
    }

    object subscribe {

        fun resellTicker(ticker:String) {
            SocketManager.getInstance().emit(CLIENT_TO_SERVER.SUBSCRIBE_RESELL_TICKER,ticker){
                Log.d("SocketManager","subscribeResellTicker $it")
            }
        }

    }

    object unsubscribe {
        fun resellTicker(ticker:String) {
            SocketManager.getInstance().emit(CLIENT_TO_SERVER.UNSUBSCRIBE_RESELL_TICKER,ticker){
                Log.d("SocketManager","subscribeResellTicker $it")
            }
        }

    }

    object on {
        fun sendResellTickerData( callback: (LinkedHashMap<String, InstantTradeSocketResponseModel>) -> Unit) {
            SocketManager.getInstance().on(SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA) { args: Array<Any> ->
                val listType = object : TypeToken<List<List<String>>>() {}.type
                // The payload is a JSON array of string arrays, one row per item, each turned into
                // an InstantTradeSocketResponseModel.
                val data: List<List<String>> = gson.fromJson(args[0].toString(), listType)
                val response = LinkedHashMap<String, InstantTradeSocketResponseModel>()
                for (dataValue in data) {
                    val itemModel = InstantTradeSocketResponseModel(dataValue)
                    // A repeated currency code replaces the earlier entry's value but keeps its
                    // first position, since LinkedHashMap preserves insertion order on overwrite.
                    response[itemModel.currencyCode] = itemModel
                }
                callback(response)
            }
        }


    }
    object off {
        fun sendResellTickerData() {
            SocketManager.getInstance().off(SERVER_TO_CLIENT.SEND_RESELL_TICKER_DATA)
        }
    }


}
