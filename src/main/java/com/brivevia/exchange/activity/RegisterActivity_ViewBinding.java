/*
 * Connects RegisterActivity's fields to views in a layout and wires the register button, using
 * ButterKnife's Unbinder contract. The one-argument constructor delegates to the two-argument one
 * and passes the window's decor view. That constructor looks up each view by id, assigns it into
 * the activity, and attaches a debounced click listener that calls onRegisterBtnClicked. unbind
 * reverses this by nulling the same fields and detaching the listener, and it may succeed only
 * once per binding. The activity's fields must be non-private and of the declared types for these
 * assignments to compile.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private RegisterActivity target;

  /**
   * Kept only so unbind can remove the click listener, because the activity has no field for this
   * button.
   */
  private View registerBtnView;

  /**
   * The decor view is the search root, so the activity's content view must already be set;
   * otherwise the required lookups below throw.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found under source, and the AsType form also
    // fails if the view is not of the given class. The quoted text names the field in that error,
    // and fields assigned before a failure stay assigned.
    target.emailEdt = Utils.findRequiredViewAsType(source, R.id.email_edt, "field 'emailEdt'", TextInputEditText.class);
    target.passwordEdt = Utils.findRequiredViewAsType(source, R.id.password_edt, "field 'passwordEdt'", TextInputEditText.class);
    target.referenceCodeEdt = Utils.findRequiredViewAsType(source, R.id.reference_code_edt, "field 'referenceCodeEdt'", TextInputEditText.class);
    target.agreementCheck = Utils.findRequiredViewAsType(source, R.id.agreement_check, "field 'agreementCheck'", AppCompatCheckBox.class);
    target.agreementTxt = Utils.findRequiredViewAsType(source, R.id.agreement_txt, "field 'agreementTxt'", AppCompatTextView.class);
    target.electronicMessagePermissionCheck = Utils.findRequiredViewAsType(source, R.id.electronic_message_permission_check, "field 'electronicMessagePermissionCheck'", AppCompatCheckBox.class);
    target.electronicMessagePermissionTxt = Utils.findRequiredViewAsType(source, R.id.electronic_message_permission_txt, "field 'electronicMessagePermissionTxt'", AppCompatTextView.class);
    target.acikRizaBeyaniCheck = Utils.findRequiredViewAsType(source, R.id.acik_riza_beyani_check, "field 'acikRizaBeyaniCheck'", AppCompatCheckBox.class);
    target.acikRizaBeyaniTxt = Utils.findRequiredViewAsType(source, R.id.acik_riza_beyani_txt, "field 'acikRizaBeyaniTxt'", AppCompatTextView.class);
    target.llPasswordStrength = Utils.findRequiredViewAsType(source, R.id.llPasswordStrength, "field 'llPasswordStrength'", LinearLayoutCompat.class);
    // These three are bound as plain View, so no type check is made for them.
    target.vPasswordStrength1 = Utils.findRequiredView(source, R.id.vPasswordStrength1, "field 'vPasswordStrength1'");
    target.vPasswordStrength2 = Utils.findRequiredView(source, R.id.vPasswordStrength2, "field 'vPasswordStrength2'");
    target.vPasswordStrength3 = Utils.findRequiredView(source, R.id.vPasswordStrength3, "field 'vPasswordStrength3'");
    target.tvPasswordStrength = Utils.findRequiredViewAsType(source, R.id.tvPasswordStrength, "field 'tvPasswordStrength'", AppCompatTextView.class);
    target.llPasswordValidations = Utils.findRequiredViewAsType(source, R.id.llPasswordValidations, "field 'llPasswordValidations'", LinearLayoutCompat.class);
    target.ivCannotBeEmpty = Utils.findRequiredViewAsType(source, R.id.ivCannotBeEmpty, "field 'ivCannotBeEmpty'", AppCompatImageView.class);
    target.tvCannotBeEmpty = Utils.findRequiredViewAsType(source, R.id.tvCannotBeEmpty, "field 'tvCannotBeEmpty'", AppCompatTextView.class);
    target.ivAtLeast1Digit = Utils.findRequiredViewAsType(source, R.id.ivAtLeast1Digit, "field 'ivAtLeast1Digit'", AppCompatImageView.class);
    target.tvAtLeast1Digit = Utils.findRequiredViewAsType(source, R.id.tvAtLeast1Digit, "field 'tvAtLeast1Digit'", AppCompatTextView.class);
    target.ivAtLeast1Letter = Utils.findRequiredViewAsType(source, R.id.ivAtLeast1Letter, "field 'ivAtLeast1Letter'", AppCompatImageView.class);
    target.tvAtLeast1Letter = Utils.findRequiredViewAsType(source, R.id.tvAtLeast1Letter, "field 'tvAtLeast1Letter'", AppCompatTextView.class);
    target.ivAtLeast8Characters = Utils.findRequiredViewAsType(source, R.id.ivAtLeast8Characters, "field 'ivAtLeast8Characters'", AppCompatImageView.class);
    target.tvAtLeast8Characters = Utils.findRequiredViewAsType(source, R.id.tvAtLeast8Characters, "field 'tvAtLeast8Characters'", AppCompatTextView.class);
    target.ivAtLeast12Characters = Utils.findRequiredViewAsType(source, R.id.ivAtLeast12Characters, "field 'ivAtLeast12Characters'", AppCompatImageView.class);
    target.tvAtLeast12Characters = Utils.findRequiredViewAsType(source, R.id.tvAtLeast12Characters, "field 'tvAtLeast12Characters'", AppCompatTextView.class);
    target.ivAtLeast1SpecialCharacter = Utils.findRequiredViewAsType(source, R.id.ivAtLeast1SpecialCharacter, "field 'ivAtLeast1SpecialCharacter'", AppCompatImageView.class);
    target.tvAtLeast1SpecialCharacter = Utils.findRequiredViewAsType(source, R.id.tvAtLeast1SpecialCharacter, "field 'tvAtLeast1SpecialCharacter'", AppCompatTextView.class);
    target.referenceCodeLayout = Utils.findRequiredViewAsType(source, R.id.reference_code_layout, "field 'referenceCodeLayout'", TextInputLayout.class);
    // The description names only the method because the button itself is never stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.register_btn, "method 'onRegisterBtnClicked'");
    registerBtnView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so rapid taps call onRegisterBtnClicked once. The anonymous class captures target, so the
    // button holds a reference to the activity until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call ends here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding drops its own reference to the activity.
    this.target = null;

    // After this point, any code that reads these fields sees null, so the activity must not touch
    // its views after unbind.
    target.emailEdt = null;
    target.passwordEdt = null;
    target.referenceCodeEdt = null;
    target.agreementCheck = null;
    target.agreementTxt = null;
    target.electronicMessagePermissionCheck = null;
    target.electronicMessagePermissionTxt = null;
    target.acikRizaBeyaniCheck = null;
    target.acikRizaBeyaniTxt = null;
    target.llPasswordStrength = null;
    target.vPasswordStrength1 = null;
    target.vPasswordStrength2 = null;
    target.vPasswordStrength3 = null;
    target.tvPasswordStrength = null;
    target.llPasswordValidations = null;
    target.ivCannotBeEmpty = null;
    target.tvCannotBeEmpty = null;
    target.ivAtLeast1Digit = null;
    target.tvAtLeast1Digit = null;
    target.ivAtLeast1Letter = null;
    target.tvAtLeast1Letter = null;
    target.ivAtLeast8Characters = null;
    target.tvAtLeast8Characters = null;
    target.ivAtLeast12Characters = null;
    target.tvAtLeast12Characters = null;
    target.ivAtLeast1SpecialCharacter = null;
    target.tvAtLeast1SpecialCharacter = null;
    target.referenceCodeLayout = null;

    // Removing the listener breaks the button-to-activity reference held through the captured
    // target.
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
  }
}
