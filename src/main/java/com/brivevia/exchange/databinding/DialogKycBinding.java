/*
 * Gives typed access to the views of the dialog_kyc layout. Either inflate overload builds the
 * view tree from that layout and passes it to bind, and callers that already hold an inflated tree
 * can call bind directly. bind finds two buttons, three image views and three text views by id
 * under the root. It returns an instance holding them in public final fields only when all eight
 * exist. The constructor is private, so every instance comes from bind, and a missing view ends
 * binding with a NullPointerException that names the resource instead of yielding an object with a
 * null child field.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class DialogKycBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnLater;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final AppCompatImageView ivAddressStatusIcon;

  @NonNull
  public final AppCompatImageView ivCustomerFormStatusIcon;

  @NonNull
  public final AppCompatImageView ivIdStatusIcon;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final AppCompatTextView tvCustomerFormTitle;

  @NonNull
  public final AppCompatTextView tvIdTitle;

  /**
   * Called only from bind after every argument was checked for null; the parameter order matches
   * the order of the lookups there.
   */
  private DialogKycBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton btnLater,
      @NonNull AppCompatButton btnStart, @NonNull AppCompatImageView ivAddressStatusIcon,
      @NonNull AppCompatImageView ivCustomerFormStatusIcon,
      @NonNull AppCompatImageView ivIdStatusIcon, @NonNull AppCompatTextView tvAddressTitle,
      @NonNull AppCompatTextView tvCustomerFormTitle, @NonNull AppCompatTextView tvIdTitle) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnStart = btnStart;
    this.ivAddressStatusIcon = ivAddressStatusIcon;
    this.ivCustomerFormStatusIcon = ivCustomerFormStatusIcon;
    this.ivIdStatusIcon = ivIdStatusIcon;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCustomerFormTitle = tvCustomerFormTitle;
    this.tvIdTitle = tvIdTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKycBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent; a non-null parent still lets its layout parameters be applied, and attaching is left
    // to the step below.
    View root = inflater.inflate(R.layout.dialog_kyc, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, this line throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKycBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first null, so with both btnStart and tvIdTitle
    // absent the message names only btnStart.
    missingId: {
      id = R.id.btnLater;
      AppCompatButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnStart;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ivAddressStatusIcon;
      AppCompatImageView ivAddressStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressStatusIcon == null) {
        break missingId;
      }

      id = R.id.ivCustomerFormStatusIcon;
      AppCompatImageView ivCustomerFormStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerFormStatusIcon == null) {
        break missingId;
      }

      id = R.id.ivIdStatusIcon;
      AppCompatImageView ivIdStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIdStatusIcon == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      AppCompatTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvCustomerFormTitle;
      AppCompatTextView tvCustomerFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerFormTitle == null) {
        break missingId;
      }

      id = R.id.tvIdTitle;
      AppCompatTextView tvIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view; a root that is not a LinearLayoutCompat
      // fails here with ClassCastException.
      return new DialogKycBinding((LinearLayoutCompat) rootView, btnLater, btnStart,
          ivAddressStatusIcon, ivCustomerFormStatusIcon, ivIdStatusIcon, tvAddressTitle,
          tvCustomerFormTitle, tvIdTitle);
    }
    // Converts the id of the failed lookup into its full resource name, in package:type/entry
    // form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
