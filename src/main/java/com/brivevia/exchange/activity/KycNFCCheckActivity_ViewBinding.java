/*
 * Connects a KycNFCCheckActivity to its layout and later disconnects it. The constructor stores
 * five required views in the activity's fields and gives the start button a debounced listener
 * that calls onStartNFCClicked. unbind clears the fields and the listener and may run only once.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.brivevia.exchange.R;

public class KycNFCCheckActivity_ViewBinding implements Unbinder {
    private KycNFCCheckActivity target;

    /**
     * The button is held here so that unbind can remove its listener.
     */
    private View btnStartNFCView;

    public KycNFCCheckActivity_ViewBinding(KycNFCCheckActivity target) {
        // Without an explicit root, lookups search the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public KycNFCCheckActivity_ViewBinding(final KycNFCCheckActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or has another type, so a mismatched
        // layout fails during binding.
        target.llProgressParent = Utils.findRequiredViewAsType(source, R.id.llProgressParent, "field 'llProgressParent'", LinearLayoutCompat.class);
        target.vProgress = Utils.findRequiredView(source, R.id.vProgress, "field 'vProgress'");
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", AppCompatTextView.class);
        target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottieAnimationView, "field 'lottieAnimationView'", LottieAnimationView.class);
        // The start button is found once, then cast into the field and given the click listener.
        view = Utils.findRequiredView(source, R.id.btnStartNFC, "field 'btnStartNFC' and method 'onStartNFCClicked'");
        target.btnStartNFC = Utils.castView(view, R.id.btnStartNFC, "field 'btnStartNFC'", AppCompatButton.class);
        btnStartNFCView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStartNFCClicked();
            }
        });
    }

    @Override
    public void unbind() {
        KycNFCCheckActivity target = this.target;
        // A repeated unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llProgressParent = null;
        target.vProgress = null;
        target.tvProgress = null;
        target.lottieAnimationView = null;
        target.btnStartNFC = null;

        btnStartNFCView.setOnClickListener(null);
        btnStartNFCView = null;
    }
}
