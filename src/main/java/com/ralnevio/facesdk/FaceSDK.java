package com.ralnevio.facesdk;

import android.content.Context;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.facesdk.api.BackendRequestFactory;
import com.ralnevio.facesdk.api.FaceSdkInitializer;
import com.ralnevio.facesdk.api.PersonDatabaseImpl;
import com.ralnevio.facesdk.api.RequestFactory;
import com.ralnevio.facesdk.callback.DetectFacesCompletion;
import com.ralnevio.facesdk.callback.FaceCaptureCallback;
import com.ralnevio.facesdk.callback.InitCallback;
import com.ralnevio.facesdk.callback.LivenessCallback;
import com.ralnevio.facesdk.callback.MatchFaceCallback;
import com.ralnevio.facesdk.callback.NotificationCallback;
import com.ralnevio.facesdk.configuration.Customization;
import com.ralnevio.facesdk.configuration.FaceCaptureConfiguration;
import com.ralnevio.facesdk.configuration.LivenessConfiguration;
import com.ralnevio.facesdk.configuration.MatchFaceConfiguration;
import com.ralnevio.facesdk.detection.request.DetectFacesRequest;
import com.ralnevio.facesdk.detection.response.DetectFacesResponse;
import com.ralnevio.facesdk.enums.DetectFacesErrorCode;
import com.ralnevio.facesdk.enums.FaceCaptureErrorCode;
import com.ralnevio.facesdk.enums.InitErrorCode;
import com.ralnevio.facesdk.enums.LivenessErrorCode;
import com.ralnevio.facesdk.enums.MatchFacesErrorCode;
import com.ralnevio.facesdk.exception.DetectFacesErrorException;
import com.ralnevio.facesdk.exception.FaceCaptureException;
import com.ralnevio.facesdk.exception.InitException;
import com.ralnevio.facesdk.exception.LivenessErrorException;
import com.ralnevio.facesdk.exception.MatchFacesException;
import com.ralnevio.facesdk.listener.IVideoEncoderCompletion;
import com.ralnevio.facesdk.listener.NetworkInterceptorListener;
import com.ralnevio.facesdk.model.results.FaceCaptureResponse;
import com.ralnevio.facesdk.model.results.LivenessResponse;
import com.ralnevio.facesdk.model.results.matchfaces.MatchFacesResponse;
import com.ralnevio.facesdk.request.MatchFacesRequest;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Entry point of the face SDK. Every request method reports errors through its callback and never
 * throws, except when the callback itself is null.
 */
public final class FaceSDK extends FaceSdkBase {

    private final PersonDatabaseImpl personDatabaseImpl = new PersonDatabaseImpl();

    WeakReference<NetworkInterceptorListener> networkInterceptorRef;

    static FaceSDK instance;

    /**
     * Start Face Detection process from image
     * <p>
     * All necessary parameters must be passed to {@link DetectFacesRequest}
     * </p>
     *
     * @param request    request that will be passed with processing working and it must contain at least
     *                   base64Image string ant either custom config set or face api scenario
     * @param completion stores a block to be performed after method execution.
     */
    public void detectFaces(@Nullable DetectFacesRequest request,
                            @Nullable DetectFacesCompletion completion) {
        // With no completion there is nobody to report to, so the call is only logged.
        if (completion == null) {
            RegulaLog.d("Completion is null");
            return;
        }

        // Checks run in order: null request, null image, then scenario and configuration. The
        // first failure is reported as REQUEST_FAILED and stops the call.
        if (request == null) {
            DetectFacesResponse detectFaceResponse = new DetectFacesResponse.Builder()
                    .withException(new DetectFacesErrorException(DetectFacesErrorCode.REQUEST_FAILED,
                            "Input request cannot be null"))
                    .build();
            completion.onDetectFacesCompleted(detectFaceResponse);
            return;
        } else if (request.getBase64Image() == null) {
            DetectFacesResponse detectFaceResponse = new DetectFacesResponse.Builder()
                    .withException(new DetectFacesErrorException(DetectFacesErrorCode.REQUEST_FAILED,
                            "Image cannot be null"))
                    .build();

            completion.onDetectFacesCompleted(detectFaceResponse);
            return;
        }

        // At least one of scenario or configuration is needed. Either one alone is accepted.
        if (request.getScenario() == null && request.getConfiguration() == null) {
            DetectFacesResponse detectFaceResponse = new DetectFacesResponse.Builder()
                    .withException(new DetectFacesErrorException(DetectFacesErrorCode.REQUEST_FAILED,
                            "Configuration and scenario cannot be null both"))
                    .build();

            completion.onDetectFacesCompleted(detectFaceResponse);
            return;
        }

        // The backend is built per call from the current service URL and interceptor, so changes
        // to either apply to the next request.
        RequestFactory.RequestBackend backend = RequestFactory.create(getServiceUrlOrDefault(), networkInterceptorRef);
        ((BackendRequestFactory) backend).detectFaces(request, completion::onDetectFacesCompleted);
    }

    /**
     * Match facial images
     *
     * @param request matchFaces request. It cannot be null.
     * @param completion which stores a block to be performed after method execution.
     */
    public void matchFaces(@Nullable MatchFacesRequest request, @Nullable MatchFaceConfiguration configuration,
                           @Nullable MatchFaceCallback completion) {
        if (completion == null) {
            RegulaLog.d("Completion is null");
            return;
        }

        // A null request is reported as PROCESSING_FAILED, unlike detectFaces, which uses
        // REQUEST_FAILED.
        if (request == null) {
            MatchFacesResponse matchFaceResponse = new MatchFacesResponse.ResponseBuilder()
                    .withException(new MatchFacesException(MatchFacesErrorCode.PROCESSING_FAILED,
                            "Input request cannot be null"))
                    .build();
            completion.onFaceMatched(matchFaceResponse);
            return;
        }

        RequestFactory.RequestBackend backend = RequestFactory.create(getServiceUrlOrDefault(), networkInterceptorRef);
        ((BackendRequestFactory) backend).matchFaces(request, completion::onFaceMatched);
    }

    /**
     * Match facial images with the default configuration
     *
     * @param request    matchFaces request. It cannot be null.
     * @param completion which stores a block to be performed after method execution.
     */
    public void matchFaces(@Nullable MatchFacesRequest request, @Nullable MatchFaceCallback completion) {
        matchFaces(request, new MatchFaceConfiguration.Builder().build(), completion);
    }

    /**
     * Present Face Capturing Activity
     *
     * @param context  can not be null.
     * @param callback completion. It cannot be null.
     */
    public void presentFaceCaptureActivity(@Nullable Context context,
                                           @Nullable FaceCaptureCallback callback) {
        // Uses the default configuration with camera id -1.
        presentFaceCaptureActivity(context, new FaceCaptureConfiguration.Builder()
                .setCameraId(-1)
                .build(), callback);
    }

    /**
     * Present Face Capturing Activity
     *
     * @param context       can not be null.
     * @param configuration face capture configuration
     * @param callback      completion. It cannot be null.
     */
    public void presentFaceCaptureActivity(@Nullable Context context,
                                           @Nullable FaceCaptureConfiguration configuration,
                                           @Nullable FaceCaptureCallback callback) {
        // Both flags are read once at entry. Later checks use these snapshots. Checks run in
        // order: callback, context, initialization, then an active session.
        boolean isCoreInit = initialized;
        boolean isActive = this.isActive;

        if (callback == null) {
            RegulaLog.d("Completion is null");
            return;
        }

        if (context == null) {
            RegulaLog.d("Context is null");
            callback.onFaceCaptured(new FaceCaptureResponse.FaceCaptureBuilder()
                    .setException(new FaceCaptureException(FaceCaptureErrorCode.CONTEXT_IS_NULL))
                    .build());
            return;
        }

        if (!isCoreInit) {
            RegulaLog.d("FaceSDK core is not initialized");
            callback.onFaceCaptured(new FaceCaptureResponse.FaceCaptureBuilder()
                    .setException(new FaceCaptureException(FaceCaptureErrorCode.NOT_INITIALIZED))
                    .build());
            return;
        }

        if (isActive) {
            RegulaLog.d("Is detecting face already");
            callback.onFaceCaptured(new FaceCaptureResponse.FaceCaptureBuilder()
                    .setException(new FaceCaptureException(FaceCaptureErrorCode.IN_PROGRESS_ALREADY))
                    .build());
            return;
        }

        // The callback is stored before the activity starts so the activity can deliver its result
        // through it.
        faceCaptureCallback = callback;
        startCameraActivity(context, configuration != null ? configuration : new FaceCaptureConfiguration.Builder().build(),
                FaceCaptureActivity.class);
    }

     //region API
    private FaceSDK() {

    }

    /**
     * Created on the first call. Later calls return the same object.
     */
    public static FaceSDK Instance() {
        if (instance == null) {
            instance = new FaceSDK();
        }

        return instance;
    }

    /**
     * Check whether FaceSDK is initialized
     * @return true if FaceSDK is initialized
     */
    public boolean isInitialized() {
        // init sets the initialized flag and deinit clears it.
        return initialized;
    }

    /**
     * Get request processing URL
     * @return the custom request processing URL, or null if the default one is used
     */
    @Nullable
    public String getServiceUrl() {
        // The built-in default URL is reported as null, the same as when no URL was set.
        return serviceUrl != null && !serviceUrl.equals("https://faceapi.service.example") ? serviceUrl : null;
    }

    /**
     * Set network interceptor
     *
     * @param interceptor listener on network request. It can be null.
     */
    public void setNetworkInterceptorListener(NetworkInterceptorListener interceptor) {
        // Held weakly, so the caller must keep its own reference or interception may stop once the
        // listener is collected. Passing null stores a reference to null.
        networkInterceptorRef = new WeakReference<>(interceptor);
    }

    /**
     * Set request processing URL
     *
     * @param urlString endpoint; it must be a valid web URL, otherwise the URL is reset.
     *                  A trailing '/' is removed.
     */
    public void setServiceUrl(String urlString) {
        // A null or non-matching string resets to the default rather than keeping the old value.
        if (urlString == null || !Patterns.WEB_URL.matcher(urlString).matches()) {
            serviceUrl = null;
        } else {
            if (urlString.endsWith("/")) {
                urlString = urlString.substring(0, urlString.length() - 1);
            }
            serviceUrl = urlString;
        }
    }

    public String getFaceSdkVersion() {
        return "5.2.2715";
    }

    /**
     * Get Face SDK personDatabase manager object
     *
     * @return {@code IPersonDatabase}
     */
    @NonNull
    public IPersonDatabase personDatabase() {
        // The shared database object gets a new backend on every call, so it follows the current
        // URL and interceptor.
        personDatabaseImpl.setBackend(RequestFactory.create(getServiceUrlOrDefault(), networkInterceptorRef));
        return personDatabaseImpl;
    }

    /**
     * Start initialization of Face Detection engines
     *
     * @param context  can not be null.
     * @param callback callback function
     */
    public void init(@Nullable Context context,
                     @Nullable InitCallback callback) {

        // With no callback, initialization is not started at all.
        if (callback == null) {
            return;
        }

        if (context == null) {
            callback.onInitCompleted(false, new InitException(InitErrorCode.CONTEXT_IS_NULL));
            return;
        }

        // Repeated init after success reports success again without reloading.
        if (initialized) {
            callback.onInitCompleted(true, null);
            return;
        }

        // A second init while one is loading fails with IN_PROGRESS_ALREADY instead of starting a
        // parallel load.
        if (FaceSdkInitializer.loading) {
            callback.onInitCompleted(false, new InitException(InitErrorCode.IN_PROGRESS_ALREADY));
            return;
        }

        // Loading runs on a new worker thread. The flag is set before the callback so
        // isInitialized() is already true inside it. The callback is not moved to the main thread
        // here.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() ->
                FaceSdkInitializer
                        .initialize(context, (success, e) -> {
                            if (success)
                                initialized = true;
                            callback.onInitCompleted(success, e);
                        }));
        executor.shutdown();
    }

    /**
     * Deinit FaceSDK
     *
     * @return true if succeeded
     */
    public boolean deinit() {

        // Returns false when not initialized. The flag is cleared only when isCoreValid() reports
        // true, otherwise the SDK stays marked as initialized.
        if (!initialized) {
            return false;
        }

        boolean result = FaceSdkInitializer.isCoreValid();
        if (result) {
            initialized = false;
        }

        return result;
    }

    /**
     * Get customization object, created on first use.
     *
     * @return FaceSDK  customization
     */
    @NonNull
    public Customization getCustomization() {
        // Created on first use. Later calls return the same instance, so changes made to it
        // persist.
        if (customization == null) {
            customization = new Customization();
        }
        return customization;
    }

    /**
     * Set the {@code View.OnClickListener} used by the SDK views.
     *
     * @param listener view click listener
     */
    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    /**
     * Liveness flow.
     * <p>
     * All necessary parameters must be passed to {@link LivenessConfiguration}
     * </p>
     *
     * @param context           can not be null
     * @param configuration     liveness configuration
     * @param callback          livenessCompletion that returns LivenessResponse instance at success or at error event.
     *                          It can not be null.
     * @param notificationCallback notification callback. It can be null.
     */
    public void startLiveness(@Nullable Context context,
                              @Nullable LivenessConfiguration configuration,
                              @Nullable LivenessCallback callback,
                              @Nullable NotificationCallback notificationCallback) {
        boolean isCoreInit = initialized;
        boolean isActive = this.isActive;

        if (callback == null) {
            RegulaLog.d("Completion is null");
            return;
        }

        if (context == null) {
            RegulaLog.d("Context is null");
            callback.onLivenessCompete(new LivenessResponse.LivenessResponseBuilder()
                    .setException(new LivenessErrorException(LivenessErrorCode.CONTEXT_IS_NULL))
                    .build());
            return;
        }

        if (!isCoreInit) {
            RegulaLog.d("FaceSDK core is not initialized");
            callback.onLivenessCompete(new LivenessResponse.LivenessResponseBuilder()
                    .setException(new LivenessErrorException(LivenessErrorCode.NOT_INITIALIZED))
                    .build());
            return;
        }

        if (isActive) {
            RegulaLog.d("Is detecting face already");
            callback.onLivenessCompete(new LivenessResponse.LivenessResponseBuilder()
                    .setException(new LivenessErrorException(LivenessErrorCode.IN_PROGRESS_ALREADY))
                    .build());
            return;
        }

        // Both callbacks are replaced, so a null notificationCallback clears one left from an
        // earlier flow.
        livenessCallback = callback;
        this.notificationCallback = notificationCallback;
        startCameraActivity(context, configuration != null ? configuration : new LivenessConfiguration.Builder().build(),
                LivenessCaptureActivity.class);
    }

    /**
     * Liveness flow
     *
     * @param context           can not be null
     * @param callback          livenessCompletion that returns LivenessResponse instance at success or at error event.
     *                          It can not be null.
     */
    public void startLiveness(@Nullable Context context, @Nullable LivenessCallback callback) {
        // Same as the full overload with the default configuration and no notification callback.
        startLiveness(context, callback, null);
    }

    /**
     * Liveness flow
     *
     * @param context           can not be null
     * @param callback          livenessCompletion that returns LivenessResponse instance at success or at error event.
     *                          It can not be null.
     * @param notificationCallback notification callback. It can be null.
     */
    public void startLiveness(@Nullable Context context, @Nullable LivenessCallback callback, @Nullable NotificationCallback notificationCallback) {
        startLiveness(context, new LivenessConfiguration.Builder().build(), callback, notificationCallback);
    }

    /**
     * Liveness flow
     *
     * @param context           can not be null
     * @param configuration     liveness configuration
     * @param callback          livenessCompletion that returns LivenessResponse instance at success or at error event.
     *                          It can not be null.
     */
    public void startLiveness(@Nullable Context context, @Nullable LivenessConfiguration configuration,
                              @Nullable LivenessCallback callback) {
        startLiveness(context, configuration, callback, null);
    }

    /**
     * The method is used to stop currently performed liveness flow.
     *
     * @param context can not be null
     */
    public void stopLivenessProcessing(@Nullable Context context) {
        // The camera is stopped first, then the callbacks are dropped so a later flow does not
        // reuse them.
        stopCamera(context);

        livenessCallback = null;
        notificationCallback = null;
    }
     //endregion

    /**
     * Stop Face Capturing Activity
     * @param context can not be null
     */
    public void stopFaceCaptureActivity(@Nullable Context context) {
        stopCamera(context);

        faceCaptureCallback = null;
    }

    /**
     * Set callback that provides you with video encoder state
     * @param completion completion can be null
     */
    public void setVideoEncoderCompletion(@Nullable IVideoEncoderCompletion completion) {
        // Held weakly, like the network interceptor. The caller must keep the completion
        // reachable.
        videoEncoderCompletion = new WeakReference<>(completion);
    }
}
