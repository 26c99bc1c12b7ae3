package com.ralnevio.common;

/**
 * Stand-in for the vendor SDKs' legacy (android.hardware.Camera) fragment; no camera here, see
 * RegCameraFragment.
 */
public class CameraFragment extends RegCameraFragment {
}
