/*
 * Exposes the single text view of the custom error layout alongside its LinearLayout root. inflate
 * builds the views, and bind checks that the text view exists before a binding is created.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

/**
 * A view binding for the {@code toast_custom_error.xml} layout.
 */
public final class ToastCustomErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView crutonText;

  private ToastCustomErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView crutonText) {
    this.rootView = rootView;
    this.crutonText = crutonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCustomErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root rather than the parent, and a non-null parent
    // only provides layout params. Attaching happens afterwards, so attachToParent true needs a
    // parent.
    View root = inflater.inflate(R.layout.toast_custom_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // With only one lookup, a failure always reports R.id.cruton_text.
      id = R.id.cruton_text;
      TextView crutonText = ViewBindings.findChildViewById(rootView, id);
      if (crutonText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ToastCustomErrorBinding((LinearLayout) rootView, crutonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
