package com.ralnevio.facesdk.enums;

/**
 * Stand-in for the face SDK's image types (where an image comes from).
 */
public enum ImageType {
    LIVE
}
