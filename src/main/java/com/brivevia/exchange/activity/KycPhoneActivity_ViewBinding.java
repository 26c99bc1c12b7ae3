/*
 * Connects KycPhoneActivity's annotated fields to its views and its Continue button to
 * onContinueClicked, and undoes both in unbind. The one-argument constructor searches from the
 * window's decor view. Every lookup is required, so a missing id fails at bind time with the field
 * or method name in the error message.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

public class KycPhoneActivity_ViewBinding implements Unbinder {
    private KycPhoneActivity target;

    /**
     * Kept so unbind can take the click listener back off the button.
     */
    private View view7f0a0135;

    public KycPhoneActivity_ViewBinding(KycPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public KycPhoneActivity_ViewBinding(final KycPhoneActivity target, View source) {
        this.target = target;

        target.llProgressParent = Utils.findRequiredViewAsType(source, R.id.llProgressParent, "field 'llProgressParent'", LinearLayoutCompat.class);
        target.vProgress = Utils.findRequiredView(source, R.id.vProgress, "field 'vProgress'");
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", AppCompatTextView.class);
        target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
        target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edtPhoneNumber, "field 'edtPhoneNumber'", TextInputEditText.class);
        view7f0a0135 = Utils.findRequiredView(source, R.id.btnContinue, "method 'onContinueClicked'");
        // The debouncing listener drops extra taps that arrive in quick succession, so a double
        // tap does not start two captcha flows.
        view7f0a0135.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContinueClicked();
            }
        });
    }

    @Override
    public void unbind() {
        KycPhoneActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llProgressParent = null;
        target.vProgress = null;
        target.tvProgress = null;
        target.ccp = null;
        target.edtPhoneNumber = null;

        // Removing the listener drops the button's reference to the activity.
        view7f0a0135.setOnClickListener(null);
        view7f0a0135 = null;
    }
}
