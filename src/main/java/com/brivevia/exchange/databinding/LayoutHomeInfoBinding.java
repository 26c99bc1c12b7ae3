/*
 * Wraps an inflated layout_home_info tree and keeps typed references to a button, an image view
 * and a LinearLayoutCompat under a plain LinearLayout root. Both inflate methods lead to bind,
 * which looks up the three children in order and either constructs the binding or throws with the
 * name of the first id it cannot find.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class LayoutHomeInfoBinding implements ViewBinding {
  /**
   * Typed as android.widget.LinearLayout, unlike the LinearLayoutCompat roots of the other
   * bindings, because bind casts to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnParite;

  @NonNull
  public final AppCompatImageView closeDesc;

  @NonNull
  public final LinearLayoutCompat llParite;

  private LayoutHomeInfoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnParite,
      @NonNull AppCompatImageView closeDesc, @NonNull LinearLayoutCompat llParite) {
    this.rootView = rootView;
    this.btnParite = btnParite;
    this.closeDesc = closeDesc;
    this.llParite = llParite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this order, so btnParite is reported first when more than one child is
      // missing.
      id = R.id.btnParite;
      AppCompatButton btnParite = ViewBindings.findChildViewById(rootView, id);
      if (btnParite == null) {
        break missingId;
      }

      id = R.id.closeDesc;
      AppCompatImageView closeDesc = ViewBindings.findChildViewById(rootView, id);
      if (closeDesc == null) {
        break missingId;
      }

      id = R.id.llParite;
      LinearLayoutCompat llParite = ViewBindings.findChildViewById(rootView, id);
      if (llParite == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three children have been found.
      return new LayoutHomeInfoBinding((LinearLayout) rootView, btnParite, closeDesc, llParite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
