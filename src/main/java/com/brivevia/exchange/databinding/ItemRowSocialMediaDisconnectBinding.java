/*
 * Gives typed access to the five child views of the item_row_social_media_disconnect layout, whose
 * root is itself a CardView holding two more CardViews, an image and two text views. Both inflate
 * methods hand the new root to bind. Bind creates the binding only when all five ids are found
 * beneath the root, so no field of a binding is ever null.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ItemRowSocialMediaDisconnectBinding implements ViewBinding {
    /**
     * The layout's root, taken by the cast in bind. It is distinct from cvConnect and
     * cvDisconnect, which are the same class but are looked up by id beneath it.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cvConnect;

    @NonNull
    public final CardView cvDisconnect;

    @NonNull
    public final AppCompatImageView imgSocailMedia;

    @NonNull
    public final AppCompatTextView tvDisconnect;

    @NonNull
    public final AppCompatTextView tvUserNameDialog;

    /**
     * Reached only through bind. The three leading CardView arguments share a type, so their order
     * must match bind's call exactly.
     */
    private ItemRowSocialMediaDisconnectBinding(@NonNull CardView rootView, @NonNull CardView cvConnect,
                                                @NonNull CardView cvDisconnect,
                                                @NonNull AppCompatImageView imgSocailMedia,
                                                @NonNull AppCompatTextView tvDisconnect,
                                                @NonNull AppCompatTextView tvUserNameDialog) {
        this.rootView = rootView;
        this.cvConnect = cvConnect;
        this.cvDisconnect = cvDisconnect;
        this.imgSocailMedia = imgSocailMedia;
        this.tvDisconnect = tvDisconnect;
        this.tvUserNameDialog = tvUserNameDialog;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRowSocialMediaDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so no layout parameters from a parent are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRowSocialMediaDisconnectBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachment off keeps the returned view the layout root. A true
        // attachToParent then adds it by hand and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_row_social_media_disconnect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRowSocialMediaDisconnectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.cvConnect;
            // findChildViewById skips rootView itself, so the root CardView is never taken for
            // cvConnect even if it carried that id.
            CardView cvConnect = ViewBindings.findChildViewById(rootView, id);
            if (cvConnect == null) {
                break missingId;
            }

            id = R.id.cvDisconnect;
            CardView cvDisconnect = ViewBindings.findChildViewById(rootView, id);
            if (cvDisconnect == null) {
                break missingId;
            }

            id = R.id.imgSocailMedia;
            AppCompatImageView imgSocailMedia = ViewBindings.findChildViewById(rootView, id);
            if (imgSocailMedia == null) {
                break missingId;
            }

            id = R.id.tvDisconnect;
            AppCompatTextView tvDisconnect = ViewBindings.findChildViewById(rootView, id);
            if (tvDisconnect == null) {
                break missingId;
            }

            id = R.id.tvUserNameDialog;
            AppCompatTextView tvUserNameDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNameDialog == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a CardView.
            return new ItemRowSocialMediaDisconnectBinding((CardView) rootView, cvConnect, cvDisconnect,
                    imgSocailMedia, tvDisconnect, tvUserNameDialog);
        }
        // id holds whichever lookup failed first in the order above, so the message names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
