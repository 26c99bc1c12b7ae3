/*
 * Wraps a bitmap with its image type, a detect-all flag and an identifier generated per instance,
 * and can render the bitmap as Base64 text. The bitmap-first constructors and those taking an
 * Image all end up setting the same four fields, with detectAll defaulting to false.
 */
package com.ralnevio.facesdk.model;

import android.graphics.Bitmap;
import android.util.Base64;

import com.ralnevio.facesdk.api.BitmapCodec;
import com.ralnevio.facesdk.enums.ImageType;

import java.util.UUID;

/**
 * Contains an image bitmap and information about its type and detect-all flag.
 */
public final class MatchFacesImage {

    private final ImageType imageType;
    /**
     * Whether all detected faces should be used.
     */
    private final boolean detectAll;

    /**
     * Unique ID generated for each instance.
     */
    private final String identifier;
    private final Bitmap bitmap;


    /**
     * Delegates to the type-first constructor with detectAll false.
     */
    public MatchFacesImage(Bitmap bitmap, ImageType type) {
        this(type, bitmap, false);
    }

    public MatchFacesImage(Bitmap bitmap, ImageType type, boolean detectAll) {
        this(type, bitmap, detectAll);
    }

    public MatchFacesImage(ImageType type, Bitmap bitmap) {
        this(type, bitmap, false);
    }

    public MatchFacesImage(ImageType type, Bitmap bitmap, boolean detectAll) {
        this.imageType = type;
        this.bitmap = bitmap;
        this.detectAll = detectAll;
        // A fresh UUID per instance means two objects built from the same bitmap still get
        // distinct identifiers.
        this.identifier = UUID.randomUUID().toString();
    }

    public MatchFacesImage(Image image) {
        this(image,false);
    }

    /**
     * Copies the type and bitmap from the Image; its tag is not carried over.
     */
    public MatchFacesImage(Image image,boolean detectAll) {
        this.imageType = image.getImageType();
        this.bitmap = image.getBitmap();
        this.detectAll = detectAll;
        this.identifier = UUID.randomUUID().toString();
    }

    /**
     * Encodes the bitmap through BitmapCodec on each call; NO_WRAP keeps the Base64 text on one
     * line with no line breaks.
     */
    public String getBase64Image() {
        return Base64.encodeToString(BitmapCodec.encode(bitmap), Base64.NO_WRAP);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getIdentifier() {
        return identifier;
    }

    public ImageType getImageType() {
        return imageType;
    }

    public boolean isDetectAll() {
        return detectAll;
    }


}
