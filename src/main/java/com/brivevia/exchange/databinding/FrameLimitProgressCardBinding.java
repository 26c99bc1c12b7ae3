/*
 * Wraps the frame_limit_progress_card layout, a LinearLayoutCompat root with three text views, an
 * inner LinearLayoutCompat and a plain View. Either inflate overload leads to bind. bind looks up
 * the five children in a fixed order and builds the binding only when all exist. Otherwise the
 * resource name of the first missing ID goes into a NullPointerException. The binding holds view
 * references only, so any values or sizes shown in these views are applied by the caller.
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

public final class FrameLimitProgressCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView limitTryTxt;

    /**
     * Inner container typed as LinearLayoutCompat; binding fails if this ID is missing, and the
     * cast in findChildViewById expects this type.
     */
    @NonNull
    public final LinearLayoutCompat progressLayout;

    /**
     * Declared as a plain View, so the layout may place any widget under this ID.
     */
    @NonNull
    public final View progressView;

    @NonNull
    public final AppCompatTextView titleTxt;

    @NonNull
    public final AppCompatTextView valueTxt;

    private FrameLimitProgressCardBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView limitTryTxt, @NonNull LinearLayoutCompat progressLayout,
            @NonNull View progressView, @NonNull AppCompatTextView titleTxt,
            @NonNull AppCompatTextView valueTxt) {
        this.rootView = rootView;
        this.limitTryTxt = limitTryTxt;
        this.progressLayout = progressLayout;
        this.progressView = progressView;
        this.titleTxt = titleTxt;
        this.valueTxt = valueTxt;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameLimitProgressCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameLimitProgressCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the card's own root is returned; parent lends LayoutParams, and
        // a true attachToParent requires parent to be non-null for addView.
        View root = inflater.inflate(R.layout.frame_limit_progress_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameLimitProgressCardBinding bind(@NonNull View rootView) {
        int id;
        // Order of checks is limit_try_txt, progress_layout, progress_view, title_txt, value_txt;
        // for example, with only value_txt absent the first four pass and the error names
        // value_txt.
        missingId: {
            id = R.id.limit_try_txt;
            AppCompatTextView limitTryTxt = ViewBindings.findChildViewById(rootView, id);
            if (limitTryTxt == null) {
                break missingId;
            }

            id = R.id.progress_layout;
            LinearLayoutCompat progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.progress_view;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            // R.id.title_txt is shared with the IEO option layout; lookup is limited to rootView's
            // subtree, so this resolves to the card's own title.
            id = R.id.title_txt;
            AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
            if (titleTxt == null) {
                break missingId;
            }

            id = R.id.value_txt;
            AppCompatTextView valueTxt = ViewBindings.findChildViewById(rootView, id);
            if (valueTxt == null) {
                break missingId;
            }

            // Reached only with all five children found; the cast requires a LinearLayoutCompat
            // root.
            return new FrameLimitProgressCardBinding((LinearLayoutCompat) rootView, limitTryTxt,
                    progressLayout, progressView, titleTxt, valueTxt);
        }
        // Maps the remembered ID back to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
