/*
 * Shows the capture processing screen, a progress bar on a background, and keeps both colours in
 * line with the SDK's live UI configuration.
 */
package com.ralnevio.facesdk.api;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.ralnevio.facesdk.FaceSDK;
import com.ralnevio.facesdk.R;
import com.ralnevio.facesdk.configuration.UiConfiguration;
import com.ralnevio.facesdk.enums.CustomizationColor;
import com.ralnevio.facesdk.fragment.BaseUiFragment;

public final class ProcessingFragment extends BaseUiFragment {

    @Override
    protected View getCloseButton(View view) {
        // Returns null rather than a view from the layout.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view.
        View view = inflater.inflate(R.layout.facesdk_fragment_capture_processing, container, false);
        ProgressBar progressBar = view.findViewById(R.id.progressBar);

        // Applies both colours for every configuration emitted, including the current value when
        // observation starts, so customization changes reach a screen that is already shown.
        final Observer<UiConfiguration> uiConfigurationObserver = uiConfiguration -> {
            view.setBackgroundColor(uiConfiguration.getColor(CustomizationColor.PROCESSING_SCREEN_BACKGROUND, getResources()));
            // SRC_ATOP tints only the drawable's drawn pixels, which keeps the indicator's shape.
            progressBar.getIndeterminateDrawable().setColorFilter(uiConfiguration.getColor(CustomizationColor.PROCESSING_SCREEN_PROGRESS, getResources()), PorterDuff.Mode.SRC_ATOP);
        };
        // Bound to this fragment's view lifecycle, so LiveData stops delivering once the view is
        // destroyed.
        FaceSDK.Instance().getCustomization().getUiConfigurationLive().observe(getViewLifecycleOwner(), uiConfigurationObserver);
        return view;
    }
}
