package com.ralnevio.documentreader.api.internal.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.media.FaceDetector;

import com.ralnevio.common.utils.CameraUtil;
import com.ralnevio.documentreader.api.internal.params.FaceMetaData;

import java.nio.ByteBuffer;

/**
 * Stand-in for the document reader's on-frame face finder: android.media.FaceDetector run on the
 * NV21 frame; each face found becomes a FaceMetaData rectangle (eyes distance based).
 */
public class RegFaceDetector {

    private static final int MAX_FACES = 3;

    public RegFaceDetector(Context context) {
    }

    public FaceMetaData[] getFaceMetadata(ByteBuffer frame, int width, int height, int format, int rotation, int unused) {
        if (frame == null || width <= 0 || height <= 0) return new FaceMetaData[0];
        Bitmap bitmap = CameraUtil.nv21toBitmap(frame.array(), width, height).copy(Bitmap.Config.RGB_565, false);
        FaceDetector.Face[] faces = new FaceDetector.Face[MAX_FACES];
        int found;
        try {
            found = new FaceDetector(width & ~1, height, MAX_FACES).findFaces(bitmap, faces);
        } catch (RuntimeException e) {
            found = 0;
        }
        FaceMetaData[] result = new FaceMetaData[found];
        for (int i = 0; i < found; i++) {
            PointF mid = new PointF();
            faces[i].getMidPoint(mid);
            float eyes = faces[i].eyesDistance();
            FaceMetaData face = new FaceMetaData();
            face.left = Math.round(mid.x - eyes);
            face.right = Math.round(mid.x + eyes);
            face.top = Math.round(mid.y - eyes);
            face.bottom = Math.round(mid.y + eyes * 1.5f);
            face.rotation = rotation;
            result[i] = face;
        }
        return result;
    }

    public void release() {
    }

    public void onDestroy() {
    }
}
