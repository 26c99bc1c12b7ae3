/*
 * Adds an "outputImageParams" object holding background color and crop settings to a request JSON,
 * using the color and crop helpers of DetectFacesJsonBuilder.
 */
package com.ralnevio.facesdk.api;

import com.ralnevio.facesdk.detection.request.OutputImageParams;

import org.json.JSONException;
import org.json.JSONObject;

public class OutputImageParamsJsonBuilder {
    /**
     * Null params leave json untouched. The nested object is attached only if the helpers added at
     * least one key. A JSONException is printed and swallowed, leaving json without the entry.
     */
    public static void addOutputImageParams(JSONObject json, OutputImageParams outputImageParams) {
        if (outputImageParams == null) {
            return;
        }
        try {
            JSONObject paramsJson = new JSONObject();
            DetectFacesJsonBuilder.addColorParam(paramsJson, "backgroundColor", outputImageParams.getBackgroundColor());
            DetectFacesJsonBuilder.addCropParams(paramsJson, outputImageParams.getImageCropParams());
            if (paramsJson.length() != 0) {
                json.put("outputImageParams", paramsJson);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
