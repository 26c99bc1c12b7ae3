package com.ralnevio.facesdk.api;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the face SDK's image encoder: a bitmap as JPEG bytes (the form images are sent to
 * the face service in).
 */
public final class BitmapCodec {

    private BitmapCodec() {
    }

    public static byte[] encode(Bitmap bitmap) {
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }
}
