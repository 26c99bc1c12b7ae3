package com.ralnevio.facesdk.enums;

/**
 * Stand-in for the face SDK's detect-faces attributes (none is named by the code); getValue() is the name used in the request JSON.
 */
public enum DetectFacesAttribute {
    ;

    private final String value;

    DetectFacesAttribute(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
