/*
 * Holds one face-detection request for a bitmap, carrying either a named scenario or a
 * caller-supplied configuration with an optional tag, never both at once. Static factories go
 * through the private constructor, which sets the scenario string and leaves tag and configuration
 * null; the public constructors leave the scenario null instead. getBase64Image is the only place
 * the bitmap is turned into text, encoding it through BitmapCodec on each call.
 */
package com.ralnevio.facesdk.detection.request;

import android.graphics.Bitmap;
import android.util.Base64;

import com.ralnevio.facesdk.api.BitmapCodec;

@SuppressWarnings("WeakerAccess")
public class DetectFacesRequest {

    /**
     * Only these strings can reach the scenario field; each static factory passes exactly one of
     * them.
     */
    private static final String CROP_CENTRAL_FACE = "CropCentralFace";
    private static final String CROP_ALL_FACES = "CropAllFaces";
    private static final String QUALITY_FULL = "QualityFull";
    private static final String QUALITY_ICAO = "QualityICAO";
    private static final String QUALITY_VISA_SCHENGEN = "QualityVisaSchengen";
    private static final String QUALITY_VISA_USA = "QualityVisaUSA";
    private static final String ATTRIBUTES_ALL = "AttributesAll";
    private static final String THUMBNAIL = "Thumbnail";

    private final String tag;
    private final String scenario;
    private final Bitmap image;
    private final DetectFacesConfiguration configuration;

    public static DetectFacesRequest allAttributesRequestForImage(Bitmap image) {
        return new DetectFacesRequest(image, ATTRIBUTES_ALL);
    }

    public static DetectFacesRequest cropAllFacesRequestForImage(Bitmap image) {
        return new DetectFacesRequest(image, CROP_ALL_FACES);
    }

    public static DetectFacesRequest cropCentralFaceRequestForImage(Bitmap image) {
        return new DetectFacesRequest(image, CROP_CENTRAL_FACE);
    }

    public static DetectFacesRequest qualityFullRequestForImage(Bitmap image) {
        return new DetectFacesRequest(image, QUALITY_FULL);
    }

    public static DetectFacesRequest qualityICAORequestForImage(Bitmap image) {
        return new DetectFacesRequest(image, QUALITY_ICAO);
    }

    public static DetectFacesRequest qualityVisaSchengenRequestForImage(Bitmap image) {
        return new DetectFacesRequest(image, QUALITY_VISA_SCHENGEN);
    }

    public static DetectFacesRequest qualityVisaUSARequestForImage(Bitmap image) {
        return new DetectFacesRequest(image, QUALITY_VISA_USA);
    }

    public static DetectFacesRequest thumbnailRequestForImage(Bitmap image) {
        return new DetectFacesRequest(image, THUMBNAIL);
    }

    public DetectFacesRequest(Bitmap image) {
        // The cast is required because a bare null would match both this two-argument constructor
        // and the private (Bitmap, String) one.
        this(image, (DetectFacesConfiguration) null);
    }

    public DetectFacesRequest(Bitmap image, DetectFacesConfiguration configuration) {
        this(image, configuration, null);
    }

    public DetectFacesRequest(Bitmap image, DetectFacesConfiguration configuration, String tag) {
        this.tag = tag;
        scenario = null;
        this.image = image;
        this.configuration = configuration;
    }

    /**
     * Private so that a scenario can only be one of the constants above, chosen through the static
     * factories.
     */
    private DetectFacesRequest(Bitmap image, String scenario) {
        tag = null;
        configuration = null;
        this.scenario = scenario;
        this.image = image;
    }

    public String getBase64Image() {
        // A null image gives null rather than any encoded text, and the codec is not called.
        if (image == null)
            return null;
        // NO_WRAP leaves out line terminators, so the result is a single unbroken Base64 line.
        return Base64.encodeToString(BitmapCodec.encode(image), Base64.NO_WRAP);
    }

    public DetectFacesConfiguration getConfiguration() {
        return configuration;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getScenario() {
        return scenario;
    }

    public String getTag() {
        return tag;
    }
}
