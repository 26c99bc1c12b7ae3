/*
 * Holds typed references to the four TextViews of the item_fan_token_total_earning layout. inflate
 * builds the tree and defers to bind, which finds each view by id and throws on the first one that
 * is missing. Otherwise bind calls the private constructor, so every field of a returned binding
 * is set.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ItemFanTokenTotalEarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvLockedAmount;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTotalEarning;

  /**
   * Private: bind is the only path that creates an instance, and the fields it assigns are final.
   */
  private ItemFanTokenTotalEarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCategory, @NonNull TextView tvLockedAmount, @NonNull TextView tvTeam,
      @NonNull TextView tvTotalEarning) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
    this.tvLockedAmount = tvLockedAmount;
    this.tvTeam = tvTeam;
    this.tvTotalEarning = tvTotalEarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFanTokenTotalEarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false; the
    // root then gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFanTokenTotalEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_fan_token_total_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFanTokenTotalEarningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With four lookups, a missing tvTeam stops the block after two successes; id then equals
    // R.id.tvTeam and tvTotalEarning is never searched.
    missingId: {
      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvLockedAmount;
      TextView tvLockedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedAmount == null) {
        break missingId;
      }

      id = R.id.tvTeam;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tvTotalEarning;
      TextView tvTotalEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarning == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemFanTokenTotalEarningBinding((ConstraintLayout) rootView, tvCategory,
          tvLockedAmount, tvTeam, tvTotalEarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
