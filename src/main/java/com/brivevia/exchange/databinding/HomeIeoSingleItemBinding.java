/*
 * Wraps the home_ieo_single_item layout in typed references to six child views and its CardView
 * root. The inflate overloads build the tree, optionally attach it to a parent, and finish in
 * bind, which looks the children up by ID in a fixed order. An instance is created only when all
 * six exist. Its final fields then point at those views for the life of the binding.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class HomeIeoSingleItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView currencyImg;

  @NonNull
  public final AppCompatTextView currencyTxt;

  @NonNull
  public final AppCompatTextView ieoEndDateTxt;

  @NonNull
  public final AppCompatTextView ieoStartDateTxt;

  @NonNull
  public final AppCompatTextView maxSupplyTxt;

  @NonNull
  public final AppCompatTextView statusTxt;

  /**
   * Arguments come in the same order as bind's lookups, which is alphabetical by ID name, so
   * ieoEndDateTxt precedes ieoStartDateTxt.
   */
  private HomeIeoSingleItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView currencyImg, @NonNull AppCompatTextView currencyTxt,
      @NonNull AppCompatTextView ieoEndDateTxt, @NonNull AppCompatTextView ieoStartDateTxt,
      @NonNull AppCompatTextView maxSupplyTxt, @NonNull AppCompatTextView statusTxt) {
    this.rootView = rootView;
    this.currencyImg = currencyImg;
    this.currencyTxt = currencyTxt;
    this.ieoEndDateTxt = ieoEndDateTxt;
    this.ieoStartDateTxt = ieoStartDateTxt;
    this.maxSupplyTxt = maxSupplyTxt;
    this.statusTxt = statusTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIeoSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the root is returned unattached and without parent-built layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIeoSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only supplies layout parameters for the root. addView does
    // the attaching and throws a NullPointerException if asked to attach to a null parent.
    View root = inflater.inflate(R.layout.home_ieo_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIeoSingleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID to id before searching, so the first null result leaves that ID in
    // place. For example, with max_supply_txt absent, the first four lookups pass, status_txt is
    // skipped, and the error names max_supply_txt.
    missingId: {
      id = R.id.currency_img;
      AppCompatImageView currencyImg = ViewBindings.findChildViewById(rootView, id);
      if (currencyImg == null) {
        break missingId;
      }

      id = R.id.currency_txt;
      AppCompatTextView currencyTxt = ViewBindings.findChildViewById(rootView, id);
      if (currencyTxt == null) {
        break missingId;
      }

      id = R.id.ieo_end_date_txt;
      AppCompatTextView ieoEndDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (ieoEndDateTxt == null) {
        break missingId;
      }

      id = R.id.ieo_start_date_txt;
      AppCompatTextView ieoStartDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (ieoStartDateTxt == null) {
        break missingId;
      }

      id = R.id.max_supply_txt;
      AppCompatTextView maxSupplyTxt = ViewBindings.findChildViewById(rootView, id);
      if (maxSupplyTxt == null) {
        break missingId;
      }

      id = R.id.status_txt;
      AppCompatTextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      return new HomeIeoSingleItemBinding((CardView) rootView, currencyImg, currencyTxt,
          ieoEndDateTxt, ieoStartDateTxt, maxSupplyTxt, statusTxt);
    }
    // The numeric ID is resolved to a resource name, so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
