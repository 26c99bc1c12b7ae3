package com.ralnevio.documentreader.api;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.widget.ImageView;

import com.ralnevio.documentreader.api.params.ParamsCustomization;
import com.ralnevio.documentreader.api.results.DocumentReaderScenario;

import org.json.JSONObject;

/**
 * Stand-in for the document reader's internal view of ParamsCustomization used by the capture
 * screen: the app's customization values, with the SDK's defaults where the app set none, colors
 * parsed and sizes turned from dp into pixels for the given context.
 */
final class ProxyParamsCustomization {

    private ProxyParamsCustomization() {
    }

    private static ParamsCustomization c() {
        return DocumentReader.Instance().customization();
    }

    private static int color(String value, int fallback) {
        if (value == null) return fallback;
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    private static int dp(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    private static float or(Float value, float fallback) {
        return value != null ? value : fallback;
    }

    static String getStatus() {
        return c().getStatus();
    }

    static String getResultStatus() {
        return c().getResultStatus();
    }

    static boolean isShowStatusMessages() {
        return c().isShowStatusMessages();
    }

    static boolean isShowResultStatusMessages() {
        return c().isShowResultStatusMessages();
    }

    static boolean isShowHelpAnimation() {
        return c().isShowHelpAnimation();
    }

    static boolean isShowNextPageAnimation() {
        return c().isShowNextPageAnimation();
    }

    /** The mask is drawn when customization asks for it, except on the infrared camera. */
    static boolean isShowBackgroundMask(DocumentReaderScenario scenario, int camId, int infraredCameraId) {
        return c().isShowBackgroundMask() && !(infraredCameraId >= 0 && camId == infraredCameraId);
    }

    static float getBackgroundMaskAlpha() {
        return or(c().getBackgroundMaskAlpha(), 0.5f);
    }

    static JSONObject getUiCustomizationLayer() {
        return c().getUiCustomizationLayer();
    }

    static String getStatusTextColor() {
        return c().getStatusTextColor() != null ? c().getStatusTextColor() : "#FFFFFF";
    }

    static Typeface getStatusTextFont() {
        return c().getStatusTextFont();
    }

    static Integer getStatusTextSize() {
        return c().getStatusTextSize() != null ? c().getStatusTextSize() : 18;
    }

    static int getStatusBackgroundColor(Context context) {
        return color(c().getStatusBackgroundColor(), Color.TRANSPARENT);
    }

    static String getResultStatusTextColor() {
        return c().getResultStatusTextColor() != null ? c().getResultStatusTextColor() : "#FFFFFF";
    }

    static Typeface getResultStatusTextFont() {
        return c().getResultStatusTextFont();
    }

    static Integer getResultStatusTextSize() {
        return c().getResultStatusTextSize() != null ? c().getResultStatusTextSize() : 18;
    }

    static int getResultStatusBackgroundColor(Context context) {
        return color(c().getResultStatusBackgroundColor(), Color.TRANSPARENT);
    }

    static int getMultipageButtonBackgroundColor(Context context) {
        return color(c().getMultipageButtonBackgroundColor(), color(c().getTintColor(), Color.BLUE));
    }

    static int getActivityIndicatorColor(Context context) {
        return color(c().getActivityIndicatorColor(), Color.WHITE);
    }

    static int getActivityIndicatorSize(Context context) {
        return dp(context, c().getActivityIndicatorSize() != null ? c().getActivityIndicatorSize() : 48);
    }

    static Float getStatusPositionMultiplier() {
        return c().getStatusPositionMultiplier();
    }

    static Float getResultStatusPositionMultiplier() {
        return c().getResultStatusPositionMultiplier();
    }

    static Drawable getBorderBackgroundImage(Context context) {
        return c().getBorderBackgroundImage();
    }

    static ImageView.ScaleType getBorderBackgroundImageScaleType() {
        return c().getBorderBackgroundImageScaleType();
    }

    static Matrix getBorderBackgroundImageMatrix() {
        return c().getBorderBackgroundImageMatrix();
    }

    static SpannableString getCustomLabelStatus() {
        return c().getCustomLabelStatus();
    }

    static Float getCustomStatusPositionMultiplier() {
        return c().getCustomStatusPositionMultiplier();
    }

    static Float getCameraFrameCornerRadius() {
        return c().getCameraFrameCornerRadius();
    }

    static Paint.Cap getCameraFrameLineCap() {
        return c().getCameraFrameLineCap();
    }

    static Integer getCameraFrameOffsetWidth() {
        return c().getCameraFrameOffsetWidth();
    }

    static Float getCameraFrameVerticalPositionMultiplier() {
        return c().getCameraFrameVerticalPositionMultiplier();
    }

    static int getCameraFrameBorderWidth(Context context) {
        return dp(context, c().getCameraFrameBorderWidth() != null ? c().getCameraFrameBorderWidth() : 3);
    }

    static Integer getCameraFrameShapeType() {
        return c().getCameraFrameShapeType();
    }

    static int getCameraFrameLineLength(Context context) {
        return dp(context, c().getCameraFrameLineLength() != null ? c().getCameraFrameLineLength() : 25);
    }

    static int getCameraFrameDefaultColor() {
        return color(c().getCameraFrameDefaultColor(), Color.WHITE);
    }

    static int getCameraFrameActiveColor() {
        return color(c().getCameraFrameActiveColor(), color(c().getTintColor(), Color.GREEN));
    }

    static int getCameraPreviewBackgroundColor() {
        return color(c().getCameraPreviewBackgroundColor(), Color.BLACK);
    }

    static Drawable getCloseButtonDrawable(Context context) {
        return c().getCloseButtonDrawable();
    }

    static Drawable getCameraSwitchButtonDrawable(Context context) {
        return c().getCameraSwitchButtonDrawable();
    }

    static Drawable getTorchImageOnDrawable(Context context) {
        return c().getTorchImageOnDrawable();
    }

    static Drawable getTorchImageOffDrawable(Context context) {
        return c().getTorchImageOffDrawable();
    }

    static Drawable getCaptureButtonDrawable(Context context) {
        return c().getCaptureButtonDrawable();
    }

    static Drawable getChangeFrameCollapseButtonDrawable(Context context) {
        return c().getChangeFrameCollapseButtonDrawable();
    }

    static Drawable getChangeFrameExpandButtonDrawable(Context context) {
        return c().getChangeFrameExpandButtonDrawable();
    }

    static float getToolbarSize(Context context) {
        return dp(context, or(c().getToolbarSize(), 64f));
    }

    static Drawable getHelpAnimationImage(Context context, DocumentReaderScenario scenario) {
        return c().getHelpAnimationImageDrawable();
    }

    static ImageView.ScaleType getHelpAnimationImageScaleType() {
        return c().getHelpAnimationImageScaleType();
    }

    static Matrix getHelpAnimationImageMatrix() {
        return c().getHelpAnimationImageMatrix();
    }

    static Drawable getHologramAnimationImage() {
        return c().getHologramAnimationImage();
    }

    static Float getHologramAnimationPositionMultiplier() {
        return c().getHologramAnimationPositionMultiplier();
    }

    static ImageView.ScaleType getHologramAnimationImageScaleType() {
        return c().getHologramAnimationImageScaleType();
    }

    static Matrix getHologramAnimationImageMatrix() {
        return c().getHologramAnimationImageMatrix();
    }

    static Drawable getMultipageAnimationFrontImage(Context context) {
        return c().getMultipageAnimationFrontImage();
    }

    static ImageView.ScaleType getMultipageAnimationFrontImageScaleType() {
        return c().getMultipageAnimationFrontImageScaleType();
    }

    static Matrix getMultipageAnimationFrontImageMatrix() {
        return c().getMultipageAnimationFrontImageMatrix();
    }

    static Drawable getMultipageAnimationBackImage(Context context) {
        return c().getMultipageAnimationBackImage();
    }

    static ImageView.ScaleType getMultipageAnimationBackImageScaleType() {
        return c().getMultipageAnimationBackImageScaleType();
    }

    static Matrix getMultipageAnimationBackImageMatrix() {
        return c().getMultipageAnimationBackImageMatrix();
    }
}
