/*
 * Gives typed access to the five child views of the item_row_social_media_tasks layout under a
 * LinearLayout root: a plain View, a CardView, a CircleImageView and two AppCompatTextViews.
 * Either inflate method passes the new root to bind, which builds the binding only when all five
 * ids resolve, so none of its fields is ever null.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRowSocialMediaTasksBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Plain View type, so the lookup accepts any widget with this id.
     */
    @NonNull
    public final View btmLine;

    @NonNull
    public final CardView cvMake;

    @NonNull
    public final CircleImageView imgTask;

    @NonNull
    public final AppCompatTextView tvMakeNow;

    @NonNull
    public final AppCompatTextView tvTask;

    /**
     * Only bind calls this. tvMakeNow and tvTask share a type, so their order must match bind's
     * call.
     */
    private ItemRowSocialMediaTasksBinding(@NonNull LinearLayout rootView, @NonNull View btmLine,
                                           @NonNull CardView cvMake, @NonNull CircleImageView imgTask,
                                           @NonNull AppCompatTextView tvMakeNow, @NonNull AppCompatTextView tvTask) {
        this.rootView = rootView;
        this.btmLine = btmLine;
        this.cvMake = cvMake;
        this.imgTask = imgTask;
        this.tvMakeNow = tvMakeNow;
        this.tvTask = tvTask;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRowSocialMediaTasksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRowSocialMediaTasksBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is off in this call so the inflater returns the row root. With attachToParent
        // true the root is added by hand, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_row_social_media_tasks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRowSocialMediaTasksBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A null lookup breaks out here with id naming that view; the return inside is reached
        // only when all five lookups succeed.
        missingId: {
            id = R.id.btmLine;
            View btmLine = ViewBindings.findChildViewById(rootView, id);
            if (btmLine == null) {
                break missingId;
            }

            id = R.id.cvMake;
            CardView cvMake = ViewBindings.findChildViewById(rootView, id);
            if (cvMake == null) {
                break missingId;
            }

            id = R.id.imgTask;
            CircleImageView imgTask = ViewBindings.findChildViewById(rootView, id);
            if (imgTask == null) {
                break missingId;
            }

            id = R.id.tvMakeNow;
            AppCompatTextView tvMakeNow = ViewBindings.findChildViewById(rootView, id);
            if (tvMakeNow == null) {
                break missingId;
            }

            id = R.id.tvTask;
            AppCompatTextView tvTask = ViewBindings.findChildViewById(rootView, id);
            if (tvTask == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemRowSocialMediaTasksBinding((LinearLayout) rootView, btmLine, cvMake, imgTask,
                    tvMakeNow, tvTask);
        }
        // For example, if only tvTask is missing, id still holds R.id.tvTask and the message names
        // it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
