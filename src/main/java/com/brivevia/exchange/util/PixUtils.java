/*
 * Lets a caller pick an image through PixActivity, crop it with uCrop and receive the result as a
 * Bitmap plus a Base64 string through a PixListener. The flow spans two activity round-trips:
 * startPix stores the listener and Base64 settings in static fields and opens PixActivity. The
 * host Activity must forward onActivityResult to onPixActivityResult, which starts the crop on the
 * first result and decodes the cropped file on the second. The listener is called at most once per
 * startPix, then cleared.
 */
package com.brivevia.exchange.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.PixActivity;
import com.brivevia.exchange.util.interfaces.PixListener;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.callback.BitmapLoadCallback;
import com.yalantis.ucrop.model.ExifInfo;
import com.yalantis.ucrop.util.BitmapLoadUtils;

import java.io.File;

public class PixUtils {

    /**
     * Static so it outlives the activity round-trips; set by startPix and nulled after one
     * delivery or on any other activity result.
     */
    private static PixListener mPixListener;
    private static int mBase64Type;
    private static boolean mBase64Prefix;

    /**
     * Uses Base64.DEFAULT flags and no prefix.
     */
    public static void startPix(Context context, PixListener listener) {
        startPix(context, Base64.DEFAULT, false, listener);
    }

    /**
     * A later call replaces the listener and settings of an earlier one that has not finished yet.
     */
    public static void startPix(Context context, int base64Type, boolean base64Prefix, PixListener listener) {
        mPixListener = listener;
        mBase64Type = base64Type;
        mBase64Prefix = base64Prefix;
        PixActivity.start(context);
    }

    /**
     * Handles both stages: a PixActivity result starts the crop, and a UCrop result decodes the
     * cropped image.
     */
    public static void onPixActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        if (requestCode == PixActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String imageUri = PixActivity.getResultData(data);
            if (imageUri != null && !imageUri.isEmpty()) {
                // The context is cast to Activity in cropImagePix, so it must be the Activity that
                // will receive the crop result.
                cropImagePix(context, imageUri);
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            final Uri resultUri = UCrop.getOutput(data);
            if (null != resultUri) {
                uriToBitmap(context, resultUri);
            }
        } else {
            // A cancelled pick or crop, or any other request code reaching this method, drops the
            // listener, so a later result in the same flow reports nothing.
            mPixListener = null;
        }
    }

    private static void cropImagePix(Context context, String imageUri) {
        // The millisecond timestamp gives each crop its own file name in the cache directory.
        String destinationFileName = "brivevia" + System.currentTimeMillis() + ".jpg";

        UCrop uCrop = UCrop.of(Uri.parse(imageUri), Uri.fromFile(new File(context.getCacheDir(), destinationFileName)))
                .withMaxResultSize(1600, 1600);

        UCrop.Options options = new UCrop.Options();


        options.setHideBottomControls(true);

        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);

        options.setFreeStyleCropEnabled(true);

        options.setToolbarTitle(context.getString(R.string.crop_foto));

        options.setShowCropGrid(true);

        options.setCompressionQuality(100);

        options.setToolbarColor(context.getResources().getColor(R.color.darkGrey));

        options.setStatusBarColor(context.getResources().getColor(R.color.colorPrimaryDark));

        uCrop.withOptions(options);

        // The crop result comes back to this Activity's onActivityResult with UCrop.REQUEST_CROP.
        uCrop.start((Activity) context);
    }

    private static void uriToBitmap(Context context, Uri uri) {
        // Decodes the cropped file off the main thread, asking for a 500 by 500 size.
        BitmapLoadUtils.decodeBitmapInBackground(context, uri, null, 500, 500,
                new BitmapLoadCallback() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, ExifInfo exifInfo, String imageInputPath, String imageOutputPath) {
                        // Uses the Base64 settings captured by the last startPix.
                        String encodedBase64 = Constant.bitmapToBase64(bitmap, mBase64Type, mBase64Prefix);
                        if (mPixListener != null) {
                            mPixListener.onSuccess(bitmap, encodedBase64);
                            mPixListener = null;
                        }
                    }

                    @Override
                    public void onFailure(Exception bitmapWorkerException) {

                    }
                });
    }

}
