package com.ralnevio.facesdk.api;

import android.content.Context;

import com.ralnevio.facesdk.callback.InitCallback;
import com.ralnevio.facesdk.enums.InitErrorCode;
import com.ralnevio.facesdk.exception.InitException;

/**
 * Initialization of FaceSDK library.
 */
public class FaceSdkInitializer {

    // true while the core is being loaded
    public static boolean loading;

    /**
     * Initializes FaceSDK library.
     *
     * @param context  Application Context.
     * @param callback {@link InitCallback} where you will get initialization result.
     */
    public static void initialize(Context context, final InitCallback callback) {
        // The callback always runs after loading is back to false.
        loading = true;
        CoreHandle coreHandle = CoreLoader.load(AssetReader.readAsset(context, "Regula/faceSdkResource.dat"));
        loading = false;
        // A null handle means the resource could not be turned into a core. The result is
        // MISSING_CORE, and the status check is skipped.
        if (coreHandle == null) {
            callback.onInitCompleted(false, new InitException(InitErrorCode.MISSING_CORE));
            return;
        }
        // Only a status that maps to 1 counts as success. On success the exception is null; any
        // other status reports INTERNAL_CORE_ERROR.
        boolean success = CoreStatus.fromCode(coreHandle.status) == 1;
        callback.onInitCompleted(success, success ? null : new InitException(InitErrorCode.INTERNAL_CORE_ERROR));
    }

    /**
     * Checks whether SDK core can be loaded and reports a valid status.
     *
     * @return creation status.
     */
    public static boolean isCoreValid() {
        // This is the same check as initialize, but on the default core, and it reports through
        // the return value instead of a callback.
        loading = true;
        CoreHandle coreHandle = CoreLoader.loadDefault();
        loading = false;
        if (coreHandle == null) return false;
        return CoreStatus.fromCode(coreHandle.status) == 1;
    }
}
