/*
 * Gives typed access to the three child views of the item_row_social_media layout: a CardView, an
 * AppCompatImageView and an AppCompatTextView under a LinearLayoutCompat root. Inflating through
 * either inflate method, or passing a finished root to bind, ends in bind, which builds the
 * binding only after all three lookups succeed.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ItemRowSocialMediaBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CardView cvConnect;

    @NonNull
    public final AppCompatImageView imgSocailMedia;

    @NonNull
    public final AppCompatTextView tvUserName;

    private ItemRowSocialMediaBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView cvConnect,
                                      @NonNull AppCompatImageView imgSocailMedia,
                                      @NonNull AppCompatTextView tvUserName) {
        this.rootView = rootView;
        this.cvConnect = cvConnect;
        this.imgSocailMedia = imgSocailMedia;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRowSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRowSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left off so the inflater returns the new root rather than the parent. When
        // attachToParent is true the view is added by hand, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_row_social_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRowSocialMediaBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A lookup that returns null breaks out of this block with id still naming that view,
        // skipping the return and reaching the throw.
        missingId: {
            id = R.id.cvConnect;
            CardView cvConnect = ViewBindings.findChildViewById(rootView, id);
            if (cvConnect == null) {
                break missingId;
            }

            id = R.id.imgSocailMedia;
            AppCompatImageView imgSocailMedia = ViewBindings.findChildViewById(rootView, id);
            if (imgSocailMedia == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayoutCompat; any other root throws
            // ClassCastException.
            return new ItemRowSocialMediaBinding((LinearLayoutCompat) rootView, cvConnect, imgSocailMedia,
                    tvUserName);
        }
        // For example, with cvConnect found but imgSocailMedia missing, the message ends with the
        // resource name for R.id.imgSocailMedia.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
