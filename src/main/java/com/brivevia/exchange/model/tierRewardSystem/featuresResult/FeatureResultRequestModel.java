/*
 * Request body holding a single feature code, which Gson writes under the JSON key feature_code.
 */
package com.brivevia.exchange.model.tierRewardSystem.featuresResult;

import com.google.gson.annotations.SerializedName;

public class FeatureResultRequestModel {

    public String getFeatureCode() {
        return featureCode;
    }

    public void setFeatureCode(String featureCode) {
        this.featureCode = featureCode;
    }

    @SerializedName("feature_code")
    String featureCode;

}
