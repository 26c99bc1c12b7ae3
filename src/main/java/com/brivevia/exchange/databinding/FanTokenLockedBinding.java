/*
 * Binds the fan_token_locked layout, a ConstraintLayout root holding two buttons and three
 * LinearLayoutCompat containers named header, row1 and row2. Inflation creates the root,
 * optionally adds it to a parent, and calls bind. bind fetches the five children by ID in a fixed
 * order and throws on the first one absent. The root is not also exposed as a named field, so
 * getRoot is its only accessor.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class FanTokenLockedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFirstLock;

  @NonNull
  public final Button btnSecondLock;

  @NonNull
  public final LinearLayoutCompat header;

  @NonNull
  public final LinearLayoutCompat row1;

  @NonNull
  public final LinearLayoutCompat row2;

  private FanTokenLockedBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFirstLock,
      @NonNull Button btnSecondLock, @NonNull LinearLayoutCompat header,
      @NonNull LinearLayoutCompat row1, @NonNull LinearLayoutCompat row2) {
    this.rootView = rootView;
    this.btnFirstLock = btnFirstLock;
    this.btnSecondLock = btnSecondLock;
    this.header = header;
    this.row1 = row1;
    this.row2 = row2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FanTokenLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FanTokenLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fan_token_locked, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException, since the
    // parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FanTokenLockedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Buttons are looked up before the containers, so if both btnSecondLock and row1 are
      // missing, the exception names btnSecondLock.
      id = R.id.btnFirstLock;
      Button btnFirstLock = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstLock == null) {
        break missingId;
      }

      id = R.id.btnSecondLock;
      Button btnSecondLock = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondLock == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayoutCompat header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.row1;
      LinearLayoutCompat row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      LinearLayoutCompat row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      // The root is cast only once every child is found. A wrong root type therefore surfaces as
      // ClassCastException after the lookups succeed, not as the missing-ID message.
      return new FanTokenLockedBinding((ConstraintLayout) rootView, btnFirstLock, btnSecondLock,
          header, row1, row2);
    }
    // id still holds whichever of the five lookups broke out, and it is turned into its resource
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
