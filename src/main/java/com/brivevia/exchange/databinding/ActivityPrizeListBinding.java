/*
 * Gives typed access to the activity_prize_list layout, whose root is a DetailView. Its fields
 * hold a HorizontalScrollView and LinearLayoutCompat for categories, a progress bar, a
 * RecyclerView for prizes, a SwipeRefreshLayout and an empty-state text view. inflate builds the
 * tree and passes it to bind. bind looks up the six children in order and throws, naming the first
 * one absent.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.DetailView;

public final class ActivityPrizeListBinding implements ViewBinding {
  @NonNull
  private final DetailView rootView;

  @NonNull
  public final HorizontalScrollView hsvCategories;

  @NonNull
  public final LinearLayoutCompat llCategories;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPrizes;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, and reached only from bind once all six views are found non-null.
   */
  private ActivityPrizeListBinding(@NonNull DetailView rootView,
      @NonNull HorizontalScrollView hsvCategories, @NonNull LinearLayoutCompat llCategories,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvPrizes,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.hsvCategories = hsvCategories;
    this.llCategories = llCategories;
    this.progressBar = progressBar;
    this.rvPrizes = rvPrizes;
    this.swipeRefresh = swipeRefresh;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public DetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrizeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root unattached. Attaching, when asked for, happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_prize_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrizeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being sought, so after a break it identifies the first missing child.
    missingId: {
      id = R.id.hsvCategories;
      HorizontalScrollView hsvCategories = ViewBindings.findChildViewById(rootView, id);
      if (hsvCategories == null) {
        break missingId;
      }

      id = R.id.llCategories;
      LinearLayoutCompat llCategories = ViewBindings.findChildViewById(rootView, id);
      if (llCategories == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvPrizes;
      RecyclerView rvPrizes = ViewBindings.findChildViewById(rootView, id);
      if (rvPrizes == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The DetailView cast comes last, so a
      // wrong root type fails here with a ClassCastException.
      return new ActivityPrizeListBinding((DetailView) rootView, hsvCategories, llCategories,
          progressBar, rvPrizes, swipeRefresh, tvEmpty);
    }
    // For example, a layout without rvPrizes breaks after hsvCategories, llCategories and
    // progressBar are found, and the message names rvPrizes. swipeRefresh and tvEmpty are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
