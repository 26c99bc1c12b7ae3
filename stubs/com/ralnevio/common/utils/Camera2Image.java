package com.ralnevio.common.utils;

import android.media.Image;

import java.nio.ByteBuffer;

/**
 * Stand-in for the vendor SDKs' copy of a camera2 YUV_420_888 frame: the three planes with their
 * strides and the frame size, taken from an android.media.Image so the image can be closed.
 */
public class Camera2Image {

    final int width;
    final int height;
    final byte[][] planes = new byte[3][];
    final int[] rowStrides = new int[3];
    final int[] pixelStrides = new int[3];

    private Camera2Image(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static Camera2Image createFrameYV(Image image) {
        Camera2Image frame = new Camera2Image(image.getWidth(), image.getHeight());
        Image.Plane[] imagePlanes = image.getPlanes();
        for (int i = 0; i < 3 && i < imagePlanes.length; i++) {
            ByteBuffer buffer = imagePlanes[i].getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            frame.planes[i] = bytes;
            frame.rowStrides[i] = imagePlanes[i].getRowStride();
            frame.pixelStrides[i] = imagePlanes[i].getPixelStride();
        }
        return frame;
    }
}
