package com.ralnevio.common;

/**
 * Stand-in for the vendor SDKs' camera2 fragment; no camera here, see RegCameraFragment.
 */
public class Camera2Fragment extends RegCameraFragment {
}
