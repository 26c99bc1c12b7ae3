/*
 * Wraps the frame_kyc_input_edit layout, a LinearLayoutCompat root holding a Material
 * TextInputEditText for the entered value and a text view used as its label. Callers inflate
 * through either overload, which hands the new view to bind. bind resolves both children by ID and
 * throws, naming the ID, if either is absent. The binding stores only view references, so reading
 * or writing the field text is left to the caller.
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

public final class FrameKycInputEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The editable input; its content is read and set through this reference by whatever screen
     * owns the binding.
     */
    @NonNull
    public final TextInputEditText edtValue;

    @NonNull
    public final AppCompatTextView tvPlaceHolder;

    private FrameKycInputEditBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextInputEditText edtValue, @NonNull AppCompatTextView tvPlaceHolder) {
        this.rootView = rootView;
        this.edtValue = edtValue;
        this.tvPlaceHolder = tvPlaceHolder;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameKycInputEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameKycInputEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root, not parent, is returned; parent provides
        // LayoutParams, and a true attachToParent needs it non-null for addView.
        View root = inflater.inflate(R.layout.frame_kyc_input_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameKycInputEditBinding bind(@NonNull View rootView) {
        int id;
        // edtValue is looked up before tvPlaceHolder, so when both are missing the error names
        // edtValue; a break carries the current id out of the block to the throw.
        missingId: {
            id = R.id.edtValue;
            TextInputEditText edtValue = ViewBindings.findChildViewById(rootView, id);
            if (edtValue == null) {
                break missingId;
            }

            id = R.id.tvPlaceHolder;
            AppCompatTextView tvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceHolder == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayoutCompat; any other root type
            // throws ClassCastException.
            return new FrameKycInputEditBinding((LinearLayoutCompat) rootView, edtValue,
                    tvPlaceHolder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
