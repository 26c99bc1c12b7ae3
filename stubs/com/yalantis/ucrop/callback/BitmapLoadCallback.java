// Stand-in for uCrop's BitmapLoadCallback (com.yalantis.ucrop; the served 2.2.0 is built on the
// pre-AndroidX support library): result of BitmapLoadUtils.decodeBitmapInBackground.
package com.yalantis.ucrop.callback;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yalantis.ucrop.model.ExifInfo;

public interface BitmapLoadCallback {
    void onBitmapLoaded(@NonNull Bitmap bitmap, @NonNull ExifInfo exifInfo, @NonNull String imageInputPath,
                        @Nullable String imageOutputPath);

    void onFailure(@NonNull Exception bitmapWorkerException);
}
