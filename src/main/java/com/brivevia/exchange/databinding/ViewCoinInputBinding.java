/*
 * Binds the view_coin_input layout, a LinearLayoutCompat root holding fourteen required children.
 * They are a ConstraintLayout, the project's CoinView and InfoView, an AppCompatEditText, two
 * image views, a nested LinearLayoutCompat, six text views and a plain View. inflate builds the
 * tree from the layout and passes it to bind. bind resolves every id in a fixed order and
 * constructs the binding only if all are present, reporting the first missing id in a
 * NullPointerException. Once built, the binding holds final references, so callers reach the views
 * through these fields without searching the tree again.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.CoinView;
import com.brivevia.exchange.customView.viewInfo.InfoView;

public final class ViewCoinInputBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final ConstraintLayout clCoinInput;

    /**
     * A view found under this id or infoView that is not of the declared class makes the
     * assignment in bind throw ClassCastException rather than the missing-view error.
     */
    public final CoinView coinView;

    public final AppCompatEditText etAmount;

    public final InfoView infoView;

    public final AppCompatImageView ivMinus;

    public final AppCompatImageView ivPlus;

    public final LinearLayoutCompat llPercentTexts;

    public final AppCompatTextView tvAmount;

    /**
     * The four percent text views are separate fields ordered by name, so tvPercent100 precedes
     * tvPercent25 in the constructor and in bind's lookups.
     */
    public final AppCompatTextView tvPercent100;

    public final AppCompatTextView tvPercent25;

    public final AppCompatTextView tvPercent50;

    public final AppCompatTextView tvPercent75;

    public final AppCompatTextView tvRightText;

    /**
     * Declared as plain View, so any view class placed under vBackground satisfies the lookup.
     */
    public final View vBackground;

    /**
     * Private; reached only from bind once all fourteen lookups have returned non-null views.
     */
    private ViewCoinInputBinding(LinearLayoutCompat rootView, ConstraintLayout clCoinInput,
            CoinView coinView, AppCompatEditText etAmount, InfoView infoView,
            AppCompatImageView ivMinus, AppCompatImageView ivPlus, LinearLayoutCompat llPercentTexts,
            AppCompatTextView tvAmount, AppCompatTextView tvPercent100,
            AppCompatTextView tvPercent25, AppCompatTextView tvPercent50,
            AppCompatTextView tvPercent75, AppCompatTextView tvRightText, View vBackground) {
        this.rootView = rootView;
        this.clCoinInput = clCoinInput;
        this.coinView = coinView;
        this.etAmount = etAmount;
        this.infoView = infoView;
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.llPercentTexts = llPercentTexts;
        this.tvAmount = tvAmount;
        this.tvPercent100 = tvPercent100;
        this.tvPercent25 = tvPercent25;
        this.tvPercent50 = tvPercent50;
        this.tvPercent75 = tvPercent75;
        this.tvRightText = tvRightText;
        this.vBackground = vBackground;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ViewCoinInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCoinInputBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so the returned view is the LinearLayoutCompat root, not the parent; a
        // true attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_coin_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCoinInputBinding bind(View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        // Lookup order follows the constructor's parameters; with etAmount and vBackground both
        // absent, id holds R.id.etAmount when the block is left and the later lookups never run.
        missingId: {
            id = R.id.clCoinInput;
            ConstraintLayout clCoinInput = ViewBindings.findChildViewById(rootView, id);
            if (clCoinInput == null) {
                break missingId;
            }

            id = R.id.coinView;
            CoinView coinView = ViewBindings.findChildViewById(rootView, id);
            if (coinView == null) {
                break missingId;
            }

            id = R.id.etAmount;
            AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }

            id = R.id.infoView;
            InfoView infoView = ViewBindings.findChildViewById(rootView, id);
            if (infoView == null) {
                break missingId;
            }

            id = R.id.ivMinus;
            AppCompatImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
            if (ivMinus == null) {
                break missingId;
            }

            id = R.id.ivPlus;
            AppCompatImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus == null) {
                break missingId;
            }

            id = R.id.llPercentTexts;
            LinearLayoutCompat llPercentTexts = ViewBindings.findChildViewById(rootView, id);
            if (llPercentTexts == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvPercent100;
            AppCompatTextView tvPercent100 = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent100 == null) {
                break missingId;
            }

            id = R.id.tvPercent25;
            AppCompatTextView tvPercent25 = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent25 == null) {
                break missingId;
            }

            id = R.id.tvPercent50;
            AppCompatTextView tvPercent50 = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent50 == null) {
                break missingId;
            }

            id = R.id.tvPercent75;
            AppCompatTextView tvPercent75 = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent75 == null) {
                break missingId;
            }

            id = R.id.tvRightText;
            AppCompatTextView tvRightText = ViewBindings.findChildViewById(rootView, id);
            if (tvRightText == null) {
                break missingId;
            }

            id = R.id.vBackground;
            View vBackground = ViewBindings.findChildViewById(rootView, id);
            if (vBackground == null) {
                break missingId;
            }

            // Casting rootView assumes the layout's root is a LinearLayoutCompat; another root
            // type fails here with ClassCastException even when every child was found.
            return new ViewCoinInputBinding((LinearLayoutCompat) rootView, clCoinInput, coinView,
                    etAmount, infoView, ivMinus, ivPlus, llPercentTexts, tvAmount, tvPercent100,
                    tvPercent25, tvPercent50, tvPercent75, tvRightText, vBackground);
        }
        // The name is resolved through rootView's resources, so the message reads like "Missing
        // required view with ID: com.brivevia.exchange:id/etAmount".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
