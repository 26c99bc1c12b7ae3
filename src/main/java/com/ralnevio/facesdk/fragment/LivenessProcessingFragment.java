/*
 * Builds the default liveness screens from one layout: a processing view with a progress bar, a
 * retry view with hints and retry and close buttons, and a success view. initUI fills the
 * localized texts and subscribes an observer to the SDK's UI configuration LiveData. That observer
 * recolours, refonts and re-images these views each time the configuration emits. The base class
 * reaches the same views through the get…Layout and get…Button hooks, which look up the ids initUI
 * uses. faceSdkError chooses which retry hints show, and removeObserver detaches the configuration
 * observer.
 */
package com.ralnevio.facesdk.fragment;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.facesdk.FaceSDK;
import com.ralnevio.facesdk.R;
import com.ralnevio.facesdk.configuration.UiConfiguration;
import com.ralnevio.facesdk.enums.CustomizationColor;
import com.ralnevio.facesdk.enums.CustomizationFont;
import com.ralnevio.facesdk.enums.CustomizationImage;

/**
 * Internal view container for default Liveness process screens.
 */
public final class LivenessProcessingFragment extends BaseFaceLivenessProcessingFragment {
    /**
     * View references filled by initUI and onCreateView and read by the configuration observer and
     * faceSdkError; they stay null until the view is built.
     */
    private View processingLayout;
    private TextView processingTitle;
    private View retryLayout;
    private TextView subjectText;
    private TextView environmentText;
    private Button retryButton;
    private TextView retryTitle;
    private TextView guidelinesText;
    private ImageButton closeButton;
    private View verifiedLayout;
    private ImageView successImage;
    private View cancelButton;
    private ProgressBar progressBar;

    @Override
    protected void initUI(@NonNull View v) {
        // Runs the base setup first, then looks up the processing, retry and success sections
        // under the root view v.
        super.initUI(v);

        processingLayout = v.findViewById(R.id.processingLayout);

        processingTitle = processingLayout.findViewById(R.id.livenessProgressTv);

        // The title may be absent, so it is only localized when found; the observer checks it the
        // same way.
        if (processingTitle != null) {
            processingTitle.setText(FaceSDK.Instance().getRegString(v.getContext(), localizationCallback,
                    R.string.livenessProcessing_title_processing));
        }

        retryLayout = v.findViewById(R.id.resultLayout);

        // Each retry text is resolved through FaceSDK.getRegString, passing the
        // localizationCallback together with the string resource id.
        TextView retryTitle = retryLayout.findViewById(R.id.textView);
        retryTitle.setText(FaceSDK.Instance().getRegString(v.getContext(), localizationCallback,
                R.string.livenessRetry_title_tryAgain));

        TextView guidelinesTextView = retryLayout.findViewById(R.id.guidelinesTxt);
        guidelinesTextView.setText(FaceSDK.Instance().getRegString(v.getContext(), localizationCallback,
                R.string.livenessRetry_text_guidelines));

        subjectText = retryLayout.findViewById(R.id.subjectTextView);
        subjectText.setText(FaceSDK.Instance().getRegString(v.getContext(), localizationCallback,
                R.string.livenessRetry_text_subject));

        TextView environmentTextView = retryLayout.findViewById(R.id.environmentTextView);
        environmentTextView.setText(FaceSDK.Instance().getRegString(v.getContext(), localizationCallback,
                R.string.livenessRetry_text_environment));

        retryButton = retryLayout.findViewById(R.id.retryBtn);
        retryButton.setText(FaceSDK.Instance().getRegString(v.getContext(), localizationCallback,
                R.string.livenessRetry_action_retry));

        closeButton = retryLayout.findViewById(R.id.exitBtn);

        // The retry title and guidelines are kept in fields because the observer recolours and
        // refonts them later.
        this.retryTitle = retryLayout.findViewById(R.id.textView);
        guidelinesText = retryLayout.findViewById(R.id.guidelinesTxt);

        verifiedLayout = v.findViewById(R.id.verifiedLayout);
        successImage = verifiedLayout.findViewById(R.id.image_success);

        cancelButton = v.findViewById(R.id.cancelBtn);

        // Bound to the view lifecycle owner, so LiveData delivers only while the view is started
        // and drops the observer when the view is destroyed; the first delivery therefore comes
        // after onCreateView has assigned progressBar and environmentText.
        FaceSDK.Instance().getCustomization().getUiConfigurationLive().observe(getViewLifecycleOwner(), uiConfigurationObserver);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout; a null view returns early without looking up the
        // hint texts or progress bar.
        View v = super.onCreateView(inflater, container, savedInstanceState);

        if (v == null) {
            return null;
        }

        // environmentText and progressBar are assigned only here, and both the observer and
        // faceSdkError depend on them.
        subjectText = v.findViewById(R.id.subjectTextView);
        environmentText = v.findViewById(R.id.environmentTextView);

        progressBar = v.findViewById(R.id.progressBar);

        return v;
    }

    /**
     * Applies every customizable colour, font and image to the processing, retry and success
     * screens on each configuration emission, reading fields set in both initUI and onCreateView.
     */
    private final Observer<UiConfiguration> uiConfigurationObserver = uiConfiguration -> {
        progressBar.getIndeterminateDrawable().setColorFilter(
                uiConfiguration.getColor(CustomizationColor.PROCESSING_SCREEN_PROGRESS, getResources()),
                PorterDuff.Mode.SRC_ATOP);
        if (processingTitle != null) {
            processingTitle.setTextColor(uiConfiguration.getColor(CustomizationColor.PROCESSING_SCREEN_TITLE, getResources()));
            uiConfiguration.setTextFont(CustomizationFont.PROCESSING_SCREEN, getContext(), processingTitle);
        }
        processingLayout.setBackgroundColor(uiConfiguration.getColor(CustomizationColor.PROCESSING_SCREEN_BACKGROUND,
                getResources()));

        retryLayout.setBackgroundColor(uiConfiguration.getColor(CustomizationColor.RETRY_SCREEN_BACKGROUND, getResources()));

        uiConfiguration.setTextImageDrawable(subjectText, getResources(), CustomizationImage.RETRY_SCREEN_HINT_SUBJECT);
        uiConfiguration.setTextImageDrawable(environmentText, getResources(), CustomizationImage.RETRY_SCREEN_HINT_ENVIRONMENT);

        uiConfiguration.setButtonBackground(retryButton, getResources(), CustomizationColor.RETRY_SCREEN_RETRY_BUTTON_BACKGROUND);
        retryButton.setTextColor(uiConfiguration.getColor(CustomizationColor.RETRY_SCREEN_RETRY_BUTTON_TITLE, getResources()));

        uiConfiguration.setImageDrawable(closeButton, getResources(), CustomizationImage.RETRY_SCREEN_CLOSE_BUTTON);

        retryTitle.setTextColor(uiConfiguration.getColor(CustomizationColor.RETRY_SCREEN_TITLE_LABEL_TEXT, getResources()));
        // One hint-label colour is shared by the guidelines, subject and environment texts.
        int labelsTextColor = uiConfiguration.getColor(CustomizationColor.RETRY_SCREEN_HINT_LABELS_TEXT, getResources());
        guidelinesText.setTextColor(labelsTextColor);
        subjectText.setTextColor(labelsTextColor);
        environmentText.setTextColor(labelsTextColor);

        uiConfiguration.setTextFont(CustomizationFont.RETRY_SCREEN_TITLE_LABEL, getContext(), retryTitle);
        uiConfiguration.setTextFont(CustomizationFont.RETRY_SCREEN_HINT_LABELS, getContext(), guidelinesText);
        uiConfiguration.setTextFont(CustomizationFont.RETRY_SCREEN_HINT_LABELS, getContext(), subjectText);
        uiConfiguration.setTextFont(CustomizationFont.RETRY_SCREEN_HINT_LABELS, getContext(), environmentText);
        uiConfiguration.setButtonTextFont(CustomizationFont.RETRY_SCREEN_RETRY_BUTTON, getContext(), retryButton);

        // The cancel view gets an image only when the layout makes it an ImageButton; other view
        // types keep their own look.
        if (cancelButton instanceof ImageButton) {
            uiConfiguration.setImageDrawable((ImageButton) cancelButton, getResources(), CustomizationImage.PROCESSING_SCREEN_CLOSE_BUTTON);

        }

        verifiedLayout.setBackgroundColor(uiConfiguration.getColor(CustomizationColor.SUCCESS_SCREEN_BACKGROUND, getResources()));
        uiConfiguration.setImageDrawable(successImage, getResources(), CustomizationImage.SUCCESS_SCREEN_IMAGE);
    };

    @Override
    protected void faceSdkError(int[] msgIds) {
        // Null ids fall back to both hints and are logged as an undefined error. Example:
        // {environment} shows only the environment hint; {subject} or any other single id shows
        // only the subject hint; an empty array or two or more ids show both.
        if (msgIds == null) {
            msgIds = new int[2];
            msgIds[0] = R.string.livenessRetry_text_environment;
            msgIds[1] = R.string.livenessRetry_text_subject;
            RegulaLog.e("Not defined error caught");
        }
        if (msgIds.length == 1) {
            if (msgIds[0] == R.string.livenessRetry_text_environment) {
                environmentText.setVisibility(View.VISIBLE);
                subjectText.setVisibility(View.GONE);
            } else {
                subjectText.setVisibility(View.VISIBLE);
                environmentText.setVisibility(View.GONE);
            }
        } else {
            subjectText.setVisibility(View.VISIBLE);
            environmentText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These hooks let the base class find the cancel, close, retry and section views by the same
     * ids initUI uses.
     */
    @NonNull
    @Override
    protected View getCancelButton(@NonNull View rootView) {
        return rootView.findViewById(R.id.cancelBtn);
    }

    @NonNull
    @Override
    protected View getCloseButton(@NonNull View v) {
        return v.findViewById(R.id.exitBtn);
    }

    @Override
    protected View getProcessingLayout(@NonNull View view) {
        return view.findViewById(R.id.processingLayout);
    }

    /**
     * Layout inflated for this fragment; it needs every id looked up in this class.
     */
    @Override
    protected int getResourceLayoutId() {
        return R.layout.facesdk_fragment_liveness_processing;
    }

    @NonNull
    @Override
    protected View getRetryButton(View v) {
        return v.findViewById(R.id.retryBtn);
    }

    @Override
    protected View getRetryLayout(@NonNull View v) {
        return v.findViewById(R.id.resultLayout);
    }

    @Override
    protected View getVerifyLayout(@NonNull View view) {
        return view.findViewById(R.id.verifiedLayout);
    }

    /**
     * Detaches the configuration observer so later configuration changes no longer touch these
     * views.
     */
    @Override
    public void removeObserver() {
        FaceSDK.Instance().getCustomization().getUiConfigurationLive().removeObserver(uiConfigurationObserver);
    }
}
