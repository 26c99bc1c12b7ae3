package com.ralnevio.documentreader.api.params;

import com.ralnevio.documentreader.api.enums.RegDeviceConfigType;

/**
 * Stand-in for the document reader's selected special-device configuration.
 */
public class RegDeviceConfig {

    private final RegDeviceConfigType type;

    public RegDeviceConfig(RegDeviceConfigType type) {
        this.type = type;
    }

    public RegDeviceConfigType getType() {
        return type;
    }
}
