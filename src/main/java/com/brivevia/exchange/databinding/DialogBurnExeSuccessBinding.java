/*
 * Binds the dialog_burn_exe_success layout, exposing a LinearLayoutCompat root and seven required
 * children: three image views, a button, a CardView and two text views. Callers inflate it or wrap
 * an existing view. Either way, bind looks up each child in a fixed order and builds the binding
 * only when all seven are found; otherwise it throws NullPointerException with the missing view's
 * resource name.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class DialogBurnExeSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView bgColor;

    @NonNull
    public final AppCompatButton btnClose;

    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatImageView imgIcon;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatTextView tvLevel;

    @NonNull
    public final AppCompatTextView xLevel;

    /**
     * Only bind calls this constructor, so every field holds a view already checked to be
     * non-null.
     */
    private DialogBurnExeSuccessBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView bgColor, @NonNull AppCompatButton btnClose,
            @NonNull CardView card, @NonNull AppCompatImageView imgIcon,
            @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvLevel,
            @NonNull AppCompatTextView xLevel) {
        this.rootView = rootView;
        this.bgColor = bgColor;
        this.btnClose = btnClose;
        this.card = card;
        this.imgIcon = imgIcon;
        this.ivClose = ivClose;
        this.tvLevel = tvLevel;
        this.xLevel = xLevel;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBurnExeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; placing the root is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBurnExeSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root itself, which bind needs. If
        // attachToParent is true, the root is then added with addView, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_burn_exe_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBurnExeSuccessBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookup order is bgColor, btnClose, card, imgIcon, ivClose, tvLevel, xLevel. Each step
        // sets id first, so a break leaves id on the first view that was not found.
        missingId: {
            id = R.id.bgColor;
            AppCompatImageView bgColor = ViewBindings.findChildViewById(rootView, id);
            if (bgColor == null) {
                break missingId;
            }

            id = R.id.btnClose;
            AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            // For example, if imgIcon is absent, bgColor, btnClose and card are found first. The
            // break then happens here with id set to imgIcon, and ivClose onward are never
            // searched.
            id = R.id.imgIcon;
            AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvLevel;
            AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.xLevel;
            AppCompatTextView xLevel = ViewBindings.findChildViewById(rootView, id);
            if (xLevel == null) {
                break missingId;
            }

            // Throws ClassCastException when rootView is not a LinearLayoutCompat.
            return new DialogBurnExeSuccessBinding((LinearLayoutCompat) rootView, bgColor, btnClose,
                    card, imgIcon, ivClose, tvLevel, xLevel);
        }
        // getResourceName gives the full name, such as package:id/imgIcon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
