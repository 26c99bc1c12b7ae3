package com.ralnevio.facesdk.api;

import android.graphics.RectF;

/**
 * Stand-in for the face SDK's per-frame detection result, as FaceResultParser reads it from the
 * core's JSON: the result code (CodeTable), the face found, the guidance message, the stage and
 * sector, and the frame token.
 */
public class FaceDetectionResult {

    /** Per-sector events of the frame. */
    public static class SectorData {
        public SectorEntry[] entries;

        /** One sector's event. */
        public static class SectorEntry {
            public FaceEventType eventType;

            /** What the face did in the sector. */
            public enum FaceEventType {
                ENTERED,
                LEFT
            }
        }
    }

    public int code;
    public String[] faceIds;
    public String frameToken;
    public ProcessingStage processingStage = ProcessingStage.eFL_ProcessingStage_Normal;
    public int sector;
    public SectorData sectorData;
    public FaceMessage message;
    public float faceScale;
    public int faceIndex;
    public RectF faceBounds;
}
