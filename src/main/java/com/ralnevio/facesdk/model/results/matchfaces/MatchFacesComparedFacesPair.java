package com.ralnevio.facesdk.model.results.matchfaces;

import com.ralnevio.facesdk.exception.MatchFacesException;

/**
 * Result of faces comparison
 */
public final class MatchFacesComparedFacesPair {
    /**
     * First compared face
     */
    private final MatchFacesComparedFace first;

    /**
     * Second compared face
     */
    private final MatchFacesComparedFace second;

    /**
     * Comparison result. The value of this field should be compared with the user-defined threshold value.
     */
    private final Float score;

    /**
     * Confidence of comparison result.
     */
    private final Float similarity;

    /**
     * MatchFacesException.class object containing information about an error occurred
     */
    private final MatchFacesException exception;

    private MatchFacesComparedFacesPair(MatchFacesComparedFace first, MatchFacesComparedFace second, MatchFacesException exception, Float similarity, Float score) {
        this.first = first;
        this.second = second;
        this.similarity = similarity;
        this.score = score;
        this.exception = exception;
    }

    public MatchFacesException getException() {
        return exception;
    }

    public MatchFacesComparedFace getFirst() {
        return first;
    }

    /**
     * Widened from the stored Float, so it keeps float precision: a score of 0.8f reads back as
     * about 0.800000011920929.
     */
    public double getScore() {
        return score.floatValue();
    }

    public MatchFacesComparedFace getSecond() {
        return second;
    }

    /**
     * Same float-to-double widening as getScore; the threshold split compares this widened value
     * against its double threshold.
     */
    public double getSimilarity() {
        return similarity.floatValue();
    }

    //    Initializes compared faces pairs
    public static class ComparedFacesPairBuilder{
        private MatchFacesComparedFacesPair facesPair;

        /**
         * Argument order differs from field order: exception comes before similarity, and
         * similarity before score. Each call replaces the previous pair.
         */
        public ComparedFacesPairBuilder withFields(MatchFacesComparedFace first, MatchFacesComparedFace second, MatchFacesException exception, Float similarity, Float score){
            facesPair = new MatchFacesComparedFacesPair(first, second, exception, similarity, score);
            return this;
        }

        public MatchFacesComparedFacesPair build(){
            return facesPair;
        }
    }
}
