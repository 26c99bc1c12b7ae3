/*
 * Wraps the frame_kyc_input_selection layout, a LinearLayoutCompat root holding a label, a text
 * view for the chosen value, and a TextInputEditText. Both inflate paths produce a view that bind
 * checks child by child in a fixed order. Construction happens only when all three children exist,
 * so each public field is non-null on any instance. A missing child ends in an exception that
 * carries its resource name.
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
import com.google.android.material.textfield.TextInputEditText;

public final class FrameKycInputSelectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * A free-text input held alongside tvValue; the layout itself decides when it is shown, and
     * this class never changes its visibility.
     */
    @NonNull
    public final TextInputEditText edtOther;

    @NonNull
    public final AppCompatTextView tvPlaceHolder;

    @NonNull
    public final AppCompatTextView tvValue;

    private FrameKycInputSelectionBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextInputEditText edtOther, @NonNull AppCompatTextView tvPlaceHolder,
            @NonNull AppCompatTextView tvValue) {
        this.rootView = rootView;
        this.edtOther = edtOther;
        this.tvPlaceHolder = tvPlaceHolder;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameKycInputSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameKycInputSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root; attaching is done
        // separately below and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.frame_kyc_input_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameKycInputSelectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked in the order edtOther, tvPlaceHolder, tvValue; the first null breaks out
            // with id still holding that child's ID.
            id = R.id.edtOther;
            TextInputEditText edtOther = ViewBindings.findChildViewById(rootView, id);
            if (edtOther == null) {
                break missingId;
            }

            // R.id.tvPlaceHolder is the same constant used by the edit-field binding; the lookup
            // only searches under rootView, so each layout's copy resolves to its own view.
            id = R.id.tvPlaceHolder;
            AppCompatTextView tvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceHolder == null) {
                break missingId;
            }

            id = R.id.tvValue;
            AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded; the cast requires a LinearLayoutCompat
            // root.
            return new FrameKycInputSelectionBinding((LinearLayoutCompat) rootView, edtOther,
                    tvPlaceHolder, tvValue);
        }
        // Builds the message from the resource name of the ID that failed, e.g. package:id/tvValue
        // if only the last lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
