package com.ralnevio.facesdk.model.results.matchfaces;

import com.ralnevio.facesdk.exception.MatchFacesException;

import java.util.ArrayList;
import java.util.List;

/**
 * Set of detections and results of faces comparison
 */
public final class MatchFacesResponse {
    /**
     * Default similarity threshold
     */
    private final double defaultSimilarityThreshold = 0.75;

    /**
     * Set of detections
     */
    private final List<MatchFacesDetection> detections;

    /**
     * Optional data you can attach to any object.
     */
    private final String tag;

    /**
     * Detection failed, or an error occurred
     */
    private MatchFacesException exception;


    public static class ResponseBuilder{
        private MatchFacesResponse response;

        /**
         * Error-only response: empty detections and results, null tag, and a split over the empty
         * results, so the deprecated getters return empty lists.
         */
        public ResponseBuilder withException(MatchFacesException exception){
            response = new MatchFacesResponse();
            response.exception = exception;
            return this;
        }

        /**
         * Lists are stored as given; the split reads results at call time, so later changes to
         * that list show in matched and unmatched output.
         */
        public ResponseBuilder withFields(List<MatchFacesDetection> detections, List<MatchFacesComparedFacesPair> results, String tag, MatchFacesException exception){
            response = new  MatchFacesResponse(detections, results, tag, exception);
            return this;
        }

        public MatchFacesResponse build(){
            return response;
        }
    }

    /**
     * Result of comparison of two faces detected on different images
     */
    private final List<MatchFacesComparedFacesPair> results;

    /**
     * Split object to obtain matched and unmatched results
     */
    private final MatchFacesSimilarityThresholdSplit split;

    public List<MatchFacesDetection> getDetections() {
        return detections;
    }

    public MatchFacesException getException() {
        return exception;
    }

    /**
     * Obtains results of matched faces
     */
    @Deprecated
    public List<MatchFacesComparedFacesPair> getMatchedFaces(){
        // Recomputed on each call from results against the fixed 0.75 threshold, as a new list
        // each time.
        return split.getMatchedFaces();
    }

    public List<MatchFacesComparedFacesPair> getResults() {
        return results;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Obtains results of unmatched faces
     */
    @Deprecated
    public List<MatchFacesComparedFacesPair> getUnmatchedFaces(){
        return split.getUnmatchedFaces();
    }

    private MatchFacesResponse(){
        this.detections = new ArrayList<>();
        this.results = new ArrayList<>();
        // The split holds a reference to this results list, so it must get the same list the
        // getter returns.
        this.split = new MatchFacesSimilarityThresholdSplit(results, defaultSimilarityThreshold);
        this.tag = null;
    }

    private MatchFacesResponse(List<MatchFacesDetection> detections, List<MatchFacesComparedFacesPair> results, String tag, MatchFacesException exception){
        this.detections = detections;
        this.results = results;
        this.exception = exception;
        this.tag = tag;
        this.split = new MatchFacesSimilarityThresholdSplit(results, defaultSimilarityThreshold);
    }
}
