/*
 * Binds the custom_view_tier_reward_stapper layout to its cursor image, two CardViews and an inner
 * LinearLayoutCompat, plus the LinearLayout root. inflate builds the tree and hands it to bind,
 * which checks three ids, casts the root, then checks the last id.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class CustomViewTierRewardStapperBinding implements ViewBinding {
  /**
   * Backs getRoot; the name rootLayout is used because the public field rootView also exists, and
   * bind passes the same cast root to both.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView cursor;

  @NonNull
  public final CardView firstPie;

  @NonNull
  public final LinearLayoutCompat llStapper;

  /**
   * Not found by id: it is the root LinearLayout itself, identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView secondPie;

  private CustomViewTierRewardStapperBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatImageView cursor, @NonNull CardView firstPie,
      @NonNull LinearLayoutCompat llStapper, @NonNull LinearLayout rootView,
      @NonNull CardView secondPie) {
    this.rootLayout = rootLayout;
    this.cursor = cursor;
    this.firstPie = firstPie;
    this.llStapper = llStapper;
    this.rootView = rootView;
    this.secondPie = secondPie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CustomViewTierRewardStapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewTierRewardStapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.custom_view_tier_reward_stapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewTierRewardStapperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cursor;
      AppCompatImageView cursor = ViewBindings.findChildViewById(rootView, id);
      if (cursor == null) {
        break missingId;
      }

      id = R.id.firstPie;
      CardView firstPie = ViewBindings.findChildViewById(rootView, id);
      if (firstPie == null) {
        break missingId;
      }

      id = R.id.llStapper;
      LinearLayoutCompat llStapper = ViewBindings.findChildViewById(rootView, id);
      if (llStapper == null) {
        break missingId;
      }

      // The cast sits between the llStapper and secondPie lookups, so with a root that is not a
      // LinearLayout and secondPie missing, the result is a ClassCastException here rather than
      // the missing-view exception naming secondPie.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.secondPie;
      CardView secondPie = ViewBindings.findChildViewById(rootView, id);
      if (secondPie == null) {
        break missingId;
      }

      return new CustomViewTierRewardStapperBinding((LinearLayout) rootView, cursor, firstPie,
          llStapper, rootView_, secondPie);
    }
    // Reached only through a break; id holds whichever of cursor, firstPie, llStapper or secondPie
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
