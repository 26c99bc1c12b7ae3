/*
 * Binds the views of the dialog_add_new_address layout, rooted in a CardView, to typed final
 * fields. The layout holds an add button, two card selectors with value labels, three edit fields
 * and a progress bar. Either inflate overload leads to bind, which finds nine children by id in
 * order. bind throws a NullPointerException naming the first missing one, and otherwise passes
 * them all to the private constructor. Callers therefore get either a complete binding or an
 * exception, never a partly filled one.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class DialogAddNewAddressBinding implements ViewBinding {
  /**
   * The CardView the layout inflates to; getRoot returns it as a CardView so callers can use card
   * methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final CardView cvCitySelector;

  @NonNull
  public final CardView cvCountySelector;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etAddressTitle;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCityValue;

  @NonNull
  public final TextView tvCountyValue;

  /**
   * Private; bind is the only path in and supplies only views it found.
   */
  private DialogAddNewAddressBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnAdd,
      @NonNull CardView cvCitySelector, @NonNull CardView cvCountySelector,
      @NonNull EditText etAddress, @NonNull EditText etAddressTitle, @NonNull EditText etPhone,
      @NonNull ProgressBar progressBar, @NonNull TextView tvCityValue,
      @NonNull TextView tvCountyValue) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cvCitySelector = cvCitySelector;
    this.cvCountySelector = cvCountySelector;
    this.etAddress = etAddress;
    this.etAddressTitle = etAddressTitle;
    this.etPhone = etPhone;
    this.progressBar = progressBar;
    this.tvCityValue = tvCityValue;
    this.tvCountyValue = tvCountyValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach: the root has no parent-derived layout params and must be placed by
   * the caller.
   */
  @NonNull
  public static DialogAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; giving it parent only lets it create fitting layout
    // params. A true attachToParent is served by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_new_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the optional attach, so a missing child is reported after the root is already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static DialogAddNewAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // Lookups go in this order; with etPhone and tvCityValue both missing, only etPhone is
      // reported, because the block is left at the first miss.
      id = R.id.btnAdd;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cvCitySelector;
      CardView cvCitySelector = ViewBindings.findChildViewById(rootView, id);
      if (cvCitySelector == null) {
        break missingId;
      }

      id = R.id.cvCountySelector;
      CardView cvCountySelector = ViewBindings.findChildViewById(rootView, id);
      if (cvCountySelector == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etAddressTitle;
      EditText etAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (etAddressTitle == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCityValue;
      TextView tvCityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCityValue == null) {
        break missingId;
      }

      id = R.id.tvCountyValue;
      TextView tvCountyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCountyValue == null) {
        break missingId;
      }

      // Reached when all nine views were found. The root is cast to CardView here, so a root of
      // another type raises ClassCastException rather than the missing-view error.
      return new DialogAddNewAddressBinding((CardView) rootView, btnAdd, cvCitySelector,
          cvCountySelector, etAddress, etAddressTitle, etPhone, progressBar, tvCityValue,
          tvCountyValue);
    }
    // id holds the failed lookup, and its full resource name, such as
    // com.brivevia.exchange:id/etPhone, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
