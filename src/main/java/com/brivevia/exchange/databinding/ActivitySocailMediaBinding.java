/*
 * Inflates the social media layout and holds typed references to its scroll container, its trash
 * icon and its two lists. Each reference is checked once at bind time, so callers can use it
 * without null checks. Both inflate overloads end in bind, which looks up each view by id in a
 * fixed order and fails at the first one that is missing. The root must itself be a
 * NestedScrollView. It is exposed twice, as getRoot and as socialMediaScrollView.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivevia.exchange.R;

public final class ActivitySocailMediaBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView imgTrash;

  @NonNull
  public final RecyclerView rvSocailMedia;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final NestedScrollView socialMediaScrollView;

  private ActivitySocailMediaBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView imgTrash, @NonNull RecyclerView rvSocailMedia,
      @NonNull RecyclerView rvTasks, @NonNull NestedScrollView socialMediaScrollView) {
    this.rootView = rootView;
    this.imgTrash = imgTrash;
    this.rvSocailMedia = rvSocailMedia;
    this.rvTasks = rvTasks;
    this.socialMediaScrollView = socialMediaScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocailMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is left unattached and its root layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflated root itself is returned and can be bound. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_socail_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocailMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before the null check. Breaking out of this block therefore
    // leaves id naming the view that was not found.
    missingId: {
      id = R.id.imgTrash;
      AppCompatImageView imgTrash = rootView.findViewById(id);
      if (imgTrash == null) {
        break missingId;
      }

      id = R.id.rvSocailMedia;
      RecyclerView rvSocailMedia = rootView.findViewById(id);
      if (rvSocailMedia == null) {
        break missingId;
      }

      id = R.id.rvTasks;
      RecyclerView rvTasks = rootView.findViewById(id);
      if (rvTasks == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is any other view type.
      NestedScrollView socialMediaScrollView = (NestedScrollView) rootView;

      return new ActivitySocailMediaBinding((NestedScrollView) rootView, imgTrash, rvSocailMedia,
          rvTasks, socialMediaScrollView);
    }
    // For example, if rvTasks is absent, id still holds R.id.rvTasks, and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
