/*
 * Binds the item_success_extra_info layout, where the LinearLayoutCompat root also serves as
 * llExtraInfo, plus title and description text views. inflate builds the tree unattached, attaches
 * it only on request and calls bind. bind takes llExtraInfo from the root, then looks up the two
 * text children in order, throwing for the first absent one.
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

public final class ItemSuccessExtraInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the same object as rootView, so getRoot and llExtraInfo return one view.
   */
  @NonNull
  public final LinearLayoutCompat llExtraInfo;

  @NonNull
  public final AppCompatTextView tvExtraInfoDescription;

  @NonNull
  public final AppCompatTextView tvExtraInfoTitle;

  private ItemSuccessExtraInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llExtraInfo,
      @NonNull AppCompatTextView tvExtraInfoDescription,
      @NonNull AppCompatTextView tvExtraInfoTitle) {
    this.rootView = rootView;
    this.llExtraInfo = llExtraInfo;
    this.tvExtraInfoDescription = tvExtraInfoDescription;
    this.tvExtraInfoTitle = tvExtraInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuccessExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuccessExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_success_extra_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuccessExtraInfoBinding bind(@NonNull View rootView) {
    // The root view itself is the llExtraInfo layout.
    LinearLayoutCompat llExtraInfo = (LinearLayoutCompat) rootView;

    // A missing child leaves the block with its id set for the error below.
    int id;
    // The root cast runs before this block, so a root of another type fails with
    // ClassCastException before any child lookup.
    missingId: {
      id = R.id.tvExtraInfoDescription;
      AppCompatTextView tvExtraInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInfoDescription == null) {
        break missingId;
      }

      id = R.id.tvExtraInfoTitle;
      AppCompatTextView tvExtraInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInfoTitle == null) {
        break missingId;
      }

      // The second cast repeats the first on the same object, so both fields refer to one view.
      return new ItemSuccessExtraInfoBinding((LinearLayoutCompat) rootView, llExtraInfo,
          tvExtraInfoDescription, tvExtraInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
