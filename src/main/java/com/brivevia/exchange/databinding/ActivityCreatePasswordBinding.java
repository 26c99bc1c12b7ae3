/*
 * Binds the activity_create_password layout, a LinearLayoutCompat root, to a create button, two
 * TextInputEditText fields and a PasswordStrength view. inflate passes the inflated root to bind.
 * bind looks up the four children in a fixed order and builds the holder only if all are present;
 * otherwise it throws naming the first one missing. Callers then read or wire the fields directly,
 * and getRoot returns the root itself.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.passwordStrength.PasswordStrength;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityCreatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCreatePassword;

  /**
   * edtPassword and edtPasswordRepeat share a type, so only their IDs and their argument positions
   * tell them apart.
   */
  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextInputEditText edtPasswordRepeat;

  @NonNull
  public final PasswordStrength passwordStrength;

  /**
   * The two TextInputEditText arguments are positional; swapping them at a call site still
   * compiles but binds each field to the other view.
   */
  private ActivityCreatePasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnCreatePassword, @NonNull TextInputEditText edtPassword,
      @NonNull TextInputEditText edtPasswordRepeat, @NonNull PasswordStrength passwordStrength) {
    this.rootView = rootView;
    this.btnCreatePassword = btnCreatePassword;
    this.edtPassword = edtPassword;
    this.edtPasswordRepeat = edtPasswordRepeat;
    this.passwordStrength = passwordStrength;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching happens below, only when asked.
    View root = inflater.inflate(R.layout.activity_create_password, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePasswordBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // The button is checked first, so if the button and both fields are missing, only
    // btnCreatePassword is named.
    missingId: {
      id = R.id.btnCreatePassword;
      AppCompatButton btnCreatePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePassword == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtPasswordRepeat;
      TextInputEditText edtPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordRepeat == null) {
        break missingId;
      }

      // Finding this view requires the type at R.id.passwordStrength to be a PasswordStrength; a
      // different type there fails the assignment with ClassCastException rather than the
      // missing-view error.
      id = R.id.passwordStrength;
      PasswordStrength passwordStrength = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrength == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivityCreatePasswordBinding((LinearLayoutCompat) rootView, btnCreatePassword,
          edtPassword, edtPasswordRepeat, passwordStrength);
    }
    // Resolves the ID to its package:type/entry name; an ID these resources lack throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
