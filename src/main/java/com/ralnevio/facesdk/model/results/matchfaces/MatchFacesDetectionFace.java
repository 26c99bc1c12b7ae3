package com.ralnevio.facesdk.model.results.matchfaces;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

/**
 * Face object containing face index, coordinates and rotation angle
 */
public final class MatchFacesDetectionFace {
    /**
     * Index of the detected face
     */
    private final int faceIndex;

    /**
     * Angle of rotation around the central axis
     */
    private final Double rotationAngle;

    /**
     * Facial landmarks coordinates
     */
    private final List<Point> landmarks;

    /**
     * Coordinates of the rectangle encompassing the detected face
     */
    private final Rect faceRect;

    /**
     * Face thumbnail image
     */
    private Bitmap thumbnail;

    /**
     * The thumbnail is not a constructor argument; it stays null unless withThumbnail sets it.
     */
    private MatchFacesDetectionFace(int faceIndex, Double rotationAngle, List<Point> landmarks, Rect faceRect) {
        this.faceIndex = faceIndex;
        this.rotationAngle = rotationAngle;
        this.landmarks = landmarks;
        this.faceRect = faceRect;
    }

    public int getFaceIndex() {
        return faceIndex;
    }

    public Rect getFaceRect() {
        return faceRect;
    }

    public List<Point> getLandmarks() {
        return landmarks;
    }

    /**
     * Boxed, so null when no angle was given.
     */
    public Double getRotationAngle() {
        return rotationAngle;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    //    Initializes detection face
    public static class DetectionFaceBuilder{
        private MatchFacesDetectionFace detectionFace;

        /**
         * Creates a new face on each call, dropping any thumbnail set before; call withThumbnail
         * afterwards.
         */
        public DetectionFaceBuilder withFields(int faceIndex, Double rotationAngle, List<Point> landmarks, Rect faceRect){
            detectionFace = new MatchFacesDetectionFace(faceIndex, rotationAngle, landmarks, faceRect);
            return this;
        }

        /**
         * Must follow withFields, because it writes to the face that call created.
         */
        public DetectionFaceBuilder withThumbnail(Bitmap thumbnail){
            detectionFace.thumbnail = thumbnail;
            return this;
        }

        public MatchFacesDetectionFace build(){
            return detectionFace;
        }
    }
}
