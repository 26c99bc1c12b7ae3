/*
 * Turns any error-like value into one string of the form "code: message". An Exception takes a
 * message from its cause chain, an array is judged by its first element, a JSONObject by its
 * "message" key and anything else by toString. The code is then picked from keywords in that text,
 * and any failure inside becomes a 10001 string.
 */
package ai.amani.videosdk.utils

import org.json.JSONObject

internal fun Any?.toErrorString(): String {
    return try {
        val err =  when (this) {
            is Exception -> {
                // Use the message of the deepest cause that has one
                var current: Throwable? = this
                var lastMessage: String? = null
                while (current != null) {
                    if (current.message != null) {
                        lastMessage = current.message
                    }
                    current = current.cause
                }
                // Reached only when no throwable in the chain has a message.
                lastMessage ?: "Unknown error $this"
            }
            is Array<*> -> {
                // Only the first element counts; an empty array gives null here and ends as
                // "Unknown error".
                this.firstOrNull()
                    .let {
                        if (it is JSONObject) {
                            it.optString("message", "Unknown error")
                        } else {
                            val exception =
                                it as? Throwable
                            exception?.printStackTrace()
                            it?.toString() ?: "Unknown error"
                        }
                    }
            }

            // Null also lands here, so a null receiver becomes "10000: Unknown error".
            !is JSONObject -> {
                this?.toString()  ?: "Unknown error"
            }
            else -> {
                this.optString("message", "Unknown error")
            }
        }


        // Checks run in order and ignore case; the trust-anchor text itself contains "not found",
        // so it must be tested before the 404 case. Example: "Resource Not Found" gives "404:
        // Resource Not Found".
        val errCode = if(err.contains("Authentication error",true)){
            401
        }else if(err.contains("Trust anchor for certification path not found",true)) {
            495
        } else if(err.contains("Not found",true)) {
            404
        } else {
            10000
        }
        "$errCode: $err"
    } catch (e: Exception) {
        "10001: Failed to convert object to error string: ${e.message ?: "unknown"}"
    }
}
