/*
 * Wraps the home_banner_single_item layout, a CardView root holding one image. The inflate
 * overloads hand the view to bind, which looks up that image and throws with its resource name if
 * it is absent. Otherwise bind builds the binding with the card as root.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class HomeBannerSingleItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The only required child; binding fails without it.
     */
    @NonNull
    public final AppCompatImageView img;

    private HomeBannerSingleItemBinding(@NonNull CardView rootView, @NonNull AppCompatImageView img) {
        this.rootView = rootView;
        this.img = img;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBannerSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBannerSingleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the card is returned; parent provides LayoutParams, and attaching
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.home_banner_single_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBannerSingleItemBinding bind(@NonNull View rootView) {
        // A single lookup, so the failure is handled inline instead of through a labeled block.
        AppCompatImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
        if (img == null) {
            String missingId = rootView.getResources().getResourceName(R.id.img);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout root to be a CardView; getRoot then returns it with that
        // type.
        return new HomeBannerSingleItemBinding((CardView) rootView, img);
    }
}
