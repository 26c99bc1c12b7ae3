package com.ralnevio.common.utils;

import com.ralnevio.common.RegCameraFragment;

/**
 * Stand-in for the vendor SDKs' zoom helper: scales the camera fragment's current zoom by the
 * pinch factor, kept within 1 and the fragment's maximum zoom.
 */
public final class CameraZoomUtil {

    private CameraZoomUtil() {
    }

    public static float getZoomLevelByScaleFactor(RegCameraFragment cameraFragment, float scaleFactor) {
        float zoom = cameraFragment.getZoomRatio() * scaleFactor;
        return Math.max(1f, Math.min(zoom, cameraFragment.getMaxZoom()));
    }
}
