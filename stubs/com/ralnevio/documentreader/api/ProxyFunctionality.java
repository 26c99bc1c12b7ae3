package com.ralnevio.documentreader.api;

import android.content.Context;
import android.hardware.Camera;

import com.ralnevio.documentreader.api.config.OnlineProcessingConfig;
import com.ralnevio.documentreader.api.params.Functionality;
import com.ralnevio.documentreader.api.results.DocumentReaderScenario;

/**
 * Stand-in for the document reader's internal view of the Functionality settings (and the
 * online-processing configuration of the current call) that the capture screen reads.
 */
final class ProxyFunctionality {

    private static OnlineProcessingConfig onlineProcessingConfiguration;

    private ProxyFunctionality() {
    }

    private static Functionality f() {
        return DocumentReader.Instance().functionality();
    }

    static OnlineProcessingConfig getOnlineProcessingConfiguration() {
        return onlineProcessingConfiguration;
    }

    static void setOnlineProcessingConfiguration(OnlineProcessingConfig config) {
        onlineProcessingConfiguration = config;
    }

    static boolean isOnlineProcessing() {
        return onlineProcessingConfiguration != null;
    }

    static int getOnlineProcessingMode() {
        return onlineProcessingConfiguration == null ? -1 : onlineProcessingConfiguration.getMode();
    }

    static boolean doRecordProcessingVideo() {
        return f().doRecordProcessingVideo();
    }

    static int getCameraMode() {
        return f().getCameraMode();
    }

    /** Capture mode of the scenario: the scenario's own when it has one, else the settings'. */
    static int getCaptureMode(DocumentReaderScenario scenario) {
        return scenario != null && scenario.captureMode >= 0 ? scenario.captureMode : f().getCaptureMode();
    }

    static int getDefaultCamId(Context context, DocumentReaderScenario scenario) {
        int index = f().getCameraPositionIndex();
        int count = Camera.getNumberOfCameras();
        return count > 0 && index < count ? index : 0;
    }

    static int getInfraredCameraId() {
        return -1;
    }

    static boolean isInfraredCamera(int camId, int infraredCameraId) {
        return infraredCameraId >= 0 && camId == infraredCameraId;
    }

    /** The crop frame to draw: "none" on the infrared camera, else the default one. */
    static String getCameraFrame(DocumentReaderScenario scenario, boolean manualCrop, int camId, int infraredCameraId) {
        if (isInfraredCamera(camId, infraredCameraId)) return "none";
        return getDefaultCameraFrame(scenario, manualCrop);
    }

    static String getDefaultCameraFrame(DocumentReaderScenario scenario, boolean manualCrop) {
        if (manualCrop) return "max";
        if (scenario != null && scenario.frame != null) return scenario.frame;
        return f().getCameraFrame();
    }

    static int getForcePagesCount() {
        return f().getForcePagesCount();
    }

    static int getOrientation() {
        return f().getOrientation();
    }

    static int getPreviewWidth() {
        return f().getPreviewWidth();
    }

    static int getPreviewHeight() {
        return f().getPreviewHeight();
    }

    static float getZoomFactor() {
        return f().getZoomFactor();
    }

    static float getZoomFactor(int camId) {
        return f().getZoomFactor();
    }

    static boolean isZoomEnabled(boolean zoomSupported) {
        return zoomSupported && f().isZoomEnabled();
    }

    static long getShowCaptureButtonDelayFromStart(int seriesProcessMode) {
        return f().getShowCaptureButtonDelayFromStart();
    }

    static long getShowCaptureButtonDelayFromDetect(int seriesProcessMode) {
        return f().getShowCaptureButtonDelayFromDetect();
    }

    static boolean isShowCaptureButton(boolean useBleDevice, int seriesProcessMode) {
        return f().isShowCaptureButton() && !useBleDevice;
    }

    static boolean isDisplayMetaData() {
        return f().isDisplayMetadata();
    }

    /**
     * In capture mode 1 (manual) the user fits the document into the frame and takes the picture;
     * frames are not recognized on their own. Mode 0 (automatic) recognizes every frame.
     */
    static boolean isFitDocumentIntoFrame(int captureMode) {
        return captureMode == 1;
    }

    static boolean isPictureOnBoundsReady() {
        return f().isPictureOnBoundsReady();
    }

    static boolean isShowCameraSwitchButton() {
        return f().isShowCameraSwitchButton();
    }

    static boolean isShowChangeFrameButton() {
        return f().isShowChangeFrameButton();
    }

    static boolean isShowCloseButton() {
        return f().isShowCloseButton();
    }

    static boolean isShowSkipNextPageButton() {
        return f().isShowSkipNextPageButton();
    }

    static boolean isShowTorchButton() {
        return f().isShowTorchButton();
    }

    static boolean isSkipFocusingFrames() {
        return f().isSkipFocusingFrames();
    }

    static boolean isUseAuthenticator() {
        return f().isUseAuthenticator();
    }

    static boolean isVideoCaptureMotionControl() {
        return f().isVideoCaptureMotionControl();
    }
}
