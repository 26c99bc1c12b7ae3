/*
 * Connects a KycLivenessCheckActivity to its layout and later disconnects it. The constructor
 * stores seven views in the activity's fields. It gives the start and reload texts debounced
 * listeners that both call onStartLivenessCheckClicked, and the continue button one that calls
 * onContinueButtonClicked. unbind clears the fields, detaches the three listeners and may run only
 * once.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class KycLivenessCheckActivity_ViewBinding implements Unbinder {
    private KycLivenessCheckActivity target;

    /**
     * The three clickable views are held here so that unbind can remove their listeners.
     */
    private View btnContinueView;
    private View tvStartLivenessCheckView;
    private View tvReloadFilesView;

    public KycLivenessCheckActivity_ViewBinding(KycLivenessCheckActivity target) {
        // Without an explicit root, lookups search the window's decor view, which covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public KycLivenessCheckActivity_ViewBinding(final KycLivenessCheckActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or has the wrong type, so layout
        // mismatches fail during binding.
        target.llProgressParent = Utils.findRequiredViewAsType(source, R.id.llProgressParent, "field 'llProgressParent'", LinearLayoutCompat.class);
        target.vProgress = Utils.findRequiredView(source, R.id.vProgress, "field 'vProgress'");
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", AppCompatTextView.class);
        // The same view serves as a field and as a click target: it is found once, then cast and
        // stored.
        view = Utils.findRequiredView(source, R.id.tvStartLivenessCheck, "field 'tvStartLivenessCheck' and method 'onStartLivenessCheckClicked'");
        target.tvStartLivenessCheck = Utils.castView(view, R.id.tvStartLivenessCheck, "field 'tvStartLivenessCheck'", AppCompatTextView.class);
        tvStartLivenessCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStartLivenessCheckClicked();
            }
        });
        target.ivSelfie = Utils.findRequiredViewAsType(source, R.id.ivSelfie, "field 'ivSelfie'", AppCompatImageView.class);
        // Reload is wired to the same method as start, so both launch a fresh capture.
        view = Utils.findRequiredView(source, R.id.tvReloadFiles, "field 'tvReloadFiles' and method 'onStartLivenessCheckClicked'");
        target.tvReloadFiles = Utils.castView(view, R.id.tvReloadFiles, "field 'tvReloadFiles'", AppCompatTextView.class);
        tvReloadFilesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStartLivenessCheckClicked();
            }
        });
        // The button is bound as a field as well, since the activity restyles and enables it after
        // a capture.
        view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'onContinueButtonClicked'");
        target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", AppCompatButton.class);
        btnContinueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContinueButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        KycLivenessCheckActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llProgressParent = null;
        target.vProgress = null;
        target.tvProgress = null;
        target.tvStartLivenessCheck = null;
        target.ivSelfie = null;
        target.tvReloadFiles = null;
        target.btnContinue = null;

        // Detaching the listeners stops clicks from reaching the released activity once the fields
        // are cleared.
        tvStartLivenessCheckView.setOnClickListener(null);
        tvStartLivenessCheckView = null;
        tvReloadFilesView.setOnClickListener(null);
        tvReloadFilesView = null;
        btnContinueView.setOnClickListener(null);
        btnContinueView = null;
    }
}
