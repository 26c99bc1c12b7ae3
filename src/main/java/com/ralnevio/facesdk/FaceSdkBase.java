/*
 * Provides the shared state and helpers that the face SDK's entry point builds on: callbacks, the
 * service URL and the active flag. startCameraActivity launches the camera flow and sets isActive.
 * stopCamera and handleLivenessResponse clear it. handleLivenessResponse delivers one liveness
 * result and then drops the liveness and notification callbacks and the click listener, so each
 * registered callback receives at most one result. A null serviceUrl means the built-in default
 * URL is used for the camera intent.
 */
package com.ralnevio.facesdk;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralnevio.common.BaseRegulaSDK;
import com.ralnevio.common.CameraPermissionsActivity;
import com.ralnevio.facesdk.callback.FaceCaptureCallback;
import com.ralnevio.facesdk.callback.LivenessCallback;
import com.ralnevio.facesdk.callback.NotificationCallback;
import com.ralnevio.facesdk.configuration.CameraConfiguration;
import com.ralnevio.facesdk.configuration.Customization;
import com.ralnevio.facesdk.listener.IVideoEncoderCompletion;
import com.ralnevio.facesdk.model.results.LivenessResponse;

import java.lang.ref.WeakReference;

abstract class FaceSdkBase extends BaseRegulaSDK {

    protected Customization customization;

    protected View.OnClickListener clickListener;
    protected NotificationCallback notificationCallback;
    protected LivenessCallback livenessCallback;
    protected FaceCaptureCallback faceCaptureCallback;

    /**
     * Held weakly so this long-lived SDK object does not keep the completion listener alive.
     */
    protected WeakReference<IVideoEncoderCompletion> videoEncoderCompletion;

    protected String serviceUrl = null;
    protected boolean isActive = false;
    protected boolean initialized;

    /**
     * Launches the permission-checking activity instead of the camera activity itself; the camera
     * activity class travels as the "camActivityType" extra.
     */
    void startCameraActivity(Context context, CameraConfiguration cameraConfiguration, Class<?> cameraActivityClass) {
        Intent intent = new Intent(context, CameraPermissionsActivity.class);
        intent.putExtra("configuration", cameraConfiguration);
        intent.putExtra("camActivityType", cameraActivityClass);
        // True only when serviceUrl was set explicitly and equals the default constant; a null
        // serviceUrl yields false, even though getServiceUrl below resolves null to that same
        // default.
        intent.putExtra("DoRecordLiveness", serviceUrl != null && serviceUrl.equals("https://api.vendor.example"));
        intent.putExtra("serviceUrl", getServiceUrl());
        // Required when context is not an Activity, since starting an activity from such a context
        // needs a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        isActive = true;
    }

    String getServiceUrlOrDefault() {
        return serviceUrl == null ? "https://api.vendor.example" : serviceUrl;
    }

    void sendLivenessResponse(LivenessResponse livenessResponse) {
        handleLivenessResponse(livenessResponse);
    }

    protected String getServiceUrl() {
        return serviceUrl == null ? "https://api.vendor.example" : serviceUrl;
    }


    /**
     * Asks the camera screen to close through an action broadcast; setPackage limits delivery to
     * receivers in this app.
     */
    void stopCamera(Context context) {
        isActive = false;
        Intent intent = new Intent("finishActivity");
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * Clears the flow state after delivery, so a second response finds livenessCallback null and
     * is only recorded as inactive.
     */
    void handleLivenessResponse(LivenessResponse livenessResponse) {
        if (livenessCallback != null) livenessCallback.onLivenessCompete(livenessResponse);
        livenessCallback = null;
        notificationCallback = null;
        isActive = false;
        clickListener = null;
    }
}
