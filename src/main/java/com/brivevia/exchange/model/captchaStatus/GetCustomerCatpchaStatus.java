/*
 * Holds two Boolean flags that Gson reads from the upper-case JSON keys SC and VC; either is null
 * when its key is absent.
 */
package com.brivevia.exchange.model.captchaStatus;

import com.google.gson.annotations.SerializedName;

public class GetCustomerCatpchaStatus {
    @SerializedName("SC")
    Boolean SC;
    @SerializedName("VC")
    Boolean VC;

    public Boolean getSC() {
        return SC;
    }

    public Boolean getVC() {
        return VC;
    }

    public void setSC(Boolean SC) {
        this.SC = SC;
    }

    public void setVC(Boolean VC) {
        this.VC = VC;
    }

}
