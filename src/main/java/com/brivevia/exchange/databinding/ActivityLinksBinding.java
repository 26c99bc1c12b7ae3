/*
 * Wraps the activity_links layout, whose LinearLayout root must contain a RecyclerView with id
 * rvLinks. inflate creates the tree, and bind checks for that one child before building the
 * binding.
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

public final class ActivityLinksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLinks;

  private ActivityLinksBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvLinks) {
    this.rootView = rootView;
    this.rvLinks = rvLinks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned view equal to the
    // layout root; a true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinksBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rvLinks;
      RecyclerView rvLinks = ViewBindings.findChildViewById(rootView, id);
      if (rvLinks == null) {
        break missingId;
      }

      // With a single required child, the labeled block either returns here or falls through to
      // the exception naming rvLinks; the root must be a LinearLayout, or the cast throws.
      return new ActivityLinksBinding((LinearLayout) rootView, rvLinks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
