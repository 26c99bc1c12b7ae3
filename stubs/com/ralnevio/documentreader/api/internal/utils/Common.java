package com.ralnevio.documentreader.api.internal.utils;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Base64;
import android.widget.RelativeLayout;

import com.ralnevio.documentreader.api.config.OnlineProcessingConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;

/**
 * Stand-in for the document reader's common helpers: bitmap pixel and base64 conversions, file
 * moves and deletes, byte array helpers and the crop-frame mapping from the overlay to the camera
 * view.
 */
public final class Common {

    private Common() {
    }

    /** The bitmap's pixels as RGBA bytes (4 bytes a pixel). */
    public static byte[] convertBitmapToByteBuffer(Bitmap bitmap) {
        Bitmap argb = bitmap.getConfig() == Bitmap.Config.ARGB_8888 ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, false);
        ByteBuffer buffer = ByteBuffer.allocate(argb.getByteCount());
        argb.copyPixelsToBuffer(buffer);
        return buffer.array();
    }

    public static String toBase64(Bitmap bitmap, OnlineProcessingConfig config) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        return !file.exists() || file.delete();
    }

    public static boolean deleteDirectory(String path) {
        return com.ralnevio.common.utils.FileUtil.deleteDirectory(path);
    }

    public static boolean moveFile(String fromDir, String name, String toDir) {
        File target = new File(toDir);
        if (!target.exists() && !target.mkdirs()) return false;
        return new File(fromDir, name).renameTo(new File(target, name));
    }

    public static byte[] longToByteArray(long value) {
        return ByteBuffer.allocate(Long.BYTES).putLong(value).array();
    }

    public static byte[] concatenateByteArrays(byte[] first, byte[] second) {
        byte[] result = new byte[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /** Maps a frame rectangle from the overlay layout's coordinates to the camera layout's. */
    public static Rect convertRect(Rect rect, RelativeLayout overlay, RelativeLayout cameraLayout, boolean reverse) {
        int[] overlayPos = new int[2];
        int[] cameraPos = new int[2];
        overlay.getLocationOnScreen(overlayPos);
        cameraLayout.getLocationOnScreen(cameraPos);
        int dx = overlayPos[0] - cameraPos[0];
        int dy = overlayPos[1] - cameraPos[1];
        Rect result = new Rect(rect.left + dx, rect.top + dy, rect.right + dx, rect.bottom + dy);
        if (reverse && cameraLayout.getWidth() > 0 && cameraLayout.getHeight() > 0) {
            result.set(cameraLayout.getWidth() - result.right, cameraLayout.getHeight() - result.bottom,
                    cameraLayout.getWidth() - result.left, cameraLayout.getHeight() - result.top);
        }
        return result;
    }
}
