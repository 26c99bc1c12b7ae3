/*
 * Chooses and creates the camera capturer for the call, preferring a front camera, and later flips
 * between front and back by device name. The object keeps the enumerated device names and the
 * current facing as shared state: createVideoCapture fills both, and
 * switchCameraAndGetCurrentCameraName reads the names with !!, so calling it first throws
 * NullPointerException. Being a singleton, this state outlives any single call.
 */
package ai.amani.videosdk.video_call.rtc.helpers

import android.content.Context
import org.webrtc.Camera2Enumerator
import org.webrtc.FlashlightCameraCapturer
import org.webrtc.FlashlightCameraNumerator

internal object VideoCaptureHelper {
    /**
     * Set only by createFrontOrBackCapturer; null until a capturer has been requested.
     */
    private var cameraDeviceNames: Array<String>? = null
    /**
     * Starts as FRONT and changes whenever a capturer is chosen or a switch finds a match.
     */
    private var currentFacing: CameraFacing  = CameraFacing.FRONT

    /**
     * Returns the first device whose name contains "back" (when facing front) or "front" (when
     * facing back), ignoring case, and flips currentFacing; with no match it returns null and
     * leaves the facing unchanged. Matching is by name text, unlike the enumerator's isFrontFacing
     * used at creation.
     */
    fun switchCameraAndGetCurrentCameraName(): String? {
        when (currentFacing) {
            CameraFacing.FRONT -> for (deviceName: String in cameraDeviceNames!!) {
                if (deviceName.contains("back", true)) {
                    // The replaced name is not used; the original device name is returned
                    when {
                        deviceName.contains("180") -> deviceName.replace("180", "90")
                        deviceName.contains("270") -> deviceName.replace("270", "90")
                    }
                    currentFacing = CameraFacing.BACK
                    return deviceName
                }
            }

            CameraFacing.BACK -> for (deviceName: String in cameraDeviceNames!!) {
                if (deviceName.contains("front", true)) {
                    // The replaced name is not used; the original device name is returned
                    when {
                        deviceName.contains("180") -> deviceName.replace("180", "90")
                        deviceName.contains("270") -> deviceName.replace("270", "90")
                    }
                    currentFacing = CameraFacing.FRONT
                    return deviceName
                }
            }
        }

        return null
    }

    /**
     * Two passes over the names: front-facing devices first, then any other; the capturer found
     * sets currentFacing to match. Returns null when no device yields a capturer.
     */
    private fun createFrontOrBackCapturer(enumerator: FlashlightCameraNumerator): FlashlightCameraCapturer? {
        cameraDeviceNames = enumerator.deviceNames
        // First, try to find front facing camera
        for (deviceName in cameraDeviceNames!!) {
            if (enumerator.isFrontFacing(deviceName)) {
                // A null capturer moves the search on to the next device name.
                val videoCapturer: FlashlightCameraCapturer? = enumerator.createCapturer(deviceName, null) as FlashlightCameraCapturer?
                if (videoCapturer != null) {
                    currentFacing = CameraFacing.FRONT
                    return videoCapturer
                }
            }
        }
        // Front facing camera not found, try something else
        for (deviceName in cameraDeviceNames!!) {
            if (!enumerator.isFrontFacing(deviceName)) {
                val videoCapturer: FlashlightCameraCapturer? = enumerator.createCapturer(deviceName, null) as FlashlightCameraCapturer?
                if (videoCapturer != null) {
                    currentFacing = CameraFacing.BACK
                    return videoCapturer
                }
            }
        }
        return null
    }
     fun createVideoCapture(context : Context) : FlashlightCameraCapturer? {
        // Both branches build a FlashlightCameraNumerator, so the result does not depend on the
        // Camera2 check.
        val enumerator = if (Camera2Enumerator.isSupported(context)) {
            FlashlightCameraNumerator()
        } else {
            FlashlightCameraNumerator()
        }
        return  createFrontOrBackCapturer(enumerator)
    }
    enum class  CameraFacing{
        FRONT,
        BACK
    }
}
