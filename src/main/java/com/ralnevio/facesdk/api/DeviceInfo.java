package com.ralnevio.facesdk.api;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;
import android.util.Size;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.facesdk.FaceSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All fields are static, so values set here apply to every later request in the process.
 */
public final class DeviceInfo {

    /**
     * Id of the host application.
     */
    public static String hostAppId;
    /**
     * Version of the host application.
     */
    public static String hostAppVersion;
    /**
     * Id of the user who is currently using the application.
     */
    public static String userId;
    /**
     * Representation of a geographic location.
     *
     * Location object should have latitude and longitude values.
     */
    public static Location location;
    /**
     * Identifier of the current camera.
     */
    public static String cameraId;
    /**
     * State of all available cameras, filled by {@link #addCameraInfo}.
     */
    public static JSONArray cameraState;

    /**
     * Adds to request additional information about active user's device.
     * Make sure to set parameters like {@link #userId}, {@link #location}, {@link #cameraId} and other
     * in {@link DeviceInfo} before using {@link #addDeviceInfo(int, int, JSONObject)} to guarantee that
     * they will be sent in request
     *
     * Collected info includes platform version, sdk version, host app info (version/ID), device model,
     * current screen brightness and battery level
     * @param screenBrightness current screen brightness level in percent
     * @param batteryLevel current battery level in percent
     * @param request request to put new params in
     *
     * @return input request with auto-collected additional info included
     */
    public static JSONObject addDeviceInfo(int screenBrightness, int batteryLevel, JSONObject request) {
        // A given request is changed in place and returned. Null gets a fresh object.
        JSONObject jsonRequest = request == null ? new JSONObject() : request;
        try {
            jsonRequest.put("platform", "Android");
            jsonRequest.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
            jsonRequest.put("sdkVersion", FaceSDK.Instance().getFaceSdkVersion());
            // org.json drops a key whose value is put as null, so unset host, user and camera
            // fields are left out.
            jsonRequest.put("hostAppVersion", hostAppVersion);
            jsonRequest.put("hostAppId", hostAppId);
            jsonRequest.put("deviceModel", Build.MODEL);
            jsonRequest.put("displayBrightness", screenBrightness);
            jsonRequest.put("batteryLevel", batteryLevel);

            JSONObject cameraInfo = new JSONObject();
            try {
                cameraInfo.put("cameraID", cameraId);
            } catch (JSONException exception) {
                exception.printStackTrace();
                // With null, "currentCameraInfo" is left out below.
                cameraInfo = null;
            }

            jsonRequest.put("currentCameraInfo", cameraInfo);
            jsonRequest.put("cameraState", cameraState);
            jsonRequest.put("userID", userId);
            // Location
            if (location != null) {
                JSONObject locJson;
                locJson = new JSONObject();
                locJson.put("lon", location.getLongitude());
                locJson.put("lat", location.getLatitude());
                jsonRequest.put("location", locJson);
            }
        } catch (JSONException e) {
            // A failure skips the remaining keys but keeps those already put.
            RegulaLog.e(e);
        }
        return jsonRequest;
    }

    /**
     * Appends one camera entry to jsonArray. A null resolution array gives an empty list. Sizes
     * are written as width x height, for example "1920x1080".
     */
    public static void addCameraInfo(JSONArray jsonArray, String cameraId, String facing, int orientation, int hardwareLevel, Size[] resolution, float focalLength, float horizontalViewAngle, float verticalViewAngle, int minISO, int maxISO) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cameraID", cameraId);
            jsonObject.put("facing", facing);
            jsonObject.put("orientation", orientation);
            jsonObject.put("hardwareLevel", hardwareLevel);
            jsonObject.put("focalLength", focalLength);
            jsonObject.put("horizontalViewAngle", horizontalViewAngle);
            jsonObject.put("verticalViewAngle", verticalViewAngle);
            jsonObject.put("maxISO", maxISO);
            jsonObject.put("minISO", minISO);

            JSONArray resolutions = new JSONArray();
            if (resolution != null)
                for (Size size : resolution) {
                    resolutions.put(size.getWidth() + "x" + size.getHeight());
                }
            jsonObject.put("resolution", resolutions);
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks and gets current screen brightness value
     *
     * @return current brightness value in percent
     */
    public static int getScreenBrightness(Context applicationContext) {
        if (applicationContext == null) {
            // -1 marks an unknown brightness.
            return -1;
        }
        android.content.ContentResolver contentResolver = applicationContext.getContentResolver();
        int curBrightnessValue = Settings.System.getInt(contentResolver,
                Settings.System.SCREEN_BRIGHTNESS, -1);
        // Scales 0–255 to a percent, truncating: 128 gives 50. A missing setting (-1) gives 0
        // here, not -1.
        curBrightnessValue = (int) ((double) curBrightnessValue / 255.0 * 100.0);
        return curBrightnessValue;
    }
}
