/*
 * Fakes the camera from one static bitmap shared by all instances: onResume starts a main-looper
 * loop that re-posts deliverFrame until closeCamera (also run by onPause) clears opened and
 * removes it. Frame and picture sizes follow the bitmap rounded down to even, so a 1001x751 image
 * gives 1000x750; with no bitmap they follow the preview size. In this stub many answers are
 * fixed: orientation 0, focal length 4, view angle 60, null exposure readings, and settings and
 * resolution updates always complete. cameraConfigLocker ignores force, switchCamera only records
 * the id, and the torch turns on only for a back-facing id.
 */
package com.ralnevio.common;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralnevio.common.utils.CameraUtil;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Stand-in for the vendor SDKs' camera fragment. There is no camera here: the fragment shows an
 * empty preview, and what the "camera" sees is the image given with setFrameSource. While the
 * fragment is resumed and an image is set, it hands that image to the host's
 * CameraCallbacks.onFrame as NV21 frames (one every FRAME_INTERVAL_MS), and takePicture returns
 * it. Camera settings (preview size, zoom, torch, camera id) are kept as set.
 */
public abstract class RegCameraFragment extends Fragment {

    /** Time between two delivered frames. */
    public static final long FRAME_INTERVAL_MS = 100;

    private static volatile Bitmap frameSource;

    /** Sets the image the stand-in camera sees (null: it sees nothing and delivers no frames). */
    public static void setFrameSource(Bitmap image) {
        frameSource = image;
    }

    /** Callback of takePicture. */
    public interface PictureCallback {
        void onPictureTaken(Bitmap bitmap);
    }

    /** Callback of autoFocus. */
    public interface FocusCallback {
        void onFocusResult(boolean focused);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int previewWidth = 1280;
    private int previewHeight = 720;
    private int previewSizeType;
    private boolean fixedFps;
    private float zoom = 1f;
    private float maxZoom = 1f;
    private boolean flashLightOn;
    private boolean configLocked;
    private boolean opened;
    private boolean maxPreviewSize;
    private int camId;

    private final Runnable deliverFrame = new Runnable() {
        @Override
        public void run() {
            if (!opened) return;
            Bitmap source = frameSource;
            if (source != null && getActivity() instanceof CameraCallbacks) {
                ((CameraCallbacks) getActivity()).onFrame(CameraUtil.bitmapToNv21(source));
            }
            handler.postDelayed(this, FRAME_INTERVAL_MS);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            camId = getArguments().getInt("cameraID", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        opened = true;
        if (getActivity() instanceof CameraCallbacks) {
            ((CameraCallbacks) getActivity()).onCameraOpened(true);
        }
        handler.postDelayed(deliverFrame, FRAME_INTERVAL_MS);
    }

    @Override
    public void onPause() {
        closeCamera();
        super.onPause();
    }

    public void closeCamera() {
        opened = false;
        handler.removeCallbacks(deliverFrame);
    }

    public void switchCamera(int cameraId) {
        camId = cameraId;
    }

    public int getCamId() {
        return camId;
    }

    public int getCameraFacing() {
        return camId == 1 ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    public int getCameraOrientation() {
        return 0;
    }

    public void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }

    public void setPreviewSizeType(int type) {
        previewSizeType = type;
    }

    public void setFixedFps(boolean fixed) {
        fixedFps = fixed;
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    /** Frame size: the given image's (even) size, else the preview size. */
    public int getFrameWidth() {
        Bitmap source = frameSource;
        return source != null ? source.getWidth() & ~1 : previewWidth;
    }

    public int getFrameHeight() {
        Bitmap source = frameSource;
        return source != null ? source.getHeight() & ~1 : previewHeight;
    }

    public int getFrameFormat() {
        return ImageFormat.NV21;
    }

    public int getPictureWidth() {
        return getFrameWidth();
    }

    public int getPictureHeight() {
        return getFrameHeight();
    }

    public boolean isMaxPreviewSize() {
        return maxPreviewSize;
    }

    public void updateFrameResolutionSize(boolean highResolution) {
        maxPreviewSize = highResolution;
    }

    public boolean isUpdateResolutionCompleted() {
        return true;
    }

    public boolean isUpdateSettingsCompleted() {
        return true;
    }

    public boolean isFullScreenPreview() {
        return false;
    }

    public ByteBuffer getByteBuffer(byte[] frame) {
        return frame == null ? null : ByteBuffer.wrap(frame);
    }

    /** Takes a "picture": the given image, encoded and decoded as a camera JPEG would be. */
    public void takePicture(Runnable onShutter, PictureCallback callback) {
        if (onShutter != null) onShutter.run();
        Bitmap source = frameSource;
        if (source == null) {
            callback.onPictureTaken(null);
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.JPEG, 95, out);
        callback.onPictureTaken(CameraUtil.decodeSampledBitmapFromByteArray(out.toByteArray(), 0, 0));
    }

    public boolean checkIsAutoFocusAvailable() {
        return true;
    }

    public void autoFocus(Point point, FocusCallback callback) {
        callback.onFocusResult(frameSource != null);
    }

    public boolean isFocusMoving() {
        return false;
    }

    public boolean isExposureStable() {
        return true;
    }

    public void cameraConfigLocker(boolean lock, boolean force) {
        configLocked = lock;
    }

    public boolean checkIfTorchAvailable() {
        return getCameraFacing() == Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    public void flashLight(boolean on) {
        flashLightOn = on && checkIfTorchAvailable();
    }

    public boolean isFlashLightOn() {
        return flashLightOn;
    }

    public boolean isZoomSupported() {
        return maxZoom > 1f;
    }

    public void setZoomRation(float maxZoomRatio) {
        maxZoom = Math.max(1f, maxZoomRatio);
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    public void setZoom(float zoomRatio) {
        zoom = Math.max(1f, Math.min(zoomRatio, maxZoom));
    }

    public float getZoomRatio() {
        return zoom;
    }

    public Float getSensorExposureTime() {
        return null;
    }

    public Integer getSensorSensitivity() {
        return null;
    }

    public Float getAperture() {
        return null;
    }

    public float getFocalLength() {
        return 4f;
    }

    public float getHorizontalViewAngle() {
        return 60f;
    }
}
