package com.ralnevio.documentreader.api.internal.utils;

import android.graphics.Rect;

import com.ralnevio.common.RegCameraFragment;
import com.ralnevio.documentreader.api.internal.params.ImageInputParam;

/**
 * Stand-in for the document reader's helper that describes a camera frame to the core (size,
 * format, rotation, light, camera side) and maps the on-screen crop frame onto frame pixels.
 */
public final class ImageInputParamHelper {

    private ImageInputParamHelper() {
    }

    public static ImageInputParam getParams(RegCameraFragment cameraFragment, int width, int height, int format, int layoutOrientation, int lightType) {
        ImageInputParam params = new ImageInputParam(width, height, format);
        params.lightType = lightType;
        params.rotation = cameraFragment.getCameraOrientation();
        params.cameraType = cameraFragment.getCameraFacing() == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT ? "front" : "back";
        Float exposure = cameraFragment.getSensorExposureTime();
        if (exposure != null) params.exposureTime = exposure;
        Integer iso = cameraFragment.getSensorSensitivity();
        if (iso != null) params.sensorSensitivity = iso;
        return params;
    }

    /** Scales the frame rectangle from preview (view) pixels to frame pixels. */
    public static void setFrameSizeBaseOnCameraRect(ImageInputParam params, Rect frameRect, int frameWidth, int frameHeight, int previewWidth, int previewHeight) {
        if (previewWidth <= 0 || previewHeight <= 0) return;
        float scaleX = (float) frameWidth / previewWidth;
        float scaleY = (float) frameHeight / previewHeight;
        params.frameLeft = Math.max(0, Math.round(frameRect.left * scaleX));
        params.frameTop = Math.max(0, Math.round(frameRect.top * scaleY));
        params.frameRight = Math.min(frameWidth, Math.round(frameRect.right * scaleX));
        params.frameBottom = Math.min(frameHeight, Math.round(frameRect.bottom * scaleY));
    }
}
