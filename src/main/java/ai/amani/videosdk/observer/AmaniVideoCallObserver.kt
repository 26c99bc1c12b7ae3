/*
 * Callback contract for a video call, with one method each for button actions, remote events,
 * connection state and errors.
 */
package ai.amani.videosdk.observer

interface AmaniVideoCallObserver {
    fun onUiEvent(amaniVideoButtonEvents: AmaniVideoButtonEvents, isActivated: Boolean = false)
    fun onRemoteEvent(amaniVideoRemoteEvents: AmaniVideoRemoteEvents, isActivated: Boolean = false)
    fun onConnectionState(connectionState: ConnectionState)

    fun onError(error: String)


    /**
     * ERROR level makes every call a compile error, and the empty body means implementers need not
     * override it.
     */
    @Deprecated("Use onError(error: String) instead.", ReplaceWith("onError(exception)"), level = DeprecationLevel.ERROR)
    fun onException(exception: String?) {}


}
