// Stand-in for FlashlightCameraNumerator (org.webrtc; a class of a custom WebRTC build that no registry
// serves, used by the video-call SDK): the Camera1 enumerator of the served WebRTC package, whose
// capturers are FlashlightCameraCapturers.
package org.webrtc;

public class FlashlightCameraNumerator extends Camera1Enumerator {

    public FlashlightCameraNumerator() {
        super(true);
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new FlashlightCameraCapturer(deviceName, eventsHandler);
    }
}
