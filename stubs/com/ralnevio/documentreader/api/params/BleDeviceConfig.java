package com.ralnevio.documentreader.api.params;

import com.ralnevio.documentreader.api.ble.BLEWrapper;

/**
 * Stand-in for the document reader's initialization config for a Bluetooth reader device (the
 * licence comes from the device).
 */
public class BleDeviceConfig extends BaseDocReaderConfig {

    private final BLEWrapper bleWrapper;

    public BleDeviceConfig(BLEWrapper bleWrapper) {
        super((String) null);
        this.bleWrapper = bleWrapper;
    }

    public BLEWrapper getBleWrapper() {
        return bleWrapper;
    }
}
