package com.ralnevio.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Build;

/**
 * Stand-in for the vendor SDKs' camera helpers: frame conversions (camera2 YUV to NV21, NV21 to
 * bitmap and back, 180-degree rotation) done in plain Java, the checks for the vendor's own
 * capture devices (by model name) and focus-point mapping.
 */
public final class CameraUtil {

    private CameraUtil() {
    }

    /** The vendor's Chameleon capture device. */
    public static boolean isChameleonDevice() {
        return Build.MODEL != null && Build.MODEL.toLowerCase().contains("chameleon");
    }

    /** The vendor's WP7 capture device. */
    public static boolean isWP7Device() {
        return Build.MODEL != null && Build.MODEL.toUpperCase().contains("WP7");
    }

    /** Converts a camera2 YUV_420_888 frame to NV21 (Y plane, then interleaved V/U). */
    public static byte[] convertFromCamera2(Camera2Image image) {
        int width = image.width;
        int height = image.height;
        byte[] nv21 = new byte[width * height * 3 / 2];
        int pos = 0;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                nv21[pos++] = image.planes[0][row * image.rowStrides[0] + col * image.pixelStrides[0]];
            }
        }
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                nv21[pos++] = image.planes[2][row * image.rowStrides[2] + col * image.pixelStrides[2]];
                nv21[pos++] = image.planes[1][row * image.rowStrides[1] + col * image.pixelStrides[1]];
            }
        }
        return nv21;
    }

    public static Bitmap nv21toBitmap(byte[] nv21, int width, int height) {
        int[] argb = new int[width * height];
        int frameSize = width * height;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int y = (0xff & nv21[j * width + i]);
                int uvIndex = frameSize + (j >> 1) * width + (i & ~1);
                int v = uvIndex < nv21.length ? (0xff & nv21[uvIndex]) - 128 : 0;
                int u = uvIndex + 1 < nv21.length ? (0xff & nv21[uvIndex + 1]) - 128 : 0;
                int r = clamp(Math.round(y + 1.402f * v));
                int g = clamp(Math.round(y - 0.344f * u - 0.714f * v));
                int b = clamp(Math.round(y + 1.772f * u));
                argb[j * width + i] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    /** Converts a bitmap to NV21 bytes, the frame format of the camera stand-ins. */
    public static byte[] bitmapToNv21(Bitmap bitmap) {
        int width = bitmap.getWidth() & ~1;
        int height = bitmap.getHeight() & ~1;
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] nv21 = new byte[width * height * 3 / 2];
        int uvIndex = width * height;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int c = argb[j * width + i];
                int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                nv21[j * width + i] = (byte) clamp(Math.round(0.299f * r + 0.587f * g + 0.114f * b));
                if (j % 2 == 0 && i % 2 == 0) {
                    nv21[uvIndex++] = (byte) clamp(Math.round(0.5f * r - 0.419f * g - 0.081f * b + 128));
                    nv21[uvIndex++] = (byte) clamp(Math.round(-0.169f * r - 0.331f * g + 0.5f * b + 128));
                }
            }
        }
        return nv21;
    }

    public static byte[] rotateYUV420Degree180(byte[] data, int width, int height) {
        byte[] yuv = new byte[width * height * 3 / 2];
        int frameSize = width * height;
        for (int i = 0; i < frameSize; i++) {
            yuv[frameSize - 1 - i] = data[i];
        }
        int uvSize = frameSize / 2;
        for (int i = 0; i < uvSize; i += 2) {
            yuv[frameSize + uvSize - 2 - i] = data[frameSize + i];
            yuv[frameSize + uvSize - 1 - i] = data[frameSize + i + 1];
        }
        return yuv;
    }

    /** Decodes encoded image bytes (JPEG/PNG), sampled down to about the requested size. */
    public static Bitmap decodeSampledBitmapFromByteArray(byte[] data, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int sample = 1;
        while (reqWidth > 0 && reqHeight > 0 && options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        options.inMutable = true;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    /** Formats an exposure time in nanoseconds as a shutter speed ("1/100" or seconds). */
    public static String getExposureTimeString(long exposureTimeNs) {
        if (exposureTimeNs <= 0) return "0";
        double seconds = exposureTimeNs / 1e9;
        if (seconds >= 1) return String.format(java.util.Locale.US, "%.1f", seconds);
        return "1/" + Math.round(1 / seconds);
    }

    /** Maps a point on the portrait screen to the camera's preview coordinates. */
    public static Point getFocusPointOnPreview(Point point, int cameraOrientation, int previewWidth, int previewHeight) {
        switch (cameraOrientation) {
            case 90:
                return new Point(point.y, previewHeight - point.x);
            case 180:
                return new Point(previewWidth - point.x, previewHeight - point.y);
            case 270:
                return new Point(previewWidth - point.y, point.x);
            default:
                return new Point(point.x, point.y);
        }
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(value, 255);
    }
}
