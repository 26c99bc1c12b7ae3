/*
 * Gives typed access to the thirteen child views of the item_row_socail_media_mission layout,
 * whose root is a LinearLayout. Both inflate methods end in bind. Bind looks up each child by id
 * and calls the private constructor only once all of them are found, so every field of a returned
 * binding is non-null and never changes. Callers may also run bind on a root they inflated
 * themselves.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ItemRowSocailMediaMissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgActionButton;

    @NonNull
    public final ImageView imgEvent;

    @NonNull
    public final ImageView imgStatus;

    @NonNull
    public final LinearLayout llAction;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvEventName;

    @NonNull
    public final TextView tvEventPoint;

    @NonNull
    public final TextView tvEventStatus;

    @NonNull
    public final TextView tvMissionPoint;

    @NonNull
    public final TextView tvMissionStatus;

    @NonNull
    public final TextView tvSocialMediaInfo;

    @NonNull
    public final TextView tvStartEndDate;

    @NonNull
    public final TextView tvStartEndDateTxt;

    /**
     * Called only from bind, after every lookup has succeeded. The arguments must stay in the
     * order bind passes them, since most are TextViews and a swapped pair would still compile.
     */
    private ItemRowSocailMediaMissionBinding(@NonNull LinearLayout rootView,
                                             @NonNull ImageView imgActionButton, @NonNull ImageView imgEvent,
                                             @NonNull ImageView imgStatus, @NonNull LinearLayout llAction,
                                             @NonNull TextView tvAction, @NonNull TextView tvEventName,
                                             @NonNull TextView tvEventPoint, @NonNull TextView tvEventStatus,
                                             @NonNull TextView tvMissionPoint, @NonNull TextView tvMissionStatus,
                                             @NonNull TextView tvSocialMediaInfo, @NonNull TextView tvStartEndDate,
                                             @NonNull TextView tvStartEndDateTxt) {
        this.rootView = rootView;
        this.imgActionButton = imgActionButton;
        this.imgEvent = imgEvent;
        this.imgStatus = imgStatus;
        this.llAction = llAction;
        this.tvAction = tvAction;
        this.tvEventName = tvEventName;
        this.tvEventPoint = tvEventPoint;
        this.tvEventStatus = tvEventStatus;
        this.tvMissionPoint = tvMissionPoint;
        this.tvMissionStatus = tvMissionStatus;
        this.tvSocialMediaInfo = tvSocialMediaInfo;
        this.tvStartEndDate = tvStartEndDate;
        this.tvStartEndDateTxt = tvStartEndDateTxt;
    }

    /**
     * Narrows ViewBinding.getRoot to LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the inflater has no ViewGroup to build layout parameters from,
     * and the root's layout_width and layout_height are not applied at this point.
     */
    @NonNull
    public static ItemRowSocailMediaMissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRowSocailMediaMissionBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters. Attachment stays off because
        // LayoutInflater would otherwise return the parent instead of the new root, and bind would
        // search the wrong view. A true attachToParent needs a non-null parent, which is
        // dereferenced below.
        View root = inflater.inflate(R.layout.item_row_socail_media_mission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRowSocailMediaMissionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this labelled block past the return, so the code after
        // the block runs only when a view is missing.
        missingId: {
            // id is set before each lookup so that after a break it still holds the failing id.
            // Lookups run in field order, so the first missing view in that order is the one
            // reported.
            id = R.id.imgActionButton;
            // ViewBindings.findChildViewById searches only the descendants of rootView, not
            // rootView itself. The assignment throws ClassCastException if the found view is not
            // an ImageView.
            ImageView imgActionButton = ViewBindings.findChildViewById(rootView, id);
            if (imgActionButton == null) {
                break missingId;
            }

            id = R.id.imgEvent;
            ImageView imgEvent = ViewBindings.findChildViewById(rootView, id);
            if (imgEvent == null) {
                break missingId;
            }

            id = R.id.imgStatus;
            ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgStatus == null) {
                break missingId;
            }

            id = R.id.llAction;
            LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
            if (llAction == null) {
                break missingId;
            }

            id = R.id.tvAction;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tvEventName;
            TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
            if (tvEventName == null) {
                break missingId;
            }

            id = R.id.tvEventPoint;
            TextView tvEventPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvEventPoint == null) {
                break missingId;
            }

            id = R.id.tvEventStatus;
            TextView tvEventStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvEventStatus == null) {
                break missingId;
            }

            id = R.id.tvMissionPoint;
            TextView tvMissionPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvMissionPoint == null) {
                break missingId;
            }

            id = R.id.tvMissionStatus;
            TextView tvMissionStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvMissionStatus == null) {
                break missingId;
            }

            id = R.id.tvSocialMediaInfo;
            TextView tvSocialMediaInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvSocialMediaInfo == null) {
                break missingId;
            }

            id = R.id.tvStartEndDate;
            TextView tvStartEndDate = ViewBindings.findChildViewById(rootView, id);
            if (tvStartEndDate == null) {
                break missingId;
            }

            id = R.id.tvStartEndDateTxt;
            TextView tvStartEndDateTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvStartEndDateTxt == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when bind is given a root that is not a
            // LinearLayout.
            return new ItemRowSocailMediaMissionBinding((LinearLayout) rootView, imgActionButton, imgEvent,
                    imgStatus, llAction, tvAction, tvEventName, tvEventPoint, tvEventStatus, tvMissionPoint,
                    tvMissionStatus, tvSocialMediaInfo, tvStartEndDate, tvStartEndDateTxt);
        }
        // For example, if the first four views are found but tvAction is not, id still holds
        // R.id.tvAction and the message ends with a name of the form package:id/tvAction.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
