/*
 * Detector core that loads its data from the faceSdkResource.dat asset when constructed and
 * forwards each session and frame call to the static CoreLoader methods. Its paused flag only
 * records a pause call and is never cleared here.
 */
package com.ralnevio.facesdk.api;

import android.content.Context;

import java.nio.ByteBuffer;

public class ResourceFaceModule implements DetectorCore {

    private boolean paused;

    public ResourceFaceModule(Context context) {
        // AssetReader returns null if the asset cannot be opened, and this constructor passes that
        // null straight to loadResources.
        byte[] data = AssetReader.readAsset(context, "Regula/faceSdkResource.dat");
        CoreLoader.loadResources(data);
    }

    @Override
    public CoreHandle startSession(FrameData frameData, int width, int height, int rot, int sectionsCount, int ovalMinAxisX, float ovalCenterX, float ovalCenterY, Integer facesCount) {
        return CoreLoader.startSession(frameData, width, height, rot, sectionsCount, ovalMinAxisX, ovalCenterX, ovalCenterY, facesCount);
    }

    @Override
    public CoreHandle detectFrameData(ByteBuffer buffer, String token) {
        // array() needs a heap buffer with an accessible backing array; a direct or read-only
        // buffer throws. It passes the whole backing array, ignoring position and array offset.
        return CoreLoader.detectFrameData(buffer.array(), token);
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public CoreHandle abortSession() {
        return CoreLoader.abortSession();
    }

    @Override
    public void pause() {
        this.paused = true;
    }
}
