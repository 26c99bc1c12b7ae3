/*
 * Groups three nested objects, read from the JSON keys burn, conf and stages, into one holder. Any
 * missing key leaves its field null.
 */
package com.brivevia.exchange.model.burnExen;

import com.google.gson.annotations.SerializedName;

public class Configuration {

    @SerializedName("burn")
    Burn burn;
    @SerializedName("conf")
    Conf conf;
    @SerializedName("stages")
    Stages stages;

    public Burn getBurn() {
        return burn;
    }

    public Conf getConf() {
        return conf;
    }

    public Stages getStages() {
        return stages;
    }

    public void setBurn(Burn burn) {
        this.burn = burn;
    }

    public void setConf(Conf conf) {
        this.conf = conf;
    }

    public void setStages(Stages stages) {
        this.stages = stages;
    }
}
