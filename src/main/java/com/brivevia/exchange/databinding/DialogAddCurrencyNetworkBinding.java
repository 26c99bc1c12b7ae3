/*
 * Binds the views of the dialog_add_currency_network layout, a LinearLayoutCompat holding buttons,
 * three edit fields and container rows, to typed final fields. Inflating with either overload
 * leads into bind, which looks up ten children by id in a fixed order. The first one it cannot
 * find becomes a NullPointerException carrying that id's resource name. Only a fully resolved set
 * reaches the private constructor, so a caller holding an instance can use any field without a
 * null check.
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

public final class DialogAddCurrencyNetworkBinding implements ViewBinding {
  /**
   * Root of the dialog content, returned by getRoot; unlike the other fields it is not found by id
   * but is the view bind was given.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAction;

  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatEditText edtAddressAlias;

  @NonNull
  public final AppCompatEditText edtCurrencyAddress;

  @NonNull
  public final AppCompatEditText edtDestinationTag;

  @NonNull
  public final LinearLayoutCompat llDestinationTag;

  @NonNull
  public final LinearLayoutCompat llSelectedAddressType;

  @NonNull
  public final LinearLayoutCompat llWithdrawCurrency;

  @NonNull
  public final AppCompatTextView tvDestinationTagTitle;

  @NonNull
  public final AppCompatTextView tvSelectedNetwork;

  /**
   * Private; instances come only from bind, after every view passed here has been found.
   */
  private DialogAddCurrencyNetworkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAction, @NonNull AppCompatTextView btnClose,
      @NonNull AppCompatEditText edtAddressAlias, @NonNull AppCompatEditText edtCurrencyAddress,
      @NonNull AppCompatEditText edtDestinationTag, @NonNull LinearLayoutCompat llDestinationTag,
      @NonNull LinearLayoutCompat llSelectedAddressType,
      @NonNull LinearLayoutCompat llWithdrawCurrency,
      @NonNull AppCompatTextView tvDestinationTagTitle,
      @NonNull AppCompatTextView tvSelectedNetwork) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.edtAddressAlias = edtAddressAlias;
    this.edtCurrencyAddress = edtCurrencyAddress;
    this.edtDestinationTag = edtDestinationTag;
    this.llDestinationTag = llDestinationTag;
    this.llSelectedAddressType = llSelectedAddressType;
    this.llWithdrawCurrency = llWithdrawCurrency;
    this.tvDestinationTagTitle = tvDestinationTagTitle;
    this.tvSelectedNetwork = tvSelectedNetwork;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, leaving the caller to place the root,
   * for example as a dialog's content.
   */
  @NonNull
  public static DialogAddCurrencyNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCurrencyNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, while parent is still passed so the root's layout params
    // match it. The manual addView below then does the attaching, and a true flag with a null
    // parent cannot be honoured.
    View root = inflater.inflate(R.layout.dialog_add_currency_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing child fails with the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static DialogAddCurrencyNetworkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // The checks run in this order, so with edtCurrencyAddress and tvSelectedNetwork both
      // missing, the error names edtCurrencyAddress.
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

      id = R.id.edtCurrencyAddress;
      AppCompatEditText edtCurrencyAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrencyAddress == null) {
        break missingId;
      }

      id = R.id.edtDestinationTag;
      AppCompatEditText edtDestinationTag = ViewBindings.findChildViewById(rootView, id);
      if (edtDestinationTag == null) {
        break missingId;
      }

      id = R.id.llDestinationTag;
      LinearLayoutCompat llDestinationTag = ViewBindings.findChildViewById(rootView, id);
      if (llDestinationTag == null) {
        break missingId;
      }

      id = R.id.llSelectedAddressType;
      LinearLayoutCompat llSelectedAddressType = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedAddressType == null) {
        break missingId;
      }

      id = R.id.llWithdrawCurrency;
      LinearLayoutCompat llWithdrawCurrency = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawCurrency == null) {
        break missingId;
      }

      id = R.id.tvDestinationTagTitle;
      AppCompatTextView tvDestinationTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationTagTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectedNetwork;
      AppCompatTextView tvSelectedNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNetwork == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root is cast only here, so a root of
      // another type gives a ClassCastException after every child was found.
      return new DialogAddCurrencyNetworkBinding((LinearLayoutCompat) rootView, btnAction, btnClose,
          edtAddressAlias, edtCurrencyAddress, edtDestinationTag, llDestinationTag,
          llSelectedAddressType, llWithdrawCurrency, tvDestinationTagTitle, tvSelectedNetwork);
    }
    // The message uses the full resource name of the id that failed, of the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
