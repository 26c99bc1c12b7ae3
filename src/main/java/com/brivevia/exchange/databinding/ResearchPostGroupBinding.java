/*
 * Binds the research_post_group layout, which holds two post items side by side. Each included
 * child is found by id and then wrapped in its own ResearchPostSingleItemBinding. bind handles the
 * left post fully, including its inner lookups, before it looks for the right one, so a failure in
 * either subtree stops the whole binding.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ResearchPostGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding, not a raw view; its fields reach the views inside the left included item.
   */
  @NonNull
  public final ResearchPostSingleItemBinding postLeft;

  @NonNull
  public final ResearchPostSingleItemBinding postRight;

  private ResearchPostGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ResearchPostSingleItemBinding postLeft,
      @NonNull ResearchPostSingleItemBinding postRight) {
    this.rootView = rootView;
    this.postLeft = postLeft;
    this.postRight = postRight;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ResearchPostGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResearchPostGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.research_post_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResearchPostGroupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.post_left;
      View postLeft = ViewBindings.findChildViewById(rootView, id);
      if (postLeft == null) {
        break missingId;
      }
      // Any view missing inside the left item throws from the nested bind with that inner id,
      // before post_right is even searched.
      ResearchPostSingleItemBinding binding__postLeft = ResearchPostSingleItemBinding.bind(postLeft);

      id = R.id.post_right;
      View postRight = ViewBindings.findChildViewById(rootView, id);
      if (postRight == null) {
        break missingId;
      }
      // The same layout type is bound twice, so each side gets its own independent set of field
      // references even though the child ids are the same.
      ResearchPostSingleItemBinding binding__postRight = ResearchPostSingleItemBinding.bind(postRight);

      // The group's root is cast, so the top element of research_post_group must be a
      // LinearLayoutCompat.
      return new ResearchPostGroupBinding((LinearLayoutCompat) rootView, binding__postLeft, binding__postRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
