/*
 * Connects KycGuideActivity's views to its layout. It finds the progress parent, progress bar,
 * progress label, Lottie animation view and description text in the source view and writes them to
 * the activity's fields. It also wires the Start button to onStartButtonClicked through a
 * debouncing listener. unbind nulls those fields and detaches the listener; it can run only once,
 * and the activity must not touch the fields afterwards.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.brivevia.exchange.R;

public class KycGuideActivity_ViewBinding implements Unbinder {
    private KycGuideActivity target;

    private View btnStart;

    @UiThread
    public KycGuideActivity_ViewBinding(KycGuideActivity target) {
        // With no explicit source, the window's decor view is searched, so all bound ids must be
        // in the content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KycGuideActivity_ViewBinding(final KycGuideActivity target, View source) {
        this.target = target;

        View view;
        target.llProgressParent = Utils.findRequiredViewAsType(source, R.id.llProgressParent, "field 'llProgressParent'", LinearLayoutCompat.class);
        // vProgress is declared as a plain View, so the untyped lookup is enough and no cast check
        // is done.
        target.vProgress = Utils.findRequiredView(source, R.id.vProgress, "field 'vProgress'");
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", AppCompatTextView.class);
        target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottieAnimationView, "field 'lottieAnimationView'", LottieAnimationView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", AppCompatTextView.class);
        // The description string is used in the error raised when the id is not found, naming the
        // method that needed the view.
        view = Utils.findRequiredView(source, R.id.btnStart, "method 'onStartButtonClicked'");
        btnStart = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a double tap does not advance the KYC flow twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStartButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        KycGuideActivity target = this.target;
        // A second unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llProgressParent = null;
        target.vProgress = null;
        target.tvProgress = null;
        target.lottieAnimationView = null;
        target.tvDescription = null;

        // Removing the listener drops the activity reference it holds through the captured target.
        btnStart.setOnClickListener(null);
        btnStart = null;
    }
}
