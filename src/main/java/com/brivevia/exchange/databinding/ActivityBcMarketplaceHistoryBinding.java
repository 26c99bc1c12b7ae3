/*
 * Binds the activity_bc_marketplace_history layout to typed fields so callers can reach its five
 * child views without looking them up. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks the children up in a fixed order and builds the holder only when every one
 * is found. The layout root must be a DetailView, and getRoot hands back that same object.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.DetailView;

public final class ActivityBcMarketplaceHistoryBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the view bind received, cast to DetailView.
   */
  @NonNull
  private final DetailView rootView;

  @NonNull
  public final HorizontalScrollView hsvFilters;

  @NonNull
  public final LinearLayoutCompat llFilters;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final AppCompatTextView tvCustomDateInfo;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private ActivityBcMarketplaceHistoryBinding(@NonNull DetailView rootView,
      @NonNull HorizontalScrollView hsvFilters, @NonNull LinearLayoutCompat llFilters,
      @NonNull RecyclerView rvHistory, @NonNull AppCompatTextView tvCustomDateInfo,
      @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.hsvFilters = hsvFilters;
    this.llFilters = llFilters;
    this.rvHistory = rvHistory;
    this.tvCustomDateInfo = tvCustomDateInfo;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public DetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBcMarketplaceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBcMarketplaceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below means the call returns the inflated root rather
    // than the parent, while the parent can still supply layout params.
    View root = inflater.inflate(R.layout.activity_bc_marketplace_history, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBcMarketplaceHistoryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Any null lookup breaks out of this block with id still holding that view's ID, so the
    // constructor is skipped. For example, if llFilters and tvEmpty are both absent, hsvFilters is
    // found, llFilters comes back null, and only llFilters is named.
    missingId: {
      id = R.id.hsvFilters;
      HorizontalScrollView hsvFilters = ViewBindings.findChildViewById(rootView, id);
      if (hsvFilters == null) {
        break missingId;
      }

      id = R.id.llFilters;
      LinearLayoutCompat llFilters = ViewBindings.findChildViewById(rootView, id);
      if (llFilters == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tvCustomDateInfo;
      AppCompatTextView tvCustomDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDateInfo == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a DetailView.
      return new ActivityBcMarketplaceHistoryBinding((DetailView) rootView, hsvFilters, llFilters,
          rvHistory, tvCustomDateInfo, tvEmpty);
    }
    // Turns the int ID into its package:type/entry name for the message; throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
