package com.ralnevio.documentreader.api.params;

import android.graphics.Bitmap;

/**
 * Stand-in for the document reader's image input: a bitmap (or raw bytes with their size), its
 * light type and page index.
 */
public class ImageInputData {

    private final Bitmap bitmap;
    private final byte[] imgBytes;
    private final int width;
    private final int height;
    private final int light;
    private final int pageIndex;
    private final int type;

    public ImageInputData(Bitmap bitmap, int light, int pageIndex) {
        this.bitmap = bitmap;
        this.imgBytes = null;
        this.width = bitmap != null ? bitmap.getWidth() : 0;
        this.height = bitmap != null ? bitmap.getHeight() : 0;
        this.light = light;
        this.pageIndex = pageIndex;
        this.type = 0;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public byte[] getImgBytes() {
        return imgBytes;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getLight() {
        return light;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getType() {
        return type;
    }
}
