/*
 * Binds the four children of the dialog_add_iban_address layout (two text buttons and two edit
 * fields) under a LinearLayoutCompat root to typed final fields. Both inflate overloads feed bind.
 * bind fails with a NullPointerException naming the first id it cannot find and otherwise builds
 * the instance through the private constructor, so every field of a returned binding is set.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class DialogAddIbanAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAction;

  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatEditText edtAddressAlias;

  @NonNull
  public final AppCompatEditText edtIbanAddress;

  /**
   * Only bind calls this, and only with views that were found, so no field is ever null.
   */
  private DialogAddIbanAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAction, @NonNull AppCompatTextView btnClose,
      @NonNull AppCompatEditText edtAddressAlias, @NonNull AppCompatEditText edtIbanAddress) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.edtAddressAlias = edtAddressAlias;
    this.edtIbanAddress = edtIbanAddress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddIbanAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddIbanAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; parent only shapes its layout params, and
    // attaching is done by hand below when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_add_iban_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddIbanAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // Order matters for the report: if btnClose and edtIbanAddress are both absent, btnClose is
      // named.
      id = R.id.btnAction;
      AppCompatTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.edtAddressAlias;
      AppCompatEditText edtAddressAlias = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressAlias == null) {
        break missingId;
      }

      id = R.id.edtIbanAddress;
      AppCompatEditText edtIbanAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtIbanAddress == null) {
        break missingId;
      }

      // All four lookups succeeded; a root that is not a LinearLayoutCompat fails with
      // ClassCastException at this cast.
      return new DialogAddIbanAddressBinding((LinearLayoutCompat) rootView, btnAction, btnClose,
          edtAddressAlias, edtIbanAddress);
    }
    // id is the lookup that failed, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
