package com.ralnevio.facesdk.fragment;

/**
 * Stand-in for the face SDK's default capture-screen overlay, used when the app registers none.
 */
public class FaceDefaultUiFragment extends FaceUiFragment {
}
