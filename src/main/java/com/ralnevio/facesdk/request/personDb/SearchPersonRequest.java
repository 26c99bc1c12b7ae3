/*
 * Collects the parameters of a search against person-database groups and turns them into a JSON
 * string with toJson. The setters only store values, and nothing is checked until toJson runs.
 * toJson writes each optional field only when it is non-null and writes detectAll on every call.
 * It hands the output image settings to OutputImageParamsJsonBuilder, which adds them to the same
 * object.
 */
package com.ralnevio.facesdk.request.personDb;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.facesdk.api.OutputImageParamsJsonBuilder;
import com.ralnevio.facesdk.detection.request.OutputImageParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchPersonRequest {

    private String[] groupIdsForSearch;
    /**
     * Boxed types let null mean not set, and toJson then leaves threshold and limit out of the
     * JSON.
     */
    private Float threshold;
    private Integer limit;
    private ImageUpload imageUpload;
    private OutputImageParams outputImageParams;
    /**
     * Defaults to false and, unlike the other fields, is written to the JSON on every call.
     */
    private boolean detectAll = false;

    public String[] getGroupIdsForSearch() {
        return groupIdsForSearch;
    }

    public ImageUpload getImageUpload() {
        return imageUpload;
    }

    public Integer getLimit() {
        return limit;
    }

    public OutputImageParams getOutputImageParams() {
        return outputImageParams;
    }

    public Float getThreshold() {
        return threshold;
    }

    public boolean isDetectAll() {
        return detectAll;
    }


    /***
     * If true there will be search for multiple faces on the image
     */
    public void setDetectAll(boolean detectAll) {
        this.detectAll = detectAll;
    }

    /**
     * @param groupIdsForSearch list of personDb group ids for search
     */
    public void setGroupIdsForSearch(String[] groupIdsForSearch) {
        this.groupIdsForSearch = groupIdsForSearch;
    }

    /**
     * @param imageUpload image upload params of the face
     */
    public void setImageUpload(ImageUpload imageUpload) {
        this.imageUpload = imageUpload;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    /**
     * @param outputImageParams params to control the output image
     */
    public void setOutputImageParams(OutputImageParams outputImageParams) {
        this.outputImageParams = outputImageParams;
    }


    /***
     * @param threshold current similarity threshold
     */
    public void setThreshold(Float threshold) {
        this.threshold = threshold;
    }

    /**
     * Builds a new JSONObject on each call. With groupIdsForSearch {"a","b"} and the other
     * optional fields null, the result holds groupIds ["a","b"] and detectAll false.
     */
    public String toJson() {
        JSONObject json = new JSONObject();
        // A null array leaves groupIds out, while an empty array writes an empty list.
        if (groupIdsForSearch != null) {
            JSONArray tags = new JSONArray();
            for (String tag : groupIdsForSearch) {
                tags.put(tag);
            }
            // Kept in its own try, so a failure here is only logged and the later fields are still
            // written.
            try {
                json.put("groupIds", tags);
            } catch (JSONException e) {
                RegulaLog.e(e);
            }
        }

        // A JSONException from any put below is logged and skips the puts after it; the partly
        // filled object is still returned.
        try {
            json.put("detectAll", detectAll);
            if (threshold != null)
                json.put("threshold", threshold);
            if (limit != null)
                json.put("limit", limit);
            if (imageUpload != null)
                json.put("image", imageUpload.toJsonObject());
            if (outputImageParams != null)
                OutputImageParamsJsonBuilder.addOutputImageParams(json, outputImageParams);
        } catch (JSONException e) {
            RegulaLog.e(e);
        }
        return json.toString();
    }
}
