/*
 * Wraps an inflated layout_custom_selection_menu_view tree and keeps typed references to an edit
 * text, two image views and three text views under a LinearLayoutCompat root. Callers inflate
 * through either inflate method or pass an existing tree to bind. bind resolves each child in turn
 * and constructs the instance only if all six are found; otherwise it throws with the name of the
 * first missing id. The references never change afterward.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class LayoutCustomSelectionMenuViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etSelectedItem;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIconMirror;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvSelectedItem;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind, after all six views have been found.
   */
  private LayoutCustomSelectionMenuViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etSelectedItem, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivIconMirror, @NonNull AppCompatTextView tvCurrency,
      @NonNull AppCompatTextView tvSelectedItem, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etSelectedItem = etSelectedItem;
    this.ivIcon = ivIcon;
    this.ivIconMirror = ivIconMirror;
    this.tvCurrency = tvCurrency;
    this.tvSelectedItem = tvSelectedItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomSelectionMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomSelectionMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not done by the inflater; the branch below adds the root when asked, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_selection_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after attachToParent was true, the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCustomSelectionMenuViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A break skips the return, and the lines after the block turn the last assigned id into an
    // exception.
    missingId: {
      // id is set before each lookup; for example, if etSelectedItem and ivIcon are found but
      // ivIconMirror is not, the exception names R.id.ivIconMirror.
      id = R.id.etSelectedItem;
      AppCompatEditText etSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (etSelectedItem == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIconMirror;
      AppCompatImageView ivIconMirror = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMirror == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvSelectedItem;
      AppCompatTextView tvSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedItem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only now, so a wrong root type gives a ClassCastException, not the
      // missing-view exception.
      return new LayoutCustomSelectionMenuViewBinding((LinearLayoutCompat) rootView, etSelectedItem,
          ivIcon, ivIconMirror, tvCurrency, tvSelectedItem, tvTitle);
    }
    // getResourceName converts the id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
