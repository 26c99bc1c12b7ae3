package com.ralnevio.common;

/**
 * Stand-in for the vendor SDKs' camera fragment callbacks, implemented by the capture activities:
 * the camera was opened (or failed to open), and a preview frame (NV21 bytes) is ready.
 */
public interface CameraCallbacks {
    void onCameraOpened(boolean isOpened);

    void onFrame(byte[] bytes);
}
