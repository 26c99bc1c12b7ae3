/*
 * Inflates or wraps the activity_statements layout and holds typed, final references to eleven
 * views found by id beneath a DetailView root, so callers never repeat id lookups. Both inflate
 * overloads hand the inflated root to bind, which is the single place that resolves ids, casts the
 * root and constructs an instance. bind looks the views up in field order and throws on the first
 * one absent, so a returned binding never has a null field. The constructor is private, so every
 * instance comes through inflate or bind.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.DetailView;

public final class ActivityStatementsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to DetailView only after all eleven lookups
   * succeed, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final DetailView rootView;

  @NonNull
  public final FrameLayout flSpinnerMonth;

  @NonNull
  public final FrameLayout flSpinnerYear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final TextView tabDaily;

  @NonNull
  public final View tabIndicatorDaily;

  @NonNull
  public final View tabIndicatorMonthly;

  @NonNull
  public final TextView tabMonthly;

  @NonNull
  public final TextView tvClearFilter;

  @NonNull
  public final TextView tvEmptyState;

  /**
   * Private so that bind is the only caller, and bind calls it only once every argument has been
   * found.
   */
  private ActivityStatementsBinding(@NonNull DetailView rootView,
      @NonNull FrameLayout flSpinnerMonth, @NonNull FrameLayout flSpinnerYear,
      @NonNull RecyclerView recyclerView, @NonNull Spinner spinnerMonth,
      @NonNull Spinner spinnerYear, @NonNull TextView tabDaily, @NonNull View tabIndicatorDaily,
      @NonNull View tabIndicatorMonthly, @NonNull TextView tabMonthly,
      @NonNull TextView tvClearFilter, @NonNull TextView tvEmptyState) {
    this.rootView = rootView;
    this.flSpinnerMonth = flSpinnerMonth;
    this.flSpinnerYear = flSpinnerYear;
    this.recyclerView = recyclerView;
    this.spinnerMonth = spinnerMonth;
    this.spinnerYear = spinnerYear;
    this.tabDaily = tabDaily;
    this.tabIndicatorDaily = tabIndicatorDaily;
    this.tabIndicatorMonthly = tabIndicatorMonthly;
    this.tabMonthly = tabMonthly;
    this.tvClearFilter = tvClearFilter;
    this.tvEmptyState = tvEmptyState;
  }

  /**
   * Returns the same object that was passed to bind or produced by inflate, not a copy.
   */
  @Override
  @NonNull
  public DetailView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root attributes give no layout params and the root is left
   * unattached.
   */
  @NonNull
  public static ActivityStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false still lets the inflater build layout params from
   * that parent. A true flag requires a non-null parent, because the root is added with addView.
   */
  @NonNull
  public static ActivityStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false so that it returns the layout's own root rather
    // than the parent; bind needs that root to cast it to DetailView.
    View root = inflater.inflate(R.layout.activity_statements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tabDaily is absent, the five earlier views were found, id holds R.id.tabDaily when
   * the block is left, the later views are never searched, and the message ends with that id's
   * resource name in package:type/entry form.
   */
  @NonNull
  public static ActivityStatementsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below, reporting its id.
    int id;
    missingId: {
      id = R.id.flSpinnerMonth;
      FrameLayout flSpinnerMonth = ViewBindings.findChildViewById(rootView, id);
      if (flSpinnerMonth == null) {
        break missingId;
      }

      id = R.id.flSpinnerYear;
      FrameLayout flSpinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (flSpinnerYear == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spinnerMonth;
      Spinner spinnerMonth = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMonth == null) {
        break missingId;
      }

      id = R.id.spinnerYear;
      Spinner spinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYear == null) {
        break missingId;
      }

      id = R.id.tabDaily;
      TextView tabDaily = ViewBindings.findChildViewById(rootView, id);
      if (tabDaily == null) {
        break missingId;
      }

      id = R.id.tabIndicatorDaily;
      View tabIndicatorDaily = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicatorDaily == null) {
        break missingId;
      }

      id = R.id.tabIndicatorMonthly;
      View tabIndicatorMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicatorMonthly == null) {
        break missingId;
      }

      id = R.id.tabMonthly;
      TextView tabMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tabMonthly == null) {
        break missingId;
      }

      id = R.id.tvClearFilter;
      TextView tvClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvClearFilter == null) {
        break missingId;
      }

      id = R.id.tvEmptyState;
      TextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      return new ActivityStatementsBinding((DetailView) rootView, flSpinnerMonth, flSpinnerYear,
          recyclerView, spinnerMonth, spinnerYear, tabDaily, tabIndicatorDaily, tabIndicatorMonthly,
          tabMonthly, tvClearFilter, tvEmptyState);
    }
    // This point is reached only through a break, so id still holds the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
