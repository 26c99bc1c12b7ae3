/*
 * Provides preset quality checks for face images, sorted into nested classes by
 * ImageQualityGroupName. Each nested class has a private helper that tags a characteristic with
 * its group and passes the given doubles to the ImageQualityCharacteristic constructor. The public
 * factories call that helper with fixed bounds, and allRecommended gathers a chosen set of them
 * into a list. No state is shared: every call builds new objects, so a returned list can be
 * changed freely without affecting later calls.
 */
package com.ralnevio.facesdk.detection.request;

import com.ralnevio.facesdk.enums.ImageQualityCharacteristicName;
import com.ralnevio.facesdk.enums.ImageQualityGroupName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Only a namespace: it has no fields or instance methods, and all behavior lives in the static
 * nested classes below.
 */
public class ImageQualityGroup {

    /**
     * Background checks; three factories use fixed bounds, while backgroundColorMatchWithColor
     * takes a color from the caller, and both color factories return the
     * ImageQualityColorCharacteristic type.
     */
    public static class QualityBackground {

        /**
         * Shared by the fixed-bound background factories so each result carries
         * ImageQualityGroupName.BACKGROUND; the varargs may hold one value or a pair, as
         * otherFaces shows.
         */
        private static ImageQualityCharacteristic createBackgroundCharacteristic(ImageQualityCharacteristicName name, double... ranges) {
            return new ImageQualityCharacteristic(name, ImageQualityGroupName.BACKGROUND, ranges);
        }

        /**
         * Returns the four fixed presets in this order as a new resizable ArrayList;
         * backgroundColorMatchWithColor is left out because it needs a color argument. The
         * color-match entry fits in this list only because ImageQualityColorCharacteristic is a
         * subtype of ImageQualityCharacteristic.
         */
        public static List<ImageQualityCharacteristic> allRecommended() {
            return new ArrayList<>(Arrays.asList(
                    backgroundUniformity(),
                    shadowsOnBackground(),
                    otherFaces(), backgroundColorMatch()));
        }

        /**
         * Skips the helper because it builds the color subtype directly; -1 sits in the color slot
         * that backgroundColorMatchWithColor fills from its argument, with the same 0.8 to 1.0
         * bounds.
         */
        public static ImageQualityColorCharacteristic backgroundColorMatch() {
            return new ImageQualityColorCharacteristic(ImageQualityCharacteristicName.BACKGROUND_COLOR_MATCH,
                    ImageQualityGroupName.BACKGROUND, -1, 0.8, 1.0);
        }

        /**
         * The color is passed on as a plain int without any checks, and the bounds are the same as
         * in backgroundColorMatch.
         */
        public static ImageQualityColorCharacteristic backgroundColorMatchWithColor(int color) {
            return new ImageQualityColorCharacteristic(ImageQualityCharacteristicName.BACKGROUND_COLOR_MATCH,
                    ImageQualityGroupName.BACKGROUND, color, 0.8, 1.0);
        }

        public static ImageQualityCharacteristic backgroundUniformity() {
            return createBackgroundCharacteristic(ImageQualityCharacteristicName.BACKGROUND_UNIFORMITY, 0.9, 1.0);
        }

        public static ImageQualityCharacteristic otherFaces() {
            // Passes a single value instead of a min/max pair, unlike the other presets in this
            // group.
            return createBackgroundCharacteristic(ImageQualityCharacteristicName.OTHER_FACES, 1.0);
        }

        public static ImageQualityCharacteristic shadowsOnBackground() {
            return createBackgroundCharacteristic(ImageQualityCharacteristicName.SHADOWS_ON_BACKGROUND, 0.9, 1.0);
        }
    }

    /**
     * Occlusion checks on the head and face; eight presets use bounds 0.0 to 0.5, and
     * framesTooHeavy uses 0.0 to 6.0.
     */
    public static class HeadOcclusion {

        private static ImageQualityCharacteristic createHeadOcclusionCharacteristic(ImageQualityCharacteristicName name, double... ranges) {
            return new ImageQualityCharacteristic(name, ImageQualityGroupName.HEAD_OCCLUSION, ranges);
        }

        /**
         * Returns all nine presets of this class in a new resizable list, so the result can be
         * trimmed or extended without affecting later calls.
         */
        public static List<ImageQualityCharacteristic> allRecommended() {
            return new ArrayList<>(Arrays.asList(
                    darkGlasses(), reflectionOnGlasses(),
                    framesTooHeavy(), faceOccluded(), headCovering(),
                    foreheadCovering(), strongMakeup(), headphones(), medicalMask()));
        }

        public static ImageQualityCharacteristic darkGlasses() {
            return createHeadOcclusionCharacteristic(ImageQualityCharacteristicName.DARK_GLASSES, 0.0, 0.5);
        }

        public static ImageQualityCharacteristic faceOccluded() {
            return createHeadOcclusionCharacteristic(ImageQualityCharacteristicName.FACE_OCCLUDED, 0.0, 0.5);
        }

        public static ImageQualityCharacteristic foreheadCovering() {
            return createHeadOcclusionCharacteristic(ImageQualityCharacteristicName.FOREHEAD_COVERING, 0.0, 0.5);
        }

        /**
         * Its upper bound of 6.0 differs from the 0.5 shared by every other preset in this class.
         */
        public static ImageQualityCharacteristic framesTooHeavy() {
            return createHeadOcclusionCharacteristic(ImageQualityCharacteristicName.FRAMES_TOO_HEAVY, 0.0, 6.0);
        }

        public static ImageQualityCharacteristic headCovering() {
            return createHeadOcclusionCharacteristic(ImageQualityCharacteristicName.HEAD_COVERING, 0.0, 0.5);
        }

        public static ImageQualityCharacteristic headphones() {
            return createHeadOcclusionCharacteristic(ImageQualityCharacteristicName.HEAD_PHONES, 0.0, 0.5);
        }

        public static ImageQualityCharacteristic medicalMask() {
            return createHeadOcclusionCharacteristic(ImageQualityCharacteristicName.MEDICAL_MASK, 0.0, 0.5);
        }

        public static ImageQualityCharacteristic reflectionOnGlasses() {
            return createHeadOcclusionCharacteristic(ImageQualityCharacteristicName.REFLECTION_ON_GLASSES, 0.0, 0.5);
        }

        public static ImageQualityCharacteristic strongMakeup() {
            return createHeadOcclusionCharacteristic(ImageQualityCharacteristicName.STRONG_MAKEUP, 0.0, 0.5);
        }
    }


    /**
     * Pose and expression presets; shouldersPose uses 0.6 to 1.0, while the others start at 0.0.
     */
    public static class PoseAndExpression {

        private static ImageQualityCharacteristic createPoseAndExpressionCharacteristic(ImageQualityCharacteristicName name, double... ranges) {
            return new ImageQualityCharacteristic(name, ImageQualityGroupName.POSE_AND_EXPRESSION, ranges);
        }

        /**
         * Contains each of the four factories of this class, in the order shouldersPose,
         * expressionLevel, mouthOpen, smile.
         */
        public static List<ImageQualityCharacteristic> allRecommended() {
            return new ArrayList<>(Arrays.asList(shouldersPose(), expressionLevel(), mouthOpen(), smile()));
        }

        public static ImageQualityCharacteristic expressionLevel() {
            return createPoseAndExpressionCharacteristic(ImageQualityCharacteristicName.EXPRESSION_LEVEL, 0.0, 0.84);
        }

        public static ImageQualityCharacteristic mouthOpen() {
            return createPoseAndExpressionCharacteristic(ImageQualityCharacteristicName.MOUTH_OPEN, 0.0, 0.5);
        }

        public static ImageQualityCharacteristic shouldersPose() {
            return createPoseAndExpressionCharacteristic(ImageQualityCharacteristicName.SHOULDERS_POSE, 0.6, 1.0);
        }

        public static ImageQualityCharacteristic smile() {
            return createPoseAndExpressionCharacteristic(ImageQualityCharacteristicName.SMILE, 0.0, 0.5);
        }
    }

    /**
     * Lighting presets; all four start at 0.0 and differ only in their upper bound: 0.38 for
     * tooDark, 0.01 for faceGlare and 0.5 for the others.
     */
    public static class ShadowsAndLightning {

        private static ImageQualityCharacteristic createShadowsAndLightningCharacteristic(ImageQualityCharacteristicName name, double... ranges) {
            return new ImageQualityCharacteristic(name, ImageQualityGroupName.SHADOWS_AND_LIGHTNING, ranges);
        }

        /**
         * Covers every preset in this class, in a new list on each call.
         */
        public static List<ImageQualityCharacteristic> allRecommended() {
            return new ArrayList<>(Arrays.asList(tooDark(), tooLight(), faceGlare(), shadowsOnFace()));
        }

        public static ImageQualityCharacteristic faceGlare() {
            return createShadowsAndLightningCharacteristic(ImageQualityCharacteristicName.FACE_GLARE, 0.0, 0.01);
        }

        public static ImageQualityCharacteristic shadowsOnFace() {
            return createShadowsAndLightningCharacteristic(ImageQualityCharacteristicName.SHADOWS_ON_FACE, 0.0, 0.5);
        }

        public static ImageQualityCharacteristic tooDark() {
            return createShadowsAndLightningCharacteristic(ImageQualityCharacteristicName.TOO_DARK, 0.0, 0.38);
        }

        public static ImageQualityCharacteristic tooLight() {
            return createShadowsAndLightningCharacteristic(ImageQualityCharacteristicName.TOO_LIGHT, 0.0, 0.5);
        }

    }

    /**
     * Per-eye presets plus eyesRed and offGaze; every one uses bounds 0.0 to 0.5.
     */
    public static class EyesCharacteristics {

        private static ImageQualityCharacteristic createEyesCharacteristic(ImageQualityCharacteristicName name, double... ranges) {
            return new ImageQualityCharacteristic(name, ImageQualityGroupName.EYES_CHARACTERISTICS, ranges);
        }

        /**
         * Lists all eight presets, each right-eye check before its left-eye counterpart, with
         * eyesRed between the occlusion and hair checks and offGaze last.
         */
        public static List<ImageQualityCharacteristic> allRecommended() {
            return new ArrayList<>(Arrays.asList(
                    eyeRightClosed(), eyeLeftClosed(),
                    eyeRightOccluded(), eyeLeftOccluded(),
                    eyesRed(), eyeRightCoveredWithHair(),
                    eyeLeftCoveredWithHair(), offGaze()
            ));
        }

        public static ImageQualityCharacteristic eyeLeftClosed() {
            return createEyesCharacteristic(ImageQualityCharacteristicName.EYE_LEFT_CLOSED, 0.0, 0.5);
        }

        public static ImageQualityCharacteristic eyeLeftCoveredWithHair() {
            return createEyesCharacteristic(ImageQualityCharacteristicName.EYE_LEFT_COVERED_WITH_HAIR, 0.0, 0.5);
        }

        public static ImageQualityCharacteristic eyeLeftOccluded() {
            return createEyesCharacteristic(ImageQualityCharacteristicName.EYE_LEFT_OCCLUDED, 0.0, 0.5);
        }

        public static ImageQualityCharacteristic eyeRightClosed() {
            return createEyesCharacteristic(ImageQualityCharacteristicName.EYE_RIGHT_CLOSED, 0.0, 0.5);
        }

        public static ImageQualityCharacteristic eyeRightCoveredWithHair() {
            return createEyesCharacteristic(ImageQualityCharacteristicName.EYE_RIGHT_COVERED_WITH_HAIR, 0.0, 0.5);
        }

        public static ImageQualityCharacteristic eyeRightOccluded() {
            return createEyesCharacteristic(ImageQualityCharacteristicName.EYE_RIGHT_OCCLUDED, 0.0, 0.5);
        }

        public static ImageQualityCharacteristic eyesRed() {
            return createEyesCharacteristic(ImageQualityCharacteristicName.EYES_RED, 0.0, 0.5);
        }

        public static ImageQualityCharacteristic offGaze() {
            return createEyesCharacteristic(ImageQualityCharacteristicName.OFF_GAZE, 0.0, 0.5);
        }
    }

    public static class FaceImageQuality {

        private static ImageQualityCharacteristic createFaceImageQualityCharacteristic(
                ImageQualityCharacteristicName name, double... ranges) {
            return new ImageQualityCharacteristic(name, ImageQualityGroupName.FACE_QUALITY, ranges);
        }

        /**
         * Returns all four presets; faceDynamicRange is the only one in this class whose bounds,
         * 7.0 to 8.0, do not start at 0.0.
         */
        public static List<ImageQualityCharacteristic> allRecommended() {
            return new ArrayList<>(Arrays.asList(
                    blurLevel(),
                    noiseLevel(), unnaturalSkinTone(), faceDynamicRange()));
        }

        public static ImageQualityCharacteristic blurLevel() {
            return createFaceImageQualityCharacteristic(ImageQualityCharacteristicName.BLUR_LEVEL, 0.0, 0.5);
        }

        public static ImageQualityCharacteristic faceDynamicRange() {
            return createFaceImageQualityCharacteristic(ImageQualityCharacteristicName.FACE_DYNAMIC_RANGE, 7.0, 8.0);
        }

        public static ImageQualityCharacteristic noiseLevel() {
            return createFaceImageQualityCharacteristic(ImageQualityCharacteristicName.NOISE_LEVEL, 0.0, 0.5);
        }

        public static ImageQualityCharacteristic unnaturalSkinTone() {
            return createFaceImageQualityCharacteristic(ImageQualityCharacteristicName.UNNATURAL_SKIN_TONE, 0.0, 0.5);
        }
    }

    public static class HeadSizeAndPosition {

        private static ImageQualityCharacteristic createHeadSizeAndPositionCharacteristic(
                ImageQualityCharacteristicName name, double... ranges) {
            return new ImageQualityCharacteristic(name, ImageQualityGroupName.HEAD_SIZE_AND_POSITION, ranges);
        }

        /**
         * Builds the list with successive add calls instead of Arrays.asList. It holds all eight
         * presets in the order mid-point positions, size ratios, eyesDistance, then yaw, pitch and
         * roll, in a new list on every call.
         */
        public static List<ImageQualityCharacteristic> allRecommended() {
            ArrayList<ImageQualityCharacteristic> list = new ArrayList<>();
            list.add(faceMidPointHorizontalPosition());
            list.add(faceMidPointVerticalPosition());
            list.add(headHeightRatio());
            list.add(headWidthRatio());
            list.add(eyesDistance());

            list.add(yaw());
            list.add(pitch());
            list.add(roll());
            return list;
        }

        /**
         * Both bounds are 240, so min and max coincide; they are passed as two equal values,
         * whereas otherFaces passes one.
         */
        public static ImageQualityCharacteristic eyesDistance() {
            return createHeadSizeAndPositionCharacteristic(ImageQualityCharacteristicName.EYES_DISTANCE, 240, 240);
        }

        public static ImageQualityCharacteristic faceMidPointHorizontalPosition() {
            // The horizontal and vertical mid-point presets share the window 0.45 to 0.55, which
            // is 0.1 wide and centred on 0.5.
            return createHeadSizeAndPositionCharacteristic(ImageQualityCharacteristicName.FACE_MID_POINT_HORIZONTAL_POSITION, 0.45, 0.55);
        }

        public static ImageQualityCharacteristic faceMidPointVerticalPosition() {
            return createHeadSizeAndPositionCharacteristic(ImageQualityCharacteristicName.FACE_MID_POINT_VERTICAL_POSITION, 0.45, 0.55);
        }

        public static ImageQualityCharacteristic headHeightRatio() {
            return createHeadSizeAndPositionCharacteristic(ImageQualityCharacteristicName.HEAD_HEIGHT_RATIO, 0.6, 0.9);
        }

        public static ImageQualityCharacteristic headWidthRatio() {
            return createHeadSizeAndPositionCharacteristic(ImageQualityCharacteristicName.HEAD_WIDTH_RATIO, 0.5, 0.75);
        }

        /**
         * pitch, roll and yaw all use the same symmetric window, -5.0 to 5.0 around zero.
         */
        public static ImageQualityCharacteristic pitch() {
            return createHeadSizeAndPositionCharacteristic(ImageQualityCharacteristicName.PITCH, -5.0, 5.0);
        }

        public static ImageQualityCharacteristic roll() {
            return createHeadSizeAndPositionCharacteristic(ImageQualityCharacteristicName.ROLL, -5.0, 5.0);
        }

        public static ImageQualityCharacteristic yaw() {
            return createHeadSizeAndPositionCharacteristic(ImageQualityCharacteristicName.YAW, -5.0, 5.0);
        }
    }

    /**
     * Image-level presets; only artFace has fixed bounds, while the remaining factories take their
     * value or bounds from the caller.
     */
    public static class ImageCharacteristic {

        private static ImageQualityCharacteristic createImageCharacteristic(
                ImageQualityCharacteristicName name, double... ranges) {
            return new ImageQualityCharacteristic(name, ImageQualityGroupName.IMAGE_CHARACTERISTICS, ranges);
        }

        /**
         * Only artFace is included, since every other factory here needs arguments.
         */
        public static List<ImageQualityCharacteristic> allRecommended() {
            ArrayList<ImageQualityCharacteristic> list = new ArrayList<>();
            list.add(artFace());
            return list;
        }

        public static ImageQualityCharacteristic artFace() {
            return createImageCharacteristic(ImageQualityCharacteristicName.ART_FACE, 0.0, 0.5);
        }

        /**
         * Forwards a single caller value as the whole range, as otherFaces does with its fixed
         * 1.0.
         */
        public static ImageQualityCharacteristic imageChannelsNumberWithValue(double value) {
            return createImageCharacteristic(ImageQualityCharacteristicName.IMAGE_CHANNELS_NUMBER, value);
        }

        /**
         * min and max are forwarded in the order given, and this method does not check that min is
         * not above max; the other range factories below follow the same pattern.
         */
        public static ImageQualityCharacteristic imageHeightWithRange(double min, double max) {
            return createImageCharacteristic(ImageQualityCharacteristicName.IMAGE_HEIGHT, min, max);
        }

        public static ImageQualityCharacteristic imageWidthToHeightWithRange(double min, double max) {
            return createImageCharacteristic(ImageQualityCharacteristicName.IMAGE_WIDTH_TO_HEIGHT, min, max);
        }

        public static ImageQualityCharacteristic imageWidthWithRange(double min, double max) {
            return createImageCharacteristic(ImageQualityCharacteristicName.IMAGE_WIDTH, min, max);
        }

        /**
         * Same pattern as the other range factories: both bounds come from the caller and are
         * forwarded unchanged.
         */
        public static ImageQualityCharacteristic paddingRatio(double min, double max) {
            return createImageCharacteristic(ImageQualityCharacteristicName.PADDING_RATIO, min, max);
        }
    }
}
