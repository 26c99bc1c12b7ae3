/*
 * Holds typed references to the views of the view_send_transfer_info layout: a LinearLayoutCompat
 * root, two edit texts, seven nested linear layouts and four text views. Callers can inflate the
 * layout through either inflate overload, both of which end in bind, or pass an already inflated
 * root straight to bind. bind looks up every child by resource id in a fixed order and builds the
 * holder only once all thirteen are found, so each public field is non-null on any instance it
 * returns. The fields are final and set once in the constructor.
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

public final class ViewSendTransferInfoBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayoutCompat
   * rather than plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etAddressOwner;

  @NonNull
  public final AppCompatEditText etIdentity;

  @NonNull
  public final LinearLayoutCompat llAddressOwner;

  @NonNull
  public final LinearLayoutCompat llBirthday;

  @NonNull
  public final LinearLayoutCompat llIdentity;

  @NonNull
  public final LinearLayoutCompat llIdentityInput;

  @NonNull
  public final LinearLayoutCompat llMineOrOther;

  @NonNull
  public final LinearLayoutCompat llSelectBirthday;

  @NonNull
  public final LinearLayoutCompat llSelectIdentity;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final AppCompatTextView tvIdentityInputTitle;

  @NonNull
  public final AppCompatTextView tvSelectedIdentity;

  @NonNull
  public final AppCompatTextView tvSelectedOwner;

  /**
   * Private, so within this class an instance comes only from bind, after every argument has been
   * found in the tree.
   */
  private ViewSendTransferInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etAddressOwner, @NonNull AppCompatEditText etIdentity,
      @NonNull LinearLayoutCompat llAddressOwner, @NonNull LinearLayoutCompat llBirthday,
      @NonNull LinearLayoutCompat llIdentity, @NonNull LinearLayoutCompat llIdentityInput,
      @NonNull LinearLayoutCompat llMineOrOther, @NonNull LinearLayoutCompat llSelectBirthday,
      @NonNull LinearLayoutCompat llSelectIdentity, @NonNull AppCompatTextView tvBirthday,
      @NonNull AppCompatTextView tvIdentityInputTitle,
      @NonNull AppCompatTextView tvSelectedIdentity,
      @NonNull AppCompatTextView tvSelectedOwner) {
    this.rootView = rootView;
    this.etAddressOwner = etAddressOwner;
    this.etIdentity = etIdentity;
    this.llAddressOwner = llAddressOwner;
    this.llBirthday = llBirthday;
    this.llIdentity = llIdentity;
    this.llIdentityInput = llIdentityInput;
    this.llMineOrOther = llMineOrOther;
    this.llSelectBirthday = llSelectBirthday;
    this.llSelectIdentity = llSelectIdentity;
    this.tvBirthday = tvBirthday;
    this.tvIdentityInputTitle = tvIdentityInputTitle;
    this.tvSelectedIdentity = tvSelectedIdentity;
    this.tvSelectedOwner = tvSelectedOwner;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSendTransferInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root's layout_ attributes get no parent layout params and
    // the root stays detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSendTransferInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // instead of the layout root, and bind needs the layout root; the parent is still passed so
    // the root receives layout params that match it.
    View root = inflater.inflate(R.layout.view_send_transfer_info, parent, false);
    // A true flag needs a non-null parent, since addView is called on it; the root is appended as
    // the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown while the
    // root is already inside the parent.
    return bind(root);
  }

  /**
   * Works on any root whose tree holds the layout's ids, including one inflated elsewhere; the
   * root itself must be a LinearLayoutCompat, or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static ViewSendTransferInfoBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id before searching, so after a break, id names the view that was
    // absent; for example, if etAddressOwner is found but etIdentity is not, id is R.id.etIdentity
    // and none of the later eleven ids are tried.
    missingId: {
      // Lookups run in field order and only the first absent view is reported, so a layout missing
      // several ids reveals them one failure at a time.
      id = R.id.etAddressOwner;
      AppCompatEditText etAddressOwner = ViewBindings.findChildViewById(rootView, id);
      if (etAddressOwner == null) {
        break missingId;
      }

      id = R.id.etIdentity;
      AppCompatEditText etIdentity = ViewBindings.findChildViewById(rootView, id);
      if (etIdentity == null) {
        break missingId;
      }

      id = R.id.llAddressOwner;
      LinearLayoutCompat llAddressOwner = ViewBindings.findChildViewById(rootView, id);
      if (llAddressOwner == null) {
        break missingId;
      }

      id = R.id.llBirthday;
      LinearLayoutCompat llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.llIdentity;
      LinearLayoutCompat llIdentity = ViewBindings.findChildViewById(rootView, id);
      if (llIdentity == null) {
        break missingId;
      }

      id = R.id.llIdentityInput;
      LinearLayoutCompat llIdentityInput = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityInput == null) {
        break missingId;
      }

      id = R.id.llMineOrOther;
      LinearLayoutCompat llMineOrOther = ViewBindings.findChildViewById(rootView, id);
      if (llMineOrOther == null) {
        break missingId;
      }

      id = R.id.llSelectBirthday;
      LinearLayoutCompat llSelectBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llSelectBirthday == null) {
        break missingId;
      }

      id = R.id.llSelectIdentity;
      LinearLayoutCompat llSelectIdentity = ViewBindings.findChildViewById(rootView, id);
      if (llSelectIdentity == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      AppCompatTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvIdentityInputTitle;
      AppCompatTextView tvIdentityInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityInputTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectedIdentity;
      AppCompatTextView tvSelectedIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedIdentity == null) {
        break missingId;
      }

      id = R.id.tvSelectedOwner;
      AppCompatTextView tvSelectedOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedOwner == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ViewSendTransferInfoBinding((LinearLayoutCompat) rootView, etAddressOwner,
          etIdentity, llAddressOwner, llBirthday, llIdentity, llIdentityInput, llMineOrOther,
          llSelectBirthday, llSelectIdentity, tvBirthday, tvIdentityInputTitle, tvSelectedIdentity,
          tvSelectedOwner);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which is easier to
    // match against the layout file than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
