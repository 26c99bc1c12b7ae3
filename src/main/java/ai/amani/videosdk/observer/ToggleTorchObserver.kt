/*
 * Callback for a torch toggle: the resulting enabled state, or the failure.
 */
package ai.amani.videosdk.observer

interface ToggleTorchObserver {

    fun onSuccess(isEnabled: Boolean)
    fun onError(error: Throwable)
}
