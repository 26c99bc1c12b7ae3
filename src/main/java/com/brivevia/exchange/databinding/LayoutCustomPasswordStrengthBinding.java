/*
 * Binds a layout rooted at a LinearLayoutCompat to eighteen required children: six image views,
 * seven text views, two LinearLayoutCompat containers and three plain views. inflate builds the
 * hierarchy and hands its root to bind. bind resolves each child by ID in the order the fields are
 * declared and calls the private constructor only after all eighteen are found. The binding keeps
 * no other state; callers read and change the views directly through the public final fields.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class LayoutCustomPasswordStrengthBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Six image-view fields share name suffixes with six of the text-view fields below, but nothing
   * in this class links one to the other.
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
   * The two containers are looked up like the leaf views. Because the lookup searches descendants
   * of the root, a view nested inside either container is still resolved directly here.
   */
  @NonNull
  public final LinearLayoutCompat llPasswordStrength;

  @NonNull
  public final LinearLayoutCompat llPasswordValidations;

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
   * Three fields typed as plain View, so they fail bind only when absent, never because of a class
   * mismatch.
   */
  @NonNull
  public final View vPasswordStrength1;

  @NonNull
  public final View vPasswordStrength2;

  @NonNull
  public final View vPasswordStrength3;

  /**
   * Private and reached only from bind once every child is found. Most parameters share a type, so
   * the argument order in bind must match this list exactly; a swap still compiles but binds
   * fields to the wrong views.
   */
  private LayoutCustomPasswordStrengthBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivAtLeast12Characters,
      @NonNull AppCompatImageView ivAtLeast1Digit, @NonNull AppCompatImageView ivAtLeast1Letter,
      @NonNull AppCompatImageView ivAtLeast1SpecialCharacter,
      @NonNull AppCompatImageView ivAtLeast8Characters, @NonNull AppCompatImageView ivCannotBeEmpty,
      @NonNull LinearLayoutCompat llPasswordStrength,
      @NonNull LinearLayoutCompat llPasswordValidations,
      @NonNull AppCompatTextView tvAtLeast12Characters,
      @NonNull AppCompatTextView tvAtLeast1Digit, @NonNull AppCompatTextView tvAtLeast1Letter,
      @NonNull AppCompatTextView tvAtLeast1SpecialCharacter,
      @NonNull AppCompatTextView tvAtLeast8Characters, @NonNull AppCompatTextView tvCannotBeEmpty,
      @NonNull AppCompatTextView tvPasswordStrength, @NonNull View vPasswordStrength1,
      @NonNull View vPasswordStrength2, @NonNull View vPasswordStrength3) {
    this.rootView = rootView;
    this.ivAtLeast12Characters = ivAtLeast12Characters;
    this.ivAtLeast1Digit = ivAtLeast1Digit;
    this.ivAtLeast1Letter = ivAtLeast1Letter;
    this.ivAtLeast1SpecialCharacter = ivAtLeast1SpecialCharacter;
    this.ivAtLeast8Characters = ivAtLeast8Characters;
    this.ivCannotBeEmpty = ivCannotBeEmpty;
    this.llPasswordStrength = llPasswordStrength;
    this.llPasswordValidations = llPasswordValidations;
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

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomPasswordStrengthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters until a caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomPasswordStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root rather than parent, keeping the
    // argument to bind a LinearLayoutCompat.
    View root = inflater.inflate(R.layout.layout_custom_password_strength, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomPasswordStrengthBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Only the first missing ID is reported. If ivAtLeast1Digit and vPasswordStrength3 were both
      // absent, the exception names ivAtLeast1Digit, and only a later run after that is restored
      // would name vPasswordStrength3.
      id = R.id.ivAtLeast12Characters;
      // The result is narrowed to the declared type, so a view with this ID but another class
      // throws ClassCastException here instead of producing the missing-ID message.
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

      // The container lookups run between the image and text lookups, so a missing container is
      // reported before any missing text view.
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

      // These three lookups run last, so they are checked only after all fifteen typed children
      // have been found.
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

      // The cast throws ClassCastException when the layout root is not a LinearLayoutCompat.
      return new LayoutCustomPasswordStrengthBinding((LinearLayoutCompat) rootView,
          ivAtLeast12Characters, ivAtLeast1Digit, ivAtLeast1Letter, ivAtLeast1SpecialCharacter,
          ivAtLeast8Characters, ivCannotBeEmpty, llPasswordStrength, llPasswordValidations,
          tvAtLeast12Characters, tvAtLeast1Digit, tvAtLeast1Letter, tvAtLeast1SpecialCharacter,
          tvAtLeast8Characters, tvCannotBeEmpty, tvPasswordStrength, vPasswordStrength1,
          vPasswordStrength2, vPasswordStrength3);
    }
    // The break leaves id set to the unresolved ID, so the message names it in package:id/name
    // form, for example ending in id/tvCannotBeEmpty when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
