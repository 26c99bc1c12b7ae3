/*
 * Nine message constants whose ordinals run from eFL_Message_Empty at 0 to
 * eFL_Message_lowBrightness at 8.
 */
package com.ralnevio.facesdk.api;

public enum FaceMessage {
    eFL_Message_Empty,
    eFL_Message_FitFaceIntoOval,
    eFL_Message_LookStraight,
    eFL_Message_MoveCloser,
    eFL_Message_MoveAway,
    eFL_Message_HoldStill,
    eFL_Message_ShowOnlyOneFace,
    eFL_Message_FollowTheArrow,
    eFL_Message_lowBrightness
}
