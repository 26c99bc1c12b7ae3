package com.ralnevio.documentreader.api.params;

import com.ralnevio.documentreader.api.internal.params.FaceMetaData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the document reader's processing parameters: the scenario, timeouts and output
 * options the app sets, plus the flags the capture screen reads. getCoreJson() is the JSON the
 * core is given.
 */
public class ProcessParam {

    public String scenario;
    public Double timeout;
    public Double timeoutFromFirstDetect;
    public Double timeoutFromFirstDocType;
    public Boolean returnUncroppedImage;
    public String captureButtonScenario;
    public Boolean checkHologram;
    public Boolean doublePageSpread;
    public Boolean multipageProcessing;
    public Boolean useFaceApi;
    public Boolean manualCrop;
    public Boolean logs;
    public Boolean debugSaveLogs;
    public boolean uvTorchEnabled;
    public String sessionLogFolder;
    public FaceMetaData[] faceMetaData;

    public String getScenario() {
        return scenario;
    }

    public void setScenario(String scenario) {
        this.scenario = scenario;
    }

    public boolean isManualCropAvailable() {
        return manualCrop != null && manualCrop;
    }

    public boolean isLogEnable() {
        return logs != null && logs;
    }

    public String getCoreJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("scenario", scenario);
            json.put("timeout", timeout);
            json.put("timeoutFromFirstDetect", timeoutFromFirstDetect);
            json.put("timeoutFromFirstDocType", timeoutFromFirstDocType);
            json.put("returnUncroppedImage", returnUncroppedImage);
            json.put("checkHologram", checkHologram);
            json.put("doublePageSpread", doublePageSpread);
            json.put("multipageProcessing", multipageProcessing);
            json.put("useFaceApi", useFaceApi);
            json.put("manualCrop", manualCrop);
            json.put("logs", logs);
            if (faceMetaData != null) {
                org.json.JSONArray faces = new org.json.JSONArray();
                for (FaceMetaData face : faceMetaData) faces.put(face.toJson());
                json.put("faceMetaData", faces);
            }
        } catch (JSONException e) {
            return "{}";
        }
        return json.toString();
    }
}
