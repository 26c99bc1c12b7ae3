/*
 * Binds the view_chartv2_tooltip layout: a LinearLayoutCompat root holding ten text views in
 * label/value pairs for time, open, high, low and close. inflate builds the tree from the layout
 * and hands it to bind. bind resolves the ten ids in a fixed order and constructs the binding only
 * when all are found; otherwise it throws a NullPointerException naming the first missing id. The
 * fields are final and set once, so a binding stays tied to the view tree it was created from.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ViewChartv2TooltipBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    /**
     * Label and value fields come in pairs; the constructor takes them by name, close, high, low,
     * open, time, label before value, matching the lookup order in bind.
     */
    public final AppCompatTextView tvCloseLabel;

    public final AppCompatTextView tvCloseValue;

    public final AppCompatTextView tvHighLabel;

    public final AppCompatTextView tvHighValue;

    public final AppCompatTextView tvLowLabel;

    public final AppCompatTextView tvLowValue;

    public final AppCompatTextView tvOpenLabel;

    public final AppCompatTextView tvOpenValue;

    public final AppCompatTextView tvTimeLabel;

    public final AppCompatTextView tvTimeValue;

    /**
     * Only bind calls this private constructor, after checking that every argument is non-null, so
     * no field of a constructed binding is null.
     */
    private ViewChartv2TooltipBinding(LinearLayoutCompat rootView, AppCompatTextView tvCloseLabel,
            AppCompatTextView tvCloseValue, AppCompatTextView tvHighLabel,
            AppCompatTextView tvHighValue, AppCompatTextView tvLowLabel,
            AppCompatTextView tvLowValue, AppCompatTextView tvOpenLabel,
            AppCompatTextView tvOpenValue, AppCompatTextView tvTimeLabel,
            AppCompatTextView tvTimeValue) {
        this.rootView = rootView;
        this.tvCloseLabel = tvCloseLabel;
        this.tvCloseValue = tvCloseValue;
        this.tvHighLabel = tvHighLabel;
        this.tvHighValue = tvHighValue;
        this.tvLowLabel = tvLowLabel;
        this.tvLowValue = tvLowValue;
        this.tvOpenLabel = tvOpenLabel;
        this.tvOpenValue = tvOpenValue;
        this.tvTimeLabel = tvTimeLabel;
        this.tvTimeValue = tvTimeValue;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attachment, leaving the root detached and without parent layout
     * params; the caller must add getRoot() to a container itself.
     */
    public static ViewChartv2TooltipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewChartv2TooltipBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the tooltip root itself; when
        // attachToParent is true the code attaches it with addView, which throws
        // NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.view_chartv2_tooltip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewChartv2TooltipBinding bind(View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        missingId: {
            // The first lookup whose result is null ends the block; if, for example, tvHighValue
            // is absent, id holds R.id.tvHighValue and none of the later six ids is examined.
            id = R.id.tvCloseLabel;
            AppCompatTextView tvCloseLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseLabel == null) {
                break missingId;
            }

            id = R.id.tvCloseValue;
            AppCompatTextView tvCloseValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseValue == null) {
                break missingId;
            }

            id = R.id.tvHighLabel;
            AppCompatTextView tvHighLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvHighLabel == null) {
                break missingId;
            }

            id = R.id.tvHighValue;
            AppCompatTextView tvHighValue = ViewBindings.findChildViewById(rootView, id);
            if (tvHighValue == null) {
                break missingId;
            }

            id = R.id.tvLowLabel;
            AppCompatTextView tvLowLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLowLabel == null) {
                break missingId;
            }

            id = R.id.tvLowValue;
            AppCompatTextView tvLowValue = ViewBindings.findChildViewById(rootView, id);
            if (tvLowValue == null) {
                break missingId;
            }

            id = R.id.tvOpenLabel;
            AppCompatTextView tvOpenLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenLabel == null) {
                break missingId;
            }

            id = R.id.tvOpenValue;
            AppCompatTextView tvOpenValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenValue == null) {
                break missingId;
            }

            id = R.id.tvTimeLabel;
            AppCompatTextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeLabel == null) {
                break missingId;
            }

            id = R.id.tvTimeValue;
            AppCompatTextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeValue == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayoutCompat; passing any other view
            // that happens to contain all ten ids fails here with ClassCastException.
            return new ViewChartv2TooltipBinding((LinearLayoutCompat) rootView, tvCloseLabel,
                    tvCloseValue, tvHighLabel, tvHighValue, tvLowLabel, tvLowValue, tvOpenLabel,
                    tvOpenValue, tvTimeLabel, tvTimeValue);
        }
        // The name is resolved through rootView's resources, so the message reads like "Missing
        // required view with ID: com.brivevia.exchange:id/tvHighValue".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
