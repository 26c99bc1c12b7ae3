package com.ralnevio.facesdk.configuration;

import androidx.lifecycle.MutableLiveData;

import org.json.JSONObject;

public class Customization {

    protected MutableLiveData<UiConfiguration> uiConfiguration;

    protected MutableLiveData<JSONObject> uiCustomizationLayer;

    /**
     * Creates the LiveData on first use and sets a default UiConfiguration if it holds no value, so
     * getValue() is not null after this returns. The default is set at once, on the main thread
     * the observers are added on, so a configuration that setUiConfiguration posted and the main
     * thread has not yet dispatched still replaces it when dispatched.
     */
    public MutableLiveData<UiConfiguration> getUiConfigurationLive() {
        if (uiConfiguration == null) {
            uiConfiguration = new MutableLiveData<>();
        }
        if (uiConfiguration.getValue() == null) {
            uiConfiguration.setValue(new UiConfiguration.Builder().build());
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
