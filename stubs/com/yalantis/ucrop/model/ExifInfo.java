// Stand-in for uCrop's ExifInfo (com.yalantis.ucrop; the served 2.2.0 is built on the pre-AndroidX
// support library): the EXIF orientation of a decoded image and the rotation it stands for.
package com.yalantis.ucrop.model;

public class ExifInfo {
    private final int exifOrientation;
    private final int exifDegrees;
    private final int exifTranslation;

    public ExifInfo(int exifOrientation, int exifDegrees, int exifTranslation) {
        this.exifOrientation = exifOrientation;
        this.exifDegrees = exifDegrees;
        this.exifTranslation = exifTranslation;
    }

    public int getExifOrientation() { return exifOrientation; }

    public int getExifDegrees() { return exifDegrees; }

    public int getExifTranslation() { return exifTranslation; }
}
