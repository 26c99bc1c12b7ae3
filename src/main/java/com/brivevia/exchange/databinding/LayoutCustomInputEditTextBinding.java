/*
 * Binds a layout rooted at a ConstraintLayout to its seven required children: an edit text, two
 * image views, a content container, a text view and two plain views. inflate builds the hierarchy
 * and passes its root to bind. bind resolves the children in a fixed order and builds the binding
 * only when all seven are present. Callers then reach the widgets through the public final fields,
 * which never change after construction.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class LayoutCustomInputEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only base View operations are available on it without a cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView ivNegative;

  @NonNull
  public final AppCompatImageView ivPositive;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final View topHintSpace;

  @NonNull
  public final AppCompatTextView tvTopHint;

  /**
   * Private and called only from bind after every lookup succeeded, so no field can be null.
   * ivNegative and ivPositive share a type, so swapping their arguments would still compile but
   * bind each field to the wrong view.
   */
  private LayoutCustomInputEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull AppCompatEditText editText,
      @NonNull AppCompatImageView ivNegative, @NonNull AppCompatImageView ivPositive,
      @NonNull LinearLayoutCompat llContent, @NonNull View topHintSpace,
      @NonNull AppCompatTextView tvTopHint) {
    this.rootView = rootView;
    this.background = background;
    this.editText = editText;
    this.ivNegative = ivNegative;
    this.ivPositive = ivPositive;
    this.llContent = llContent;
    this.topHintSpace = topHintSpace;
    this.tvTopHint = tvTopHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomInputEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML have nothing to be resolved
    // against, so the caller must supply them when adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomInputEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root instead of parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.layout_custom_input_edit_text, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomInputEditTextBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups stop at the first miss: if both editText and tvTopHint were absent, only editText
      // is named in the exception.
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.editText;
      // A view that has this ID but a different class fails with ClassCastException at this
      // assignment rather than with the missing-ID message.
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ivNegative;
      AppCompatImageView ivNegative = ViewBindings.findChildViewById(rootView, id);
      if (ivNegative == null) {
        break missingId;
      }

      id = R.id.ivPositive;
      AppCompatImageView ivPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivPositive == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.topHintSpace;
      View topHintSpace = ViewBindings.findChildViewById(rootView, id);
      if (topHintSpace == null) {
        break missingId;
      }

      id = R.id.tvTopHint;
      AppCompatTextView tvTopHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new LayoutCustomInputEditTextBinding((ConstraintLayout) rootView, background, editText,
          ivNegative, ivPositive, llContent, topHintSpace, tvTopHint);
    }
    // id holds the last ID tried, which is the missing one, and getResourceName renders it as
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
