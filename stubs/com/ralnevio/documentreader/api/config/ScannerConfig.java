package com.ralnevio.documentreader.api.config;

import android.graphics.Bitmap;

/**
 * Stand-in for the document reader's showScanner() configuration: scenario, camera and the
 * optional portraits and online configuration.
 */
public class ScannerConfig {

    private final String scenario;
    private final int cameraId;
    private final Bitmap livePortrait;
    private final Bitmap extPortrait;
    private final OnlineProcessingConfig onlineProcessingConfig;

    public ScannerConfig(String scenario, int cameraId, Bitmap livePortrait, Bitmap extPortrait, OnlineProcessingConfig onlineProcessingConfig) {
        this.scenario = scenario;
        this.cameraId = cameraId;
        this.livePortrait = livePortrait;
        this.extPortrait = extPortrait;
        this.onlineProcessingConfig = onlineProcessingConfig;
    }

    public String getScenario() {
        return scenario;
    }

    public int getCameraId() {
        return cameraId;
    }

    public Bitmap getLivePortrait() {
        return livePortrait;
    }

    public Bitmap getExtPortrait() {
        return extPortrait;
    }

    public OnlineProcessingConfig getOnlineProcessingConfig() {
        return onlineProcessingConfig;
    }
}
