package com.ralnevio.facesdk.model.results.matchfaces;

import com.ralnevio.facesdk.enums.MatchFacesErrorCode;
import com.ralnevio.facesdk.exception.MatchFacesException;
import com.ralnevio.facesdk.model.MatchFacesImage;

import java.util.ArrayList;
import java.util.List;

/**
 * The image, the index of the image from the array of input images. And detected faces
 */
public final class MatchFacesDetection {
    /**
     * Image on which detection has been performed
     */
    private final MatchFacesImage image;

    /**
     * Faces detected on the image
     */
    private final List<MatchFacesDetectionFace> faces;

    /**
     * Index of the compared image
     */
    private final int imageIndex;

    /**
     * MatchFacesException.class object containing information about an error occurred
     */
    private MatchFacesException exception;

    public MatchFacesException getException() {
        return exception;
    }

    public List<MatchFacesDetectionFace> getFaces() {
        return faces;
    }

    public MatchFacesImage getImage() {
        return image;
    }

    public int getImageIndex() {
        return imageIndex;
    }

    //    Initializes detection
    public static class DetectionBuilder{
        /**
         * The detection exists from construction on; every builder call changes this one instance.
         */
        private final MatchFacesDetection detection;

        public DetectionBuilder(int imageIndex, MatchFacesImage image){
            detection = new MatchFacesDetection(imageIndex, image);
        }

        /**
         * Keeps any faces already added, so the error sits alongside them.
         */
        public DetectionBuilder withException(MatchFacesErrorCode errorCode){
            detection.exception = new MatchFacesException(errorCode);
            return this;
        }

        /**
         * Hands out the builder's own instance, so faces added after build() still appear in it.
         */
        public MatchFacesDetection build(){
            return detection;
        }

        /**
         * Appends in call order with no duplicate check. Returns nothing, so it cannot be chained.
         */
        public void addFace(MatchFacesDetectionFace face){
            detection.faces.add(face);
        }
    }

    private MatchFacesDetection(int imageIndex, MatchFacesImage image){
        this.imageIndex = imageIndex;
        this.image = image;
        faces = new ArrayList<>();
    }
}
