package com.ralnevio.facesdk.fragment;

import android.content.Context;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stand-in for the face SDK's capture-screen overlay: close, torch and camera-switch buttons and
 * the hint text under the oval. Its buttons report to the capture activity (FaceUiListener); the
 * app may register its own subclass in the configuration.
 */
public class FaceUiFragment extends BaseUiFragment {

    /** The capture activity's side of the overlay. */
    public interface FaceUiListener {
        void onLightClicked(boolean isChecked);

        boolean isFlashLightOn();

        void onCameraSwapClicked();

        void onCloseClicked();
    }

    private Button closeButton;
    private Button lightButton;
    private Button cameraSwapButton;
    private TextView notificationText;
    private boolean lightOn;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        LinearLayout buttons = new LinearLayout(context);
        closeButton = new Button(context);
        closeButton.setText(android.R.string.cancel);
        closeButton.setOnClickListener(v -> {
            if (listener() != null) listener().onCloseClicked();
        });
        lightButton = new Button(context);
        lightButton.setText("Light");
        lightButton.setOnClickListener(v -> {
            lightOn = !lightOn;
            if (listener() != null) listener().onLightClicked(lightOn);
        });
        cameraSwapButton = new Button(context);
        cameraSwapButton.setText("Switch camera");
        cameraSwapButton.setOnClickListener(v -> {
            if (listener() != null) listener().onCameraSwapClicked();
        });
        buttons.addView(closeButton);
        buttons.addView(lightButton);
        buttons.addView(cameraSwapButton);
        root.addView(buttons, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        notificationText = new TextView(context);
        notificationText.setGravity(Gravity.CENTER);
        root.addView(notificationText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return root;
    }

    private FaceUiListener listener() {
        return getActivity() instanceof FaceUiListener ? (FaceUiListener) getActivity() : null;
    }

    @Override
    protected View getCloseButton(View view) {
        return closeButton;
    }

    public void setNotificationStatusText(String text) {
        if (notificationText != null) notificationText.setText(text);
    }

    public void clearNotificationStatus() {
        setNotificationStatusText("");
    }

    /** Moves the hint text under the oval. */
    public void onFaceAreaViewPositionUpdated(RectF ovalRect) {
        if (notificationText == null || ovalRect == null) return;
        notificationText.setY(ovalRect.bottom);
    }

    public void setCloseButtonVisibility(int visibility) {
        if (closeButton != null) closeButton.setVisibility(visibility);
    }

    public void setLightVisibility(int visibility) {
        if (lightButton != null) lightButton.setVisibility(visibility);
    }

    public void setCameraSwapButtonVisibility(int visibility) {
        if (cameraSwapButton != null) cameraSwapButton.setVisibility(visibility);
    }

    public void setCameraSwapButtonEnable(boolean enabled) {
        if (cameraSwapButton != null) cameraSwapButton.setEnabled(enabled);
    }

    public void cameraSwapBtnCallOnClick() {
        if (cameraSwapButton != null) cameraSwapButton.performClick();
    }

    public void lightBtnCallOnClick() {
        if (lightButton != null) lightButton.performClick();
    }

    /** Shows the torch state (on or off). */
    public void onLightButtonClicked(boolean on) {
        lightOn = on;
        if (lightButton != null) lightButton.setSelected(on);
    }

    /** Sets the window brightness (0..1, or a negative value for the system's). */
    public void setScreenBrightness(float brightness) {
        if (getActivity() == null) return;
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.screenBrightness = brightness;
        getActivity().getWindow().setAttributes(params);
    }

    /** Stops following UI customization changes (this overlay follows none). */
    public void removeObserver() {
    }
}
