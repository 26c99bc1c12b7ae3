package com.ralnevio.documentreader.api;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import com.ralnevio.common.Camera2Fragment;
import com.ralnevio.common.CameraCallbacks;
import com.ralnevio.common.CameraFragment;
import com.ralnevio.common.RegCameraFragment;
import com.ralnevio.common.enums.LayoutOrientation;
import com.ralnevio.common.http.RequestResponseData;
import com.ralnevio.common.utils.CameraUtil;
import com.ralnevio.common.utils.CameraZoomUtil;
import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.common.video.VideoEncoder;
import com.ralnevio.documentreader.api.ble.BleWrapperCallback;
import com.ralnevio.documentreader.api.ble.callback.BleManagerCallback;
import com.ralnevio.documentreader.api.completions.IDocumentReaderCompletion;
import com.ralnevio.documentreader.api.completions.IVideoEncoderCompletion;
import com.ralnevio.documentreader.api.errors.DocumentReaderException;
import com.ralnevio.documentreader.api.internal.core.CoreScenarioUtil;
import com.ralnevio.documentreader.api.internal.helpers.DocumentReaderHelper;
import com.ralnevio.documentreader.api.internal.helpers.DocumentReaderValidator;
import com.ralnevio.documentreader.api.internal.ledlights.LedUtil;
import com.ralnevio.documentreader.api.internal.params.CoreProcessParamsUtil;
import com.ralnevio.documentreader.api.internal.params.FaceMetaData;
import com.ralnevio.documentreader.api.internal.params.ImageInputParam;
import com.ralnevio.documentreader.api.internal.params.RecognizeParams;
import com.ralnevio.documentreader.api.internal.service.NetworkService;
import com.ralnevio.documentreader.api.internal.utils.Common;
import com.ralnevio.documentreader.api.internal.utils.ImageInputParamHelper;
import com.ralnevio.documentreader.api.internal.utils.RegFaceDetector;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;
import com.ralnevio.documentreader.api.results.DocumentReaderScenario;
import com.ralnevio.documentreader.api.results.DocumentReaderTextField;
import com.ralnevio.documentreader.api.results.DocumentReaderTextResult;
import com.ralnevio.documentreader.api.results.DocumentReaderValue;
import com.ralnevio.documentreader.api.results.ElementPosition;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Acts as camera callback, overlay UI callback, sensor listener and recognition completion at
 * once, so every result from DocumentReader, every preview frame and every sensor reading enters
 * through this one object and meets in the shared fields below.
 */
public class CaptureActivity3 extends BTDeviceActivity implements CameraCallbacks, RglFragmentUi.UICallbacks,
        SensorEventListener, IDocumentReaderCompletion {

    /**
     * Tag for the camera fragment; onCreate looks it up to reuse a fragment that survived
     * recreation, and switchToIrCamera replaces the fragment under the same tag.
     */
    private static final String FRAGMENT_TAG = "cameraFragmentTag";
    private static final String UI_FRAGMENT_TAG = "uiFragmentTag";

    /**
     * Minimum document area accepted in onCompleted; a detected page whose objArea is below 50
     * gets the document-too-small hint instead of being treated as well placed.
     */
    private static final int OBJ_AREA_MIN = 50;
    /**
     * Maximum perspective deviation accepted in onCompleted; an objIntAngleDev of 6 or more
     * produces the hold-straight hint.
     */
    private static final int OBJ_ANGLE_MAX = 5;
    /**
     * Compared with the scaled acceleration change computed in onSensorChanged; readings above it
     * mark the device as moving, which makes onFrame drop frames while frame validation is on.
     */
    private static final int SHAKE_THRESHOLD = 150;
    /**
     * Delay in milliseconds for restoring the default frame colour, hiding metadata text and
     * clearing the keep-still message.
     */
    private static final int SCREEN_CLEAR_DELAY = 1000;
    /**
     * Count of preview frames dropped after each camera open; onCameraOpened resets the counter to
     * zero, so frames 0, 1 and 2 are ignored and recognition starts with the fourth.
     */
    private static final int SKIP_FRAMES_THRESHOLD = 3;
    /**
     * Static, so it is shared by every instance of this activity; it guards the saved frame, skip
     * counter, moving flag and processing status where they are touched from different threads.
     */
    private static final Object mutex = new Object();

    /**
     * Results of the last page that asked for more pages; the exit and skip buttons publish these
     * as DocumentReader's results before finishing.
     */
    private DocumentReaderResults lastPageResults;
    private RelativeLayout mOverlayUIRoot;
    private RelativeLayout mCameraUi;
    private View cameraPreviewHolder;
    /**
     * Name of the frame shape drawn on the overlay and used to crop frames; "none" turns off
     * frame-based cropping and hides the change-frame button, "max" is the expanded shape toggled
     * by that button.
     */
    private String mCropFrame;
    /**
     * While true, onFrame drops every frame so recognition does not run during help or page-flip
     * animations.
     */
    private boolean animationShowing;
    private int mMessageTextStatusVisibility;
    private int mMainTextStatusVisibility;
    private boolean isCustomStatus;
    private boolean isCustomResultStatus;
    /**
     * Overlay orientation code: -1 until onResume or orientationChanged picks 0, 1 or 2; it is
     * passed to the UI fragment, to image parameters and to tap-to-focus mapping.
     */
    private int mCurrentOrientation = -1;
    private boolean mIsCaptureBtnVisible;
    private boolean mIsCameraOpened;
    /**
     * Lets the next orientationChanged call pass the same-orientation check once, so a forced
     * landscape start still builds its UI from the first sensor reading.
     */
    private boolean mForceUpdateWhenLandscape;
    /**
     * Starts at -1, the value of OrientationEventListener.ORIENTATION_UNKNOWN, which marks the
     * next orientationChanged call as the first rotation.
     */
    private int mPrevRotationAngle = -1;
    /**
     * Holds the last action reported to onCompleted or a phase set here: 1 keeps recognising
     * frames, 0 makes onFrame ignore frames, and 102 and 103 are the phases named in onFrame; it
     * starts at 1 so scanning begins at once.
     */
    private int mCurrentProcessingStatus = 1;
    /**
     * False from the moment a new overlay fragment is requested until onUiReady runs;
     * setMessageText, generateImageData and processPictureTaken return early while it is false.
     */
    private boolean isUiReady;
    /**
     * Page number used to pick the matching entry of results.documentPosition;
     * showNextPageAnimation increments it for each new page.
     */
    private int mCurrentDocPageIdx = 0;
    /**
     * Capture mode from ProxyFunctionality for the selected scenario: 1 waits for a first capture
     * button press that switches to 0, 2 with a ready UV torch means manual white and UV capture,
     * and video is only recorded in 0.
     */
    private int captureMode;
    private int camCount;

    /**
     * Set when an online request is sent; the exit button clears it so a response that arrives
     * later is dropped instead of finishing the activity again.
     */
    private boolean isRequestInProcess;

    private Sensor mRawAccelerometer;
    private Sensor mSensorAccelerometer;
    private Sensor mLightSensor;
    private SensorManager mSensorManager;
    /**
     * When true, onFrame drops frames while the camera reports moving focus and frame validation
     * is on; the hologram check sets it to true, and other paths reload it from
     * ProxyFunctionality.
     */
    private boolean mIsSkipFocusingFrames;
    /**
     * Previous linear acceleration reading; onSensorChanged compares the sum of the new axes with
     * the sum of these.
     */
    private float last_x, last_y, last_z;
    /**
     * Time of the last accepted linear acceleration reading; starting at 0 makes the first time
     * difference so large that the first reading never counts as movement.
     */
    private long lastUpdate = 0;
    private boolean mIsDeviceMoving;
    /**
     * Set when another page is expected; showNextPageAnimation acts only when it is set and clears
     * it, so the animation runs once per page even though onUiReady also calls it.
     */
    private boolean mIsShowNextPageAnimation;
    /**
     * Keeps the help animation to a single showing even though onUiReady runs again after every
     * overlay rebuild.
     */
    private boolean mIsHelpAnimationShowed;
    private NetworkService networkService;
    /**
     * Base64 pictures gathered in online mode 0; additions and the skip-button send both
     * synchronise on lockSkip.
     */
    protected ArrayList<String> onlineProcessingImages;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleGestureDetector;
    private OrientationEventListener orientationEventListener;
    private RglFragmentUi uiFragment;

    /**
     * Holds the frame buffers and the flags that pace recognition, shared by the camera callback,
     * BLE callbacks, HANDLER tasks and executors.
     */
    private final FrameProcessor frameProcessor = new FrameProcessor();
    /**
     * Scenario that was active before onCreate switched to "Locate" in picture-on-bounds mode;
     * restored when the bounds picture is taken and whenever the activity finishes through
     * notifyClientAndFinishActivity.
     */
    private String savedScenario;
    /**
     * Tracks whether camera settings were locked for a flashing sequence, so a BLE disconnect can
     * unlock them.
     */
    private boolean isCameraSettingsLocked = false;
    /**
     * Remembers that the skip-page button was shown, so onUiReady shows it again on a rebuilt
     * overlay.
     */
    private boolean showSkipBtn;
    /**
     * Set only by switchToIrCamera so the following onCameraOpened keeps the running video encoder
     * instead of starting a new one; cleared there afterwards.
     */
    private boolean isContinueToRecordVideo;
    /**
     * True while the torch-lit hologram tilt step runs; the glare hint is suppressed during it.
     */
    private boolean isCheckingHologram;
    private DocumentReaderScenario selectedScenario;
    /**
     * Set when a UV flashing request starts and cleared by onStopFlashingWithDelay;
     * startUVWhiteImageProcess refuses a second request while it is set.
     */
    private boolean isRequestBleFlashing;
    /**
     * Single-thread scheduler created per capture-button picture to wait for the running frame
     * recognition; shut down when the picture is processed or the activity is destroyed.
     */
    private ScheduledExecutorService takePictureExecutorService;

    private RegFaceDetector faceDetector;
    private boolean isActivityDestroyed = false;
    /**
     * Start time of a flashing sequence; the infrared timing results measure from here.
     */
    private long startFullAuthTime;
    /**
     * Reset before each camera switch so onCameraOpened and the first infrared frame can log how
     * long the switch took.
     */
    private long startCameraSwitchTime = System.currentTimeMillis();
    private long irElapsedTime = 0;
    /**
     * Stays -1 until onCreate reads it from ProxyFunctionality; compared with the open camera id
     * to detect the infrared camera.
     */
    private int infraredCameraId = -1;
    /**
     * Guards onlineProcessingImages between the executor that appends pictures and the one started
     * by the skip button.
     */
    private final Object lockSkip = new Object();

    /**
     * Single taps drive tap-to-focus; onSingleTapConfirmed waits until a double tap is ruled out,
     * so a double tap never focuses.
     */
    private final GestureDetector.SimpleOnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            onTapToFocus(e.getX(), e.getY());
            return super.onSingleTapConfirmed(e);
        }
    };

    /**
     * Pinch gestures: the scale factor is turned into a zoom level by CameraZoomUtil, and the
     * resulting ratio is shown as metadata text, for example "Zoom: 2.0x".
     */
    private final ScaleGestureDetector.SimpleOnScaleGestureListener onScaleGestureListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            cameraFragment.setZoom(CameraZoomUtil.getZoomLevelByScaleFactor(cameraFragment, detector.getScaleFactor()));
            updateMetadataTextView("Zoom: " + cameraFragment.getZoomRatio() + "x");
            return true;
        }
    };

    /**
     * Hides the result-status line; posted by setMessageText when a message has a duration.
     */
    private final Runnable clearCurrentTextRunnable = new Runnable() {
        @Override
        public void run() {
            uiFragment.setMessageVisibility(false, View.INVISIBLE);
        }
    };

    /**
     * Resets the main status line to the looking-for-document text instead of hiding it, so the
     * main line is never left empty after a timed message.
     */
    private final Runnable clearMainTextRunnable = () -> setMessageText(true, DocumentReader.Instance().getRegString(this, localizationCallback, R.string.strLookingDocument));

    /**
     * Restores the default frame colour after onCompleted highlighted a detected document for
     * SCREEN_CLEAR_DELAY milliseconds.
     */
    private final Runnable clearFrameColor = new Runnable() {
        @Override
        public void run() {
            uiFragment.drawFrame(mCropFrame, ProxyParamsCustomization.getCameraFrameDefaultColor());
        }
    };

    private final Runnable clearMetaDataTextRunnable = new Runnable() {
        @Override
        public void run() {
            uiFragment.setMetaDataVisibility(false);
        }
    };

    /**
     * BLE torch callbacks: connection events update status text, colour and battery display, while
     * the four flashing callbacks step the ready flags that processFindingCoupleImages reads to
     * store the first UV frame, the second UV frame and the second white frame in that order.
     */
    private final BleManagerCallback bleManagerCallbacks = new BleWrapperCallback() {
        @Override
        public void onDeviceSearching() {
            RegulaLog.d("onDeviceSearching");
            setMessageTextOnUIThread("Searching a torch...");
        }

        @Override
        public void onDeviceStopSearching() {
            RegulaLog.d("onDeviceStopSearching");
            // The help dialog is only offered when the search ended without a connection.
            if (!bleManager.isConnected()) {
                setMessageTextOnUIThread(DocumentReader.Instance().getRegString(CaptureActivity3.this, localizationCallback, R.string.strLookingDocument));
                showBTDeviceHelpDialog();
            }
        }

        @Override
        public void onDeviceConnecting(BluetoothDevice device) {
            RegulaLog.d("onDeviceConnecting");
            setMessageTextOnUIThread("Connecting to torch...");
        }

        @Override
        public void onDeviceConnected(BluetoothDevice device) {
            RegulaLog.d("BLE has connected");
            setMessageTextOnUIThread(DocumentReader.Instance().getRegString(CaptureActivity3.this, localizationCallback, R.string.strLookingDocument));
            // View updates are posted to HANDLER because this callback updates fragment views and
            // the message helper does the same through setMessageTextOnUIThread.
            HANDLER.post(() -> {
                if (btDeviceHelpFragment != null && btDeviceHelpFragment.isVisible()) {
                    btDeviceHelpFragment.dismiss();
                }

                if (isUiReady) {
                    uiFragment.setBleStateColor(Color.GREEN);
                }

                // Battery level is read right after connecting, except on devices where
                // CameraUtil.isWP7Device() is true, which also never show the battery view in
                // onUiReady.
                if (bleManager != null && !CameraUtil.isWP7Device()) {
                    bleManagerCallbacks.onBatteryValueReceived(bleManager.getBatteryValue());
                }
            });

            setMessageTextOnUIThread(DocumentReader.Instance().getRegString(CaptureActivity3.this, localizationCallback, R.string.strLookingDocument));
        }

        @Override
        public void onDeviceReady() {
            RegulaLog.d("BLE is ready");
        }

        @Override
        public void onDeviceDisconnected(BluetoothDevice device) {
            RegulaLog.d("BLE has disconnected");
            showBTDeviceHelpDialog();

            // Clearing all three ready flags stops processFindingCoupleImages from storing further
            // frames of an interrupted flashing sequence.
            frameProcessor.isReadyDetectUvL1Image = false;
            frameProcessor.isReadyDetectUvL2Image = false;
            frameProcessor.isReadyDetectWhiteL2Image = false;

            // Camera settings locked for a flashing sequence are released so exposure and focus
            // adapt again once the torch is gone.
            if (isCameraSettingsLocked) {
                cameraFragment.cameraConfigLocker(false, false);
            }

            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    if (isUiReady) {
                        uiFragment.setBleStateColor(Color.WHITE);
                        uiFragment.setBatteryVisible(false);
                    }
                }
            });
        }

        @Override
        public void onLinkLossOccurred(BluetoothDevice device) {
            RegulaLog.d("Connection loss");
            // A lost link is handled exactly like a disconnect.
            onDeviceDisconnected(device);
        }

        @Override
        public void onError(BluetoothDevice device, String message, int errorCode) {
            showBTDeviceHelpDialog();
            RegulaLog.d("onError: " + message);
        }

        @Override
        public void onBatteryValueReceived(int value) {
            RegulaLog.d("onCharacteristicNotified battery level: " + value);
            // A value of -1 is not shown.
            if (value != -1) {
                HANDLER.post(() -> {
                    if (isUiReady) {
                        uiFragment.updateBatteryLevel(value);
                    }
                });
            }
        }

        @Override
        public void onStartFlashing() {
            // A new flash cycle starts with all three ready flags cleared, so no frame is stored
            // before the matching callback enables it.
            frameProcessor.isReadyDetectUvL1Image = false;
            frameProcessor.isReadyDetectUvL2Image = false;
            frameProcessor.isReadyDetectWhiteL2Image = false;
        }

        @Override
        public void onStartFlashingWithDelay() {
            // From this point the next frame seen while UV is flashing is stored as the first UV
            // frame.
            frameProcessor.isReadyDetectUvL1Image = true;
        }

        @Override
        public void onStopBeforeFinishFlashing() {
            // Camera settings are locked before the second UV frame so exposure does not change
            // between the UV frames; the flag lets a disconnect unlock them.
            cameraFragment.cameraConfigLocker(true, false);
            isCameraSettingsLocked = true;
            frameProcessor.isReadyDetectUvL2Image = true;
        }

        @Override
        public void onStopFlashingWithDelay() {
            RegulaLog.d("Device has stopped flashing");
            // Ending the request here lets startUVWhiteImageProcess accept a new one, and the next
            // frame seen without flashing becomes the second white frame.
            frameProcessor.isReadyDetectWhiteL2Image = true;
            isRequestBleFlashing = false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base activity sets this flag when creation must stop, so none of the set-up below
        // runs.
        if (isFinishCreationActivity) {
            return;
        }

        // In picture-on-bounds mode, frames are first recognised with the "Locate" scenario;
        // onCompleted later restores savedScenario and takes a full picture once locating ends.
        if (ProxyFunctionality.isPictureOnBoundsReady()) {
            savedScenario = DocumentReader.Instance().processParams().getScenario();
            DocumentReader.Instance().processParams().setScenario("Locate");
        }
        long start = System.currentTimeMillis();

        // The scenario decides the default camera, the frame shape, the capture mode, whether the
        // BLE torch is used and the fixed orientation checked in onResume.
        selectedScenario = CoreScenarioUtil.getDefaultScenario(ProxyFunctionality.getOnlineProcessingConfiguration());
        if (ProxyFunctionality.isOnlineProcessing()) {
            networkService = new NetworkService.Builder(ProxyFunctionality.getOnlineProcessingConfiguration()).build();
        }
        setContentView(R.layout.reg_activity_capture_new);

        mOverlayUIRoot = findViewById(R.id.overlayUi);
        mCameraUi = findViewById(R.id.cameraUi);
        cameraPreviewHolder = findViewById(R.id.cameraPreviewHolder);

        // The frame is redrawn whenever the overlay's bottom edge moves, since the frame position
        // depends on the overlay's size.
        mOverlayUIRoot.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (uiFragment != null && bottom != oldBottom) {
                uiFragment.drawFrame(mCropFrame, ProxyParamsCustomization.getCameraFrameDefaultColor());
            }
        });

        final int camId = ProxyFunctionality.getDefaultCamId(this, selectedScenario);
        infraredCameraId = ProxyFunctionality.getInfraredCameraId();
        mCropFrame = ProxyFunctionality.getCameraFrame(selectedScenario,
                DocumentReader.Instance().processParams().isManualCropAvailable(), camId, infraredCameraId);
        captureMode = ProxyFunctionality.getCaptureMode(selectedScenario);

        // Light and raw accelerometer sensors are always looked up; the linear accelerometer only
        // when motion control is on, so without it mSensorAccelerometer stays null and shake
        // detection never runs.
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            mLightSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            mRawAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (ProxyFunctionality.isVideoCaptureMotionControl()) {
                mSensorAccelerometer = mSensorManager.getDefaultSensor(
                        Sensor.TYPE_LINEAR_ACCELERATION);
            }
        }

        orientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int angle) {
                orientationChanged(angle);
            }
        };

        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager still holds the old camera fragment; only a newly
        // created one receives the camera id and fragment parameters.
        cameraFragment = (RegCameraFragment) fm.findFragmentByTag(FRAGMENT_TAG);

        // Used to wrap the camera swap back to 0 and to hide the swap button on single-camera
        // devices.
        camCount = Camera.getNumberOfCameras();

        if (cameraFragment == null) {
            cameraFragment = getNewCameraFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("cameraID", camId);
            cameraFragment.setArguments(arguments);
            fm.beginTransaction().add(R.id.cameraUi, cameraFragment, FRAGMENT_TAG).commit();
            setCameraFragmentParameters();
        }

        cameraFragment.setPreviewSize(ProxyFunctionality.getPreviewWidth(), ProxyFunctionality.getPreviewHeight());
        cameraFragment.setZoomRation(ProxyFunctionality.getZoomFactor(camId));

        gestureDetector = new GestureDetector(this, onGestureListener);
        scaleGestureDetector = new ScaleGestureDetector(this, onScaleGestureListener);
        RegulaLog.d("OnCreate finished, ms: " + (System.currentTimeMillis() - start));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The overlay is not rebuilt on resume unless an orientation is fixed or no sensor is
        // available; otherwise it is built from the first orientation reading.
        cameraPreviewHolder.setBackgroundColor(ProxyParamsCustomization.getCameraPreviewBackgroundColor());

        // A fixed orientation from settings or from the scenario frame maps 1 to code 0, 4 to code
        // 2 and 3 to code 1 and builds the overlay at once; 2 sets code 2 and forces the first
        // sensor update, and all other values follow the sensors.
        if (ProxyFunctionality.getOrientation() == 1 ||
                selectedScenario.frameOrientation == 1) {
            mCurrentOrientation = 0;
            startVideoOrientation = 0;
            replaceUiFragment();
        } else if (ProxyFunctionality.getOrientation() == 4 ||
                selectedScenario.frameOrientation == 4) {
            mCurrentOrientation = 2;
            startVideoOrientation = 2;
            replaceUiFragment();
        } else if (ProxyFunctionality.getOrientation() == 3 ||
                selectedScenario.frameOrientation == 3) {
            mCurrentOrientation = 1;
            startVideoOrientation = 1;
            replaceUiFragment();
        } else {
            if (ProxyFunctionality.getOrientation() == 2 ||
                    selectedScenario.frameOrientation == 2) {
                mCurrentOrientation = 2;
                startVideoOrientation = 2;
                mForceUpdateWhenLandscape = true;
            }

            // Orientation is followed by the sensors when they are available
            if (mRawAccelerometer != null && orientationEventListener.canDetectOrientation()) {
                orientationEventListener.enable();
                mSensorManager.registerListener(this, mRawAccelerometer, SensorManager.SENSOR_DELAY_UI);
            } else {
                mCurrentOrientation = 0;
                startVideoOrientation = 0;
                replaceUiFragment();
            }
        }

        // Recognition is re-enabled only when the BT help dialog is not covering the screen.
        if (btDeviceHelpFragment == null || !btDeviceHelpFragment.isVisible()) {
            recognitionTaskFrame(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Recognition is blocked while paused: recognitionTaskFrame(false) clears the saved frame
        // and marks a task as running, so onFrame never starts a new one until onResume resets it.
        unregisterAllListeners();
        recognitionTaskFrame(false);

        if (uiFragment != null) {
            uiFragment.toggleLoadingInd(false);
        }

        if (cameraFragment != null) {
            cameraFragment.flashLight(false);
        }

        if (faceDetector != null) {
            faceDetector.release();
        }
    }

    @Override
    protected void onDestroy() {
        // Marking the activity destroyed makes onCompleted drop results that arrive after this
        // point; removing all HANDLER callbacks cancels pending text clears, delayed skip resets
        // and the capture button timer.
        super.onDestroy();
        if (isUiReady && uiFragment != null) {
            uiFragment.onDestroy();
        }
        isUiReady = false;

        isActivityDestroyed = true;
        completeUsingBleDevice();
        if (faceDetector != null) {
            faceDetector.onDestroy();
            faceDetector = null;
        }

        HANDLER.removeCallbacksAndMessages(null);
        gestureDetector = null;
        scaleGestureDetector = null;
        orientationEventListener = null;

        if (takePictureExecutorService != null) {
            takePictureExecutorService.shutdown();
            takePictureExecutorService = null;
        }
    }

    @Override
    protected void completeUsingBleDevice() {
        // The torch is switched off before the base class releases the BLE device; devices where
        // CameraUtil.isChameleonDevice() is true also stop their built-in IR and UV flashing.
        if (bleManager != null) {
            bleManager.requestTurnOffAll();
        }

        if (CameraUtil.isChameleonDevice()) {
            LedUtil.stopIrFlashing();
            LedUtil.stopUvFlashing();
        }

        super.completeUsingBleDevice();
    }

    @Override
    public void performCustomization() {
        if (uiFragment == null) return;

        // A custom status is written once and then locks the main line, because setMessageText
        // ignores main-line text while isCustomStatus is true; the flag is cleared for that one
        // write.
        String statusText = ProxyParamsCustomization.getStatus();
        if (statusText != null) {
            // A pending reset of the main line is cancelled only when the custom status is first
            // applied, so it cannot overwrite the custom text.
            if (!isCustomStatus) HANDLER.removeCallbacks(clearMainTextRunnable);

            isCustomStatus = false;
            setMessageText(true, statusText);
            isCustomStatus = true;
        } else {
            isCustomStatus = false;
        }

        String resultStatusText = ProxyParamsCustomization.getResultStatus();
        if (resultStatusText != null) {
            // Same locking scheme as for the main status, applied to the result-status line.
            if (!isCustomResultStatus) HANDLER.removeCallbacks(clearCurrentTextRunnable);

            isCustomResultStatus = false;
            setMessageText(false, resultStatusText);
            isCustomResultStatus = true;
        } else {
            isCustomResultStatus = false;
        }

        if (ProxyParamsCustomization.isShowStatusMessages()) {
            mMainTextStatusVisibility = View.VISIBLE;
        } else {
            mMainTextStatusVisibility = View.INVISIBLE;
        }

        uiFragment.setMessageVisibility(true, mMainTextStatusVisibility);

        // Turning result messages off also cancels a pending clear, since the line is hidden
        // anyway.
        if (!ProxyParamsCustomization.isShowResultStatusMessages()) {
            HANDLER.removeCallbacks(clearCurrentTextRunnable);
            mMessageTextStatusVisibility = View.INVISIBLE;
        } else {
            mMessageTextStatusVisibility = View.VISIBLE;
        }

        uiFragment.setUiCustomizationLayer(ProxyParamsCustomization.getUiCustomizationLayer());
        uiFragment.setMessageVisibility(false, mMessageTextStatusVisibility);

        uiFragment.setMessageColor(true, ProxyParamsCustomization.getStatusTextColor());
        uiFragment.setMessageTypeface(true, ProxyParamsCustomization.getStatusTextFont());
        uiFragment.setMessageSize(true, ProxyParamsCustomization.getStatusTextSize());
        uiFragment.setMessageBackColor(true, ProxyParamsCustomization.getStatusBackgroundColor(this));

        uiFragment.setMessageColor(false, ProxyParamsCustomization.getResultStatusTextColor());
        uiFragment.setMessageTypeface(false, ProxyParamsCustomization.getResultStatusTextFont());
        uiFragment.setMessageSize(false, ProxyParamsCustomization.getResultStatusTextSize());
        uiFragment.setMessageBackColor(false, ProxyParamsCustomization.getResultStatusBackgroundColor(this));

        uiFragment.setMultipageButtonBackgroundColor(ProxyParamsCustomization.getMultipageButtonBackgroundColor(this));
        uiFragment.setProgressBarColor(ProxyParamsCustomization.getActivityIndicatorColor(this));
        uiFragment.setProgressBarSize(ProxyParamsCustomization.getActivityIndicatorSize(this));

        uiFragment.setStatusPositionMultiplier(ProxyParamsCustomization.getStatusPositionMultiplier());
        uiFragment.setResultStatusPositionMultiplier(ProxyParamsCustomization.getResultStatusPositionMultiplier());

        uiFragment.setBorderBackgroundImage(ProxyParamsCustomization.getBorderBackgroundImage(this), ProxyParamsCustomization.getBorderBackgroundImageScaleType(),
                ProxyParamsCustomization.getBorderBackgroundImageMatrix());
        uiFragment.setCustomStatusText(ProxyParamsCustomization.getCustomLabelStatus());
        uiFragment.setCustomStatusPositionMultiplier(ProxyParamsCustomization.getCustomStatusPositionMultiplier());
        // The background mask shows only when the scenario, open camera and infrared id allow it;
        // otherwise alpha 0 makes it invisible.
        float maskAlpha = ProxyParamsCustomization.isShowBackgroundMask(selectedScenario, cameraFragment.getCamId(), infraredCameraId) ? ProxyParamsCustomization.getBackgroundMaskAlpha() : 0f;
        uiFragment.setBackgroundMaskAlpha(maskAlpha);
        uiFragment.setCameraFrameCornerRadius(ProxyParamsCustomization.getCameraFrameCornerRadius());
        uiFragment.setCameraFrameLineCap(ProxyParamsCustomization.getCameraFrameLineCap());
        uiFragment.setCameraFrameOffsetWidth(ProxyParamsCustomization.getCameraFrameOffsetWidth());
        uiFragment.setCameraFrameVerticalPositionMultiplier(ProxyParamsCustomization.getCameraFrameVerticalPositionMultiplier());
        uiFragment.setCameraFrameBorderWidth(ProxyParamsCustomization.getCameraFrameBorderWidth(this));
        uiFragment.setCameraFrameShapeType(ProxyParamsCustomization.getCameraFrameShapeType());
        uiFragment.setCameraFrameLineLength(ProxyParamsCustomization.getCameraFrameLineLength(this));

        uiFragment.setCloseBtnImageDrawable(ProxyParamsCustomization.getCloseButtonDrawable(this));
        uiFragment.setCameraSwapBtnImageDrawable(ProxyParamsCustomization.getCameraSwitchButtonDrawable(this));

        // The torch icon follows the actual torch state, since customisation is re-applied after
        // every overlay rebuild.
        if (cameraFragment.isFlashLightOn()) {
            uiFragment.setLightBtnImageDrawable(ProxyParamsCustomization.getTorchImageOnDrawable(this));
        } else {
            uiFragment.setLightBtnImageDrawable(ProxyParamsCustomization.getTorchImageOffDrawable(this));
        }

        uiFragment.setChangeFrameBtnImageDrawable(getFrameButtonImageResource(mCropFrame));
        uiFragment.setCaptureBtnImageDrawable(ProxyParamsCustomization.getCaptureButtonDrawable(this));

        uiFragment.setToolbarHeight((int) ProxyParamsCustomization.getToolbarSize(this));
    }

    @Override
    public void onCameraOpened(boolean isOpened) {
        // Each camera open restarts the skip counter so the first SKIP_FRAMES_THRESHOLD frames of
        // the new camera are dropped.
        RegulaLog.d("switch camera, ms: " + (System.currentTimeMillis() - startCameraSwitchTime));
        frameProcessor.mSkippedFrames = 0;
        frameProcessor.isSkipFrames = false;
        // A failed open finishes the activity with status 4 and a permission error.
        if (!isOpened) {
            if (faceDetector != null) {
                faceDetector.release();
            }
            notifyClientAndFinishActivity(4, new DocumentReaderException(500, DocumentReader.Instance().getRegString(this, localizationCallback, R.string.strApplicationDoNotHavePermission)));
            return;
        }

        int camId = cameraFragment.getCamId();
        mCropFrame = ProxyFunctionality.getCameraFrame(selectedScenario,
                DocumentReader.Instance().processParams().isManualCropAvailable(), camId, infraredCameraId);
        // On devices where CameraUtil.isChameleonDevice() is true, opening the infrared camera
        // starts IR flashing and pauses frames for 300 ms so the first frames are taken with the
        // IR light on.
        if (CameraUtil.isChameleonDevice() && camId == infraredCameraId) {
            LedUtil.startIrFlashing();
            frameProcessor.isSkipFrames = true;
            HANDLER.postDelayed(() -> frameProcessor.isSkipFrames = false, 300);

        }

        mIsCameraOpened = true;

        // Motion and light sensors are registered on every open because onPause and disableUI
        // unregister them.
        if (mSensorAccelerometer != null && mSensorManager != null) {
            mSensorManager.registerListener(this, mSensorAccelerometer,
                    SensorManager.SENSOR_DELAY_UI);
        }

        if (mLightSensor != null && mSensorManager != null) {
            mSensorManager.registerListener(this, mLightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }

        // A new video encoder starts on each camera open once an orientation is known, except
        // right after the switch to the infrared camera, where recording continues.
        if (startVideoOrientation != -1 && !isContinueToRecordVideo) {
            resetEncoder();
            isStartRecording = ProxyFunctionality.doRecordProcessingVideo();
        }

        isContinueToRecordVideo = false;

        // The overlay may have finished before the camera opened; running onUiReady again applies
        // the camera preview size and frame now that the camera is open.
        if (isUiReady) {
            onUiReady();
        }
    }

    /**
     * Called by the overlay fragment when its views exist and by onCameraOpened; either may come
     * first, so preview size, frame and help animation are applied only when the camera is already
     * open.
     */
    @Override
    public void onUiReady() {
        if (selectedScenario == null) {
            return;
        }

        if (uiFragment == null) return;

        setupVideoEncoderSettings();

        isUiReady = true;
        animationShowing = false;

        performCustomization();

        if (ProxyFunctionality.isFitDocumentIntoFrame(captureMode)) {
            setMessageText(true, DocumentReader.Instance().getRegString(this, localizationCallback,
                    R.string.strPlaceDocumentInFrame));
        } else {
            // When the BLE torch is needed but not connected, the status text is left to the BLE
            // callbacks, which show search and connect progress.
            if (!shouldUseBleDevice() || bleManager != null && bleManager.isConnected()) {
                setMessageText(true, DocumentReader.Instance().getRegString(this, localizationCallback,
                        R.string.strLookingDocument));
            }
        }

        uiFragment.setSelectedScenario(selectedScenario);
        uiFragment.setDoublePageSpread(DocumentReader.Instance().processParams().doublePageSpread);

        if (mIsCameraOpened) {
            uiFragment.setCameraPreviewSize(
                    cameraFragment.getCameraOrientation(),
                    cameraFragment.getPreviewHeight(), cameraFragment.getPreviewWidth());
            uiFragment.setIsFullScreenPreview(cameraFragment.isFullScreenPreview());
            uiFragment.drawFrame(mCropFrame, ProxyParamsCustomization.getCameraFrameDefaultColor());

            if (ProxyParamsCustomization.isShowHelpAnimation() && !mIsHelpAnimationShowed) {
                mIsHelpAnimationShowed = uiFragment.showAssistAnimation(ProxyParamsCustomization.getHelpAnimationImage(this, selectedScenario),
                        ProxyParamsCustomization.getHelpAnimationImageScaleType(), ProxyParamsCustomization.getHelpAnimationImageMatrix());
            }
        }

        if (showSkipBtn) {
            uiFragment.showSkipPageBtn();
        }

        // Delay in seconds; setUpHandlerForShowCaptureButton multiplies it by 1000.
        long captureButtonDelay = ProxyFunctionality.getShowCaptureButtonDelayFromStart(selectedScenario.seriesProcessMode);
        setUpHandlerForShowCaptureButton(captureButtonDelay);

        // The swap button needs more than one camera.
        uiFragment.setCameraSwapBtnVisible(ProxyFunctionality.isShowCameraSwitchButton() && camCount > 1);
        uiFragment.setLightBtnVisible(cameraFragment.checkIfTorchAvailable() && ProxyFunctionality.isShowTorchButton());
        uiFragment.setCloseBtnVisible(ProxyFunctionality.isShowCloseButton());

        // The change-frame button is useless without a frame, so "none" hides it.
        uiFragment.setChangeFrameBtnVisible(ProxyFunctionality.isShowChangeFrameButton() && !mCropFrame.equals("none"));
        uiFragment.setCaptureBtnVisible(mIsCaptureBtnVisible);

        // Torch state and battery are shown only when the scenario needs the BLE torch; built-in
        // LED devices never show the BLE indicator.
        if (shouldUseBleDevice()) {
            if (!CameraUtil.isChameleonDevice()) {
                uiFragment.setBleUiVisible(true);
            }

            if (bleManager != null && bleManager.isConnected()) {
                uiFragment.setBleStateColor(Color.GREEN);

                if (!CameraUtil.isWP7Device()) {
                    uiFragment.setBatteryVisible(true);
                    uiFragment.updateBatteryLevel(bleManager.getBatteryValue());
                }
            } else {
                uiFragment.setBleStateColor(Color.WHITE);
            }
        } else {
            uiFragment.setBleUiVisible(false);
        }

        // Shows the next-page animation if handleCompletion asked for one before the overlay was
        // rebuilt.
        showNextPageAnimation();
    }

    @Override
    protected boolean shouldUseBleDevice() {
        // The BLE torch is used only when the authenticator is enabled and the scenario asks for a
        // UV torch.
        return ProxyFunctionality.isUseAuthenticator() && selectedScenario.uvTorch;
    }

    @Override
    public void onButtonClicked(int buttonId) {
        if (buttonId == R.id.skipPageBtn) {
            skipPageBtnClick();
        } else if (buttonId == R.id.swapCameraBtn) {
            cameraSwapBtnClick();
        } else if (buttonId == R.id.captureBtn) {
            captureBtnClick();
        } else if (buttonId == R.id.exitBtn) {
            RegulaLog.d("Click on close button");
            isRequestInProcess = false;

            videoStatus = 1;
            completeVideoEncoder();
            DocumentReader.Instance().documentReaderResults = lastPageResults;
            notifyClientAndFinishActivity(3, null);
        } else if (buttonId == R.id.lightBtn) {
            lightBtnClick();
        } else if (buttonId == R.id.changeFrameBtn) {
            changeFrameBtnClick();
        }
    }

    private void skipPageBtnClick() {
        // Skipping the next page closes the video and publishes the results gathered so far before
        // any online request is sent.
        uiFragment.setFlipAnimationVisible(false);
        uiFragment.setSkipPageVisible(false);
        uiFragment.toggleLoadingInd(true);
        completeVideoEncoder();
        DocumentReader.Instance().documentReaderResults = lastPageResults;

        if (ProxyFunctionality.isOnlineProcessing()) {
            // In online modes other than 1, the pictures already collected are sent from a
            // background thread under lockSkip; the activity then finishes from the network
            // callback.
            if (ProxyFunctionality.getOnlineProcessingMode() != 1) {
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(() -> {
                    synchronized (lockSkip) {
                        if (onlineProcessingImages != null && onlineProcessingImages.size() > 0) {
                            sendRecognizeRequestToService(onlineProcessingImages);
                        }
                    }
                });
                executor.shutdown();

                return;
            } else {
                // Mode 1 sends the result images; if there are none, the activity finishes
                // locally.
                if (performAutoOnlineProcessing()) return;
            }
        }

        notifyClientAndFinishActivity(0, null);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while serial UV and IR images are being recognised.
        if (frameProcessor.isProcessingSerialImages) return;
        super.onBackPressed();
    }

    private void changeFrameBtnClick() {
        // Toggles between "max" and the scenario default frame; the frame is drawn white until the
        // next default-colour redraw.
        if (mCropFrame.equals("max")) {
            mCropFrame = ProxyFunctionality.getDefaultCameraFrame(selectedScenario,
                    DocumentReader.Instance().processParams().isManualCropAvailable());
        } else {
            mCropFrame = "max";
        }
        uiFragment.setChangeFrameBtnImageDrawable(getFrameButtonImageResource(mCropFrame));
        uiFragment.drawFrame(mCropFrame, Color.WHITE);
    }

    private void lightBtnClick() {
        // The new torch state is the opposite of the current one, and the icon follows it.
        boolean enable = !cameraFragment.isFlashLightOn();
        cameraFragment.flashLight(enable);

        if (enable) {
            uiFragment.setLightBtnImageDrawable(ProxyParamsCustomization.getTorchImageOnDrawable(this));
        } else {
            uiFragment.setLightBtnImageDrawable(ProxyParamsCustomization.getTorchImageOffDrawable(this));
        }
    }

    private void cameraSwapBtnClick() {
        // Cycles through camera ids: with camCount 2, id 1 gives 2, which wraps to 0.
        final int camNewId = cameraFragment.getCamId() + 1;
        switchToCamera(camNewId >= camCount ? 0 : camNewId);

        uiFragment.setLightBtnImageDrawable(ProxyParamsCustomization.getTorchImageOffDrawable(this));
        // A new recognition session and a restarted video start, since earlier frames came from
        // another camera.
        DocumentReader.Instance().startNewSession();
        interruptAndRestartVideo();
    }

    private void interruptAndRestartVideo() {
        // With no encoder there is nothing to restart; otherwise the current video is interrupted
        // and a new one starts in the current orientation.
        if (videoEncoder == null) return;

        videoEncoder.interruptEncode();
        startVideoOrientation = mCurrentOrientation;
        resetEncoder();
    }

    private void captureBtnClick() {
        // In capture mode 1 the first press only switches to automatic mode 0, which also allows
        // video recording; no picture is taken.
        if (captureMode == 1) {
            captureMode = 0;
            setupVideoEncoderSettings();
            setMessageText(true, DocumentReader.Instance().getRegString(this, localizationCallback,
                    R.string.strLookingDocument));
            return;
        }

        // Online processing keeps the buttons enabled, since further pages may still be captured.
        if (!ProxyFunctionality.isOnlineProcessing()) {
            disableUI();
        }

        // Marks the result as coming from a picture, which stops handleCompletion from asking for
        // more pages.
        frameProcessor.mIsImgCapture = true;

        // In manual white and UV mode, the latest preview frame becomes the white frame and phase
        // 102 makes onFrame start the flashing sequence.
        if (isManualWhiteUvProcess()) {
            mCurrentProcessingStatus = 102;
            frameProcessor.mInProcessFrame = frameProcessor.mLastReceivedFrame;
        } else {
            uiFragment.setCaptureBtnEnable(false);
            cameraFragment.takePicture(this::blinkOnShutter, (bitmap) -> {
                RegulaLog.d("Picture has taken");

                if (bitmap == null) {
                    uiFragment.setCaptureBtnEnable(true);
                } else {
                    // isSendFramesToCore is cleared on the first picture, so a second callback is
                    // ignored and frame recognition stops sending new frames.
                    if (!frameProcessor.isSendFramesToCore) {
                        RegulaLog.d("Skip duplicated take picture");
                        return;
                    }

                    frameProcessor.isSendFramesToCore = false;

                    // Waits for the running frame recognition before processing the picture
                    takePictureExecutorService = Executors.newScheduledThreadPool(1);
                    takePictureExecutorService.scheduleAtFixedRate(() -> {
                        if (!frameProcessor.recognitionTaskFinishedWithoutFrame) {
                            RegulaLog.d("Wait until recognition frame will finish");
                            return;
                        }

                        RegulaLog.d("Started recognition bitmap from picture");
                        String scenario = DocumentReader.Instance().processParams().getScenario();
                        RegulaLog.d("Picture taken, scenario: " + scenario);

                        // An optional capture-button scenario overrides the normal scenario for
                        // this picture only; processPictureTaken switches back when it finishes.
                        if (DocumentReader.Instance().processParams().captureButtonScenario != null) {
                            scenario = DocumentReader.Instance().processParams().captureButtonScenario;
                            RegulaLog.d("Updated capture scenario to:" + scenario);
                        }
                        processPictureTaken(bitmap, scenario);
                        takePictureExecutorService.shutdown();
                    }, 0, 100, TimeUnit.MILLISECONDS);
                }
            });
        }
    }

    @Override
    public void onFragmentTouchEvent(MotionEvent event) {
        // Pinch zoom is offered only when settings enable it for a camera that supports zoom; taps
        // always go to the gesture detector.
        if (ProxyFunctionality.isZoomEnabled(cameraFragment.isZoomSupported())) {
            if (scaleGestureDetector != null) {
                scaleGestureDetector.onTouchEvent(event);
            }
        }

        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
    }

    @Override
    public void onAnimationShowing(boolean isShowing) {
        animationShowing = isShowing;
        // When an animation ends, the current orientation is re-applied, so an orientation change
        // held back during the animation is carried out.
        if (!isShowing) {
            orientationChanged(LayoutOrientation.getDegreeValue(mCurrentOrientation));
        }
    }

    @Override
    public void performRequestFromCore(RequestResponseData requestData, boolean isActive, String message) {
    }

    @Override
    public void onFrame(byte[] bytes) {
        // Every frame goes to the video encoder once an orientation is known, including frames
        // dropped below.
        if (startVideoOrientation != OrientationEventListener.ORIENTATION_UNKNOWN) {
            addFrameToEncoder(bytes);
        }

        // Frames during camera start-up are dropped; each is counted under mutex until the
        // threshold is reached.
        if (frameProcessor.mSkippedFrames < SKIP_FRAMES_THRESHOLD) {
            RegulaLog.d("Skipping frame " + frameProcessor.mSkippedFrames + " of " + SKIP_FRAMES_THRESHOLD);

            synchronized (mutex) {
                frameProcessor.mSkippedFrames++;
            }

            return;
        }

        // Frames taken while the focus moves are dropped only when focusing frames are skipped and
        // frame validation is on; flashing sequences turn validation off so their frames are kept.
        if (mIsSkipFocusingFrames && cameraFragment.isFocusMoving() && frameProcessor.isFramesValidation) {
            RegulaLog.d("Focusing pause, ignoring");
            return;
        }

        if (frameProcessor.isSkipFrames || !isUiReady) {
            return;
        }

        if (cameraFragment.isExposureStable()) {
            RegulaLog.d("exposure stable");
        }

        // The latest frame is always saved, even when no recognition starts, so a capture button
        // press or onCompleted can use it; generateImageData returns null when the UI or views are
        // not ready.
        synchronized (mutex) {
            frameProcessor.mLastReceivedFrame = generateImageData(bytes, 0, 0, 0);
            RegulaLog.d("onFrame: last frame saved to memory");
        }

        // In fit-document mode with status 1, frames are only kept for the capture button; no
        // automatic recognition runs.
        if (ProxyFunctionality.isFitDocumentIntoFrame(captureMode) && mCurrentProcessingStatus == 1) {
            return;
        }

        RegulaLog.d("Frame arrived from Fragment");

        if (mCurrentProcessingStatus == 0) {
            RegulaLog.d("onFrame: Preview frame when completed already, ignoring");
            return;
        }

        if (mIsDeviceMoving && frameProcessor.isFramesValidation) {
            RegulaLog.d("onFrame: Device is moving, ignoring");
            return;
        }

        if (animationShowing) {
            RegulaLog.d("onFrame: Animation pause, ignoring");
            return;
        }

        // Decides whether this frame should start a UV flashing sequence: only in phase 102, and
        // for a BLE torch only when its connection state is 2; states 0 and 1 pause processing.
        boolean isRequestBleFlashing;
        if (shouldUseBleDevice()) {
            if (CameraUtil.isChameleonDevice()) {
                isRequestBleFlashing = mCurrentProcessingStatus == 102;
            } else {
                if (bleManager == null) return;

                if (isSearchBTDevice()) {
                    RegulaLog.d("Searching BLE device, pausing");
                    return;
                }

                if (bleManager.getConnectionState() == 1 || bleManager.getConnectionState() == 0) {
                    RegulaLog.d("BLE device is connecting, pausing");
                    return;
                }

                isRequestBleFlashing = mCurrentProcessingStatus == 102 &&
                        bleManager.getConnectionState() == 2;
            }

            // A sequence starts only while a UV frame is missing; if the request was sent, this
            // frame is not used further.
            if (isRequestBleFlashing && (frameProcessor.mUvL1Image == null || frameProcessor.mUvL2Image == null)) {
                if (startUVWhiteImageProcess()) return;
            }
        }

        // Frames are held back until the camera has applied a pending resolution or settings
        // change.
        if (!cameraFragment.isUpdateResolutionCompleted() || !cameraFragment.isUpdateSettingsCompleted()) {
            return;
        }

        // 102: white and UV serial capture, 103: infrared capture
        if (mCurrentProcessingStatus == 102) {
            // The white frame for the first light is the frame that was being processed, or the
            // latest one if none was.
            if (frameProcessor.mInProcessFrame == null) {
                frameProcessor.mInProcessFrame = frameProcessor.mLastReceivedFrame;
            }
            // Each frame may be stored as a UV or white frame; true means both UV frames and the
            // second white frame are present.
            boolean isProcessingStarted = processFindingCoupleImages(bytes);

            // Recognition starts only when all frames are present, no other task runs and a white
            // frame exists.
            if (isProcessingStarted && frameProcessor.recognitionTaskFinishedWithoutFrame
                    && frameProcessor.mInProcessFrame != null) {
                frameProcessor.mWhiteL1Image = frameProcessor.mInProcessFrame;

                // Devices with the infrared step move to phase 103, ask for IR light (full for the
                // "Test3" scenario, left otherwise, and none from BLE on devices with built-in
                // LEDs) and switch to the infrared camera; other devices recognise the four frames
                // now.
                if (CameraUtil.isWP7Device() || CameraUtil.isChameleonDevice()) {
                    mCurrentProcessingStatus = 103;
                    if (DocumentReader.Instance().processParams().scenario.equals("Test3")) {
                        frameProcessor.mWhiteL1Image = frameProcessor.mLastReceivedFrame;
                        if (!CameraUtil.isChameleonDevice()) {
                            bleManager.requestFlashingFullIR();
                        }
                    } else {
                        if (!CameraUtil.isChameleonDevice()) {
                            bleManager.requestFlashingLeftIR();
                        }
                    }
                    switchToIrCamera();
                } else {
                    uiFragment.toggleLoadingInd(true);
                    recognizeSerialImages(frameProcessor.mInProcessFrame, frameProcessor.mUvL1Image, frameProcessor.mUvL2Image,
                            frameProcessor.mWhiteL2Image);
                }

                frameProcessor.isFramesValidation = true;
            }
        } else if (mCurrentProcessingStatus == 1) {
            // On the infrared camera with the "Test" or "Test2" scenario, no recognition runs: a
            // text field of type 25 holding the time since startFullAuthTime is added to the
            // results and the activity finishes with status 0.
            if (ProxyFunctionality.isInfraredCamera(cameraFragment.getCamId(), infraredCameraId)
                    && (DocumentReader.Instance().processParams().scenario.equals("Test")
                    || DocumentReader.Instance().processParams().scenario.equals("Test2"))) {
                mCurrentProcessingStatus = 0;

                if (DocumentReader.Instance().documentReaderResults == null) {
                    DocumentReader.Instance().documentReaderResults = new DocumentReaderResults();
                }
                long endTime = System.currentTimeMillis();
                DocumentReader.Instance().documentReaderResults.textResult = new DocumentReaderTextResult();
                DocumentReaderTextField textField = new DocumentReaderTextField();

                textField.fieldType = 25;
                DocumentReaderValue textFieldValue = new DocumentReaderValue();
                textFieldValue.sourceType = 3;
                textFieldValue.value = "Time: " + (endTime - startFullAuthTime) + " ms";
                textField.values.add(textFieldValue);
                if (DocumentReader.Instance().documentReaderResults.textResult == null) {
                    DocumentReader.Instance().documentReaderResults.textResult = new DocumentReaderTextResult();
                }
                DocumentReader.Instance().documentReaderResults.textResult.fields.add(textField);

                notifyClientAndFinishActivity(0, null);
                return;
            } else {
                // Only starts a recognition when none is running; otherwise onCompleted picks up
                // the saved frame when the current one ends.
                if (frameProcessor.recognitionTaskFinishedWithoutFrame) {
                    RegulaLog.d("onFrame: starting frame processing from camera");
                    recognizeImageProcessing(frameProcessor.mLastReceivedFrame);
                }
            }
        } else if (ProxyFunctionality.isInfraredCamera(cameraFragment.getCamId(), infraredCameraId)) {
            if (mCurrentProcessingStatus == 103) {
                // With the "Test3" scenario the infrared phase only records the elapsed time,
                // turns off the torch, closes the camera and finishes.
                if (DocumentReader.Instance().processParams().scenario.equals("Test3")) {
                    mCurrentProcessingStatus = 0;
                    long endTime = System.currentTimeMillis();
                    DocumentReader.Instance().documentReaderResults.textResult = new DocumentReaderTextResult();
                    DocumentReaderTextField textField = new DocumentReaderTextField();

                    textField.fieldType = 25;
                    DocumentReaderValue textFieldValue = new DocumentReaderValue();
                    textFieldValue.sourceType = 3;
                    textFieldValue.value = "Time: " + (endTime - startFullAuthTime) + " ms";
                    textField.values.add(textFieldValue);
                    DocumentReader.Instance().documentReaderResults.textResult.fields.add(textField);
                    bleManager.requestTurnOffAll();
                    cameraFragment.closeCamera();
                    notifyClientAndFinishActivity(0, null);
                    return;
                } else {
                    // The first infrared frame is stored with light type 8, the torch moves to the
                    // right IR light and frames pause for 100 ms so the next stored frame is lit
                    // from the other side.
                    if (frameProcessor.mIrLImage == null) {
                        RegulaLog.d("first IR frame, ms: " + (System.currentTimeMillis() - startCameraSwitchTime));
                        cameraFragment.cameraConfigLocker(false, true);
                        frameProcessor.mIrLImage = frameProcessor.mLastReceivedFrame;
                        frameProcessor.mIrLImage.getImageParams().lightType = 8;
                        if (!CameraUtil.isChameleonDevice()) {
                            bleManager.requestFlashingRightIR();
                        }

                        frameProcessor.isSkipFrames = true;
                        HANDLER.postDelayed(() -> frameProcessor.isSkipFrames = false, 100);
                    } else if (frameProcessor.mIrRImage == null) {
                        long endTime = System.currentTimeMillis();
                        irElapsedTime = endTime - startFullAuthTime;
                        String timeLabel = "Time: " + (irElapsedTime) + " ms";
                        RegulaLog.d("FullAuth time: " + timeLabel);
                        frameProcessor.mIrRImage = frameProcessor.mLastReceivedFrame;
                        frameProcessor.mIrRImage.getImageParams().lightType = 16;

                        frameProcessor.isSkipFrames = true;
                        uiFragment.toggleLoadingInd(true);
                        if (cameraFragment != null) {
                            cameraFragment.cameraConfigLocker(false, false);
                            isCameraSettingsLocked = false;
                            if (CameraUtil.isChameleonDevice()) {
                                LedUtil.stopIrFlashing();
                            } else {
                                bleManager.requestTurnOffAll();
                            }
                            cameraFragment.closeCamera();
                        }
                        completeVideoEncoder();
                        recognizeSerialImages(frameProcessor.mWhiteL1Image, frameProcessor.mUvL1Image, frameProcessor.mUvL2Image, frameProcessor.mWhiteL2Image, frameProcessor.mIrLImage, frameProcessor.mIrRImage);
                    }
                }
            }
        }
    }

    @Override
    public void onCompleted(int action, DocumentReaderResults results, DocumentReaderException error) {
        RegulaLog.d("onFrameProcessingCompleted: action, " + action + ", error: " + error + ", isActivityDestroyed: " + isActivityDestroyed);
        // Results that arrive after onDestroy are dropped.
        if (isActivityDestroyed) return;

        synchronized (mutex) {
            mCurrentProcessingStatus = action;
        }
        frameProcessor.isProcessingSerialImages = false;
        setCloseBtnVisible(ProxyFunctionality.isShowCloseButton());

        setIsoAndExposureTime();

        // When video recording is on, the results carry the capture session id, so the client can
        // match them to the video.
        if (results != null && ProxyFunctionality.doRecordProcessingVideo() && DocumentReader.Instance().videoCaptureSessionGuid != null) {
            results.videoCaptureSessionId = DocumentReader.Instance().videoCaptureSessionGuid.toString();
        }

        // Status 4 finishes with the reported error.
        if (mCurrentProcessingStatus == 4) {
            completeVideoEncoder();
            notifyClientAndFinishActivity(4, error);
            return;
        }

        // After a serial recognition the UV and IR frames are dropped, so the next flashing
        // sequence starts with none.
        if (mCurrentProcessingStatus == 102) {
            frameProcessor.mUvL1Image = null;
            frameProcessor.mUvL2Image = null;
            frameProcessor.mWhiteL2Image = null;
            frameProcessor.mIrFImage = null;
            frameProcessor.mIrLImage = null;
            frameProcessor.mIrRImage = null;
            mIsSkipFocusingFrames = ProxyFunctionality.isSkipFocusingFrames();
        } else if (mCurrentProcessingStatus == 103 && results != null) {
            // Infrared elapsed time is stored in the results in milliseconds, cut to int.
            results.irElapsedTime = (int) irElapsedTime;
        } else if (mCurrentProcessingStatus == 5 || mCurrentProcessingStatus == 1) {
            Boolean checkHologram = DocumentReader.Instance().processParams().checkHologram;
            if (checkHologram == null || !checkHologram || !cameraFragment.checkIfTorchAvailable()) {
                mIsSkipFocusingFrames = ProxyFunctionality.isSkipFocusingFrames();
                mCurrentProcessingStatus = 1;
            } else {
                if (mCurrentProcessingStatus == 1) {
                    if (cameraFragment.isFlashLightOn()) {
                        mIsSkipFocusingFrames = ProxyFunctionality.isSkipFocusingFrames();
                        frameProcessor.isFramesValidation = true;
                        controlWhiteLight(false);
                        uiFragment.stopHologramAnimation();
                        isCheckingHologram = false;
                        return;
                    }
                } else if (mCurrentProcessingStatus == 5) {
                    uiFragment.setCaptureBtnEnable(false);
                    // The client hears about status 5 here because this branch returns before the
                    // common notification.
                    DocumentReader.Instance().notifyClient(action, error);
                    uiFragment.setSwapButtonEnable(false);
                    frameProcessor.isFramesValidation = false;
                    mIsSkipFocusingFrames = true;
                    if (!cameraFragment.isFlashLightOn()) {
                        isCheckingHologram = true;
                        controlWhiteLight(true);
                        final int hologramTiltStyle = Objects.requireNonNull(results).hologramTiltType;
                        uiFragment.showHologramAnimation(hologramTiltStyle, ProxyParamsCustomization.getHologramAnimationImage(),
                                ProxyParamsCustomization.getHologramAnimationPositionMultiplier(), ProxyParamsCustomization.getHologramAnimationImageScaleType(), ProxyParamsCustomization.getHologramAnimationImageMatrix());

                        setMessageText(false, DocumentReader.Instance().getRegString(
                                this, localizationCallback, R.string.strTiltTheDocumentHologram));
                        return;
                    } else {
                        mCurrentProcessingStatus = 1;
                    }
                }
            }
        }

        // Statuses other than 0 and 6 keep scanning; 0 and 6 end the page below.
        if (mCurrentProcessingStatus != 0 && mCurrentProcessingStatus != 6) {
            if (mCurrentProcessingStatus == 1 || mCurrentProcessingStatus == 102) {
                if (results != null) {
                    if (cameraFragment != null) {
                        // The camera switches frame resolution as the results ask through
                        // highResolution.
                        cameraFragment.updateFrameResolutionSize(results.highResolution);
                    }
                    // An action of 102 starts the UV flashing sequence right away.
                    if (action == 102) {
                        startUVWhiteImageProcess();
                    }
                }
            }

            boolean positionFound = false;
            boolean hasPositionIssue = false;

            if (results != null) {
                // Positions are per page: on the second page (index 1) at least two positions are
                // needed.
                if (results.documentPosition.size() > mCurrentDocPageIdx) {
                    positionFound = true;
                    ElementPosition documentPosition = results.documentPosition.get(mCurrentDocPageIdx);

                    setMessageText(true, DocumentReader.Instance().getRegString(this, localizationCallback,
                            R.string.strProcessingDocument));

                    updateMetadataTextView(DocumentReader.Instance().getRegString(this, localizationCallback, R.string.strPerspectiveAngle)
                            + ": " + documentPosition.objIntAngleDev);

                    RegulaLog.d("Document tilt angle:" + documentPosition.objIntAngleDev);
                    RegulaLog.d("Document occupied area:" + documentPosition.objArea);

                    // Angle is checked first: an angle of 7 gives hold-straight; an angle of 3
                    // with area 40 gives too-small; only one hint is set.
                    if (documentPosition.objIntAngleDev > OBJ_ANGLE_MAX) {
                        setMessageText(false, DocumentReader.Instance().getRegString(this, localizationCallback,
                                R.string.strHoldDocumentStraight));
                        hasPositionIssue = true;
                    } else if (documentPosition.objArea < OBJ_AREA_MIN) {
                        setMessageText(false, DocumentReader.Instance().getRegString(this, localizationCallback,
                                R.string.strDocumentTooSmall));
                        hasPositionIssue = true;
                    }
                }

                // The glare hint appears only when the position was fine, the quality check
                // returns 0 and no hologram check is running.
                if (!hasPositionIssue && results.getQualityResult(0, -1, mCurrentDocPageIdx) == 0
                        && !isCheckingHologram) {
                    setMessageText(false, DocumentReader.Instance().getRegString(this, localizationCallback,
                            R.string.strGlaresOnDocument));
                }

                // A detected page highlights the frame for SCREEN_CLEAR_DELAY milliseconds and
                // restarts the capture-button timer with the detect delay.
                if (positionFound) {
                    uiFragment.drawFrame(mCropFrame, ProxyParamsCustomization.getCameraFrameActiveColor());
                    HANDLER.removeCallbacks(clearFrameColor);
                    HANDLER.postDelayed(clearFrameColor, SCREEN_CLEAR_DELAY);
                    setUpHandlerForShowCaptureButton(ProxyFunctionality.getShowCaptureButtonDelayFromDetect(selectedScenario.seriesProcessMode));
                }
            }

            // Action 1 reaches the client only with results; action 5 never does from here.
            if (action == 1) {
                if (results != null) {
                    DocumentReader.Instance().notifyClient(action, error);
                }
            } else if (action != 5) {
                DocumentReader.Instance().notifyClient(action, error);
            }

            // Keeps one recognition running at a time: action 1 starts the frame saved during the
            // last run and clears it, and recognizeImageProcessing marks the task finished if that
            // frame is null; any other action just marks it finished.
            synchronized (mutex) {
                RegulaLog.d("onCompleted: finished with status " + action);

                final ImageData lastReceivedFrame = frameProcessor.mLastReceivedFrame;
                if (action == 1) {
                    RegulaLog.d("onCompleted: starting to process frame from memory");
                    recognizeImageProcessing(lastReceivedFrame);
                    frameProcessor.mLastReceivedFrame = null;
                } else {
                    RegulaLog.d("onCompleted: finished with status " + action);
                    frameProcessor.recognitionTaskFinishedWithoutFrame = true;
                }
            }
        } else {
            // In picture-on-bounds mode, a finished locate run restores the saved scenario and
            // takes a full picture, which is recognised with that scenario.
            if (ProxyFunctionality.isPictureOnBoundsReady()) {
                if (ProxyFunctionality.isPictureOnBoundsReady()) {
                    if (savedScenario != null && !savedScenario.isEmpty()) {
                        DocumentReader.Instance().processParams().scenario = savedScenario;
                        mCurrentProcessingStatus = 1;
                    }
                    disableUI();
                    frameProcessor.mIsImgCapture = true;
                    cameraFragment.takePicture(this::blinkOnShutter,
                            (bitmap) -> processPictureTaken(bitmap,
                                    DocumentReader.Instance().processParams().scenario));
                }
            } else {
                handleCompletion(results, mCurrentProcessingStatus);
            }
        }
    }

    private void setIsoAndExposureTime() {
        Integer iso = cameraFragment.getSensorSensitivity();
        Float sensorExposureTime = cameraFragment.getSensorExposureTime();
        StringBuilder resultBuilder = new StringBuilder();

        if (iso != null) {
            resultBuilder.append("iso: ");
            resultBuilder.append(iso);
        }

        if (sensorExposureTime != null) {
            resultBuilder.append(" exp time: ");
            // Exposure time is multiplied by 1E9 before formatting: 0.01 becomes 10000000.
            resultBuilder.append(CameraUtil.getExposureTimeString((long)(sensorExposureTime * 1E9f)));
        }

        updateMetadataTextView(resultBuilder.toString());
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int orientation = 0;

        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // The raw accelerometer gives one initial reading and is then unregistered: x
                // below -5 with y between -5 and 5 gives 90, x above 5 gives -90, and only the 0
                // result is passed to orientationChanged.
                float x = event.values[0];
                float y = event.values[1];

                if (x < -5 && y < 5 && y > -5) {
                    orientation = 90;
                } else if (x > 5 && y < 5 && y > -5) {
                    orientation = -90;
                }

                if (orientation == 0) {
                    orientationChanged(orientation);
                }

                mSensorManager.unregisterListener(this, mRawAccelerometer);
                break;

            case Sensor.TYPE_LINEAR_ACCELERATION:
                float currX = event.values[0];
                float currY = event.values[1];
                float currZ = event.values[2];

                long curTime = System.currentTimeMillis();

                // Readings are compared at most every 30 ms; closer readings reset the moving
                // flag.
                if ((curTime - lastUpdate) > 30) {
                    long diffTime = (curTime - lastUpdate);
                    lastUpdate = curTime;

                    // Change of the axis sum per millisecond, scaled by 10000: a change of 0.5
                    // over 40 ms gives 125, below 150; 0.8 over 40 ms gives 200, which counts as
                    // moving.
                    float speed = Math.abs(currX + currY + currZ - last_x - last_y - last_z) / diffTime * 10000;

                    if (speed > SHAKE_THRESHOLD) {
                        synchronized (mutex) {
                            mIsDeviceMoving = true;
                        }

                        // The keep-still hint clears after SCREEN_CLEAR_DELAY milliseconds.
                        setMessageText(false, DocumentReader.Instance().getRegString(this, localizationCallback,
                                        R.string.strKeepDeviceStill),
                                SCREEN_CLEAR_DELAY);
                    } else {
                        synchronized (mutex) {
                            mIsDeviceMoving = false;
                        }
                    }

                    last_x = currX;
                    last_y = currY;
                    last_z = currZ;
                } else {
                    synchronized (mutex) {
                        mIsDeviceMoving = false;
                    }
                }
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void handleCompletion(DocumentReaderResults latestResults, int action) {
        // The torch and hologram animation are always turned off when a page ends.
        if (cameraFragment.isFlashLightOn()) {
            controlWhiteLight(false);
        }
        uiFragment.stopHologramAnimation();

        if (latestResults != null) {
            Boolean multipageProcessing = DocumentReader.Instance().processParams()
                    .multipageProcessing;

            // Reaching the forced page count ends multipage scanning: with 2 forced pages and 2
            // pages read, no more pages are requested.
            if (ProxyFunctionality.getForcePagesCount() > 0 && latestResults.status.getDetailsOptical().getPagesCount() >= ProxyFunctionality.getForcePagesCount()) {
                multipageProcessing = false;
            }

            // Another page is requested only when the scenario allows multipage, the page came
            // from frames rather than a picture, multipage processing is on and the results report
            // more pages.
            if (!selectedScenario.multiPageOff && !frameProcessor.mIsImgCapture && multipageProcessing != null && multipageProcessing
                    && latestResults.morePagesAvailable != 0) {
                RegulaLog.d("Visual Processing finished: More pages available for document");
                lastPageResults = latestResults;
                DocumentReader.Instance().notifyClient(2, null);
                DocumentReader.Instance().startNewPage();
                uiFragment.toggleLoadingInd(false);

                // Orientation tracking stops while the next page is presented.
                if (orientationEventListener != null && orientationEventListener.canDetectOrientation()) {
                    orientationEventListener.disable();
                }

                uiFragment.setSwapButtonEnable(false);
                mIsShowNextPageAnimation = true;

                // When the infrared camera is open on a WP7 device in the "FullAuth" scenario, it
                // switches back to the default camera first; the animation then runs from
                // onUiReady after the camera reopens.
                if (CameraUtil.isWP7Device() && ProxyFunctionality.isInfraredCamera(cameraFragment.getCamId(), infraredCameraId) && selectedScenario.name.equals("FullAuth")) {
                    switchToCamera(ProxyFunctionality.getDefaultCamId(this, selectedScenario));
                    return;
                }
                showNextPageAnimation();
                return;
            }
        }

        completeVideoEncoder();

        // Online mode 1 sends the result images instead of finishing; if there are none, the
        // activity finishes locally.
        if (ProxyFunctionality.getOnlineProcessingMode() == 1 && performAutoOnlineProcessing()) {
            return;
        }

        // The completion is read before finishing, because manual crop needs it after
        // notifyClientAndFinishActivity.
        IDocumentReaderCompletion completion = DocumentReader.Instance().documentReaderCompletion;
        RegulaLog.d("Processing finished: closing CaptureActivity");
        notifyClientAndFinishActivity(action, null);
        if (DocumentReader.Instance().processParams().isManualCropAvailable()) {
            RegulaLog.d("Processing finished: start Manual Crop process");
            if (latestResults != null) {
                DocumentReader.Instance().startManualCrop(this, completion);
            }
        }
    }

    private boolean performAutoOnlineProcessing() {
        // Returns true only when there are result images to send; the activity then finishes from
        // the network callback.
        if (DocumentReader.Instance().documentReaderResults == null
                || DocumentReader.Instance().documentReaderResults.graphicResult == null) {
            return false;
        }

        List<String> base64Images = DocumentReaderHelper.getDocumentImagesBase64(DocumentReader.Instance().documentReaderResults);

        if (base64Images.size() > 0) {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> {
                sendRecognizeRequestToService(base64Images);
            });
            executor.shutdown();

            return true;
        }

        return false;
    }

    private void orientationChanged(int angle) {
        // Maps an angle to an orientation code and rebuilds the overlay when it changes: angles 46
        // to 135 give 1, 226 to 315 or -46 to -134 give 2, and others give 0; for example 100
        // gives 1, 270 gives 2, 10 gives 0.
        if (angle == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }

        boolean firstRotation = false;
        if (mPrevRotationAngle == OrientationEventListener.ORIENTATION_UNKNOWN) {
            mPrevRotationAngle = angle;
            firstRotation = true;
        }

        int currentOrientation;
        if (angle > 45 && angle <= 135) {
            currentOrientation = 1;
        } else if ((angle > 225 && angle <= 315) || (angle < -45 && angle > -135)) {
            currentOrientation = 2;
        } else {
            currentOrientation = 0;
        }

        // keep the current orientation while landscape is forced
        if ((ProxyFunctionality.getOrientation() == 2
                || selectedScenario.frameOrientation == 2)
                && currentOrientation == 0) {
            currentOrientation = mCurrentOrientation;
        }

        // An unchanged orientation is ignored unless a forced update is pending.
        if (mCurrentOrientation == currentOrientation && !mForceUpdateWhenLandscape) {
            return;
        }

        mForceUpdateWhenLandscape = false;

        // Small turns are ignored: with the previous angle at 90, a new angle of 100 differs by 10
        // and changes nothing; the first rotation always passes.
        if (Math.abs(mPrevRotationAngle - angle) <= 15 && !firstRotation) {
            return;
        }

        mCurrentOrientation = currentOrientation;

        // Video orientation is taken from the first known orientation.
        if (startVideoOrientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            startVideoOrientation = currentOrientation;
        }

        if (!isStartRecording && mIsCameraOpened) {
            resetEncoder();
            isStartRecording = ProxyFunctionality.doRecordProcessingVideo();
        }

        // The overlay is rebuilt on the main thread, and the saved frame is dropped because it was
        // taken in the old orientation.
        HANDLER.post(this::replaceUiFragment);
        mPrevRotationAngle = angle;
        frameProcessor.mLastReceivedFrame = null;

        interruptAndRestartVideo();
        if (firstRotation) {
            return;
        }

        // After the first rotation, rotating starts a new session unless manual multipage or a
        // capture mode other than 0 is used.
        if (DocumentReader.Instance().functionality().isManualMultipageMode()) {
            return;
        }

        if (captureMode != 0) {
            return;
        }

        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            DocumentReader.Instance().startNewSession();
        });
        executor.shutdown();
    }

    private void replaceUiFragment() {
        // UI calls are blocked until the new fragment reports onUiReady.
        isUiReady = false;

        // Posted to the overlay root so its size and position are measured before being passed to
        // the fragment; commitAllowingStateLoss lets the change run even after state was saved.
        mOverlayUIRoot.post(() -> {
            synchronized (mutex) {
                uiFragment = new RglFragmentUi();
            }

            Bundle arguments = new Bundle();
            arguments.putInt("Orientation", mCurrentOrientation);
            arguments.putInt("Width", mOverlayUIRoot.getMeasuredWidth());
            arguments.putInt("Height", mOverlayUIRoot.getMeasuredHeight());
            arguments.putInt("Top", mOverlayUIRoot.getTop());
            arguments.putInt("Bottom", mOverlayUIRoot.getBottom());
            arguments.putInt("Left", mOverlayUIRoot.getLeft());
            arguments.putInt("Right", mOverlayUIRoot.getRight());
            uiFragment.setArguments(arguments);

            getSupportFragmentManager().beginTransaction().replace(R.id.overlayUi, uiFragment)
                    .commitAllowingStateLoss();
        });
    }

    private void disableUI() {
        // Disables all buttons and stops orientation and sensor listening, so nothing changes
        // during final processing.
        uiFragment.setCaptureBtnEnable(false);
        uiFragment.setLightButtonEnable(false);
        uiFragment.setCloseButtonEnable(false);
        uiFragment.setSwapButtonEnable(false);
        unregisterAllListeners();
    }

    private void unregisterAllListeners() {
        // The raw accelerometer is not listed here because it unregisters itself after its first
        // reading.
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }

        if (mSensorAccelerometer != null) {
            mSensorManager.unregisterListener(this, mSensorAccelerometer);
        }

        if (mLightSensor != null) {
            mSensorManager.unregisterListener(this, mLightSensor);
        }
    }

    private RegCameraFragment getNewCameraFragment() {
        // Camera mode 2 uses the Camera2 fragment; every other value uses CameraFragment.
        return ProxyFunctionality.getCameraMode() == 2 ? new Camera2Fragment() :
                new CameraFragment();
    }

    private void updateMetadataTextView(final String text) {
        // Metadata text is shown only when enabled and is hidden again after SCREEN_CLEAR_DELAY
        // milliseconds.
        if (!ProxyFunctionality.isDisplayMetaData()) return;

        uiFragment.setMetaDataText(text);
        HANDLER.removeCallbacks(clearMetaDataTextRunnable);
        HANDLER.postDelayed(clearMetaDataTextRunnable, SCREEN_CLEAR_DELAY);
    }

    private void onTapToFocus(float x, float y) {
        // Without autofocus, taps are ignored; a missing frame rectangle also stops focusing.
        if (!cameraFragment.checkIsAutoFocusAvailable()) {
            return;
        }

        final Rect rect = uiFragment.getClippedFrameRect();

        if (rect == null) return;

        // Tap position is turned into frame coordinates: in code 1 it is mirrored from the right
        // and bottom, otherwise offset from the left and top, so a tap at (50, 60) with rect left
        // 100 and top 200 gives (150, 260).
        int rectX = mCurrentOrientation == 1 ? rect.right - (int) x : rect.left + (int) x;
        int rectY = mCurrentOrientation == 1 ? rect.bottom - (int) y : rect.top + (int) y;
        Point point = new Point((int) x, (int) y);

        // Codes 1 and 2 use the frame point directly; code 0 maps it onto the preview through the
        // camera orientation and preview size.
        if (mCurrentOrientation == 2 || mCurrentOrientation == 1) {
            point = new Point(rectX, rectY);
        } else if (mCurrentOrientation == 0) {
            point = CameraUtil.getFocusPointOnPreview(new Point(rectX, rectY), cameraFragment.getCameraOrientation(), cameraFragment.getPreviewWidth(), cameraFragment.getPreviewHeight());
        }

        // A yellow square marks the focus start and turns green or red with the focus result.
        uiFragment.drawAutoFocusRect(Color.YELLOW, (int)getResources().getDimension(com.ralnevio.common.R.dimen.reg_auto_focus_square_size), false);
        cameraFragment.autoFocus(point, focusResult -> {
            if (focusResult) {
                uiFragment.drawAutoFocusRect(getResources().getColor(com.ralnevio.common.R.color.reg_green_ok), (int)getResources().getDimension(com.ralnevio.common.R.dimen.reg_auto_focus_square_size), true);
            } else {
                uiFragment.drawAutoFocusRect(getResources().getColor(com.ralnevio.common.R.color.reg_red_fail), (int)getResources().getDimension(com.ralnevio.common.R.dimen.reg_auto_focus_square_size), true);
            }
        });
    }

    private void controlWhiteLight(boolean enabled) {
        // Recognition pauses while the torch changes, then resumes with status 1 after 700 ms so
        // frames taken mid-change are not used.
        recognitionTaskFrame(false);

        // The torch is toggled through the UI button's click, so the icon changes too; it acts
        // only when the torch differs from the requested state.
        if (enabled && !cameraFragment.isFlashLightOn()) {
            uiFragment.lightButtonCallOnClick();
        } else if (!enabled && cameraFragment.isFlashLightOn()) {
            uiFragment.lightButtonCallOnClick();
        }

        HANDLER.postDelayed(() -> {
            recognitionTaskFrame(true);
            mCurrentProcessingStatus = 1;
        }, 700);
    }

    private void setUpHandlerForShowCaptureButton(final long showCaptureButtonDelay) {
        // Only one timer is set up when the button is hidden and allowed; the delay is in seconds,
        // so 5 waits 5000 ms.
        if (!mIsCaptureBtnVisible && ProxyFunctionality.isShowCaptureButton(shouldUseBleDevice(), selectedScenario.seriesProcessMode)) {
            HANDLER.postDelayed(() -> {
                // Reads the field when the timer fires, since the overlay may have been rebuilt
                // meanwhile.
                final RglFragmentUi uiFragment = CaptureActivity3.this.uiFragment;
                if (uiFragment == null) return;

                uiFragment.setCaptureBtnVisible(true);
                mIsCaptureBtnVisible = true;
            }, showCaptureButtonDelay * 1000);
        }
    }

    private void setMessageTextOnUIThread(String message) {
        HANDLER.post(() -> setMessageText(true, message));
    }

    private void setMessageText(boolean isMainText, String message) {
        setMessageText(isMainText, message, 0);
    }

    private void setMessageText(boolean isMainText, String message, int durationInMs) {
        // Messages are dropped before the overlay is ready and while a custom status holds the
        // line.
        if (!isUiReady) {
            return;
        }

        if (isCustomStatus && isMainText || isCustomResultStatus && !isMainText) {
            return;
        }

        int visibility = isMainText ? mMainTextStatusVisibility : mMessageTextStatusVisibility;
        uiFragment.setMessageVisibility(isMainText, visibility);

        if (isMainText) {
            uiFragment.setStatusText(message);
        } else {
            uiFragment.setResultStatusText(message);
        }

        // A positive duration schedules a single clear, replacing any earlier one; the main line
        // resets to looking-for-document text while the result line is hidden.
        if (durationInMs > 0) {
            if (isMainText) {
                HANDLER.removeCallbacks(clearMainTextRunnable);
                HANDLER.postDelayed(clearMainTextRunnable, durationInMs);
            } else {
                HANDLER.removeCallbacks(clearCurrentTextRunnable);
                HANDLER.postDelayed(clearCurrentTextRunnable, durationInMs);
            }
        }
    }

    private void showNextPageAnimation() {
        // Runs once per requested page; the next-page hint lasts three half-flip times.
        if (!mIsShowNextPageAnimation) return;

        mIsShowNextPageAnimation = false;

        synchronized (mutex) {
            setMessageText(false, DocumentReader.Instance().getRegString(this, localizationCallback,
                            R.string.strPresentNextPage),
                    3 * getResources().getInteger(R.integer.reg_card_flip_time_half));
            animationShowing = true;
        }
        // With the flip animation, onAnimationShowing resets the pause; without it, a timer clears
        // the pause after the same three half-flip times.
        if (ProxyParamsCustomization.isShowNextPageAnimation()) {
            uiFragment.showFlipAnimation(
                    ProxyParamsCustomization.getMultipageAnimationFrontImage(this),
                    ProxyParamsCustomization.getMultipageAnimationFrontImageScaleType(),
                    ProxyParamsCustomization.getMultipageAnimationFrontImageMatrix(),
                    ProxyParamsCustomization.getMultipageAnimationBackImage(this),
                    ProxyParamsCustomization.getMultipageAnimationBackImageScaleType(),
                    ProxyParamsCustomization.getMultipageAnimationBackImageMatrix());
        } else {
            HANDLER.postDelayed(() -> {
                synchronized (mutex) {
                    animationShowing = false;
                }
            }, 3L * getResources().getInteger(R.integer.reg_card_flip_time_half));
        }

        if (ProxyFunctionality.isShowSkipNextPageButton()) {
            showSkipBtn = true;
            uiFragment.showSkipPageBtn();
        }

        // The next page starts with status 1, a higher page index and no running recognition, so
        // onFrame begins on it at once.
        synchronized (mutex) {
            mCurrentProcessingStatus = 1;
            ++mCurrentDocPageIdx;
        }
        uiFragment.drawFrame(mCropFrame, ProxyParamsCustomization.getCameraFrameDefaultColor());
        frameProcessor.recognitionTaskFinishedWithoutFrame = true;
    }

    private void blinkOnShutter() {
        // Shows processing text, the loading indicator and a shutter flash when the picture is
        // taken.
        setMessageText(true,
                DocumentReader.Instance().getRegString(this, localizationCallback, R.string.strPhotoProcessing));
        uiFragment.toggleLoadingInd(true);
        uiFragment.showBlinkAnimation();
    }

    private boolean startUVWhiteImageProcess() {
        // Returns false when a flash sequence is already running; true means a new one was
        // started.
        if (CameraUtil.isChameleonDevice()) {
            if (LedUtil.isRequestFlashing || LedUtil.isUvFlashing) {
                RegulaLog.d("Already flashing chameleon");
                return false;
            }
        } else {
            if (bleManager == null || isRequestBleFlashing || bleManager.isFlashing() || bleManager.isCommandWriting()) {
                RegulaLog.d("Already flashing using 1120 or 1110");
                return false;
            }
        }

        RegulaLog.d("Start request flashing");
        // A new sequence starts with no UV, white second or IR frames.
        frameProcessor.mUvL1Image = null;
        frameProcessor.mUvL2Image = null;
        frameProcessor.mWhiteL2Image = null;
        frameProcessor.mIrFImage = null;
        frameProcessor.mIrLImage = null;
        frameProcessor.mIrRImage = null;

        isRequestBleFlashing = true;
        startFullAuthTime = System.currentTimeMillis();
        if (cameraFragment != null) {
            // Camera settings are locked and frame validation turned off, so exposure stays fixed
            // and frames during flashing are not dropped for motion or focus.
            cameraFragment.cameraConfigLocker(true, true);
            isCameraSettingsLocked = true;
        }
        frameProcessor.isFramesValidation = false;
        if (CameraUtil.isChameleonDevice()) {
            LedUtil.startFlashing(bleManagerCallbacks);
        } else {
            bleManager.requestFlashing();
        }

        return true;
    }

    private void processPictureTakenOnlineMode(Bitmap bitmap) {
        // Online mode 0: each picture is added as base64, and more pages are requested until the
        // forced count is reached; with 2 forced pages, the first picture (list size 0) asks for
        // another page, and the second one triggers the request.
        if (onlineProcessingImages == null) {
            onlineProcessingImages = new ArrayList<>();
        }

        if (ProxyFunctionality.getForcePagesCount() > onlineProcessingImages.size() + 1) {
            mIsShowNextPageAnimation = true;
        }

        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            synchronized (lockSkip) {
                onlineProcessingImages.add(Common.toBase64(bitmap,
                        ProxyFunctionality.getOnlineProcessingConfiguration()));
            }
            // The count is checked after the addition, so the request goes out when the list
            // reaches the forced page count.
            if (ProxyFunctionality.getForcePagesCount() <= onlineProcessingImages.size()) {
                sendRecognizeRequestToService(onlineProcessingImages);
            }
        });
        executor.shutdown();

        // On the main thread either the next page is presented or the UI is disabled while the
        // request runs.
        HANDLER.post(() -> {
            if (mIsShowNextPageAnimation) {
                uiFragment.toggleLoadingInd(false);
                showNextPageAnimation();
            } else {
                disableUI();
            }
        });
    }

    private void sendRecognizeRequestToService(List<String> images) {
        // UI changes are posted to the main thread; close stays enabled so the request can be
        // cancelled, and the client is told with action 7.
        HANDLER.post(() -> {
            disableUI();
            uiFragment.setSkipPageVisible(false);
            uiFragment.toggleLoadingInd(true);
            uiFragment.setCloseButtonEnable(true);
            DocumentReader.Instance().notifyClient(7, null);
        });

        isRequestInProcess = true;

        String[] cameraImages = new String[images.size()];
        cameraImages = images.toArray(cameraImages);
        // Builds core parameters from the online configuration and the base64 images.
        RecognizeParams params = new RecognizeParams(null, ProxyFunctionality.getOnlineProcessingConfiguration().getProcessParam());
        String processParamsInternal = CoreProcessParamsUtil.getCoreProcessParams(params, DocumentReader.Instance().functionality(), ProxyFunctionality.getOnlineProcessingConfiguration(),
                cameraImages);

        networkService.performRequest(processParamsInternal, (action, results, error) -> {
            // A response after close is ignored; otherwise its results are published and the
            // activity finishes on the main thread with the returned action.
            if (!isRequestInProcess) return;

            DocumentReader.Instance().documentReaderResults = results;

            HANDLER.post(() -> {
                RegulaLog.d("Notify document reader completion with action: " + action);
                notifyClientAndFinishActivity(action, error);
            });
        });
    }

    private void processPictureTaken(Bitmap bitmap, String scenario) {
        // Pictures arriving before the overlay is ready are ignored.
        if (!isUiReady) return;

        if (ProxyFunctionality.getOnlineProcessingMode() == 0) {
            processPictureTakenOnlineMode(bitmap);
            return;
        }

        // A missing bitmap finishes with status 4 and an error.
        if (bitmap == null) {
            notifyClientAndFinishActivity(4, new DocumentReaderException(500, "Bitmap taken by the camera is null"));
        } else {
            ImageInputParam params = getImageInputParams(bitmap.getWidth(), bitmap.getHeight(),
                    254);
            updateImageInputParamsWithFramePosition(params);

            // The scenario is switched for this recognition and restored afterwards only when a
            // capture-button scenario was used.
            String currentScenario = DocumentReader.Instance().processParams().getScenario();
            DocumentReader.Instance().processParams().setScenario(scenario);

            RegulaLog.d("Recognize bitmap");

            DocumentReader.Instance().recognizeImage(bitmap,
                    new RecognizeParams(params, DocumentReader.Instance().processParams()),
                    (action, results, error) -> {
                        RegulaLog.d("Recognize bitmap result: action=" + action + " error=" + error);
                        if (DocumentReader.Instance().processParams().captureButtonScenario != null) {
                            DocumentReader.Instance().processParams().setScenario(currentScenario);
                        }

                        // Picture results always end the page with status 0.
                        handleCompletion(results, 0);
                    });
        }
    }

    private boolean processFindingCoupleImages(byte[] bytes) {
        // Since && binds tighter than ||, the UV branch is taken when built-in UV flashes or when
        // the BLE torch is flashing.
        if (CameraUtil.isChameleonDevice() && LedUtil.isUvFlashing || bleManager.isFlashing()) {
            // The first UV frame is stored once its flag is set, and camera settings are then
            // unlocked; the second UV frame uses the fourth argument 1 as its exposure value and
            // discards any earlier second white frame.
            if (frameProcessor.isReadyDetectUvL1Image && frameProcessor.mUvL1Image == null) {
                RegulaLog.d("processFindingCoupleImages: Stored UV Image with pageIndex: 0");
                frameProcessor.mUvL1Image = generateImageData(bytes,
                        128, 0, 0);
                RegulaLog.d("Unlock camera settings");
                cameraFragment.cameraConfigLocker(false, false);
                isCameraSettingsLocked = false;
            } else if (frameProcessor.isReadyDetectUvL2Image && frameProcessor.mUvL2Image == null) {
                RegulaLog.d("processFindingCoupleImages: Stored UV Image with pageIndex: 1");
                frameProcessor.mUvL2Image = generateImageData(bytes,
                        128, 0, 1);
                frameProcessor.mWhiteL2Image = null;
            }
        } else {
            // Without flashing, the second white frame is stored once its ready flag is set.
            if (frameProcessor.isReadyDetectWhiteL2Image && frameProcessor.mWhiteL2Image == null) {
                RegulaLog.d("processFindingCoupleImages: Stored White with pageIndex: 1");
                frameProcessor.mWhiteL2Image = generateImageData(bytes,
                        6, 0, 1);
            }
        }

        return frameProcessor.mUvL1Image != null && frameProcessor.mUvL2Image != null && frameProcessor.mWhiteL2Image != null;
    }

    private FaceMetaData[] getFaceMetadata(ByteBuffer frame, int frameWidth, int frameHeight, int format, int rotation) {
        // Face metadata is produced only for scenarios with faceExt; the detector is created on
        // first use.
        if (!selectedScenario.faceExt) {
            return null;
        }

        if (faceDetector == null) {
            faceDetector = new RegFaceDetector(getApplicationContext());
        }

        return faceDetector.getFaceMetadata(frame, frameWidth, frameHeight, format, rotation, 0);
    }

    private void recognizeSerialImages(final ImageData... frames) {
        RegulaLog.d("recognizeSerialImages: starting recognizing serial images");

        // Once picture capture has taken over, serial frames are not sent and the task is marked
        // finished.
        if (!frameProcessor.isSendFramesToCore) {
            RegulaLog.d("Do not send frames to core");
            frameProcessor.recognitionTaskFinishedWithoutFrame = true;
            return;
        }
        if (!frameProcessor.recognitionTaskFinishedWithoutFrame) {
            RegulaLog.d("Skip recognize image frames");
            return;
        }

        // Marks serial processing so back is ignored and hides close until onCompleted.
        frameProcessor.isProcessingSerialImages = true;
        frameProcessor.recognitionTaskFinishedWithoutFrame = false;
        setCloseBtnVisible(false);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            final CoreImageData[] images = new CoreImageData[frames.length];

            // Builds one core image per frame; infrared frames keep their light type, and each
            // frame overwrites faceMetaData, so the last frame's metadata is kept.
            for (int i = 0; i < frames.length; i++) {
                final int width = frames[i].getImageParams().width;
                final int height = frames[i].getImageParams().height;
                final CoreImageData coreImage = new CoreImageData();
                byte[] frame = frames[i].getFrame().array();

                // Infrared frames of the chameleon device are rotated by 180 degrees
                if (CameraUtil.isChameleonDevice() &&
                        (frames[i].getImageParams().lightType == 8 ||
                                frames[i].getImageParams().lightType == 16)) {
                    frame = CameraUtil.rotateYUV420Degree180(frame, width, height);
                }

                coreImage.imgBytes = frame;
                coreImage.height = height;
                coreImage.width = width;
                coreImage.pageIndex = frames[i].getPageIndex();
                coreImage.light = frames[i].getImageParams().lightType;
                coreImage.exposure = frames[i].getExposure();
                coreImage.type = frames[i].getImageParams().type;
                coreImage.iso = frames[i].getImageParams().sensorSensitivity;
                coreImage.exposureTime = frames[i].getImageParams().exposureTime;

                images[i] = coreImage;

                ImageInputParam imageInputParam = frames[i].getImageParams();
                DocumentReader.Instance().processParams().faceMetaData = getFaceMetadata(cameraFragment.getByteBuffer(frame),
                        width, height, imageInputParam.format, frames[i].getFaceRotation());
            }

            // Parameters come from the first frame and take ppmIn from earlier results when
            // present.
            ImageInputParam params = frames[0].getImageParams();
            if (DocumentReader.Instance().documentReaderResults != null) {
                params.ppmIn = DocumentReader.Instance().documentReaderResults.ppmIn;
            }
            params.uvTorchEnabled = isUVTorchReady();

            // Built-in LED devices rotate by -90, disable the IR frame shift and skip the Y-axis
            // flip.
            if (CameraUtil.isChameleonDevice()) {
                params.rotation = (-90);
                params.disableFrameShiftIR = CameraUtil.isChameleonDevice();
                params.doFlipYAxis = !CameraUtil.isChameleonDevice();
            }

            // Manual white and UV mode recognises as an image frame; otherwise as a video frame;
            // both report back through onCompleted.
            if (isManualWhiteUvProcess()) {
                DocumentReader.Instance().recognizeImageFrame(images,
                        params, CaptureActivity3.this);
            } else {
                DocumentReader.Instance().recognizeVideoFrame(images,
                        params, CaptureActivity3.this);
            }
        });
        executor.shutdown();
    }

    private void setCloseBtnVisible(boolean isVisible) {
        if (uiFragment == null) return;

        uiFragment.setCloseBtnVisible(isVisible);
    }

    private void recognitionTaskFrame(boolean isFinished) {
        RegulaLog.d("Recognition task frame finished without frame: " + isFinished);

        // False blocks new recognitions, and true allows them; the saved frame is dropped in both
        // cases.
        synchronized (mutex) {
            frameProcessor.mLastReceivedFrame = null;
            frameProcessor.recognitionTaskFinishedWithoutFrame = isFinished;
        }
    }

    private void recognizeImageProcessing(ImageData frame) {
        RegulaLog.d("recognizeImageProcessing");

        // When pictures have taken over, the task is marked finished without sending.
        if (!frameProcessor.isSendFramesToCore) {
            frameProcessor.recognitionTaskFinishedWithoutFrame = true;
            RegulaLog.d("Do not send frame to core");
            return;
        }

        // Missing or empty frames only mark the task finished so the next frame can start one.
        if (frame == null || frame.getFrame() == null || frame.getImageParams().width == 0 || frame.getImageParams().height == 0) {
            RegulaLog.d("Empty data to recognition frame");
            frameProcessor.recognitionTaskFinishedWithoutFrame = true;
            return;
        }

        RegulaLog.d("Recognition process has started");
        frameProcessor.recognitionTaskFinishedWithoutFrame = false;
        frameProcessor.mInProcessFrame = frame;

        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            final ImageInputParam params = frameProcessor.mInProcessFrame.getImageParams();
            params.uvTorchEnabled = isUVTorchReady();
            DocumentReader.Instance().processParams().faceMetaData = getFaceMetadata(frameProcessor.mInProcessFrame.getFrame(),
                    params.width, params.height, params.format, frameProcessor.mInProcessFrame.getFaceRotation());

            // Frames with resolutionType 1 are decoded to a bitmap first; a failed decode marks
            // the task finished.
            if (params.resolutionType == 1) {
                Bitmap bitmap = CameraUtil
                        .decodeSampledBitmapFromByteArray(frameProcessor.mInProcessFrame.getFrame().array(), cameraFragment.getPictureWidth(), cameraFragment.getPictureHeight());

                if (bitmap == null) {
                    frameProcessor.recognitionTaskFinishedWithoutFrame = true;
                    return;
                }

                // A successful bitmap recognition in status 1 switches the camera back to frame
                // resolution.
                if (DocumentReader.Instance().recognizeImageFrame(bitmap, params, CaptureActivity3.this)
                        && mCurrentProcessingStatus == 1) {
                    cameraFragment.updateFrameResolutionSize(false);
                }
            } else {
                DocumentReader.Instance().recognizeVideoFrame(frameProcessor.mInProcessFrame.getFrame().array(),
                        params, CaptureActivity3.this);
            }
        });
        executor.shutdown();
    }

    private ImageData generateImageData(byte[] frame, int lightType, int pageIndex, int exposure) {
        // Returns null when the UI or camera view is not ready, which callers treat as no frame.
        if (!isUiReady) return null;

        if (cameraFragment == null || uiFragment == null || cameraFragment.getView() == null) {
            return null;
        }

        ImageInputParam params;

        // Max-preview frames are decoded only to read their size; their parameters use format 254.
        if (cameraFragment.isMaxPreviewSize()) {
            Bitmap mutableBitmap = CameraUtil.decodeSampledBitmapFromByteArray(frame, cameraFragment.getPictureWidth(), cameraFragment.getPictureHeight());

            if (mutableBitmap == null) {
                return null;
            }

            params = getImageInputParams(mutableBitmap.getWidth(), mutableBitmap.getHeight(),
                    254);
        } else {
            params = getImageInputParams(cameraFragment.getFrameWidth(), cameraFragment.getFrameHeight(), cameraFragment.getFrameFormat());
        }

        // A light type of 0 keeps the one chosen by getImageInputParams.
        if (lightType != 0) {
            params.lightType = lightType;
        }

        params.resolutionType = cameraFragment.isMaxPreviewSize() ? 1 : 0;
        params.uvTorchEnabled = isUVTorchReady();
        params.format = cameraFragment.getFrameFormat();
        updateImageInputParamsWithFramePosition(params);
        // Face rotation is the difference between screen and camera orientation in quarter turns,
        // made positive, with 4 treated as 0: 0 and 270 give -3, which becomes 3.
        int faceRotation = (LayoutOrientation.getDegreeValue(mCurrentOrientation) - cameraFragment.getCameraOrientation()) / 90;

        if (faceRotation < 0) {
            faceRotation *= -1;
        }

        if (faceRotation == 4) faceRotation = 0;

        ImageData data = new ImageData();
        // The bytes are copied, so later reuse of the camera buffer does not change the stored
        // frame.
        data.setFrame(cameraFragment.getByteBuffer(Arrays.copyOf(frame, frame.length)));
        data.setImageParams(params);
        data.setPageIndex(pageIndex);
        data.setExposure(exposure);
        data.setFaceRotation(faceRotation);

        return data;
    }

    private ImageInputParam getImageInputParams(int width, int height, int format) {
        boolean useBleDevice;
        // Light type depends on camera and torch: the infrared camera with a usable torch gives
        // 24, the torch on gives 67108870, and otherwise 6.
        if (CameraUtil.isChameleonDevice()) {
            useBleDevice = true;
        } else {
            useBleDevice = bleManager != null && bleManager.isConnected();
        }

        final int lightType;
        if (ProxyFunctionality.isInfraredCamera(cameraFragment.getCamId(), infraredCameraId) && useBleDevice) {
            lightType = 24;
        } else {
            if (cameraFragment.isFlashLightOn()) {
                lightType = 67108870;
            } else {
                lightType = 6;
            }
        }

        return ImageInputParamHelper.getParams(cameraFragment, width, height, format,
                mCurrentOrientation, lightType);
    }

    private void updateImageInputParamsWithFramePosition(ImageInputParam params) {
        final RegCameraFragment cameraFragment = this.cameraFragment;
        View previewView = cameraFragment.getView();
        RglFragmentUi uiFragment = this.uiFragment;
        // Without a frame, a preview view or an overlay, the parameters keep the full picture.
        if (mCropFrame.equals("none") || previewView == null || uiFragment == null) {
            return;
        }

        Rect frameRect = null;
        // Code 0 uses the frame as is; other codes swap axes, so (10, 20, 110, 220) becomes (20,
        // 10, 220, 110).
        if (mCurrentOrientation == 0) {
            frameRect = new Rect(uiFragment.getClippedFrameRect());
        } else {
            Rect frameRectLocal = uiFragment.getClippedFrameRect();
            if (frameRectLocal != null) {
                frameRect = new Rect(frameRectLocal.top, frameRectLocal.left, frameRectLocal.bottom, frameRectLocal.right);
            }
        }

        if (frameRect == null) {
            return;
        }

        int cameraOrientation = cameraFragment.getCameraOrientation();

        // The rect is moved from overlay to camera coordinates, mirrored for camera orientation
        // 270, then scaled to the frame size.
        frameRect = Common.convertRect(frameRect, mOverlayUIRoot, mCameraUi, cameraOrientation == 270);
        ImageInputParamHelper.setFrameSizeBaseOnCameraRect(params, frameRect,
                cameraFragment.getFrameWidth(), cameraFragment.getFrameHeight(), previewView.getWidth(), previewView.getHeight());
    }

    private boolean isUVTorchReady() {
        // The UV torch counts as ready only when the scenario needs it and either built-in LEDs
        // exist or the BLE torch is connected.
        return (CameraUtil.isChameleonDevice() || bleManager != null && bleManager.isConnected()) && shouldUseBleDevice();
    }

    private boolean isManualWhiteUvProcess() {
        return captureMode == 2 && isUVTorchReady();
    }

    private Drawable getFrameButtonImageResource(String cropFrame) {
        if (cropFrame.equals("max")) {
            return ProxyParamsCustomization.getChangeFrameCollapseButtonDrawable(this);
        } else {
            return ProxyParamsCustomization.getChangeFrameExpandButtonDrawable(this);
        }
    }

    protected void setCameraFragmentParameters() {
        // Reloads focus skipping and fixes the frame rate whenever the authenticator is used.
        if (cameraFragment == null) {
            return;
        }

        mIsSkipFocusingFrames = ProxyFunctionality.isSkipFocusingFrames();
        cameraFragment.setFixedFps(ProxyFunctionality.isUseAuthenticator());
    }

    private void switchToCamera(int camId) {
        // Starts the switch timer so onCameraOpened can log the time taken.
        startCameraSwitchTime = System.currentTimeMillis();
        setCameraFragmentParameters();
        cameraFragment.switchCamera(camId);
    }

    private void switchToIrCamera() {
        // A new fragment replaces the old one under the same tag and keeps the video running.
        isContinueToRecordVideo = true;
        cameraFragment = getNewCameraFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("cameraID", infraredCameraId);
        cameraFragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(R.id.cameraUi, cameraFragment, FRAGMENT_TAG).commit();
        setCameraFragmentParameters();
        cameraFragment.setPreviewSize(ProxyFunctionality.getPreviewWidth(), ProxyFunctionality.getPreviewHeight());
        cameraFragment.setZoomRation(ProxyFunctionality.getZoomFactor());
    }

    @Override
    protected void setupVideoEncoderSettings() {
        // The encoder starts only when recording is on, an orientation is known, capture mode is 0
        // and no encoder exists.
        if (!ProxyFunctionality.doRecordProcessingVideo() || startVideoOrientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }

        if (captureMode != 0) {
            return;
        }

        if (videoEncoder == null) {
            videoEncoder = new VideoEncoder(this, false, DocumentReader.Instance().processingVideoPath);
            super.setupVideoEncoderSettings();
            // Action 2 and missing files are ignored; otherwise the video file and session id go
            // to the registered completion.
            videoEncoder.startEncode((action, message) -> {
                if (action == 2) {
                    return;
                }

                File videoFile = new File(message);
                if (videoFile.exists() == false) {
                    return;
                }

                IVideoEncoderCompletion videoEncoderCompletion = null;

                if (DocumentReader.Instance().videoEncoderCompletion != null) {
                    videoEncoderCompletion = DocumentReader.Instance().videoEncoderCompletion.get();
                }

                if (videoEncoderCompletion != null) {
                    videoEncoderCompletion.onVideoRecorded(DocumentReader.Instance().videoCaptureSessionGuid.toString(), videoFile);
                }
            });

            isStartRecording = true;
        }
    }

    private void resetEncoder() {
        // Dropping the reference lets setupVideoEncoderSettings create a fresh encoder.
        videoEncoder = null;
        setupVideoEncoderSettings();
    }

    @Override
    protected boolean isAllowToStartActivity() {
        if (!super.isAllowToStartActivity()) {
            return false;
        }

        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras default to true, so an intent without them passes both checks.
            boolean isPermissionGranted = intent.getBooleanExtra("PermissionGranted", true);
            if (!isPermissionGranted) {
                RegulaLog.d("Don't have permissions to use camera");
                notifyClientAndFinishActivity(4, new DocumentReaderException(500, DocumentReader.Instance().getRegString(this,
                        localizationCallback, R.string.strApplicationDoNotHavePermission)));
                return false;
            }

            boolean isAnyCameraAvailable = intent.getBooleanExtra("AnyCameraAvailable", true);
            if (!isAnyCameraAvailable) {
                RegulaLog.d("Camera is not available");

                notifyClientAndFinishActivity(4, new DocumentReaderException(500, DocumentReader.Instance().getRegString(this,
                        localizationCallback, R.string.strCameraUnavailable)));
                return false;
            }

        }

        // Offline processing also needs a valid scenario; otherwise the receiver is unregistered
        // and the activity does not start.
        if (!ProxyFunctionality.isOnlineProcessing()) {
            if (!DocumentReaderValidator.performScenarioCheck(DocumentReader.Instance().documentReaderCompletion)) {
                RegulaLog.d("Scenario is invalid");
                DocumentReader.Instance().unregisterReceiver();
                return false;
            }
        }

        return true;
    }

    private void notifyClientAndFinishActivity(int docReaderStatus, DocumentReaderException error) {
        // The saved scenario is restored after notifying so later runs use it again.
        DocumentReader.Instance().notifyClientAndFinishActivity(this, docReaderStatus, error);
        if (savedScenario != null) {
            DocumentReader.Instance().processParams().setScenario(savedScenario);
        }
    }

    @Override
    protected BleManagerCallback getBleManagerCallbacks() {
        return bleManagerCallbacks;
    }
}
