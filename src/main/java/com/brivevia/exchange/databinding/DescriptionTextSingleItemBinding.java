/*
 * Holds a LinearLayout row and its one required text view, so callers reach the view through a
 * typed field instead of repeated lookups. Both inflate overloads end in bind, which finds the
 * text view under the root and throws if it is absent.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class DescriptionTextSingleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView descriptionTxt;

    private DescriptionTextSingleItemBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView descriptionTxt) {
        this.rootView = rootView;
        this.descriptionTxt = descriptionTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DescriptionTextSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DescriptionTextSingleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; passing parent only supplies layout params. Attaching
        // happens below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.description_text_single_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DescriptionTextSingleItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.description_txt;
            // On a break, id still holds description_txt, so the error names this view.
            AppCompatTextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTxt == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new DescriptionTextSingleItemBinding((LinearLayout) rootView, descriptionTxt);
        }
        // Turns the numeric id into its full resource name, such as package:id/description_txt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
