package com.ralnevio.facesdk.configuration;

import androidx.lifecycle.MutableLiveData;

import org.json.JSONObject;

public class Customization {

    protected MutableLiveData<UiConfiguration> uiConfiguration;

    protected MutableLiveData<JSONObject> uiCustomizationLayer;

    /**
     * Creates the LiveData on first use and posts a default UiConfiguration if it holds no value.
     * postValue is delivered later on the main thread, so getValue() can still be null right after
     * this returns.
     */
    public MutableLiveData<UiConfiguration> getUiConfigurationLive() {
        if (uiConfiguration == null) {
            uiConfiguration = new MutableLiveData<>();
        }
        if (uiConfiguration.getValue() == null) {
            uiConfiguration.postValue(new UiConfiguration.Builder().build());
        }
        return uiConfiguration;
    }

    /**
     * Returns null until setUiCustomizationLayer has been called once.
     */
    public MutableLiveData<JSONObject> getUiCustomizationLayer() {
        return uiCustomizationLayer;
    }

    /**
     * The value is posted, not set, so it is visible only after the main thread dispatches it. If
     * several posts land before dispatch, only the last one is delivered.
     */
    public void setUiConfiguration(UiConfiguration uiConfiguration) {
        if (this.uiConfiguration == null) {
            this.uiConfiguration = new MutableLiveData<>();
        }
        this.uiConfiguration.postValue(uiConfiguration);
    }

    public void setUiCustomizationLayer(JSONObject uiCustomizationLayer) {
        if (this.uiCustomizationLayer == null) {
            this.uiCustomizationLayer = new MutableLiveData<>();
        }
        this.uiCustomizationLayer.postValue(uiCustomizationLayer);
    }
}
