package com.ralnevio.documentreader.api.config;

import android.graphics.Bitmap;

import com.ralnevio.documentreader.api.params.ImageInputData;

/**
 * Stand-in for the document reader's recognize() configuration: the scenario and one input
 * (bitmap, raw data, bitmaps or image input data), with the optional portraits and online
 * configuration.
 */
public class RecognizeConfig {

    private String scenario;
    private Bitmap bitmap;
    private byte[] data;
    private Bitmap[] bitmaps;
    private ImageInputData[] imageInputData;
    private Bitmap livePortrait;
    private Bitmap extPortrait;
    private Boolean oneShotIdentification;
    private OnlineProcessingConfig onlineProcessingConfig;

    public static RecognizeConfig withBitmap(String scenario, Bitmap bitmap) {
        RecognizeConfig config = new RecognizeConfig();
        config.scenario = scenario;
        config.bitmap = bitmap;
        return config;
    }

    public String getScenario() {
        return scenario;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public byte[] getData() {
        return data;
    }

    public Bitmap[] getBitmaps() {
        return bitmaps;
    }

    public ImageInputData[] getImageInputData() {
        return imageInputData;
    }

    public Bitmap getLivePortrait() {
        return livePortrait;
    }

    public Bitmap getExtPortrait() {
        return extPortrait;
    }

    public Boolean getOneShotIdentification() {
        return oneShotIdentification;
    }

    public OnlineProcessingConfig getOnlineProcessingConfig() {
        return onlineProcessingConfig;
    }
}
