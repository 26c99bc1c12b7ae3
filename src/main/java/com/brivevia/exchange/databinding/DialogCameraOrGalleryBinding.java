/*
 * Builds the camera-or-gallery dialog view from its layout and returns typed references to the
 * root, three buttons and the title text. Both inflate overloads end in bind, which looks up each
 * required child by id. It creates the holder only when all of them are found, and otherwise
 * throws with the name of the first id it could not find. The one-argument inflate leaves the view
 * detached, so the caller must attach getRoot() itself.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

/**
 * Binding class for dialog_camera_or_gallery.xml
 */
public final class DialogCameraOrGalleryBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton btnCamera;

    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnGallery;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already confirmed that every argument
     * is non-null.
     */
    private DialogCameraOrGalleryBinding(@NonNull LinearLayoutCompat rootView,
                                         @NonNull AppCompatButton btnCamera,
                                         @NonNull AppCompatButton btnCancel,
                                         @NonNull AppCompatButton btnGallery,
                                         @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnCamera = btnCamera;
        this.btnCancel = btnCancel;
        this.btnGallery = btnGallery;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCameraOrGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCameraOrGalleryBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here lets parent supply layout parameters without attaching the view; the
        // explicit addView below does the attaching. Parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_camera_or_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCameraOrGalleryBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the first missing
        // view. For example, if btnCamera is found and btnCancel is not, id is R.id.btnCancel.
        missingId: {
            id = R.id.btnCamera;
            final AppCompatButton btnCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnCamera == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            final AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnGallery;
            final AppCompatButton btnGallery = ViewBindings.findChildViewById(rootView, id);
            if (btnGallery == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            final AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayoutCompat; any other root type fails with
            // ClassCastException instead of the missing-view message.
            return new DialogCameraOrGalleryBinding((LinearLayoutCompat) rootView, btnCamera, btnCancel, btnGallery, tvTitle);
        }
        // Converts the numeric id into its readable resource name so the exception says which view
        // was absent.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
