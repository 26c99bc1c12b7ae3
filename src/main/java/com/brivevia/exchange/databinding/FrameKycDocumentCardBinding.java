/*
 * Wraps the frame_kyc_document_card layout, a CardView root holding an icon image and a title
 * text. Both inflate overloads delegate to bind. bind looks up the two children and builds the
 * binding only when both are present; otherwise it throws with the name of the missing ID.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class FrameKycDocumentCardBinding implements ViewBinding {
    /**
     * Private root, exposed by getRoot with its CardView type so callers need no cast.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView ivDocumentIcon;

    @NonNull
    public final AppCompatTextView tvDocumentTitle;

    private FrameKycDocumentCardBinding(@NonNull CardView rootView,
            @NonNull AppCompatImageView ivDocumentIcon, @NonNull AppCompatTextView tvDocumentTitle) {
        this.rootView = rootView;
        this.ivDocumentIcon = ivDocumentIcon;
        this.tvDocumentTitle = tvDocumentTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameKycDocumentCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameKycDocumentCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the card itself; parent only lends
        // LayoutParams, and attaching is done by hand when attachToParent is true, which then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.frame_kyc_document_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameKycDocumentCardBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup so the throw after the block names it; ivDocumentIcon is
        // checked first, so if both children are absent the message names ivDocumentIcon.
        missingId: {
            id = R.id.ivDocumentIcon;
            AppCompatImageView ivDocumentIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDocumentIcon == null) {
                break missingId;
            }

            id = R.id.tvDocumentTitle;
            AppCompatTextView tvDocumentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDocumentTitle == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the cast requires the layout root to be a
            // CardView.
            return new FrameKycDocumentCardBinding((CardView) rootView, ivDocumentIcon,
                    tvDocumentTitle);
        }
        // Converts the remembered numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
