/*
 * Binds the single text view cruton_text inside the cruton_custom_view layout, whose root is a
 * LinearLayout; inflate creates the tree and bind looks the one id up.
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

public final class CrutonCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView crutonText;

  private CrutonCustomViewBinding(@NonNull LinearLayout rootView, @NonNull TextView crutonText) {
    this.rootView = rootView;
    this.crutonText = crutonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrutonCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrutonCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand only on request; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cruton_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrutonCustomViewBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is checked, so a failure here always reports cruton_text; the root is cast to
    // LinearLayout only after the lookup succeeds, and a different root type throws
    // ClassCastException.
    missingId: {
      id = R.id.cruton_text;
      TextView crutonText = ViewBindings.findChildViewById(rootView, id);
      if (crutonText == null) {
        break missingId;
      }

      return new CrutonCustomViewBinding((LinearLayout) rootView, crutonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
