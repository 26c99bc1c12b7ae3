/*
 * Binds the verification status screen's views to fields of VerificationStatusActivity and routes
 * clicks on five text views to its handler methods. The constructor looks up each view by id under
 * a root view and stores it in the activity. For the clickable views it also keeps its own
 * reference, so the listener can be removed later. unbind() reverses this and may run only once;
 * afterwards the activity's bound fields are null and the clickable views carry no listener.
 */
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class VerificationStatusActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind() sets it to null so that a second unbind() call can tell
     * the bindings were already cleared.
     */
    private VerificationStatusActivity target;

    /**
     * Each of the five View fields keeps one clickable view so unbind() can detach its listener,
     * which captures target; views without listeners need no such field.
     */
    private View view7f0a0819;

    private View view7f0a0818;

    private View view7f0a081a;

    private View view7f0a081b;

    private View view7f0a081c;

    public VerificationStatusActivity_ViewBinding(VerificationStatusActivity target) {
        // Uses the window's decor view as the search root, so every id below is looked up across
        // the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    public VerificationStatusActivity_ViewBinding(final VerificationStatusActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, and the description string
        // names the field and method in that error; castView then checks that the view really is a
        // TextView.
        view = Utils.findRequiredView(source, R.id.verify_id_txt, "field 'verifyIdTxt' and method 'onVerifyIdTxtClicked'");
        target.verifyIdTxt = Utils.castView(view, R.id.verify_id_txt, "field 'verifyIdTxt'", TextView.class);
        view7f0a0819 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
        // handled, then calls the handler on the captured target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVerifyIdTxtClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.verify_address_txt, "field 'verifyAddressTxt' and method 'onVerifyAddressTxtClicked'");
        target.verifyAddressTxt = Utils.castView(view, R.id.verify_address_txt, "field 'verifyAddressTxt'", TextView.class);
        view7f0a0818 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVerifyAddressTxtClicked();
            }
        });
        // The phone number view is wired to the generically named onViewClicked handler.
        view = Utils.findRequiredView(source, R.id.verify_phone_number_txt, "field 'verifyPhoneNumberTxt' and method 'onViewClicked'");
        target.verifyPhoneNumberTxt = Utils.castView(view, R.id.verify_phone_number_txt, "field 'verifyPhoneNumberTxt'", TextView.class);
        view7f0a081a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Layouts without click handlers are looked up and typed in one step and need no field
        // here.
        target.phoneNumberLayout = Utils.findRequiredViewAsType(source, R.id.phone_number_layout, "field 'phoneNumberLayout'", LinearLayout.class);
        target.idLayout = Utils.findRequiredViewAsType(source, R.id.id_layout, "field 'idLayout'", LinearLayout.class);
        target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", LinearLayout.class);
        target.phoneNumberTextTxt = Utils.findRequiredViewAsType(source, R.id.phone_number_text_txt, "field 'phoneNumberTextTxt'", TextView.class);
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.verify_selfie_txt, "field 'verifySelfieTxt' and method 'onVerifySelfieTxtClicked'");
        target.verifySelfieTxt = Utils.castView(view, R.id.verify_selfie_txt, "field 'verifySelfieTxt'", TextView.class);
        view7f0a081b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVerifySelfieTxtClicked();
            }
        });
        target.selfieLayout = Utils.findRequiredViewAsType(source, R.id.selfie_layout, "field 'selfieLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.verify_user_detailed_form_txt, "field 'verifyUserDetailedFormTxt' and method 'onVerifyUserDetailedFormTxtClicked'");
        target.verifyUserDetailedFormTxt = Utils.castView(view, R.id.verify_user_detailed_form_txt, "field 'verifyUserDetailedFormTxt'", TextView.class);
        view7f0a081c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVerifyUserDetailedFormTxtClicked();
            }
        });
        target.userDetailedFormLayout = Utils.findRequiredViewAsType(source, R.id.user_detailed_form_layout, "field 'userDetailedFormLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        VerificationStatusActivity target = this.target;
        // target is null once bindings were cleared, so a repeated call fails here instead of
        // touching views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields drops its references to the views of the old layout.
        target.verifyIdTxt = null;
        target.verifyAddressTxt = null;
        target.verifyPhoneNumberTxt = null;
        target.phoneNumberLayout = null;
        target.idLayout = null;
        target.addressLayout = null;
        target.phoneNumberTextTxt = null;
        target.parentLayout = null;
        target.verifySelfieTxt = null;
        target.selfieLayout = null;
        target.verifyUserDetailedFormTxt = null;
        target.userDetailedFormLayout = null;

        // Removing each listener releases the anonymous class that holds the activity; the stored
        // view reference is then cleared too.
        view7f0a0819.setOnClickListener(null);
        view7f0a0819 = null;
        view7f0a0818.setOnClickListener(null);
        view7f0a0818 = null;
        view7f0a081a.setOnClickListener(null);
        view7f0a081a = null;
        view7f0a081b.setOnClickListener(null);
        view7f0a081b = null;
        view7f0a081c.setOnClickListener(null);
        view7f0a081c = null;
    }
}
