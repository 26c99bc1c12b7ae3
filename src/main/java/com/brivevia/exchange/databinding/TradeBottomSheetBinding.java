/*
 * Wraps the view tree of the trade_bottom_sheet layout in typed references. The static inflate
 * overloads build the tree from the layout and pass it to bind, which looks up each required child
 * by id and either returns a binding holding all six or throws. Callers take the root from getRoot
 * to place it on screen and use the public fields to reach the children directly. Each field is
 * final and set once by the private constructor, which only bind calls, so nothing changes after
 * construction.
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

public final class TradeBottomSheetBinding implements ViewBinding {
    /**
     * The root is kept private and typed as LinearLayoutCompat; bind casts the passed view to this
     * type, so a layout whose root is some other class fails there with a ClassCastException.
     */
    private final LinearLayoutCompat rootView;

    public final LinearLayoutCompat llHistory;

    public final LinearLayoutCompat llInfoBase;

    public final LinearLayoutCompat llInfoCounter;

    public final LinearLayoutCompat llNews;

    public final AppCompatTextView tvInfoBase;

    public final AppCompatTextView tvInfoCounter;

    private TradeBottomSheetBinding(LinearLayoutCompat rootView, LinearLayoutCompat llHistory,
            LinearLayoutCompat llInfoBase, LinearLayoutCompat llInfoCounter, LinearLayoutCompat llNews,
            AppCompatTextView tvInfoBase, AppCompatTextView tvInfoCounter) {
        this.rootView = rootView;
        this.llHistory = llHistory;
        this.llInfoBase = llInfoBase;
        this.llInfoCounter = llInfoCounter;
        this.llNews = llNews;
        this.tvInfoBase = tvInfoBase;
        this.tvInfoCounter = tvInfoCounter;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflated root gets no layout params from a parent and is never
     * attached.
     */
    public static TradeBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TradeBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true, so inflate returns
        // the new root rather than the parent, and that same view is what bind receives; attaching
        // is left to the explicit addView, which throws NullPointerException if attachToParent is
        // true and parent is null.
        View root = inflater.inflate(R.layout.trade_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TradeBottomSheetBinding bind(View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        // Lookups run in a fixed order, so when several views are missing only the first in this
        // order is named; if both tvInfoBase and tvInfoCounter are absent, the error names
        // tvInfoBase.
        missingId: {
            id = R.id.llHistory;
            LinearLayoutCompat llHistory = ViewBindings.findChildViewById(rootView, id);
            if (llHistory == null) {
                break missingId;
            }

            id = R.id.llInfoBase;
            LinearLayoutCompat llInfoBase = ViewBindings.findChildViewById(rootView, id);
            if (llInfoBase == null) {
                break missingId;
            }

            id = R.id.llInfoCounter;
            LinearLayoutCompat llInfoCounter = ViewBindings.findChildViewById(rootView, id);
            if (llInfoCounter == null) {
                break missingId;
            }

            id = R.id.llNews;
            LinearLayoutCompat llNews = ViewBindings.findChildViewById(rootView, id);
            if (llNews == null) {
                break missingId;
            }

            id = R.id.tvInfoBase;
            AppCompatTextView tvInfoBase = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoBase == null) {
                break missingId;
            }

            id = R.id.tvInfoCounter;
            AppCompatTextView tvInfoCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoCounter == null) {
                break missingId;
            }

            return new TradeBottomSheetBinding((LinearLayoutCompat) rootView, llHistory, llInfoBase, llInfoCounter,
                    llNews, tvInfoBase, tvInfoCounter);
        }
        // getResourceName yields the full "package:type/entry" form, for example
        // "com.brivevia.exchange:id/llNews" when llNews is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
