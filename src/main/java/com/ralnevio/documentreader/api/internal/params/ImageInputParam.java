/*
 * Holds the description of one input image (size, type, crop frame, rotation, light and capture
 * values) and turns it into a JSON string with toJson. Capture values still at the -1 set by the
 * constructor are left out of the JSON. A null ppmIn and a false disableFrameShiftIR are also left
 * out, so readers of the JSON must treat those keys as optional.
 */
package com.ralnevio.documentreader.api.internal.params;

import com.ralnevio.common.utils.RegulaLog;

import org.json.JSONObject;

public class ImageInputParam {

    /**
     * Starts at 0x06 and is written by toJson under the key "light", not "lightType".
     */
    public int lightType = 0x06;
    public boolean doFlipYAxis = true;
    public int width, height;
    public int frameBottom;
    public int frameTop;
    public int frameRight;
    public int frameLeft;
    public int rotation;
    public int type;
    public double exposureTime;
    public double frameDuration;
    public int sensorSensitivity;
    public String cameraType;
    public int resolutionType;
    public int format;
    public boolean uvTorchEnabled;
    public Integer ppmIn;
    public boolean disableFrameShiftIR;

    public ImageInputParam(int width, int height, int type) {
        this.width = width;
        this.height = height;
        this.type = type;
        // -1 marks exposure time, frame duration and sensor sensitivity as unknown; toJson writes
        // each one only when it is above -1.
        this.exposureTime = -1;
        this.frameDuration = -1;
        this.sensorSensitivity = -1;
        this.cameraType = "back";
        this.resolutionType = 0;
    }

    public String toJson() {
        JSONObject j = new JSONObject();
        try {
            j.put("rotation", rotation);
            j.put("frameLeft", frameLeft);
            j.put("frameBottom", frameBottom);
            j.put("frameRight", frameRight);
            j.put("frameTop", frameTop);
            j.put("type", type);
            j.put("height", height);
            j.put("width", width);
            // A real exposure of 0 is still written, because the test is strictly greater than -1.
            if(exposureTime > -1.0) {
                j.put("exposureTime", exposureTime);
            }
            if(frameDuration > -1.0) {
                j.put("frameDuration", frameDuration);
            }
            if(sensorSensitivity > -1) {
                j.put("sensorSensitivity", sensorSensitivity);
            }
            j.put("resolutionType", resolutionType);
            j.put("light", lightType);
            // ppmIn is boxed so that null can mean "not given" and leave the key out.
            if (ppmIn != null) {j.put("ppmIn", ppmIn);}
            if (disableFrameShiftIR) {
                j.put("disableFrameShiftIR", true);
            }
        } catch (Exception e) {
            RegulaLog.d(e);
            // On any failure the caller gets an empty string rather than partly built JSON.
            return "";
        }
        return j.toString();
    }
}
