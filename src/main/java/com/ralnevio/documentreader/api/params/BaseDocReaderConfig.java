/*
 * Holds shared document-reader initialization settings: a custom database given either as raw
 * bytes or as a path, plus optional flags and a blackList JSON object set through setters.
 */
package com.ralnevio.documentreader.api.params;

import org.json.JSONObject;

public abstract class BaseDocReaderConfig {
    /**
     * Each constructor sets exactly one of customDb and customDbPath and leaves the other null;
     * both fields are final.
     */
    private final byte[] customDb;
    private final String customDbPath;
    private boolean delayedNNLoad;
    /**
     * Boxed, so it stays null until setLicenseUpdate is called and isLicenseUpdate can report that
     * it was never set.
     */
    private Boolean licenseUpdate;
    private JSONObject blackList;

    /**
     * The constructors are package-private, so only subclasses in this package can create a
     * config.
     */
    BaseDocReaderConfig(String customDbPath) {
        this.customDbPath = customDbPath;
        this.customDb = null;
    }

    BaseDocReaderConfig(byte[] customDb) {
        this.customDb = customDb;
        this.customDbPath = null;
    }

    public JSONObject getBlackList() {
        return blackList;
    }

    public byte[] getCustomDb() {
        return customDb;
    }

    public String getCustomDbPath() {
        return customDbPath;
    }

    public boolean isDelayedNNLoad() {
        return delayedNNLoad;
    }

    public Boolean isLicenseUpdate() {
        return licenseUpdate;
    }

    public void setBlackList(JSONObject blackList) {
        this.blackList = blackList;
    }

    public void setDelayedNNLoad(boolean delayedNNLoad) {
        this.delayedNNLoad = delayedNNLoad;
    }

    public void setLicenseUpdate(boolean licenseUpdate) {
        this.licenseUpdate = licenseUpdate;
    }
}
