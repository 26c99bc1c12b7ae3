/*
 * Connects a KycIdVerifyCardDetailActivity to its layout and later disconnects it. The constructor
 * looks up four required views under a root view, stores them in the activity's fields, and gives
 * the continue button a debounced click listener that calls onContinueButtonClicked. unbind
 * reverses this and may run only once per instance.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class KycIdVerifyCardDetailActivity_ViewBinding implements Unbinder {
    private KycIdVerifyCardDetailActivity target;

    /**
     * The continue button is kept here rather than on the activity, because unbind needs it to
     * remove the listener.
     */
    private View btnContinueView;

    public KycIdVerifyCardDetailActivity_ViewBinding(KycIdVerifyCardDetailActivity target) {
        // With no explicit root, the window's decor view is used, so every lookup searches the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public KycIdVerifyCardDetailActivity_ViewBinding(final KycIdVerifyCardDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout without these views fails at bind time rather than later.
        target.llProgressParent = Utils.findRequiredViewAsType(source, R.id.llProgressParent, "field 'llProgressParent'", LinearLayoutCompat.class);
        target.vProgress = Utils.findRequiredView(source, R.id.vProgress, "field 'vProgress'");
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", AppCompatTextView.class);
        target.llInput = Utils.findRequiredViewAsType(source, R.id.llInput, "field 'llInput'", LinearLayoutCompat.class);
        // The description string names the method only, because the button is not stored on the
        // activity; it appears in the error raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.btnContinue, "method 'onContinueButtonClicked'");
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
        KycIdVerifyCardDetailActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llProgressParent = null;
        target.vProgress = null;
        target.tvProgress = null;
        target.llInput = null;

        btnContinueView.setOnClickListener(null);
        btnContinueView = null;
    }
}
