/*
 * Binds the view_checkbox_link layout, a LinearLayoutCompat root with a required checkbox and a
 * tvLink text view. inflate creates the tree, and bind checks both ids, returning the binding or
 * throwing with the missing id's name.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ViewCheckboxLinkBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    /**
     * Exposes the checkbox widget itself; its checked state lives in the view, not in this
     * binding.
     */
    public final AppCompatCheckBox checkbox;

    public final AppCompatTextView tvLink;

    private ViewCheckboxLinkBinding(LinearLayoutCompat rootView, AppCompatCheckBox checkbox,
            AppCompatTextView tvLink) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.tvLink = tvLink;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ViewCheckboxLinkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCheckboxLinkBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so the returned view is the layout root rather than the parent; with
        // attachToParent true, a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.view_checkbox_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCheckboxLinkBinding bind(View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        // checkbox is looked up before tvLink, so if both are missing the error names checkbox.
        missingId: {
            id = R.id.checkbox;
            AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.tvLink;
            AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
            if (tvLink == null) {
                break missingId;
            }

            return new ViewCheckboxLinkBinding((LinearLayoutCompat) rootView, checkbox, tvLink);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
