package com.ralnevio.documentreader.api.params;

/**
 * Stand-in for the document reader's functionality settings (scanner screen behaviour), changed
 * through edit()...apply() as the app does.
 */
public class Functionality {

    int orientation = 0;
    boolean showCaptureButton = false;
    long showCaptureButtonDelayFromStart = 5;
    long showCaptureButtonDelayFromDetect = 10;
    boolean showCloseButton = true;
    boolean showTorchButton = true;
    boolean showCameraSwitchButton = false;
    boolean showChangeFrameButton = false;
    boolean showSkipNextPageButton = true;
    boolean skipFocusingFrames = true;
    boolean videoCaptureMotionControl = false;
    boolean pictureOnBoundsReady = false;
    boolean displayMetadata = false;
    boolean zoomEnabled = false;
    float zoomFactor = 1f;
    int cameraMode = 0;
    int captureMode = 0;
    int forcePagesCount = 0;
    int cameraPositionIndex = 0;
    String cameraFrame = "document";
    boolean useAuthenticator = false;
    boolean doRecordProcessingVideo = false;
    boolean manualMultipageMode = false;
    boolean startDocReaderForResult = false;
    boolean btDeviceApiPresent = false;
    Integer rfidTimeout;
    int previewWidth = 1920;
    int previewHeight = 1080;

    public int getOrientation() {
        return orientation;
    }

    public boolean isShowCaptureButton() {
        return showCaptureButton;
    }

    public long getShowCaptureButtonDelayFromStart() {
        return showCaptureButtonDelayFromStart;
    }

    public long getShowCaptureButtonDelayFromDetect() {
        return showCaptureButtonDelayFromDetect;
    }

    public boolean isShowCloseButton() {
        return showCloseButton;
    }

    public boolean isShowTorchButton() {
        return showTorchButton;
    }

    public boolean isShowCameraSwitchButton() {
        return showCameraSwitchButton;
    }

    public boolean isShowChangeFrameButton() {
        return showChangeFrameButton;
    }

    public boolean isShowSkipNextPageButton() {
        return showSkipNextPageButton;
    }

    public boolean isSkipFocusingFrames() {
        return skipFocusingFrames;
    }

    public boolean isVideoCaptureMotionControl() {
        return videoCaptureMotionControl;
    }

    public boolean isPictureOnBoundsReady() {
        return pictureOnBoundsReady;
    }

    public boolean isDisplayMetadata() {
        return displayMetadata;
    }

    public boolean isZoomEnabled() {
        return zoomEnabled;
    }

    public float getZoomFactor() {
        return zoomFactor;
    }

    public int getCameraMode() {
        return cameraMode;
    }

    public int getCaptureMode() {
        return captureMode;
    }

    public int getForcePagesCount() {
        return forcePagesCount;
    }

    public int getCameraPositionIndex() {
        return cameraPositionIndex;
    }

    public String getCameraFrame() {
        return cameraFrame;
    }

    public boolean isUseAuthenticator() {
        return useAuthenticator;
    }

    public boolean doRecordProcessingVideo() {
        return doRecordProcessingVideo;
    }

    public boolean isManualMultipageMode() {
        return manualMultipageMode;
    }

    public boolean getStartDocReaderForResult() {
        return startDocReaderForResult;
    }

    public boolean isBTDeviceApiPresent() {
        return btDeviceApiPresent;
    }

    public Integer getRfidTimeout() {
        return rfidTimeout;
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    public FunctionalityEditor edit() {
        return new FunctionalityEditor();
    }

    /** Collects changes and writes them to the settings on apply(). */
    public class FunctionalityEditor {
        private Integer orientationValue;
        private Long captureButtonDelayFromStart;
        private Boolean showCaptureButtonValue;

        public FunctionalityEditor setOrientation(int value) {
            orientationValue = value;
            return this;
        }

        public FunctionalityEditor setShowCaptureButtonDelayFromStart(long value) {
            captureButtonDelayFromStart = value;
            return this;
        }

        public FunctionalityEditor setShowCaptureButton(boolean value) {
            showCaptureButtonValue = value;
            return this;
        }

        public void apply() {
            if (orientationValue != null) orientation = orientationValue;
            if (captureButtonDelayFromStart != null) showCaptureButtonDelayFromStart = captureButtonDelayFromStart;
            if (showCaptureButtonValue != null) showCaptureButton = showCaptureButtonValue;
        }
    }
}
