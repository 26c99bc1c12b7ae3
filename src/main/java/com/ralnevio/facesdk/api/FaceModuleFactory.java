/*
 * Builds the face detector core that loads its resources from app assets.
 */
package com.ralnevio.facesdk.api;

import android.content.Context;

public class FaceModuleFactory {
    public static DetectorCore create(Context context) {
        return new ResourceFaceModule(context);
    }
}
