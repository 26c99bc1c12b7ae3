/*
 * Gives typed access to the eight child views of the item_row_social_media_list layout under a
 * ConstraintLayout root: two CardViews, an ImageView, a CircleImageView, a LinearLayout and three
 * TextViews. Both inflate methods end in bind. Bind looks the children up in field order and calls
 * the constructor only when all eight exist, so a binding never holds a null field.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRowSocialMediaListBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root to that class before storing it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvSocialMedia;

    @NonNull
    public final CardView cvUpdate;

    @NonNull
    public final ImageView imgSocialMedia;

    @NonNull
    public final CircleImageView imgUserImage;

    @NonNull
    public final LinearLayout llAddOrRemove;

    @NonNull
    public final TextView tvAccountAction;

    @NonNull
    public final TextView tvSocialMediaName;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private and reached only from bind. The two CardViews and the three TextViews must keep the
     * order bind passes them in.
     */
    private ItemRowSocialMediaListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvSocialMedia,
                                          @NonNull CardView cvUpdate, @NonNull ImageView imgSocialMedia,
                                          @NonNull CircleImageView imgUserImage, @NonNull LinearLayout llAddOrRemove,
                                          @NonNull TextView tvAccountAction, @NonNull TextView tvSocialMediaName,
                                          @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.cvSocialMedia = cvSocialMedia;
        this.cvUpdate = cvUpdate;
        this.imgSocialMedia = imgSocialMedia;
        this.imgUserImage = imgUserImage;
        this.llAddOrRemove = llAddOrRemove;
        this.tvAccountAction = tvAccountAction;
        this.tvSocialMediaName = tvSocialMediaName;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRowSocialMediaListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null parent without attachment, so parent layout parameters are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRowSocialMediaListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters while attachment stays off, so the inflater
        // returns the row root instead of the parent. The view is added by hand below, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_row_social_media_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRowSocialMediaListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each null lookup breaks out of this block with id unchanged, so execution skips the
        // return and falls through to the exception.
        missingId: {
            id = R.id.cvSocialMedia;
            // Lookups search beneath rootView but never match rootView itself, and each assignment
            // casts to the declared widget class.
            CardView cvSocialMedia = ViewBindings.findChildViewById(rootView, id);
            if (cvSocialMedia == null) {
                break missingId;
            }

            id = R.id.cvUpdate;
            CardView cvUpdate = ViewBindings.findChildViewById(rootView, id);
            if (cvUpdate == null) {
                break missingId;
            }

            id = R.id.imgSocialMedia;
            ImageView imgSocialMedia = ViewBindings.findChildViewById(rootView, id);
            if (imgSocialMedia == null) {
                break missingId;
            }

            id = R.id.imgUserImage;
            CircleImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
            if (imgUserImage == null) {
                break missingId;
            }

            id = R.id.llAddOrRemove;
            LinearLayout llAddOrRemove = ViewBindings.findChildViewById(rootView, id);
            if (llAddOrRemove == null) {
                break missingId;
            }

            id = R.id.tvAccountAction;
            TextView tvAccountAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountAction == null) {
                break missingId;
            }

            id = R.id.tvSocialMediaName;
            TextView tvSocialMediaName = ViewBindings.findChildViewById(rootView, id);
            if (tvSocialMediaName == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // ClassCastException follows if the root is not a ConstraintLayout.
            return new ItemRowSocialMediaListBinding((ConstraintLayout) rootView, cvSocialMedia, cvUpdate,
                    imgSocialMedia, imgUserImage, llAddOrRemove, tvAccountAction, tvSocialMediaName,
                    tvUserName);
        }
        // For example, when cvSocialMedia and cvUpdate are found but imgSocialMedia is not, id
        // holds R.id.imgSocialMedia and its package:id/name form ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
