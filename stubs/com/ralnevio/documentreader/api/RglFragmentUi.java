package com.ralnevio.documentreader.api;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralnevio.documentreader.api.results.DocumentReaderScenario;

/**
 * Stand-in for the document reader's capture-screen overlay: status, result and metadata texts,
 * the crop frame, a loading indicator and the buttons (close, capture, torch, camera switch,
 * frame change, skip page) whose clicks go to the host's UICallbacks. The animations are not
 * drawn; asking for one reports it as not shown.
 */
public class RglFragmentUi extends Fragment {

    /** The capture screen's side of the overlay. */
    public interface UICallbacks {
        void performCustomization();

        void onUiReady();

        void onButtonClicked(int buttonId);

        void onFragmentTouchEvent(MotionEvent event);

        void onAnimationShowing(boolean isShowing);
    }

    private UICallbacks callbacks;
    private TextView statusText;
    private TextView resultStatusText;
    private TextView customStatusText;
    private TextView metaDataText;
    private TextView batteryText;
    private ProgressBar progressBar;
    private View frameView;
    private Button exitBtn;
    private Button captureBtn;
    private Button lightBtn;
    private Button swapCameraBtn;
    private Button changeFrameBtn;
    private Button skipPageBtn;
    private final Rect frameRect = new Rect();
    private String cropFrame = "none";
    private int toolbarHeight;
    private DocumentReaderScenario selectedScenario;
    private Boolean doublePageSpread;
    private float backgroundMaskAlpha;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof UICallbacks) callbacks = (UICallbacks) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        root.setOnTouchListener((v, event) -> {
            if (callbacks != null) callbacks.onFragmentTouchEvent(event);
            return false;
        });

        frameView = new View(context);
        root.addView(frameView, new FrameLayout.LayoutParams(0, 0));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        statusText = new TextView(context);
        resultStatusText = new TextView(context);
        customStatusText = new TextView(context);
        metaDataText = new TextView(context);
        batteryText = new TextView(context);
        batteryText.setVisibility(View.GONE);
        metaDataText.setVisibility(View.GONE);
        texts.addView(statusText);
        texts.addView(resultStatusText);
        texts.addView(customStatusText);
        texts.addView(metaDataText);
        texts.addView(batteryText);
        root.addView(texts, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout top = new LinearLayout(context);
        exitBtn = button(context, top, R.id.exitBtn, "Close");
        lightBtn = button(context, top, R.id.lightBtn, "Light");
        swapCameraBtn = button(context, top, R.id.swapCameraBtn, "Switch camera");
        changeFrameBtn = button(context, top, R.id.changeFrameBtn, "Frame");
        root.addView(top, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        LinearLayout bottom = new LinearLayout(context);
        captureBtn = button(context, bottom, R.id.captureBtn, "Capture");
        skipPageBtn = button(context, bottom, R.id.skipPageBtn, "Skip");
        captureBtn.setVisibility(View.GONE);
        skipPageBtn.setVisibility(View.GONE);
        lightBtn.setVisibility(View.GONE);
        swapCameraBtn.setVisibility(View.GONE);
        changeFrameBtn.setVisibility(View.GONE);
        root.addView(bottom, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return root;
    }

    private Button button(Context context, LinearLayout parent, int id, String text) {
        Button button = new Button(context);
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(v -> {
            if (callbacks != null) callbacks.onButtonClicked(v.getId());
        });
        parent.addView(button);
        return button;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            int width = args.getInt("Width");
            int height = args.getInt("Height");
            frameRect.set(width / 10, height / 4, width - width / 10, height - height / 4);
        }
        if (callbacks != null) {
            callbacks.performCustomization();
            callbacks.onUiReady();
        }
    }

    /** The crop frame on screen, or null when no frame is drawn. */
    public Rect getClippedFrameRect() {
        return "none".equals(cropFrame) || frameRect.isEmpty() ? null : new Rect(frameRect);
    }

    public void drawFrame(String frame, int color) {
        cropFrame = frame;
        if (frameView == null) return;
        Rect rect = getClippedFrameRect();
        if (rect == null) {
            frameView.setVisibility(View.GONE);
            return;
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(rect.width(), rect.height());
        lp.leftMargin = rect.left;
        lp.topMargin = rect.top;
        frameView.setLayoutParams(lp);
        frameView.setBackgroundColor(Color.argb(40, Color.red(color), Color.green(color), Color.blue(color)));
        frameView.setVisibility(View.VISIBLE);
    }

    public void drawAutoFocusRect(int color, int size, boolean hide) {
    }

    public void setStatusText(String text) {
        if (statusText != null) statusText.setText(text);
    }

    public void setResultStatusText(String text) {
        if (resultStatusText != null) resultStatusText.setText(text);
    }

    public void setCustomStatusText(SpannableString text) {
        if (customStatusText != null) customStatusText.setText(text);
    }

    public void setMetaDataText(String text) {
        if (metaDataText != null) metaDataText.setText(text);
    }

    public void setMetaDataVisibility(boolean visible) {
        if (metaDataText != null) metaDataText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Visibility of the status text (main) or the result text. */
    public void setMessageVisibility(boolean isMainText, int visibility) {
        TextView view = isMainText ? statusText : resultStatusText;
        if (view != null) view.setVisibility(visibility);
    }

    public void setMessageColor(boolean isMainText, String color) {
        TextView view = isMainText ? statusText : resultStatusText;
        if (view != null && color != null) view.setTextColor(Color.parseColor(color));
    }

    public void setMessageTypeface(boolean isMainText, Typeface typeface) {
        TextView view = isMainText ? statusText : resultStatusText;
        if (view != null && typeface != null) view.setTypeface(typeface);
    }

    public void setMessageSize(boolean isMainText, Integer size) {
        TextView view = isMainText ? statusText : resultStatusText;
        if (view != null && size != null) view.setTextSize(size);
    }

    public void setMessageBackColor(boolean isMainText, int color) {
        TextView view = isMainText ? statusText : resultStatusText;
        if (view != null) view.setBackgroundColor(color);
    }

    public void setStatusPositionMultiplier(Float multiplier) {
    }

    public void setResultStatusPositionMultiplier(Float multiplier) {
    }

    public void setCustomStatusPositionMultiplier(Float multiplier) {
    }

    public void setUiCustomizationLayer(org.json.JSONObject layer) {
    }

    public void setMultipageButtonBackgroundColor(int color) {
        if (skipPageBtn != null) skipPageBtn.setBackgroundColor(color);
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBarSize(int size) {
    }

    public void toggleLoadingInd(boolean show) {
        if (progressBar != null) progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setBorderBackgroundImage(Drawable drawable, ImageView.ScaleType scaleType, Matrix matrix) {
    }

    public void setBackgroundMaskAlpha(float alpha) {
        backgroundMaskAlpha = alpha;
    }

    public void setCameraFrameCornerRadius(Float radius) {
    }

    public void setCameraFrameLineCap(Paint.Cap cap) {
    }

    public void setCameraFrameOffsetWidth(Integer offset) {
    }

    public void setCameraFrameVerticalPositionMultiplier(Float multiplier) {
    }

    public void setCameraFrameBorderWidth(int width) {
    }

    public void setCameraFrameShapeType(Integer type) {
    }

    public void setCameraFrameLineLength(int length) {
    }

    public void setCameraPreviewSize(int cameraOrientation, int previewHeight, int previewWidth) {
    }

    public void setIsFullScreenPreview(boolean fullScreen) {
    }

    public void setToolbarHeight(int height) {
        toolbarHeight = height;
    }

    public void setSelectedScenario(DocumentReaderScenario scenario) {
        selectedScenario = scenario;
    }

    public void setDoublePageSpread(Boolean doublePageSpread) {
        this.doublePageSpread = doublePageSpread;
    }

    public void setCloseBtnImageDrawable(Drawable drawable) {
    }

    public void setCameraSwapBtnImageDrawable(Drawable drawable) {
    }

    public void setLightBtnImageDrawable(Drawable drawable) {
    }

    public void setCaptureBtnImageDrawable(Drawable drawable) {
    }

    public void setChangeFrameBtnImageDrawable(Drawable drawable) {
    }

    public void setCloseBtnVisible(boolean visible) {
        show(exitBtn, visible);
    }

    public void setCaptureBtnVisible(boolean visible) {
        show(captureBtn, visible);
    }

    public void setLightBtnVisible(boolean visible) {
        show(lightBtn, visible);
    }

    public void setCameraSwapBtnVisible(boolean visible) {
        show(swapCameraBtn, visible);
    }

    public void setChangeFrameBtnVisible(boolean visible) {
        show(changeFrameBtn, visible);
    }

    public void setSkipPageVisible(boolean visible) {
        show(skipPageBtn, visible);
    }

    public void showSkipPageBtn() {
        show(skipPageBtn, true);
    }

    public void setCaptureBtnEnable(boolean enabled) {
        if (captureBtn != null) captureBtn.setEnabled(enabled);
    }

    public void setCloseButtonEnable(boolean enabled) {
        if (exitBtn != null) exitBtn.setEnabled(enabled);
    }

    public void setLightButtonEnable(boolean enabled) {
        if (lightBtn != null) lightBtn.setEnabled(enabled);
    }

    public void setSwapButtonEnable(boolean enabled) {
        if (swapCameraBtn != null) swapCameraBtn.setEnabled(enabled);
    }

    public void lightButtonCallOnClick() {
        if (lightBtn != null) lightBtn.performClick();
    }

    public void setBleUiVisible(boolean visible) {
        show(batteryText, visible);
    }

    public void setBatteryVisible(boolean visible) {
        show(batteryText, visible);
    }

    public void setBleStateColor(int color) {
        if (batteryText != null) batteryText.setTextColor(color);
    }

    public void updateBatteryLevel(int level) {
        if (batteryText != null) batteryText.setText(level + "%");
    }

    /** Animations are not drawn here: reports the help animation as not shown. */
    public boolean showAssistAnimation(Drawable image, ImageView.ScaleType scaleType, Matrix matrix) {
        return false;
    }

    public void showHologramAnimation(int tiltType, Drawable image, Float positionMultiplier, ImageView.ScaleType scaleType, Matrix matrix) {
    }

    public void stopHologramAnimation() {
    }

    public void showFlipAnimation(Drawable front, ImageView.ScaleType frontScaleType, Matrix frontMatrix,
                                  Drawable back, ImageView.ScaleType backScaleType, Matrix backMatrix) {
        if (callbacks != null) callbacks.onAnimationShowing(false);
    }

    public void setFlipAnimationVisible(boolean visible) {
    }

    public void showBlinkAnimation() {
    }

    private static void show(View view, boolean visible) {
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
