/*
 * Turns the chart-resolution dialog layout into a holder for its root, the list of resolutions and
 * a divider view. Inflation and binding are split so that an already inflated view can also go
 * straight to bind. A missing child makes bind throw a NullPointerException that names the id
 * instead of returning a partial holder.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

/**
 * Binding class for dialog_chart_resolution_selection_v2.xml
 */
public final class DialogChartResolutionSelectionV2Binding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView rvChartResolution;

    @NonNull
    public final View topDivider;

    private DialogChartResolutionSelectionV2Binding(@NonNull LinearLayoutCompat rootView,
                                                     @NonNull RecyclerView rvChartResolution,
                                                     @NonNull View topDivider) {
        this.rootView = rootView;
        this.rvChartResolution = rvChartResolution;
        this.topDivider = topDivider;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() { return rootView; }

    @NonNull
    public static DialogChartResolutionSelectionV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChartResolutionSelectionV2Binding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        // The view is never attached by the inflater itself; only the addView call attaches it.
        // That call needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_chart_resolution_selection_v2, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DialogChartResolutionSelectionV2Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, rvChartResolution then topDivider, and each writes id
        // first. If both are absent, id is still R.id.rvChartResolution when the block is left, so
        // only that one is reported.
        missingId: {
            id = R.id.rvChartResolution;
            RecyclerView rvChartResolution = ViewBindings.findChildViewById(rootView, id);
            if (rvChartResolution == null) break missingId;

            id = R.id.topDivider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) break missingId;

            // Fails with ClassCastException if the layout's root is not a LinearLayoutCompat.
            return new DialogChartResolutionSelectionV2Binding((LinearLayoutCompat) rootView, rvChartResolution, topDivider);
        }
        // The message carries the resource name rather than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
