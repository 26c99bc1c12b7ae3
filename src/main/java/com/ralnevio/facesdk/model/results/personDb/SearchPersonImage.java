/*
 * Search hit that extends a person image with similarity and distance: fromJSONObject lets
 * PersonImage parse the shared fields, copies them into a new instance and then reads the two
 * scores from the same json.
 */
package com.ralnevio.facesdk.model.results.personDb;

import org.json.JSONObject;

public class SearchPersonImage extends PersonImage {

    private double distance;
    private double similarity;

    private SearchPersonImage() {
    }

    /**
     * Copies references, so the metadata JSONObject stays shared with the parsed PersonImage.
     */
    private SearchPersonImage(PersonImage personImage) {
        this.itemId = personImage.itemId;
        this.personId = personImage.personId;
        this.path = personImage.path;
        this.contentType = personImage.contentType;
        this.url = personImage.url;
        this.createdAt = personImage.createdAt;
        this.metadata = personImage.metadata;
    }

    public static SearchPersonImage fromJSONObject(JSONObject json) {
        PersonImage personImage = PersonImage.fromJSONObject(json);
        SearchPersonImage searchPersonImage = null;
        if (personImage != null) {
            searchPersonImage = new SearchPersonImage(personImage);
            // optDouble yields NaN when a key is absent, so a missing score reads as NaN, not
            // zero.
            searchPersonImage.similarity = json.optDouble("similarity");
            searchPersonImage.distance = json.optDouble("distance");
        }
        return searchPersonImage;
    }

    public double getDistance() {
        return distance;
    }

    public double getSimilarity() {
        return similarity;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setSimilarity(double similarity) {
        this.similarity = similarity;
    }
}
