/*
 * Builds the information popup view from its layout, with a linear root, an icon image and three
 * text views for title, description and detail. The two inflate overloads delegate to bind once
 * the view exists. Bind resolves the four children in a fixed order and either returns a complete
 * holder or throws a NullPointerException naming the first missing id.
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

/**
 * Binding class for dialog_information_popups.xml
 */
public final class DialogInformationPopupsBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvDetail;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private; instances exist only after bind has found all four children, so none of the public
     * fields can be null.
     */
    private DialogInformationPopupsBinding(@NonNull LinearLayoutCompat rootView,
                                           @NonNull AppCompatImageView ivIcon,
                                           @NonNull AppCompatTextView tvDescription,
                                           @NonNull AppCompatTextView tvDetail,
                                           @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvDescription = tvDescription;
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInformationPopupsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned view has no parent and no parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInformationPopupsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is not delegated to the inflater; passing false keeps parent as a source of
        // layout parameters only. The addView below then needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_information_popups, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInformationPopupsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each of the four lookups, so when a lookup fails and the block is left
        // early, id names exactly that view. For example, a layout without ivIcon reports
        // R.id.ivIcon before the text views are checked at all.
        missingId: {
            id = R.id.ivIcon;
            final AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            final AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            final AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            final AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast fails with ClassCastException if
            // the root is not a LinearLayoutCompat.
            return new DialogInformationPopupsBinding((LinearLayoutCompat) rootView, ivIcon, tvDescription, tvDetail, tvTitle);
        }
        // getResourceName translates the failing numeric id into its resource name for the error
        // text.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
