package com.ralnevio.facesdk.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ralnevio.common.LocalizationCallbacks;
import com.ralnevio.facesdk.FaceSDK;

/**
 * Stand-in for the face SDK's base of its capture-screen fragments: it picks up the app's
 * localization hook from FaceSDK and names the close button each screen has (or null).
 */
public abstract class BaseUiFragment extends Fragment {

    protected LocalizationCallbacks localizationCallback;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (FaceSDK.Instance().getLocalizationCallback() != null) {
            localizationCallback = FaceSDK.Instance().getLocalizationCallback().get();
        }
    }

    /** The screen's close button in its view, or null when it has none. */
    protected abstract View getCloseButton(View view);
}
