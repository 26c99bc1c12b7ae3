/*
 * Connection lifecycle states passed to the call observer's onConnectionState.
 */
package ai.amani.videosdk.observer

enum class ConnectionState {
    CONNECTING, CONNECTED, DISCONNECTED, FAILED, BACKGROUNDED, RECONNECTING, RECONNECTED
}
