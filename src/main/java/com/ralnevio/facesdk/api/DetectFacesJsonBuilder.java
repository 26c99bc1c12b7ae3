/*
 * Serializes a detect-faces request into a JSON body: toJsonString wraps the process parameters,
 * the base64 image and an optional tag. The helpers add the scenario, the central-face flag, the
 * attribute list, quality characteristics with their ranges and colors, and crop settings into the
 * processParam object. Each helper adds nothing when its input is null or empty, and swallows JSON
 * errors so that a failure drops only the part being built. Only toJsonString reports failure, by
 * throwing REQUEST_FAILED when no body string could be produced.
 */
package com.ralnevio.facesdk.api;

import android.graphics.Color;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.facesdk.detection.request.DetectFacesConfiguration;
import com.ralnevio.facesdk.detection.request.DetectFacesRequest;
import com.ralnevio.facesdk.detection.request.ImageQualityCharacteristic;
import com.ralnevio.facesdk.detection.request.ImageQualityColorCharacteristic;
import com.ralnevio.facesdk.detection.request.ImageQualityRange;
import com.ralnevio.facesdk.detection.request.OutputImageCrop;
import com.ralnevio.facesdk.enums.DetectFacesAttribute;
import com.ralnevio.facesdk.enums.DetectFacesErrorCode;
import com.ralnevio.facesdk.exception.DetectFacesErrorException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class for building JSON structure of a DetectFacesRequest
 */
final class DetectFacesJsonBuilder {

    /**
     * Builds a JSON structure from provided DetectFacesRequest
     *
     * @param detectFacesRequest request to build JSONs from
     *
     * @return request in JSON string format
     *
     */
    static String toJsonString(DetectFacesRequest detectFacesRequest) throws DetectFacesErrorException {
        String requestBody = null;
        // A null request, or any exception while building, leaves requestBody null and leads to
        // the REQUEST_FAILED error thrown below.
        if (detectFacesRequest != null) {
            try {
                JSONObject result = new JSONObject();
                result.put("processParam", buildProcessParams(detectFacesRequest));
                // The log is written before the image is added, so it shows only the process
                // parameters and not the base64 image data.
                RegulaLog.d("detectFacesRequest = " + result);
                result.put("image", detectFacesRequest.getBase64Image());

                String tag = detectFacesRequest.getTag();
                if (tag != null)
                    result.put("tag", tag);
                requestBody = result.toString();
            } catch (Exception e) {
                RegulaLog.d(e);
            }
        }
        if (requestBody == null)
            throw new DetectFacesErrorException(DetectFacesErrorCode.REQUEST_FAILED, "Input request error");

        return requestBody;
    }

    /**
     * On a JSONException the object built so far is returned, so a request may go out with only
     * some of its parameters.
     */
    static JSONObject buildProcessParams(DetectFacesRequest detectFacesRequest) {
        JSONObject processParam = new JSONObject();
        try {
            if (detectFacesRequest.getScenario() != null)
                processParam.put("scenario", detectFacesRequest.getScenario());

            // Without a configuration, only the scenario is sent.
            if (detectFacesRequest.getConfiguration() != null) {
                DetectFacesConfiguration configuration = detectFacesRequest.getConfiguration();
                if (configuration.getOnlyCentralFace() != null)
                    processParam.put("onlyCentralFace", configuration.getOnlyCentralFace());
                addAttributesParams(processParam, configuration.getAttributes());
                addQualityParams(processParam, configuration.getCustomQuality());
                OutputImageParamsJsonBuilder.addOutputImageParams(processParam, configuration.getOutputImageParams());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return processParam;
    }

    static void addAttributesParams(JSONObject processParam, List<DetectFacesAttribute> attributes) {
        // Produces {"attributes":{"config":[{"name":...}, ...]}}; a null or empty list leaves
        // processParam without an attributes key.
        if (attributes != null && !attributes.isEmpty()) {
            JSONObject params = new JSONObject();
            try {
                JSONArray config = new JSONArray();
                for (DetectFacesAttribute attribute : attributes) {
                    JSONObject attributeObj = new JSONObject();
                    attributeObj.put("name", attribute.getValue());
                    config.put(attributeObj);
                }
                params.put("config", config);
                processParam.put("attributes", params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    static void addQualityParams(JSONObject processParam, List<ImageQualityCharacteristic> characteristics) {
        if (characteristics != null && !characteristics.isEmpty()) {
            JSONObject params = new JSONObject();
            try {
                JSONArray config = new JSONArray();
                for (ImageQualityCharacteristic characteristic : characteristics) {
                    // Null entries are skipped, and a JSON error on one characteristic drops only
                    // that entry from the config array.
                    if (characteristic != null) {
                        try {
                            JSONObject characteristicObj = new JSONObject();
                            characteristicObj.put("name", characteristic.getCharacteristicName().getValue());
                            // A custom range takes precedence over the recommended range; if the
                            // chosen range is null or lacks a bound, the entry is sent with its
                            // name only.
                            addRangeParams(characteristicObj, characteristic.getCustomRange() != null ?
                                    characteristic.getCustomRange() : characteristic.getRecommendedRange());
                            config.put(characteristicObj);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The color goes on the quality object beside config, not into the
                    // characteristic entry; with several color characteristics, the last non-null
                    // color wins because put overwrites the key.
                    if (characteristic instanceof ImageQualityColorCharacteristic) {
                        addColorParam(params, "backgroundMatchColor",
                                ((ImageQualityColorCharacteristic) characteristic).getColor());
                    }
                }
                params.put("config", config);
                processParam.put("quality", params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    static void addRangeParams(JSONObject characteristicObj, ImageQualityRange range) {
        // Both bounds are required, and the result is a two-element array [min, max].
        if (range != null && range.getMin() != null && range.getMax() != null) {
            try {
                JSONArray rangeArray = new JSONArray();
                rangeArray.put(range.getMin());
                rangeArray.put(range.getMax());
                characteristicObj.put("range", rangeArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    static void addColorParam(JSONObject processParam, String paramName, Integer color) {
        if (color == null) return;
        try {
            // Splits an ARGB color into [red, green, blue] and drops alpha; e.g. 0xFF336699
            // becomes [51, 102, 153]. A null color adds nothing.
            JSONArray backgroundColor = new JSONArray();
            backgroundColor.put(Color.red(color));
            backgroundColor.put(Color.green(color));
            backgroundColor.put(Color.blue(color));

            processParam.put(paramName, backgroundColor);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static void addCropParams(JSONObject processParam, OutputImageCrop crop) {
        // Crop settings are written only when a crop type is set; a pad color, size or
        // original-rect flag without a type is never sent.
        if (crop != null && crop.getType() != null) {
            JSONObject cropJson = null;
            try {
                cropJson = new JSONObject();
                addColorParam(cropJson, "padColor", crop.getPadColor());

                if (crop.getSize() != null) {
                    try {
                        JSONArray size = new JSONArray();
                        // The size is written height first, as [height, width], so a size 640 wide
                        // and 480 high becomes [480, 640].
                        size.put(crop.getSize().getHeight());
                        size.put(crop.getSize().getWidth());
                        cropJson.put("size", size);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                cropJson.put("type", crop.getType().getValue());
                if (crop.isReturnOriginalRect() != null)
                    cropJson.put("returnOriginalRect", crop.isReturnOriginalRect());

                processParam.put("crop", cropJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
