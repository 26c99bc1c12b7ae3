/*
 * Binds the activity_research_category_posts layout, whose LinearLayoutCompat root holds one
 * required RecyclerView. The inflate overloads inflate the layout and pass it to bind, which looks
 * up R.id.recyclerView and throws, naming that id, if it is absent.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ActivityResearchCategoryPostsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityResearchCategoryPostsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResearchCategoryPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResearchCategoryPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false for attaching so parent only supplies layout params; the explicit add below runs
    // only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_research_category_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResearchCategoryPostsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id below.
    int id;
    // With a single lookup, any break here always reports R.id.recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root and throws ClassCastException for any other
      // root type, even when the RecyclerView is found.
      return new ActivityResearchCategoryPostsBinding((LinearLayoutCompat) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
