package com.brivevia.exchange;

import android.app.NotificationChannel;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;

import androidx.annotation.RequiresApi;

import com.brivevia.exchange.activity.LoginActivity;

public final class ApiCompatHelper {

    /**
     * Not instantiable.
     */
    private ApiCompatHelper() {}

    /**
     * Wrapper for {@code NotificationChannel} constructor which is available since API 26 (Android
     * 8.0 O).
     */
    @RequiresApi(Build.VERSION_CODES.O)
    public static NotificationChannel newNotificationChannel(
            String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    /**
     * Wrapper for {@code KeyGenParameterSpec.Builder} constructor which is available since API 23
     * (Android 6.0 M).
     */
    @RequiresApi(Build.VERSION_CODES.M)
    public static KeyGenParameterSpec.Builder newKeyGenParameterSpecBuilder(
            String keystoreAlias, int purposes) {
        return new KeyGenParameterSpec.Builder(keystoreAlias, purposes);
    }

    // Adds availability annotation because we use it below which is available since API 23 which is
    // beyond the minimum supported SDK.
    @RequiresApi(Build.VERSION_CODES.M)
    public static Object getSystemService(MainActivity activity, Class type) {
        // The class-based getSystemService exists only from API 23. The result is untyped, so
        // callers cast it.
        return activity.getSystemService(type);
    }
    // Adds availability annotation because we use it below which is available since API 23 which is
    // beyond the minimum supported SDK.
    @RequiresApi(Build.VERSION_CODES.M)
    public static void requestPermissions(
            LoginActivity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    // Adds availability annotation because we use it below which is available since API 23 which is
    // beyond the minimum supported SDK.
    @RequiresApi(Build.VERSION_CODES.M)
    public static boolean shouldShowRequestPermissionRationale(
            LoginActivity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
