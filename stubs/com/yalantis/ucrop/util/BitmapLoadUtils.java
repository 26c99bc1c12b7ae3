// Stand-in for uCrop's BitmapLoadUtils (com.yalantis.ucrop; the served 2.2.0 is built on the
// pre-AndroidX support library): decodes an image uri off the main thread, sampled down by powers of
// two while it stays at least the required size, turned upright by its EXIF orientation, and hands the
// bitmap to the callback on the main thread.
package com.yalantis.ucrop.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.yalantis.ucrop.callback.BitmapLoadCallback;
import com.yalantis.ucrop.model.ExifInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BitmapLoadUtils {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private BitmapLoadUtils() {
    }

    public static void decodeBitmapInBackground(Context context, Uri imageUri, @Nullable Uri outputUri,
                                                int requiredWidth, int requiredHeight, BitmapLoadCallback loadCallback) {
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                Object[] result = decode(app, imageUri, requiredWidth, requiredHeight);
                String inputPath = imageUri.getPath() != null ? imageUri.getPath() : imageUri.toString();
                // uCrop first downloads an http or https source into outputUri and decodes that
                // copy. This stub opens imageUri only through the content resolver and passes on
                // just outputUri's path.
                String outputPath = outputUri == null ? null : outputUri.getPath();
                main.post(() -> loadCallback.onBitmapLoaded((Bitmap) result[0], (ExifInfo) result[1], inputPath, outputPath));
            } catch (Exception e) {
                main.post(() -> loadCallback.onFailure(e));
            }
        });
    }

    /** Decodes the uri: {bitmap, exif info}. Also used by the crop screen. */
    public static Object[] decode(Context context, Uri uri, int requiredWidth, int requiredHeight) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(context, uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // uCrop keeps doubling the sample size while either side is still larger than the required
        // size, so the result ends at or below it. This stub stops before either side would drop
        // below the required size. For a 4000x3000 image with 1000x1000 required, this stub picks
        // sample 2 and gives 2000x1500, where uCrop picks 4 and gives 1000x750.
        while (bounds.outWidth / (options.inSampleSize * 2) >= requiredWidth
                && bounds.outHeight / (options.inSampleSize * 2) >= requiredHeight) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = open(context, uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) throw new IOException("cannot decode image " + uri);
        int orientation;
        try (InputStream in = open(context, uri)) {
            orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException | RuntimeException noExif) {
            orientation = ExifInterface.ORIENTATION_NORMAL;
        }
        int degrees;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90: case ExifInterface.ORIENTATION_TRANSPOSE: degrees = 90; break;
            case ExifInterface.ORIENTATION_ROTATE_180: case ExifInterface.ORIENTATION_FLIP_VERTICAL: degrees = 180; break;
            case ExifInterface.ORIENTATION_ROTATE_270: case ExifInterface.ORIENTATION_TRANSVERSE: degrees = 270; break;
            default: degrees = 0;
        }
        int translation = orientation == ExifInterface.ORIENTATION_FLIP_HORIZONTAL || orientation == ExifInterface.ORIENTATION_FLIP_VERTICAL
                || orientation == ExifInterface.ORIENTATION_TRANSPOSE || orientation == ExifInterface.ORIENTATION_TRANSVERSE ? -1 : 1;
        if (degrees != 0 || translation != 1) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            matrix.postScale(translation, 1);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return new Object[]{bitmap, new ExifInfo(orientation, degrees, translation)};
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("cannot open " + uri);
        return in;
    }
}
