/*
 * Holds an image type, an optional caller tag and a bitmap, all fixed at construction;
 * getImageData turns the bitmap into bytes through BitmapCodec.
 */
package com.ralnevio.facesdk.model;

import android.graphics.Bitmap;

import com.ralnevio.facesdk.api.BitmapCodec;
import com.ralnevio.facesdk.enums.ImageType;

/**
 * Contains an image bitmap and information about its type and tag.
 */
public final class Image {

    private final ImageType imageType;
    /**
     * Arbitrary value supplied by the caller.
     */
    private final String tag;
    private final Bitmap bitmap;


    /**
     * Leaves the tag null.
     */
    public Image(ImageType type, Bitmap bitmap) {
        this(type, null, bitmap);
    }

    public Image(ImageType type, String tag, Bitmap bitmap) {
        this.imageType = type;
        this.tag = tag;
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Encodes again on every call; the bytes are not cached.
     */
    public byte[] getImageData() {
        return BitmapCodec.encode(bitmap);
    }

    public ImageType getImageType() {
        return imageType;
    }

    public String getTag() {
        return tag;
    }


}
