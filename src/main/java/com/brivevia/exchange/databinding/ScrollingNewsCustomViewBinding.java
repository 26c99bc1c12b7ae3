/*
 * Binds the scrolling_news_custom_view layout, exposing its RecyclerView and divider view. The
 * llScrollingNews field is the LinearLayout root itself. bind requires both children and reports
 * the first missing one by resource name.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ScrollingNewsCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llScrollingNews;

  @NonNull
  public final RecyclerView rvNews;

  /**
   * Typed as plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View tvDivider;

  private ScrollingNewsCustomViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llScrollingNews, @NonNull RecyclerView rvNews, @NonNull View tvDivider) {
    this.rootView = rootView;
    this.llScrollingNews = llScrollingNews;
    this.rvNews = rvNews;
    this.tvDivider = tvDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollingNewsCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollingNewsCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scrolling_news_custom_view, parent, false);
    // Requires a non-null parent when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollingNewsCustomViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // No lookup happens here, so id is first set at the next step. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llScrollingNews = (LinearLayout) rootView;

      id = R.id.rvNews;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      View tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      return new ScrollingNewsCustomViewBinding((LinearLayout) rootView, llScrollingNews, rvNews,
          tvDivider);
    }
    // The message names rvNews or tvDivider, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
