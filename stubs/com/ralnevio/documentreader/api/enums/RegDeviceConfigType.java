package com.ralnevio.documentreader.api.enums;

/**
 * Stand-in for the document reader's special device configurations.
 */
public enum RegDeviceConfigType {
    DEVICE_7310
}
