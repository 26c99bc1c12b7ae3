package com.ralnevio.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the vendor SDKs' permission check.
 */
public final class PermissionUtil {

    private PermissionUtil() {
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        return context != null && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
