/*
 * Two stages: eFL_ProcessingStage_Normal at ordinal 0 and eFL_ProcessingStage_Near at ordinal 1.
 */
package com.ralnevio.facesdk.api;

public enum ProcessingStage {
    eFL_ProcessingStage_Normal,
    eFL_ProcessingStage_Near
}
