/*
 * Binds the bottom_sheet_bc_date_picker layout. bind finds four text views by id under a
 * LinearLayoutCompat root and builds the binding, and the inflate overloads create the tree first
 * and then call bind. A missing view raises a NullPointerException naming the first absent id,
 * checked in the order btnFilter, tvEndDate, tvError, tvStartDate.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class BottomSheetBcDatePickerBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as a text view, so the layout must hold an AppCompatTextView, or a subclass, under
   * this id for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView btnFilter;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvStartDate;

  private BottomSheetBcDatePickerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnFilter, @NonNull AppCompatTextView tvEndDate,
      @NonNull AppCompatTextView tvError, @NonNull AppCompatTextView tvStartDate) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.tvEndDate = tvEndDate;
    this.tvError = tvError;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBcDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBcDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_bc_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tvError and tvStartDate are both absent, the break happens with id set to
   * R.id.tvError, so only that view is reported.
   */
  @NonNull
  public static BottomSheetBcDatePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnFilter;
      AppCompatTextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      AppCompatTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      AppCompatTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The root cast succeeds only when the bound view is a LinearLayoutCompat.
      return new BottomSheetBcDatePickerBinding((LinearLayoutCompat) rootView, btnFilter, tvEndDate,
          tvError, tvStartDate);
    }
    // Reached only by a break from the block above, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
