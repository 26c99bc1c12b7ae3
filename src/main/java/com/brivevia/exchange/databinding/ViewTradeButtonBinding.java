/*
 * Wraps the view_trade_button layout, a LinearLayoutCompat root holding one image view and one
 * text view. Either inflate overload inflates the layout and passes the root to bind, which finds
 * both children by id and builds the holder only if both exist, otherwise throwing with the
 * missing id's name.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ViewTradeButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivCustomImage;

  @NonNull
  public final AppCompatTextView tvCustomText;

  private ViewTradeButtonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCustomImage, @NonNull AppCompatTextView tvCustomText) {
    this.rootView = rootView;
    this.ivCustomImage = ivCustomImage;
    this.tvCustomText = tvCustomText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTradeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent layout params and is left detached for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTradeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned rather than the parent; with
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_trade_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTradeButtonBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each search, so a break leaves it naming the missing view: with
      // ivCustomImage absent the message names it and tvCustomText is never searched.
      id = R.id.ivCustomImage;
      AppCompatImageView ivCustomImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomImage == null) {
        break missingId;
      }

      id = R.id.tvCustomText;
      AppCompatTextView tvCustomText = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomText == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view; the root must be a LinearLayoutCompat for
      // the cast to succeed.
      return new ViewTradeButtonBinding((LinearLayoutCompat) rootView, ivCustomImage,
          tvCustomText);
    }
    // getResourceName gives the readable package:type/entry form of the id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
