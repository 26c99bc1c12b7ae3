/*
 * Wraps the root of the dialog_successful_transfer layout and its two required children in typed,
 * final fields. Callers either inflate the layout through an inflate overload or pass an existing
 * tree to bind, and both paths end in bind, which stops with an exception if a child is absent.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

/** View binding wrapper for {@code dialog_successful_transfer.xml}. */
public final class DialogSuccessfulTransferBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it as LinearLayoutCompat rather than
     * the plain View the interface declares.
     */
    private final LinearLayoutCompat rootView;

    public final AppCompatTextView btnClose;
    public final AppCompatImageView lottieAnimview;

    private DialogSuccessfulTransferBinding(LinearLayoutCompat rootView,
                                            AppCompatTextView btnClose,
                                            AppCompatImageView lottieAnimview) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.lottieAnimview = lottieAnimview;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static DialogSuccessfulTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSuccessfulTransferBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Inflates with attachToRoot fixed at false, so the returned view is the layout's own root
        // and parent only supplies layout parameters. Attaching is done by hand on the next line,
        // and a true flag with a null parent throws NullPointerException from addView.
        View root = inflater.inflate(R.layout.dialog_successful_transfer, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static DialogSuccessfulTransferBinding bind(@NonNull View view) {
        int id;
        id = R.id.btnClose;
        AppCompatTextView btnClose = ViewBindings.findChildViewById(view, id);
        if (btnClose == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.lottie_animview;
        AppCompatImageView lottieAnimview = ViewBindings.findChildViewById(view, id);
        if (lottieAnimview == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        // The root is cast only after both lookups succeed, so a missing child is reported before
        // a root of the wrong type, which would raise ClassCastException here.
        return new DialogSuccessfulTransferBinding((LinearLayoutCompat) view, btnClose, lottieAnimview);
    }
}
