/*
 * Binds the activity_full_screen_image layout, a ConstraintLayout root with one TouchImageView
 * under the id img. inflate creates the root detached and attaches it only on request. bind finds
 * the image or throws a NullPointerException naming the id.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.util.TouchImageView;

public final class ActivityFullScreenImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the view under R.id.img is not a TouchImageView, the assignment in bind throws
   * ClassCastException, because the lookup's result is cast to this type.
   */
  @NonNull
  public final TouchImageView img;

  private ActivityFullScreenImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ConstraintLayout itself, which bind
    // casts.
    View root = inflater.inflate(R.layout.activity_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.img;
      TouchImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Reached only when img was found; the cast requires a ConstraintLayout root.
      return new ActivityFullScreenImageBinding((ConstraintLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
