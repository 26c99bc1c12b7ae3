package com.ralnevio.facesdk.model.results.matchfaces;

import com.ralnevio.facesdk.model.MatchFacesImage;

/**
 * Image on which matching has been performed, with the face selected for comparison
 */
public final class MatchFacesComparedFace {
    /**
     * Original image submitted for comparison
     */
    private final MatchFacesImage image;

    /**
     * Index of the compared image which has one or multiple faces
     * */
    private final int imageIndex;

    /**
     * Face object
     */
    private final MatchFacesDetectionFace face;

    /**
     * Index of the compared face.
     */
    private final Integer faceIndex;

    /**
     * faceIndex is boxed and may be null, unlike imageIndex, which always holds a value.
     */
    private MatchFacesComparedFace(int imageIndex, MatchFacesImage image, Integer faceIndex, MatchFacesDetectionFace face) {
        this.imageIndex = imageIndex;
        this.image = image;
        this.faceIndex = faceIndex;
        this.face = face;
    }

    public MatchFacesDetectionFace getDetectionFace() {
        return face;
    }

    public Integer getFaceIndex() {
        return faceIndex;
    }

    public int getImageIndex() {
        return imageIndex;
    }

    /**
     * Get the originally processed image.
     *
     * @return originally processed image
     */
    public MatchFacesImage getMatchesFaceImage() {
        return image;
    }

    //    Initializes compared face
    public static class ComparedFaceBuilder{
        private MatchFacesComparedFace comparedFace;

        /**
         * Each call replaces the face built by any earlier call, so only the last set of fields
         * reaches build().
         */
        public ComparedFaceBuilder withFields(int imageIndex, MatchFacesImage image, Integer faceIndex, MatchFacesDetectionFace face){
            comparedFace = new MatchFacesComparedFace(imageIndex, image, faceIndex, face);
            return this;
        }

        /**
         * Returns the same instance on every call, not a copy.
         */
        public MatchFacesComparedFace build(){
            return comparedFace;
        }
    }
}
