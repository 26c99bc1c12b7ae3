/*
 * Inflates news_scrolling_item and binds its one text view tvNews under a LinearLayoutCompat root,
 * giving callers getRoot for the whole item and tvNews for its text.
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

public final class NewsScrollingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvNews;

  private NewsScrollingItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvNews) {
    this.rootView = rootView;
    this.tvNews = tvNews;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsScrollingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsScrollingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. addView performs any
    // attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.news_scrolling_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsScrollingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tvNews is not found, control leaves the block with id set to R.id.tvNews, and the error
    // path throws a NullPointerException naming it.
    missingId: {
      id = R.id.tvNews;
      AppCompatTextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      return new NewsScrollingItemBinding((LinearLayoutCompat) rootView, tvNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
