/*
 * Wraps the frame_kyc_progress layout, a LinearLayoutCompat root containing an inner
 * LinearLayoutCompat, a progress text and a plain View. The inflate overloads pass the new view to
 * bind. bind resolves the three children, stops at the first one absent and throws with its name,
 * and otherwise builds the binding. No progress value is held here; callers drive the views
 * through the public fields.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class FrameKycProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * An inner container distinct from the root, which is reached through getRoot.
     */
    @NonNull
    public final LinearLayoutCompat llProgressParent;

    @NonNull
    public final AppCompatTextView tvProgress;

    @NonNull
    public final View vProgress;

    private FrameKycProgressBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat llProgressParent, @NonNull AppCompatTextView tvProgress,
            @NonNull View vProgress) {
        this.rootView = rootView;
        this.llProgressParent = llProgressParent;
        this.tvProgress = tvProgress;
        this.vProgress = vProgress;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameKycProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameKycProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root; parent only
        // supplies LayoutParams, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.frame_kyc_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameKycProgressBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run llProgressParent, tvProgress, vProgress; a null result breaks out with id
        // left on that child so the throw below names it.
        missingId: {
            id = R.id.llProgressParent;
            LinearLayoutCompat llProgressParent = ViewBindings.findChildViewById(rootView, id);
            if (llProgressParent == null) {
                break missingId;
            }

            id = R.id.tvProgress;
            AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.vProgress;
            // Typed as View, so any widget with this ID is accepted; only its absence fails
            // binding.
            View vProgress = ViewBindings.findChildViewById(rootView, id);
            if (vProgress == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a LinearLayoutCompat.
            return new FrameKycProgressBinding((LinearLayoutCompat) rootView, llProgressParent,
                    tvProgress, vProgress);
        }
        // Resolves the failing ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
