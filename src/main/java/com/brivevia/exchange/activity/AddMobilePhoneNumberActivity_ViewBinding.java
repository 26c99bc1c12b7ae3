/*
 * ButterKnife binder for the phone-number screen. Its constructor finds each bound view under the
 * source view, assigns the activity's fields, and attaches debouncing click listeners that call
 * onViewClicked and onLogoutClicked. The two clickable views are also kept here so that unbind can
 * detach their listeners. unbind works once; a second call throws IllegalStateException.
 */
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

public class AddMobilePhoneNumberActivity_ViewBinding implements Unbinder {
  private AddMobilePhoneNumberActivity target;

  /**
   * Clickable views are held only so unbind can remove their listeners later.
   */
  private View view7f0a00a1;

  private View view7f0a0421;

  public AddMobilePhoneNumberActivity_ViewBinding(AddMobilePhoneNumberActivity target) {
    // Searches from the window's decor view, so the content view must already be set; onCreate
    // calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public AddMobilePhoneNumberActivity_ViewBinding(final AddMobilePhoneNumberActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has a different type; the quoted text names the field
    // in that error.
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.phoneNumberEdt = Utils.findRequiredViewAsType(source, R.id.phone_number_edt, "field 'phoneNumberEdt'", TextInputEditText.class);
    // One lookup serves both the field and the click binding, then the view is cast to Button.
    view = Utils.findRequiredView(source, R.id.add_phone_number_btn, "field 'addPhoneNumberBtn' and method 'onViewClicked'");
    target.addPhoneNumberBtn = Utils.castView(view, R.id.add_phone_number_btn, "field 'addPhoneNumberBtn'", Button.class);
    view7f0a00a1 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.log_out_btn, "field 'logOutBtn' and method 'onLogoutClicked'");
    target.logOutBtn = Utils.castView(view, R.id.log_out_btn, "field 'logOutBtn'", Button.class);
    view7f0a0421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddMobilePhoneNumberActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ccp = null;
    target.phoneNumberEdt = null;
    target.addPhoneNumberBtn = null;
    target.logOutBtn = null;

    // Detaching the listeners stops them from calling into a finished activity.
    view7f0a00a1.setOnClickListener(null);
    view7f0a00a1 = null;
    view7f0a0421.setOnClickListener(null);
    view7f0a0421 = null;
  }
}
