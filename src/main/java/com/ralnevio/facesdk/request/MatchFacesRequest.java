/*
 * Holds the inputs of a face-matching request. The image list is fixed at construction. The
 * thumbnails flag, the custom JSON metadata and the tag can be changed through setters and read
 * back through getters.
 */
package com.ralnevio.facesdk.request;

import com.ralnevio.facesdk.model.MatchFacesImage;

import java.util.List;

import org.json.JSONObject;

public final class MatchFacesRequest {

    /**
     * Only its initializer assigns it, so getSimilarityThreshold returns 0.75.
     */
    @Deprecated
    private float similarityThreshold = 0.75f;
    private final List<MatchFacesImage> images;
    private boolean thumbnails;
    private JSONObject customMetadata;
    private String tag;

    public JSONObject getCustomMetadata() {
        return customMetadata;
    }

    public List<MatchFacesImage> getImages() {
        return images;
    }

    public MatchFacesRequest(List<MatchFacesImage> images) {
        // Keeps the caller's list reference itself, so later changes to that list show through
        // getImages.
        this.images = images;
    }

    public float getSimilarityThreshold() {
        return similarityThreshold;
    }

    public String getTag() {
        return tag;
    }

    public boolean isThumbnails() {
        return thumbnails;
    }

    /**
     * json with details from request
     */
    public void setCustomMetadata(JSONObject customMetadata) {
        this.customMetadata = customMetadata;
    }

    /**
     * your custom tag to display it if you need
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setThumbnails(boolean thumbnails) {
        this.thumbnails = thumbnails;
    }
}
