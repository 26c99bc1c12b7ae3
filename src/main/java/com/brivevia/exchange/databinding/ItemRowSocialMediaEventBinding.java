/*
 * Gives typed access to the thirteen child views of the item_row_social_media_event layout under a
 * LinearLayout root, among them a nested RecyclerView, a CircleImageView from de.hdodenhof and two
 * plain Views. Either inflate method passes the new root to bind. Bind looks each child up by id
 * in field order and constructs the binding only after all are found; otherwise it throws, naming
 * the first missing id. The fields are final, so a binding keeps pointing at the same views for
 * its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRowSocialMediaEventBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so any widget class with this id satisfies the lookup; only its
     * presence is checked.
     */
    @NonNull
    public final View firstView;

    @NonNull
    public final CircleImageView imgEvent;

    @NonNull
    public final ImageView imgExpand;

    @NonNull
    public final LinearLayout llExpand;

    /**
     * The binding only exposes this nested list; nothing here sets its adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rvMission;

    @NonNull
    public final View secondView;

    @NonNull
    public final TextView tvEventName;

    @NonNull
    public final TextView tvEventPoint;

    @NonNull
    public final TextView tvEventPointTxt;

    @NonNull
    public final TextView tvEventStatus;

    @NonNull
    public final TextView tvEventStatusTxt;

    @NonNull
    public final TextView tvStartEndDate;

    @NonNull
    public final TextView tvStartEndDateTxt;

    /**
     * Only bind calls this constructor, after checking all thirteen views. Two View and seven
     * TextView parameters sit side by side, so their order must match bind's call.
     */
    private ItemRowSocialMediaEventBinding(@NonNull LinearLayout rootView, @NonNull View firstView,
                                           @NonNull CircleImageView imgEvent, @NonNull ImageView imgExpand,
                                           @NonNull LinearLayout llExpand, @NonNull RecyclerView rvMission,
                                           @NonNull View secondView, @NonNull TextView tvEventName,
                                           @NonNull TextView tvEventPoint, @NonNull TextView tvEventPointTxt,
                                           @NonNull TextView tvEventStatus, @NonNull TextView tvEventStatusTxt,
                                           @NonNull TextView tvStartEndDate, @NonNull TextView tvStartEndDateTxt) {
        this.rootView = rootView;
        this.firstView = firstView;
        this.imgEvent = imgEvent;
        this.imgExpand = imgExpand;
        this.llExpand = llExpand;
        this.rvMission = rvMission;
        this.secondView = secondView;
        this.tvEventName = tvEventName;
        this.tvEventPoint = tvEventPoint;
        this.tvEventPointTxt = tvEventPointTxt;
        this.tvEventStatus = tvEventStatus;
        this.tvEventStatusTxt = tvEventStatusTxt;
        this.tvStartEndDate = tvStartEndDate;
        this.tvStartEndDateTxt = tvStartEndDateTxt;
    }

    /**
     * Returns the LinearLayout that bind received and cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRowSocialMediaEventBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so XML layout parameters on the root are dropped until the row is
        // added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRowSocialMediaEventBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment stays off in the inflate call so the returned view is the row root rather
        // than parent. It is added by hand below, which needs parent to be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_row_social_media_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRowSocialMediaEventBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Control leaves this labelled block by a break only when a lookup returns null. The
        // return at its end is reached only when all thirteen lookups succeed.
        missingId: {
            id = R.id.firstView;
            View firstView = ViewBindings.findChildViewById(rootView, id);
            if (firstView == null) {
                break missingId;
            }

            id = R.id.imgEvent;
            // The lookup result is cast to CircleImageView on assignment, so a view of another
            // class with this id throws ClassCastException rather than breaking out.
            CircleImageView imgEvent = ViewBindings.findChildViewById(rootView, id);
            if (imgEvent == null) {
                break missingId;
            }

            id = R.id.imgExpand;
            ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
            if (imgExpand == null) {
                break missingId;
            }

            id = R.id.llExpand;
            LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
            if (llExpand == null) {
                break missingId;
            }

            id = R.id.rvMission;
            // The search covers all descendants of the root, not only its direct children, and
            // excludes the root itself.
            RecyclerView rvMission = ViewBindings.findChildViewById(rootView, id);
            if (rvMission == null) {
                break missingId;
            }

            id = R.id.secondView;
            View secondView = ViewBindings.findChildViewById(rootView, id);
            if (secondView == null) {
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

            id = R.id.tvEventPointTxt;
            TextView tvEventPointTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvEventPointTxt == null) {
                break missingId;
            }

            id = R.id.tvEventStatus;
            TextView tvEventStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvEventStatus == null) {
                break missingId;
            }

            id = R.id.tvEventStatusTxt;
            TextView tvEventStatusTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvEventStatusTxt == null) {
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

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemRowSocialMediaEventBinding((LinearLayout) rootView, firstView, imgEvent,
                    imgExpand, llExpand, rvMission, secondView, tvEventName, tvEventPoint, tvEventPointTxt,
                    tvEventStatus, tvEventStatusTxt, tvStartEndDate, tvStartEndDateTxt);
        }
        // For example, if firstView through rvMission are found but secondView is not, id still
        // holds R.id.secondView and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
