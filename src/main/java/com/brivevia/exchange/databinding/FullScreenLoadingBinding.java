/*
 * Wraps the full_screen_loading layout, a RelativeLayout root holding one image. bind needs only a
 * single lookup, so it checks the image and throws at once if it is absent. The layout field is
 * not a child: it is the root itself, exposed under a second name. The inflate overloads produce
 * the view and hand it to bind.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class FullScreenLoadingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView image;

    /**
     * Same object as the value returned by getRoot, not a separate view.
     */
    @NonNull
    public final RelativeLayout layout;

    private FullScreenLoadingBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView image, @NonNull RelativeLayout layout) {
        this.rootView = rootView;
        this.image = image;
        this.layout = layout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FullScreenLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FullScreenLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returned view is the layout root since attachToRoot is false; parent gives LayoutParams,
        // and attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.full_screen_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FullScreenLoadingBinding bind(@NonNull View rootView) {
        // With one required child, the lookup and its failure are handled inline, and the resource
        // name is built from R.id.image directly.
        AppCompatImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
        if (image == null) {
            String missingId = rootView.getResources().getResourceName(R.id.image);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Casts the root again instead of looking up an ID, so layout and rootView refer to the
        // same RelativeLayout; this also requires the root to be a RelativeLayout.
        RelativeLayout layout = (RelativeLayout) rootView;

        return new FullScreenLoadingBinding((RelativeLayout) rootView, image, layout);
    }
}
