/*
 * Binds the item_row_quick_access layout, a LinearLayoutCompat root holding a card, a badge view,
 * an image and two text views, to final typed fields. inflate builds the tree without attaching
 * it, adds it to the parent only on request, then hands it to bind. bind looks up the five
 * children in a fixed order and either builds the binding or throws for the first one absent. The
 * binding keeps no state beyond these references, so each inflate call yields a separate tree.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ItemRowQuickAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cvImage;

  /**
   * Declared as a plain View, so any view class in the layout under this id will bind.
   */
  @NonNull
  public final View greenBadge;

  @NonNull
  public final ImageView imgQuickAccess;

  @NonNull
  public final AppCompatTextView tvBadge;

  @NonNull
  public final AppCompatTextView tvFeatureName;

  private ItemRowQuickAccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cvImage, @NonNull View greenBadge, @NonNull ImageView imgQuickAccess,
      @NonNull AppCompatTextView tvBadge, @NonNull AppCompatTextView tvFeatureName) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.greenBadge = greenBadge;
    this.imgQuickAccess = imgQuickAccess;
    this.tvBadge = tvBadge;
    this.tvFeatureName = tvFeatureName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowQuickAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowQuickAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the layout root's params resolve against it, while the false flag defers
    // attaching to the check below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_row_quick_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowQuickAccessBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    // Lookups run in declaration order, so if both tvBadge and tvFeatureName are absent the
    // exception names tvBadge only.
    missingId: {
      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.greenBadge;
      View greenBadge = ViewBindings.findChildViewById(rootView, id);
      if (greenBadge == null) {
        break missingId;
      }

      id = R.id.imgQuickAccess;
      // The view found is cast to the declared type on assignment, so a view of another class
      // under this id raises ClassCastException here rather than the missing-view error.
      ImageView imgQuickAccess = ViewBindings.findChildViewById(rootView, id);
      if (imgQuickAccess == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      AppCompatTextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvFeatureName;
      AppCompatTextView tvFeatureName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureName == null) {
        break missingId;
      }

      return new ItemRowQuickAccessBinding((LinearLayoutCompat) rootView, cvImage, greenBadge,
          imgQuickAccess, tvBadge, tvFeatureName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
