package com.ralnevio.facesdk.model.results.matchfaces;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for faces comparison
 */
public final class MatchFacesSimilarityThresholdSplit {

    /**
     * List containing comparison results
     */
    private final List<MatchFacesComparedFacesPair> facesPairs;

    /**
     * Threshold for faces comparison. Compared faces with {@link MatchFacesComparedFacesPair#getSimilarity()} more than this threshold are considered as matched faces.
     */
    private final double similarityThreshold;

    /**
     * Keeps the list reference, not a copy; filtering runs on each getter call.
     */
    public MatchFacesSimilarityThresholdSplit(List<MatchFacesComparedFacesPair> facesPairs, double similarityThreshold) {
        this.facesPairs = facesPairs;
        this.similarityThreshold = similarityThreshold;
    }

    /**
     * Pairs carrying an exception go to unmatched whatever their similarity. With threshold 0.75,
     * an error-free pair at 0.9 is matched and one at 0.6 unmatched.
     */
    private List<MatchFacesComparedFacesPair> filterPairs(boolean forMatched){
        List<MatchFacesComparedFacesPair> filteredList = new ArrayList<>();
        for(MatchFacesComparedFacesPair pair : facesPairs){
            double similarity = pair.getSimilarity();
            if(forMatched ? (similarity > similarityThreshold && pair.getException() == null) : (similarity <= similarityThreshold || pair.getException() != null)){
                filteredList.add(pair);
            }
        }
        return filteredList;
    }

    /**
     * Obtains results of matched faces
     */
    public List<MatchFacesComparedFacesPair> getMatchedFaces(){
        return filterPairs(true);
    }

    /**
     * Obtains results of unmatched faces
     */
    public List<MatchFacesComparedFacesPair> getUnmatchedFaces(){
        return filterPairs(false);
    }
}
