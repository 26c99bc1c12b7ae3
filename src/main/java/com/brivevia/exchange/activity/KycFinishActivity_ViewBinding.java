/*
 * Connects KycFinishActivity's fields and click handler to its layout. The constructor finds the
 * description text, the icon and the Continue button in the source view and assigns them to the
 * activity. Continue clicks reach onContinueButtonClicked through a debouncing listener. unbind
 * clears those references and the listener, and it may run only once.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class KycFinishActivity_ViewBinding implements Unbinder {
    private KycFinishActivity target;

    private View btnContinue;

    @UiThread
    public KycFinishActivity_ViewBinding(KycFinishActivity target) {
        // With no explicit source, the window's decor view is searched, so every id must be in the
        // activity's content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KycFinishActivity_ViewBinding(final KycFinishActivity target, View source) {
        this.target = target;

        View view;
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", AppCompatTextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.btnContinue, "method 'onContinueButtonClicked'");
        btnContinue = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap does not call onFinish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        KycFinishActivity target = this.target;
        // A second unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDescription = null;
        target.ivIcon = null;

        // Removing the listener drops the reference to the activity that the listener holds
        // through the captured target.
        btnContinue.setOnClickListener(null);
        btnContinue = null;
    }
}
