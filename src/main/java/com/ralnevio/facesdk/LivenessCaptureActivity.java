/*
 * Runs one liveness check. onCreate gathers device details, builds the backend client and shows
 * onboarding, and starting from onboarding asks the backend for a session. Capture begins only
 * once both that session and the camera are ready, whichever comes last. Detector callbacks send
 * the captured face data to the backend, and onSessionResult either finishes with the response or
 * shows a retry screen while attempts remain. The flags detectionInProgress, livenessRunning and
 * cameraOpened gate these steps against late callbacks, pauses and cancels, while lastResponse
 * holds what is returned if the user leaves early.
 */
package com.ralnevio.facesdk;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Range;
import android.util.Size;
import android.util.SizeF;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.ralnevio.common.utils.CameraUtil;
import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.facesdk.api.BackendRequestFactory;
import com.ralnevio.facesdk.api.DeviceInfo;
import com.ralnevio.facesdk.api.FaceDetectionModule;
import com.ralnevio.facesdk.api.FrameData;
import com.ralnevio.facesdk.api.LivenessResultHelper;
import com.ralnevio.facesdk.api.ProcessingStage;
import com.ralnevio.facesdk.api.RequestFactory;
import com.ralnevio.facesdk.callback.NotificationCallback;
import com.ralnevio.facesdk.configuration.LivenessConfiguration;
import com.ralnevio.facesdk.configuration.UiConfiguration;
import com.ralnevio.facesdk.enums.CameraErrorCode;
import com.ralnevio.facesdk.enums.CustomizationColor;
import com.ralnevio.facesdk.enums.CustomizationFont;
import com.ralnevio.facesdk.enums.CustomizationImage;
import com.ralnevio.facesdk.enums.LivenessErrorCode;
import com.ralnevio.facesdk.enums.LivenessProcessStatus;
import com.ralnevio.facesdk.enums.LivenessSkipStep;
import com.ralnevio.facesdk.enums.LivenessStatus;
import com.ralnevio.facesdk.exception.LivenessErrorException;
import com.ralnevio.facesdk.fragment.BaseFaceLivenessProcessingFragment;
import com.ralnevio.facesdk.fragment.LivenessProcessingFragment;
import com.ralnevio.facesdk.model.LivenessNotification;
import com.ralnevio.facesdk.model.results.LivenessResponse;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LivenessCaptureActivity extends BaseFaceCaptureActivity<LivenessConfiguration> implements SensorEventListener, BaseFaceLivenessProcessingFragment.Listener {
    /**
     * Backend client built in onCreate; stays null when onCreate returns early because the camera
     * permission or a camera is missing.
     */
    BackendRequestFactory faceApi;

    /**
     * detectionInProgress is true from sending a detected face until a retry screen, back or
     * cancel clears it. livenessRunning is true from startLiveness until a verdict, the retry
     * screen or a cancel. cameraOpened is set by onCameraOpened and cleared in onPause.
     */
    private boolean detectionInProgress, livenessRunning, cameraOpened;
    /**
     * Response handed back on cancel or timeout when no newer verdict exists; resetDefaults nulls
     * it, and camera errors, background error results and backend verdicts set it.
     */
    private LivenessResponse lastResponse;
    /**
     * Latest NV21 frame from a sector change, used for the snapshot in error responses; null until
     * the first sector change of an attempt.
     */
    private byte[] frameData;
    // Sensor values and the device orientation computed from them
    private final float[] accelerometerValues = new float[3], magnetometerValues = new float[3], orientationAngles = new float[3];
    private BaseFaceLivenessProcessingFragment processingFragment;
    private SensorManager sensorManager;

    /**
     * Converts the radian angles from getOrientation to degrees, with pitch negated, so a pitch of
     * -0.5236 rad is reported as 30.0. Before any sensor event the array holds zeros and all three
     * read 0.0. JSONObject.put throws for NaN or infinite values, in which case the error is
     * logged and null is returned.
     */
    @Override
    protected String getDeviceOrientationJson() {
        if (orientationAngles == null)
            return null;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("yaw", Math.toDegrees(orientationAngles[0]));
            jsonObject.put("pitch", -Math.toDegrees(orientationAngles[1]));
            jsonObject.put("roll", Math.toDegrees(orientationAngles[2]));

            return jsonObject.toString();
        } catch (JSONException e) {
            RegulaLog.e(e);
        }

        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The SDK-wide URL is the default, and a serviceUrl intent extra overrides it.
        String serviceUrl = FaceSDK.Instance().serviceUrl;
        Intent intent = getIntent();
        // Missing extras count as granted and available, and a missing URL keeps the SDK's.
        // Returning early leaves sensorManager and faceApi null, which onResume and onDestroy check
        // for.
        if (intent != null) {
            if (intent.getStringExtra("serviceUrl") != null)
                serviceUrl = intent.getStringExtra("serviceUrl");
            if (!intent.getBooleanExtra("PermissionGranted", true) || !intent.getBooleanExtra("AnyCameraAvailable", true))
                return;
        }
        // Falls back to a built-in address when neither the SDK nor the intent supplies one.
        if (serviceUrl == null)
            serviceUrl = "https://faceapi.example";

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        // The session reply is one half of the start gate, and onCameraOpened is the other. An
        // error finishes at once. Otherwise sessionInfo is stored, and liveness starts here only
        // if the camera is already open; if it is not, onCameraOpened starts it later. The
        // callback is handed over inside a WeakReference.
        faceApi = (BackendRequestFactory) RequestFactory.create(serviceUrl, FaceSDK.Instance().networkInterceptorRef, new WeakReference<>((RequestFactory.RequestBackend.ItemCallback<FrameData>) results -> {
            LivenessErrorException error = results.error;
            if (error != null)
                finishWithResults(new LivenessResponse.LivenessResponseBuilder()
                        .setException(error).build());
            else {
                sessionInfo = results;

                if (!cameraOpened)
                    return;

                startLiveness();
            }
        }));

        // Capture additional info from device //
        // Size of frames that will be processed
        cameraFragment.setPreviewSize(1280, 960);

        Context applicationContext = getApplicationContext();
        // Get host application info
        PackageManager manager = applicationContext.getPackageManager();
        // Stores the host package name and a version such as "2.1 (45)" (versionName, then
        // versionCode in brackets) in DeviceInfo; a failed lookup only prints the stack trace and
        // leaves them unset.
        try {
            PackageInfo info = manager.getPackageInfo(applicationContext.getPackageName(), 0);
            String version = info.versionName;
            String versionCode = String.valueOf(info.versionCode);

            DeviceInfo.hostAppId = applicationContext.getPackageName();
            DeviceInfo.hostAppVersion = version + " (" + versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Get information about available cameras on device
        JSONArray cameraState = null;
        CameraManager cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
        // Camera details are gathered only with camera permission. Any exception while reading
        // them throws away the partial array, so DeviceInfo.cameraState ends up null rather than
        // incomplete.
        if (cameraManager != null && ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
            try {
                cameraState = new JSONArray();
                for (String cameraId : cameraManager.getCameraIdList()) {
                    CameraCharacteristics cameraParams = cameraManager.getCameraCharacteristics(cameraId);
                    if (cameraParams != null) {
                        // LENS_FACING 0 is the front-facing constant; back and external lenses are
                        // both labelled "back".
                        String lensFaceString = cameraParams.get(CameraCharacteristics.LENS_FACING) == 0 ? "front" : "back";
                        int sensorOrientation = cameraParams.get(CameraCharacteristics.SENSOR_ORIENTATION);
                        int hwLevel = cameraParams.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
                        Size[] sizes = cameraParams.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP).getOutputSizes(SurfaceTexture.class);
                        float[] focal = cameraParams.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
                        float sensorW = 0, sensorH = 0, horizontalViewAngle = 0, verticalViewAngle = 0, focalLength = 0;
                        // View angles need a focal length and the sensor's physical size; without
                        // either, the angles and focal length stay 0. Each angle is
                        // 2·atan(sensorSize / (2·focal)) using the first listed focal length. For
                        // example, a 4.8 mm wide sensor with a 4.0 mm lens gives 2·atan(0.6) ≈
                        // 1.081 rad ≈ 61.9°.
                        if (focal != null && focal.length > 0) {
                            SizeF physicalSize = cameraParams.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
                            if (physicalSize != null) {
                                sensorW = physicalSize.getWidth();
                                sensorH = physicalSize.getHeight();
                                focalLength = focal[0];
                                horizontalViewAngle = (float) (Math.atan(sensorW / (2 * focalLength)) * 2);
                                verticalViewAngle = (float) (Math.atan(sensorH / (2 * focalLength)) * 2);
                                horizontalViewAngle = (float) Math.toDegrees(horizontalViewAngle);
                                verticalViewAngle = (float) Math.toDegrees(verticalViewAngle);
                            }
                        }
                        Range<Integer> sensitivityRange = cameraParams.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
                        int minimumSensitivity = 0, maximumSensitivity = 0;
                        // The sensitivity range stays 0 to 0 when the camera reports none.
                        if (sensitivityRange != null) {
                            maximumSensitivity = sensitivityRange.getUpper();
                            minimumSensitivity = sensitivityRange.getLower();
                        }
                        DeviceInfo.addCameraInfo(cameraState, cameraId, lensFaceString, sensorOrientation, hwLevel, sizes, focalLength, horizontalViewAngle, verticalViewAngle, minimumSensitivity, maximumSensitivity);
                    }
                }
            } catch (Exception e) {
                cameraState = null;
                RegulaLog.e(e);
            }

        DeviceInfo.cameraState = cameraState;

        // A random UUID is made on the first run and kept in default preferences, so later
        // launches report the same userId until the app's data is cleared.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        String userId = prefs.getString("RGLUserID", null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            prefs.edit().putString("RGLUserID", userId).apply();
        }
        DeviceInfo.userId = userId;

        // Only the last known fix is read and no updates are requested. DeviceInfo.location stays
        // unset when the provider has no fix or neither location permission is granted. Passing
        // false to getBestProvider allows a disabled provider to be chosen.
        if (configuration.isLocationTrackingEnabled()) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            String provider = locationManager.getBestProvider(new Criteria(), false);
            if (provider != null && (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null)
                    DeviceInfo.location = location;
            }
        }
        // Setup onboarding
        setupOnboarding();

        // Setup processing/results fragment //
        if (configuration.getProcessingFragment() != null)
            try {
                // A custom processing fragment class needs a public no-argument constructor; if
                // reflection fails the error is logged and the default LivenessProcessingFragment
                // is used.
                processingFragment = configuration.getProcessingFragment().getConstructor().newInstance();
            } catch (NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
                RegulaLog.e(e);
            }
        if (processingFragment == null)
            processingFragment = new LivenessProcessingFragment();

        final BaseFaceLivenessProcessingFragment fragment = processingFragment;
        // commitAllowingStateLoss lets the transaction run even if the activity's state was
        // already saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.uiCustomLayout, fragment).commitAllowingStateLoss();
        binding.overlayView.start();
        // Setup processing/results fragment END //

    }

    /**
     * Shows onboarding styled from the live UI configuration. The observer is removed when the
     * user closes or starts. When ONBOARDING_STEP is in the skip list, the start button is clicked
     * programmatically at once, which takes the same path as a tap.
     */
    private void setupOnboarding() {
        boolean isSkipOnboarding = Arrays.asList(configuration.getSkipStep()).contains(LivenessSkipStep.ONBOARDING_STEP);
        SharedPreferences prefs = getSharedPreferences("FaceSDK", Context.MODE_PRIVATE);
        // go_button_state is written true the first time this runs; the value read only decides
        // whether that write happens.
        final boolean isDisplayImages = prefs.getBoolean("go_button_state", false);
        if (!isDisplayImages) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("go_button_state", true);
            editor.apply();
        }

        // Onboarding UI customization listener
        Observer<UiConfiguration> onboardingUiCustomizationListener = configuration -> {
            // Initialize with general background color.
            binding.onboardingLayout.getRoot().setBackgroundColor(configuration.getColor(CustomizationColor.ONBOARDING_SCREEN_BACKGROUND, getResources()));
            // Close button image.
            configuration.setImageDrawable(binding.onboardingLayout.closeButton, getResources(), CustomizationImage.ONBOARDING_SCREEN_CLOSE_BUTTON);
            // Start button background color
            configuration.setButtonBackground(binding.onboardingLayout.startButton, getResources(), CustomizationColor.ONBOARDING_SCREEN_START_BUTTON_BACKGROUND);
            // Start button text color
            binding.onboardingLayout.startButton.setTextColor(configuration.getColor(CustomizationColor.ONBOARDING_SCREEN_START_BUTTON_TITLE, getResources()));
            // Start button text font, color and size
            configuration.setButtonTextFont(CustomizationFont.ONBOARDING_SCREEN_START_BUTTON, this, binding.onboardingLayout.startButton);
            // Title text font, color and size
            configuration.setTextFont(CustomizationFont.ONBOARDING_SCREEN_TITLE_LABEL, this, binding.onboardingLayout.titleText);
            // Message text font, color and size (set each TextView with same configuration)
            configuration.setTextFont(CustomizationFont.ONBOARDING_SCREEN_MESSAGE_LABEL, this, binding.onboardingLayout.messageText);
            configuration.setTextFont(CustomizationFont.ONBOARDING_SCREEN_MESSAGE_LABEL, this, binding.onboardingLayout.illuminationText);
            configuration.setTextFont(CustomizationFont.ONBOARDING_SCREEN_MESSAGE_LABEL, this, binding.onboardingLayout.accessoriesText);
            configuration.setTextFont(CustomizationFont.ONBOARDING_SCREEN_MESSAGE_LABEL, this, binding.onboardingLayout.cameraLevelText);

            binding.onboardingLayout.titleText.setTextColor(configuration.getColor(CustomizationColor.ONBOARDING_SCREEN_TITLE_LABEL_TEXT, getResources()));
            int messageTextColor = configuration.getColor(CustomizationColor.ONBOARDING_SCREEN_MESSAGE_LABEL_TEXT, getResources());
            binding.onboardingLayout.messageText.setTextColor(messageTextColor);
            binding.onboardingLayout.illuminationText.setTextColor(messageTextColor);
            binding.onboardingLayout.accessoriesText.setTextColor(messageTextColor);
            binding.onboardingLayout.cameraLevelText.setTextColor(messageTextColor);
            // Illumination image
            configuration.setImageDrawable(binding.onboardingLayout.illuminationImage, getResources(), CustomizationImage.ONBOARDING_SCREEN_ILLUMINATION);
            // Person accessories image
            configuration.setImageDrawable(binding.onboardingLayout.accessoriesImage, getResources(), CustomizationImage.ONBOARDING_SCREEN_ACCESSORIES);
            // Camera level image
            configuration.setImageDrawable(binding.onboardingLayout.cameraLevelImage, getResources(), CustomizationImage.ONBOARDING_SCREEN_CAMERA_LEVEL);
        };
        // With this activity as lifecycle owner, the observer gets the current configuration, if
        // one is set, once the activity is started, and again on each change while it stays
        // started.
        FaceSDK.Instance().getCustomization().getUiConfigurationLive().observe(this, onboardingUiCustomizationListener);


        binding.onboardingLayout.getRoot().setVisibility(View.VISIBLE);
        // The empty listener makes the root clickable, so taps on onboarding do not fall through
        // to the views beneath it.
        binding.onboardingLayout.getRoot().setOnClickListener(v -> {
        });

        binding.onboardingLayout.closeButton.setOnClickListener(v -> {
            FaceSDK.Instance().getCustomization().getUiConfigurationLive().removeObserver(onboardingUiCustomizationListener);
            onCloseClicked();
        });

        binding.onboardingLayout.startButton.setOnClickListener(v -> onStartClicked(onboardingUiCustomizationListener, v));

        if (isSkipOnboarding){
            // performClick runs onStartClicked, so START is notified and a session is requested
            // right after the screen was made visible.
            binding.onboardingLayout.startButton.performClick();
        }
    }


    /**
     * Handles the backend verdict for the current attempt. livenessRunning is cleared after the
     * stale check, so a dropped late result leaves a newer attempt running.
     */
    private void onSessionResult(LivenessResultHelper result) {
        // Drops verdicts that arrive after a retry screen, back or cancel cleared
        // detectionInProgress.
        if (!detectionInProgress)
            return;

        livenessRunning = false;

        // The video upload is paired with the verdict by transaction. If a video URL is already
        // recorded, it is sent now with the current defaultSector, before canRetry below
        // increments it. Otherwise the transaction id is stored under its own key as a marker.
        String transactionId = result.getResponse().getTransactionId();

        String actualUrl = pendingVideos.get(transactionId);

        if (actualUrl != null)
            sendLivenessVideo(actualUrl, defaultSector);
        else
            pendingVideos.put(transactionId, transactionId);

        // The video step above still runs after the activity has finished; only result handling is
        // skipped.
        if (finished) {
            RegulaLog.d("Activity has already finished");
            return;
        }

        lastResponse = result.getResponse();

        // Because of the short-circuit, canRetry is only called on a failed verdict, and each call
        // uses up one attempt.
        if (result.isPassed() || !canRetry())
            finishWithResults(lastResponse);
        else
            showResults(result.getRetryTextIds());
    }

    /**
     * Leaves onboarding and requests a session; capture itself starts from the session reply or
     * from onCameraOpened.
     */
    private void onStartClicked(Observer<UiConfiguration> onboardingUiCustomizationListener, View ignored) {
        // Notify client with onboarding start.
        notifyClient(LivenessProcessStatus.START, lastResponse);

        binding.onboardingLayout.getRoot().setVisibility(View.INVISIBLE);
        FaceSDK.Instance().getCustomization().getUiConfigurationLive().removeObserver(onboardingUiCustomizationListener);
        submitCapture();
    }

    private void finishWithResults(LivenessResponse response) {
        // Makes delivery happen at most once even when a timeout, cancel and verdict race.
        if (finished) {
            RegulaLog.d("Notify with results to already finished activity");
            return;
        }

        RegulaLog.d("Notify with results, liveness: " + response.getLiveness() + ", error: " + (response.getException() == null ? "no error" : response.getException().getErrorCode()));

        // A pass shows the verified state, notifies SUCCESS and delivers after 1000 ms, unless
        // SUCCESS_STEP is skipped; everything else is delivered at once. The no-argument Handler
        // binds to the calling thread's looper, so this path needs a looper thread such as the
        // main one.
        if (response.getLiveness() == LivenessStatus.PASSED && !Arrays.asList(configuration.getSkipStep()).contains(LivenessSkipStep.SUCCESS_STEP)) {
            processingFragment.showVerified();

            notifyClient(LivenessProcessStatus.SUCCESS, response);
            new android.os.Handler().postDelayed(() -> completeWithResponse(response), 1000);
        } else
            returnResponse(response);
    }

    /**
     * Start actual liveness process. Should be started only after camera is opened and session is initialized
     */
    private void startLiveness() {
        resetDefaults();

        // Calls the base startNewSession directly, because this class's override would run
        // resetDefaults a second time.
        boolean started = super.startNewSession();
        // A failed start ends through returnResponse, so no verified screen or SUCCESS
        // notification is involved.
        if (!started) {
            returnResponse(new LivenessResponse.LivenessResponseBuilder().setException(new LivenessErrorException(LivenessErrorCode.SESSION_START_FAILED)).build());
            return;
        }

        // Clears any frame-ignore left pending by a sector change delay from an earlier attempt.
        frameIgnored = false;
        livenessRunning = true;

        uiFragment.setNotificationStatusText(FaceSDK.Instance().getRegString(getApplicationContext(), localizationCallback, R.string.hint_fit2));
    }

    /**
     * Requests a new session with the request metadata and device state
     */
    private void submitCapture() {
        // Notify client about results preparing
        notifyClient(LivenessProcessStatus.PREPARING, lastResponse);

        // Get screen brightness and battery level, then send the request with them
        Context applicationContext = getApplicationContext();
        int screenBrightness = DeviceInfo.getScreenBrightness(applicationContext);
        BatteryManager bm = (BatteryManager) applicationContext.getSystemService(BATTERY_SERVICE);

        // BATTERY_PROPERTY_CAPACITY is the remaining charge as a percentage from 0 to 100.
        int batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);

        // The reply arrives in the ItemCallback built in onCreate, which stores sessionInfo and
        // may start liveness.
        faceApi.requestSession(getRequestMetadata(), screenBrightness, batLevel);
    }

    /**
     * Helper method that does all required work to turn captured data into result
     *
     * @param runnable The final runnable that will receive results
     */
    private void setErrorResult(LivenessErrorCode errorCode, Runnable runnable) {
        LivenessResponse.LivenessResponseBuilder builder = new LivenessResponse.LivenessResponseBuilder();

        // Runs on a background thread started by finishOnBackground.
        String transactionId = sessionInfo == null ? null : sessionInfo.transactionId;
        LivenessErrorException e = new LivenessErrorException(errorCode);
        Bitmap[] bitmaps = null;

        // With a frame from the last sector change, the NV21 data becomes a bitmap rotated by the
        // camera orientation; for example, a 1280×960 frame with orientation 270 becomes a
        // 960×1280 image. Without a frame the response has no bitmaps.
        if (frameData != null) {
            int frameWidth = cameraFragment.getFrameWidth();
            int frameHeight = cameraFragment.getFrameHeight();
            int cameraOrientation = cameraFragment.getCameraOrientation();

            Bitmap bitmap = CameraUtil.nv21toBitmap(frameData, frameWidth, frameHeight);

            Matrix matrix = new Matrix();
            matrix.postRotate(cameraOrientation);

            bitmaps = new Bitmap[]{Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true)};
        }

        lastResponse = builder.setTagTransactionAndBitmaps(getRequestMetadata(), transactionId, e, bitmaps).build();

        // The runnable is posted to the main thread only after lastResponse is built, so runnables
        // that read lastResponse see this error response.
        mainHandler.post(runnable);
    }

    private void completeWithResponse(LivenessResponse response) {
        // Same delivery as returnResponse; reached after the delay behind the verified screen.
        removeObservers();

        FaceSDK.Instance().sendLivenessResponse(response);
        finish();
    }

    /**
     * Notifies client with statuses for custom UI
     *
     * @param status   The status to send
     * @param response The response object to send
     */
    protected void notifyClient(LivenessProcessStatus status, LivenessResponse response) {
        RegulaLog.d("NotifyClient " + status);

        LivenessNotification notification = new LivenessNotification.Builder().create(status, response).build();

        // Notifications are dropped when no callback is registered with the SDK.
        NotificationCallback notificationCallback = FaceSDK.Instance().notificationCallback;
        if (notificationCallback != null)
            notificationCallback.onLivenessNotification(notification);
    }

    /**
     * Only sensor values matter here; accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Refresh device orientation data using sensor data
     *
     * @param event Sensor event with fresh data
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Each event updates only its own sensor's copy, and orientation is then recomputed from
        // the latest readings of both sensors. getOrientation writes azimuth, pitch and roll in
        // radians into orientationAngles.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
            System.arraycopy(event.values, 0, accelerometerValues, 0, accelerometerValues.length);
        else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD)
            System.arraycopy(event.values, 0, magnetometerValues, 0, magnetometerValues.length);

        float[] rotationMatrix = new float[9];
        SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magnetometerValues);


        SensorManager.getOrientation(rotationMatrix, orientationAngles);
    }

    /**
     * Shows the retry results in the processing fragment
     */
    private void showResults(int[] errorCodes) {
        // Skipped once the activity has finished, so no retry screen appears while it closes.
        if (finished) {
            RegulaLog.d("Skip show liveness results when activity has finished");
            return;
        }

        notifyClient(LivenessProcessStatus.FAILED, lastResponse);

        // Cleared so a late backend result for this attempt is ignored, and so a pause on the retry
        // screen after a timeout does not time the ended attempt out again.
        detectionInProgress = false;
        livenessRunning = false;
        processingFragment.showResults(errorCodes);

        resetPreviewVisibility();
    }

    /*
     * Delivers the response and finishes the activity
     */
    private void returnResponse(LivenessResponse response) {
        // Delivers at once with no verified screen; observers are removed before the response goes
        // out.
        removeObservers();

        FaceSDK.Instance().sendLivenessResponse(response);
        finish();
    }

    private void finishOnBackground(LivenessErrorCode errorCode, Runnable runnable) {
        // Each call makes its own single-thread executor to run setErrorResult off the main
        // thread. Calling shutdown right after execute lets the queued task finish, and then the
        // thread ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> setErrorResult(errorCode, runnable));
        executor.shutdown();
    }

    private void onBackCancel() {
        RegulaLog.d("Cancel process by back button");
        detectionInProgress = false;
        livenessRunning = false;

        // An existing response is sent as is. Otherwise a CANCELLED error with a frame snapshot is
        // built in the background and sent from the main thread. This path sends directly rather
        // than through finishWithResults.
        if (lastResponse != null)
            FaceSDK.Instance().sendLivenessResponse(lastResponse);
        else
            finishOnBackground(LivenessErrorCode.CANCELLED, () -> FaceSDK.Instance().sendLivenessResponse(lastResponse));
    }

    private void cancelProcess() {
        RegulaLog.d("Cancel process");
        detectionInProgress = false;
        livenessRunning = false;

        // Unlike the back path, delivery goes through finishWithResults, so an existing passed
        // response still gets the verified screen unless that step is skipped.
        if (lastResponse != null)
            finishWithResults(lastResponse);
        else
            finishOnBackground(LivenessErrorCode.CANCELLED, () -> finishWithResults(lastResponse));

        // Once recording has started, the detector is also told to abort.
        if (isStartRecording)
            ((FaceDetectionModule) faceProcessor).abortProcess();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (sensorManager == null) return;

        // A missing sensor is skipped, which leaves its values at zero. The third argument is the
        // sampling period and the fourth the maximum report latency; both listeners are
        // unregistered in onPause.
        Sensor acceleration = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (acceleration != null) {
            sensorManager.registerListener(this, acceleration, SensorManager.SENSOR_DELAY_NORMAL, SensorManager.SENSOR_DELAY_UI);
        }


        Sensor magnetic_fields = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (magnetic_fields != null) {
            sensorManager.registerListener(this, magnetic_fields, SensorManager.SENSOR_DELAY_NORMAL, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Cleared so a session reply arriving while paused does not start liveness; onCameraOpened
        // sets it again.
        cameraOpened = false;

        if (sensorManager != null)
            sensorManager.unregisterListener(this);

        // Pausing mid-attempt ends it like a timeout. The detector is aborted if recording,
        // otherwise frame processing is reset. videoStatus 3 marks the pause, stopByTimeout runs
        // while livenessRunning is still true, and the video encoder is completed.
        if (!livenessRunning)
            return;

        RegulaLog.d("Stop liveness by timeout");

        if (isStartRecording) {
            RegulaLog.d("Abort face detector module");
            ((FaceDetectionModule) faceProcessor).abortProcess();
        } else
            resetFrameProcessing();

        videoStatus = 3; // paused
        stopByTimeout();
        completeVideoEncoder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (faceApi != null) {
            // Clears the backend client's callbacks so replies after destruction no longer reach
            // this activity.
            faceApi.clearCallbacks();
        }
    }

    /**
     * Resets the detector and the captured state before a new session
     */
    private void resetDefaults() {
        // Clearing lastResponse makes a later cancel build a fresh CANCELLED response instead of
        // reusing the previous attempt's. Clearing frameData keeps an earlier attempt's frame out
        // of the snapshot.
        RegulaLog.d("Set up default values");

        isStartRecording = true;
        ((FaceDetectionModule) faceProcessor).reset();
        lastResponse = null;

        frameData = null;
    }

    private void stopByTimeout() {
        // Does nothing unless an attempt is running.
        if (!livenessRunning)
            return;

        RegulaLog.d("Stop liveness");
        stopFaceFeedback();

        // When a retry remains, the retry screen shows fixed environment and subject hints;
        // otherwise the PROCESSING_TIMEOUT response built in the background is delivered. canRetry
        // runs on the main thread inside the posted runnable.
        finishOnBackground(LivenessErrorCode.PROCESSING_TIMEOUT, () -> {
            if (canRetry()) {
                RegulaLog.d("Show result by timeout");
                showResults(new int[]{R.string.livenessRetry_text_environment, R.string.livenessRetry_text_subject});
            } else
                finishWithResults(lastResponse);
        });
    }

    private boolean canRetry() {
        // Each call increments defaultSector, which doubles as the attempt counter. An attempts
        // count of 0 or less means unlimited retries. With a count of 2 and defaultSector starting
        // at 0, successive calls return true (1), true (2), then false (3).
        defaultSector++;
        boolean canRetry = configuration.getAttemptsCount() <= 0 || defaultSector <= configuration.getAttemptsCount();
        RegulaLog.d("Do user has ability to retry: " + canRetry);

        return canRetry;
    }

    @Override
    protected boolean isInBackground() {
        return false;
    }

    @Override
    protected boolean isPreviewPaused() {
        return true;
    }

    @Override
    protected boolean startNewSession() {
        // Any caller of startNewSession gets resetDefaults before the base session starts.
        resetDefaults();
        return super.startNewSession();
    }

    @Override
    public void onCameraOpened(boolean isSingular) {
        super.onCameraOpened(isSingular);
        // This is the camera half of the start gate: if the session reply has already arrived,
        // liveness starts now.
        cameraOpened = true;
        uiFragment.setCameraSwapButtonVisibility(View.INVISIBLE);
        if (sessionInfo != null)
            startLiveness();
    }

    /**
     * Called from face detector
     * Indicate that face detection was successful
     */
    @Override
    public void onFaceRecognized(String metadata, byte[] result, String signature) {
        // detectionInProgress is set before the request so that onSessionResult accepts the reply,
        // and the delegate is replaced on each detection. sessionInfo is expected non-null because
        // liveness only starts after the session reply sets it.
        super.onFaceRecognized(metadata, result, signature);

        RegulaLog.d("face detection complete");
        uiFragment.clearNotificationStatus();

        notifyClient(LivenessProcessStatus.PROCESSING, lastResponse);

        processingFragment.showProcessing();
        detectionInProgress = true;
        faceApi.setInterceptorListener(FaceSDK.Instance().networkInterceptorRef);
        faceApi.setDelegate(new WeakReference<>((RequestFactory.RequestBackend.ObjectCallback<LivenessResultHelper>) this::onSessionResult));
        faceApi.sendRequest(getApplicationContext(), metadata, result, signature, sessionInfo.transactionId, sessionInfo.tag);
    }

    @Override
    public void onDetectionFailed(byte[] result, String signature) {
        RegulaLog.d("Abort operation called");

        stopFaceFeedback();

        // Without a request body or signature, nothing is sent.
        if (result == null || signature == null) {
            RegulaLog.e("Request body or public key is null");
            return;
        }

        // Pairs the video with this transaction the same way onSessionResult does.
        String transactionId = sessionInfo.transactionId;
        String actualUrl = pendingVideos.get(transactionId);

        if (actualUrl != null)
            sendLivenessVideo(actualUrl, defaultSector);
        else
            pendingVideos.put(transactionId, transactionId);

        faceApi.setInterceptorListener(FaceSDK.Instance().networkInterceptorRef);
        // Sent with null metadata; the delegate already set on faceApi receives the reply.
        faceApi.sendRequest(getApplicationContext(), null, result, signature, sessionInfo.transactionId, sessionInfo.tag);
    }


    @Override
    public void onSectorChanged(byte[] latestFrame, int stage) {
        super.onSectorChanged(latestFrame, stage);

        RegulaLog.d("Moved to new stage");

        notifyClient(LivenessProcessStatus.NEXT_STAGE, lastResponse);

        // Kept for the snapshot in error responses.
        frameData = latestFrame;
        binding.overlayView.setStage(ProcessingStage.eFL_ProcessingStage_Near);

        uiFragment.clearNotificationStatus();
        uiFragment.setCameraSwapButtonEnable(false);
        // Frames are ignored for 1000 ms while the near stage is shown, then the detector resumes;
        // startLiveness also clears frameIgnored.
        frameIgnored = true;

        mainHandler.postDelayed(() -> {
            frameIgnored = false;
            ((FaceDetectionModule) faceProcessor).resume();
        }, 1000);
    }

    @Override
    public void onBackPressed() {
        // Base back handling runs first, then the cancel response is sent and observers are
        // removed.
        super.onBackPressed();
        onBackCancel();
        removeObservers();
    }

    @Override
    public void onCancelClicked() {
        RegulaLog.d("Click on cancel button in liveness activity");
        // The cancel and close buttons both cancel the same way, then run the base close handler.
        cancelProcess();
        super.onCloseClicked();
    }

    @Override
    public void onCloseClicked() {
        RegulaLog.d("Click on close button in liveness activity");
        cancelProcess();
        super.onCloseClicked();
    }

    /**
     * Reset UI to start state
     */
    @Override
    public void onRetry() {
        // Clearing sessionInfo before submitCapture stops onCameraOpened from starting with the
        // old session; the new reply starts liveness if the camera is still open. Setting
        // videoStatus to 0 clears the pause and timeout marks.
        notifyClient(LivenessProcessStatus.RETRY, lastResponse);

        RegulaLog.d("Restart liveness session");
        videoStatus = 0;
        uiFragment.setCameraSwapButtonEnable(true);
        binding.overlayView.reset();
        sessionInfo = null;
        submitCapture();
        binding.previewLayout.setVisibility(View.VISIBLE);
        binding.controlsLayout.setVisibility(View.VISIBLE);
        binding.resultsLayout.setVisibility(View.INVISIBLE);
        binding.overlayView.invalidate();
    }

    @Override
    protected void removeObservers() {
        // Started without camera permission or camera, onCreate returned before the fragments
        // were created and nothing was observed.
        if (processingFragment == null)
            return;
        super.removeObservers();
        processingFragment.removeObserver();
    }

    @Override
    protected String getRequestMetadata() {
        // The configured tag wins; otherwise the session's tag is used, or null before a session
        // exists.
        String tag = configuration.getTag();
        return tag != null ? tag : sessionInfo == null ? null : sessionInfo.tag;
    }

    @Override
    protected void showCameraError(CameraErrorCode errorCode) {
        super.showCameraError(errorCode);

        // Every camera error other than CAMERA_NOT_AVAILABLE maps to CAMERA_NO_PERMISSION. The
        // response is stored, not delivered, so a later close or back returns it.
        LivenessErrorCode livenessErrorCode = LivenessErrorCode.CAMERA_NO_PERMISSION;
        if (errorCode == CameraErrorCode.CAMERA_NOT_AVAILABLE)
            livenessErrorCode = LivenessErrorCode.CAMERA_NOT_AVAILABLE;

        lastResponse = new LivenessResponse.LivenessResponseBuilder().setException(new LivenessErrorException(livenessErrorCode)).build();
    }

    @Override
    protected void notifyProcessStatus(LivenessProcessStatus status) {
        // Status updates from the base class carry the current lastResponse.
        notifyClient(status, lastResponse);
    }

    @Override
    public void onNoFace() {
        // Not a pass, so finishWithResults delivers it at once.
        finishWithResults(new LivenessResponse.LivenessResponseBuilder()
                .setException(new LivenessErrorException(LivenessErrorCode.PROCESSING_FRAME_FAILED))
                .build());
    }

    @Override
    public void onDetectionAborted(byte[] result, String signature) {
        super.onDetectionAborted(result, signature);
        RegulaLog.d("timeout from Core");

        // videoStatus 2 marks a core timeout, beside 3 for a pause and 0 after a retry.
        videoStatus = 2; // timed out

        // stopByTimeout runs first, while livenessRunning is still true, and schedules the timeout
        // result; onDetectionFailed then uploads the partial result and pairs the video.
        stopByTimeout();
        onDetectionFailed(result, signature);
    }
}
