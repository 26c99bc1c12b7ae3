/*
 * Callback for a camera switch: the new position on success, or the thrown failure.
 */
package ai.amani.videosdk.observer

interface SwitchCameraObserver {

    fun onSuccess(cameraPosition: CameraPosition)
    fun onException(exception: Throwable)
}
