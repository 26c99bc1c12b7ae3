/*
 * Holds typed references to the views of the activity_register layout: the form fields, checkboxes
 * with their texts, password rule icons and texts, strength views and the register button. Every
 * instance is built by bind, either directly on a tree that is already inflated or through the two
 * inflate overloads, which inflate R.layout.activity_register and then call bind. bind fetches
 * each id in a fixed order and passes all results to the private constructor, which only stores
 * them. The root must be a ScrollView and every listed id must be present; otherwise bind throws
 * instead of returning a partial binding.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private, so instances come only from bind. Each instance holds the views of
 * one inflated tree and its fields are final, so a new tree needs a new binding.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which meets the ViewBinding contract with the
   * narrower ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatCheckBox acikRizaBeyaniCheck;

  @NonNull
  public final AppCompatTextView acikRizaBeyaniTxt;

  @NonNull
  public final AppCompatCheckBox agreementCheck;

  @NonNull
  public final AppCompatTextView agreementTxt;

  @NonNull
  public final AppCompatCheckBox electronicMessagePermissionCheck;

  @NonNull
  public final AppCompatTextView electronicMessagePermissionTxt;

  @NonNull
  public final TextInputEditText emailEdt;

  /**
   * The iv* and tv* fields pair up by suffix, such as AtLeast12Characters or AtLeast1Digit, with
   * one image view and one text view per rule; this class only holds them and sets no state on
   * them.
   */
  @NonNull
  public final AppCompatImageView ivAtLeast12Characters;

  @NonNull
  public final AppCompatImageView ivAtLeast1Digit;

  @NonNull
  public final AppCompatImageView ivAtLeast1Letter;

  @NonNull
  public final AppCompatImageView ivAtLeast1SpecialCharacter;

  @NonNull
  public final AppCompatImageView ivAtLeast8Characters;

  @NonNull
  public final AppCompatImageView ivCannotBeEmpty;

  /**
   * Both LinearLayoutCompat containers are required lookups like their children, so removing
   * either id from the layout makes bind throw even if the child views remain.
   */
  @NonNull
  public final LinearLayoutCompat llPasswordStrength;

  @NonNull
  public final LinearLayoutCompat llPasswordValidations;

  @NonNull
  public final TextInputEditText passwordEdt;

  @NonNull
  public final TextInputEditText referenceCodeEdt;

  @NonNull
  public final TextInputLayout referenceCodeLayout;

  @NonNull
  public final AppCompatButton registerBtn;

  @NonNull
  public final AppCompatTextView tvAtLeast12Characters;

  @NonNull
  public final AppCompatTextView tvAtLeast1Digit;

  @NonNull
  public final AppCompatTextView tvAtLeast1Letter;

  @NonNull
  public final AppCompatTextView tvAtLeast1SpecialCharacter;

  @NonNull
  public final AppCompatTextView tvAtLeast8Characters;

  @NonNull
  public final AppCompatTextView tvCannotBeEmpty;

  @NonNull
  public final AppCompatTextView tvPasswordStrength;

  /**
   * Typed only as View, so bind accepts any view class under these three ids without a cast
   * failure.
   */
  @NonNull
  public final View vPasswordStrength1;

  @NonNull
  public final View vPasswordStrength2;

  @NonNull
  public final View vPasswordStrength3;

  /**
   * Stores each argument unchanged in the field of the same name; it checks nothing itself and
   * relies on bind having stopped on any null lookup.
   */
  private ActivityRegisterBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatCheckBox acikRizaBeyaniCheck, @NonNull AppCompatTextView acikRizaBeyaniTxt,
      @NonNull AppCompatCheckBox agreementCheck, @NonNull AppCompatTextView agreementTxt,
      @NonNull AppCompatCheckBox electronicMessagePermissionCheck,
      @NonNull AppCompatTextView electronicMessagePermissionTxt,
      @NonNull TextInputEditText emailEdt, @NonNull AppCompatImageView ivAtLeast12Characters,
      @NonNull AppCompatImageView ivAtLeast1Digit, @NonNull AppCompatImageView ivAtLeast1Letter,
      @NonNull AppCompatImageView ivAtLeast1SpecialCharacter,
      @NonNull AppCompatImageView ivAtLeast8Characters,
      @NonNull AppCompatImageView ivCannotBeEmpty,
      @NonNull LinearLayoutCompat llPasswordStrength,
      @NonNull LinearLayoutCompat llPasswordValidations,
      @NonNull TextInputEditText passwordEdt, @NonNull TextInputEditText referenceCodeEdt,
      @NonNull TextInputLayout referenceCodeLayout, @NonNull AppCompatButton registerBtn,
      @NonNull AppCompatTextView tvAtLeast12Characters,
      @NonNull AppCompatTextView tvAtLeast1Digit, @NonNull AppCompatTextView tvAtLeast1Letter,
      @NonNull AppCompatTextView tvAtLeast1SpecialCharacter,
      @NonNull AppCompatTextView tvAtLeast8Characters,
      @NonNull AppCompatTextView tvCannotBeEmpty,
      @NonNull AppCompatTextView tvPasswordStrength, @NonNull View vPasswordStrength1,
      @NonNull View vPasswordStrength2, @NonNull View vPasswordStrength3) {
    this.rootView = rootView;
    this.acikRizaBeyaniCheck = acikRizaBeyaniCheck;
    this.acikRizaBeyaniTxt = acikRizaBeyaniTxt;
    this.agreementCheck = agreementCheck;
    this.agreementTxt = agreementTxt;
    this.electronicMessagePermissionCheck = electronicMessagePermissionCheck;
    this.electronicMessagePermissionTxt = electronicMessagePermissionTxt;
    this.emailEdt = emailEdt;
    this.ivAtLeast12Characters = ivAtLeast12Characters;
    this.ivAtLeast1Digit = ivAtLeast1Digit;
    this.ivAtLeast1Letter = ivAtLeast1Letter;
    this.ivAtLeast1SpecialCharacter = ivAtLeast1SpecialCharacter;
    this.ivAtLeast8Characters = ivAtLeast8Characters;
    this.ivCannotBeEmpty = ivCannotBeEmpty;
    this.llPasswordStrength = llPasswordStrength;
    this.llPasswordValidations = llPasswordValidations;
    this.passwordEdt = passwordEdt;
    this.referenceCodeEdt = referenceCodeEdt;
    this.referenceCodeLayout = referenceCodeLayout;
    this.registerBtn = registerBtn;
    this.tvAtLeast12Characters = tvAtLeast12Characters;
    this.tvAtLeast1Digit = tvAtLeast1Digit;
    this.tvAtLeast1Letter = tvAtLeast1Letter;
    this.tvAtLeast1SpecialCharacter = tvAtLeast1SpecialCharacter;
    this.tvAtLeast8Characters = tvAtLeast8Characters;
    this.tvCannotBeEmpty = tvCannotBeEmpty;
    this.tvPasswordStrength = tvPasswordStrength;
    this.vPasswordStrength1 = vPasswordStrength1;
    this.vPasswordStrength2 = vPasswordStrength2;
    this.vPasswordStrength3 = vPasswordStrength3;
  }

  /**
   * Returns the same view that was passed to bind, so callers can place it in a window or another
   * parent.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent and no attaching, so the inflated root
   * gets no layout params from a parent.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true, so parent only supplies
    // layout params here; the add happens explicitly below, and the tree is never added twice.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // Binding runs after the add, so if a required view is missing the exception is thrown with
    // the root already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ScrollView and which contains the ids below, not only one
   * produced by inflate.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id below.
    int id;
    // id is reassigned before each lookup, so at a break it still holds the id that failed; if
    // several views are absent, only the first one in this order is reported.
    missingId: {
      id = R.id.acik_riza_beyani_check;
      // findChildViewById is generic, so a view that exists under this id but has another class
      // throws ClassCastException at this assignment instead of being reported as missing.
      AppCompatCheckBox acikRizaBeyaniCheck = ViewBindings.findChildViewById(rootView, id);
      if (acikRizaBeyaniCheck == null) {
        break missingId;
      }

      id = R.id.acik_riza_beyani_txt;
      AppCompatTextView acikRizaBeyaniTxt = ViewBindings.findChildViewById(rootView, id);
      if (acikRizaBeyaniTxt == null) {
        break missingId;
      }

      id = R.id.agreement_check;
      AppCompatCheckBox agreementCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheck == null) {
        break missingId;
      }

      id = R.id.agreement_txt;
      AppCompatTextView agreementTxt = ViewBindings.findChildViewById(rootView, id);
      if (agreementTxt == null) {
        break missingId;
      }

      id = R.id.electronic_message_permission_check;
      AppCompatCheckBox electronicMessagePermissionCheck = ViewBindings.findChildViewById(rootView, id);
      if (electronicMessagePermissionCheck == null) {
        break missingId;
      }

      id = R.id.electronic_message_permission_txt;
      AppCompatTextView electronicMessagePermissionTxt = ViewBindings.findChildViewById(rootView, id);
      if (electronicMessagePermissionTxt == null) {
        break missingId;
      }

      id = R.id.email_edt;
      TextInputEditText emailEdt = ViewBindings.findChildViewById(rootView, id);
      if (emailEdt == null) {
        break missingId;
      }

      // These ids are camelCase while earlier ones are snake_case; each R.id constant follows the
      // id name in the layout, so renaming an id there changes the constant used here.
      id = R.id.ivAtLeast12Characters;
      AppCompatImageView ivAtLeast12Characters = ViewBindings.findChildViewById(rootView, id);
      if (ivAtLeast12Characters == null) {
        break missingId;
      }

      id = R.id.ivAtLeast1Digit;
      AppCompatImageView ivAtLeast1Digit = ViewBindings.findChildViewById(rootView, id);
      if (ivAtLeast1Digit == null) {
        break missingId;
      }

      id = R.id.ivAtLeast1Letter;
      AppCompatImageView ivAtLeast1Letter = ViewBindings.findChildViewById(rootView, id);
      if (ivAtLeast1Letter == null) {
        break missingId;
      }

      id = R.id.ivAtLeast1SpecialCharacter;
      AppCompatImageView ivAtLeast1SpecialCharacter = ViewBindings.findChildViewById(rootView, id);
      if (ivAtLeast1SpecialCharacter == null) {
        break missingId;
      }

      id = R.id.ivAtLeast8Characters;
      AppCompatImageView ivAtLeast8Characters = ViewBindings.findChildViewById(rootView, id);
      if (ivAtLeast8Characters == null) {
        break missingId;
      }

      id = R.id.ivCannotBeEmpty;
      AppCompatImageView ivCannotBeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivCannotBeEmpty == null) {
        break missingId;
      }

      id = R.id.llPasswordStrength;
      LinearLayoutCompat llPasswordStrength = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordStrength == null) {
        break missingId;
      }

      id = R.id.llPasswordValidations;
      LinearLayoutCompat llPasswordValidations = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordValidations == null) {
        break missingId;
      }

      id = R.id.password_edt;
      TextInputEditText passwordEdt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdt == null) {
        break missingId;
      }

      id = R.id.reference_code_edt;
      TextInputEditText referenceCodeEdt = ViewBindings.findChildViewById(rootView, id);
      if (referenceCodeEdt == null) {
        break missingId;
      }

      // The TextInputLayout and the edit text under reference_code_edt are looked up separately,
      // each by its own id, so both ids must exist.
      id = R.id.reference_code_layout;
      TextInputLayout referenceCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (referenceCodeLayout == null) {
        break missingId;
      }

      id = R.id.register_btn;
      AppCompatButton registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.tvAtLeast12Characters;
      AppCompatTextView tvAtLeast12Characters = ViewBindings.findChildViewById(rootView, id);
      if (tvAtLeast12Characters == null) {
        break missingId;
      }

      id = R.id.tvAtLeast1Digit;
      AppCompatTextView tvAtLeast1Digit = ViewBindings.findChildViewById(rootView, id);
      if (tvAtLeast1Digit == null) {
        break missingId;
      }

      id = R.id.tvAtLeast1Letter;
      AppCompatTextView tvAtLeast1Letter = ViewBindings.findChildViewById(rootView, id);
      if (tvAtLeast1Letter == null) {
        break missingId;
      }

      id = R.id.tvAtLeast1SpecialCharacter;
      AppCompatTextView tvAtLeast1SpecialCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvAtLeast1SpecialCharacter == null) {
        break missingId;
      }

      id = R.id.tvAtLeast8Characters;
      AppCompatTextView tvAtLeast8Characters = ViewBindings.findChildViewById(rootView, id);
      if (tvAtLeast8Characters == null) {
        break missingId;
      }

      id = R.id.tvCannotBeEmpty;
      AppCompatTextView tvCannotBeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCannotBeEmpty == null) {
        break missingId;
      }

      id = R.id.tvPasswordStrength;
      AppCompatTextView tvPasswordStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordStrength == null) {
        break missingId;
      }

      id = R.id.vPasswordStrength1;
      View vPasswordStrength1 = ViewBindings.findChildViewById(rootView, id);
      if (vPasswordStrength1 == null) {
        break missingId;
      }

      id = R.id.vPasswordStrength2;
      View vPasswordStrength2 = ViewBindings.findChildViewById(rootView, id);
      if (vPasswordStrength2 == null) {
        break missingId;
      }

      id = R.id.vPasswordStrength3;
      View vPasswordStrength3 = ViewBindings.findChildViewById(rootView, id);
      if (vPasswordStrength3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ScrollView, and that is checked only after all children were found.
      return new ActivityRegisterBinding((ScrollView) rootView, acikRizaBeyaniCheck,
          acikRizaBeyaniTxt, agreementCheck, agreementTxt, electronicMessagePermissionCheck,
          electronicMessagePermissionTxt, emailEdt, ivAtLeast12Characters, ivAtLeast1Digit,
          ivAtLeast1Letter, ivAtLeast1SpecialCharacter, ivAtLeast8Characters, ivCannotBeEmpty,
          llPasswordStrength, llPasswordValidations, passwordEdt, referenceCodeEdt,
          referenceCodeLayout, registerBtn, tvAtLeast12Characters, tvAtLeast1Digit,
          tvAtLeast1Letter, tvAtLeast1SpecialCharacter, tvAtLeast8Characters, tvCannotBeEmpty,
          tvPasswordStrength, vPasswordStrength1, vPasswordStrength2, vPasswordStrength3);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
