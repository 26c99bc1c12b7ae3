/*
 * Binds the view_coin layout: a LinearLayoutCompat root with two image views, ivCoinIcon and
 * ivDropdownArrow, and the tvCoin text view. inflate builds the tree, and bind resolves the three
 * ids in order. It returns an immutable binding when all exist and throws a NullPointerException
 * naming the first missing id otherwise.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ViewCoinBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    /**
     * Lookups are typed by the variable they fill: if a view with this id exists but is not an
     * AppCompatImageView, the assignment in bind fails with ClassCastException instead of the
     * missing-view error.
     */
    public final AppCompatImageView ivCoinIcon;

    public final AppCompatImageView ivDropdownArrow;

    public final AppCompatTextView tvCoin;

    private ViewCoinBinding(LinearLayoutCompat rootView, AppCompatImageView ivCoinIcon,
            AppCompatImageView ivDropdownArrow, AppCompatTextView tvCoin) {
        this.rootView = rootView;
        this.ivCoinIcon = ivCoinIcon;
        this.ivDropdownArrow = ivDropdownArrow;
        this.tvCoin = tvCoin;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Convenience overload that passes a null parent and false, so the root is returned unattached
     * and without parent layout params.
     */
    public static ViewCoinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCoinBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflated unattached; the explicit addView keeps the returned root the coin view
        // itself, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_coin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCoinBinding bind(View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        missingId: {
            id = R.id.ivCoinIcon;
            AppCompatImageView ivCoinIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCoinIcon == null) {
                break missingId;
            }

            id = R.id.ivDropdownArrow;
            AppCompatImageView ivDropdownArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivDropdownArrow == null) {
                break missingId;
            }

            id = R.id.tvCoin;
            AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }

            return new ViewCoinBinding((LinearLayoutCompat) rootView, ivCoinIcon, ivDropdownArrow,
                    tvCoin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
