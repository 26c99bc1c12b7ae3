/*
 * Adds an optional one-shot identification flag to the core processing parameters and merges it
 * into the JSON that the parent class builds. getCoreProcessParams parses the parent's JSON string
 * again, adds oneShotIdentification, turns useFaceApi on when needed, and writes the JSON back
 * out.
 */
package com.ralnevio.documentreader.api.internal.params;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.internal.utils.JsonUtil;
import com.ralnevio.documentreader.api.params.ProcessParam;

import org.json.JSONException;
import org.json.JSONObject;

public class RecognizeParams extends CoreProcessParams {

    /**
     * Boxed, so null and false both leave the JSON unchanged; only TRUE adds keys.
     */
    private Boolean oneShotIdentification;

    public RecognizeParams(ImageInputParam imageParam, ProcessParam processParam) {
        super(imageParam, processParam);
    }

    public RecognizeParams(ImageInputParam imageParam, ProcessParam processParam, Boolean oneShotIdentification) {
        super(imageParam, processParam);
        this.oneShotIdentification = oneShotIdentification;
    }

    /**
     * Constructors without an image pass null to the parent as the image parameter.
     */
    public RecognizeParams(ProcessParam processParam, Boolean oneShotIdentification) {
        super(null, processParam);
        this.oneShotIdentification = oneShotIdentification;
    }

    public RecognizeParams(ProcessParam processParam) {
        super(null, processParam);
    }

    @Override
    public String getCoreProcessParams() {
        String coreProcessParams = super.getCoreProcessParams();
        JSONObject jsonParams;
        try {
            jsonParams = new JSONObject(coreProcessParams);
            // One-shot identification needs the face API, so useFaceApi is forced to true in the
            // JSON unless processParam already has it set to true.
            if (oneShotIdentification != null && oneShotIdentification) {
                JsonUtil.safePutObjectValue(jsonParams, "oneShotIdentification", true);
                if (processParam.useFaceApi == null || !processParam.useFaceApi) {
                    JsonUtil.safePutObjectValue(jsonParams, "useFaceApi", true);
                }
            }
        } catch (JSONException e) {
            RegulaLog.d(e);
            // If the parent's string is not valid JSON, it is returned unchanged and without the
            // one-shot keys.
            return coreProcessParams;
        }
        return jsonParams.toString();
    }

    public Boolean getOneShotIdentification() {
        return oneShotIdentification;
    }
}
