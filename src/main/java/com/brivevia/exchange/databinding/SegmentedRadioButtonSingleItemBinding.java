/*
 * Wraps the segmented_radio_button_single_item layout, whose root is itself the RadioButton, so
 * radioBtnMarketOrder and getRoot return the same view. Callers either inflate the layout here or
 * pass an existing root to bind.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivevia.exchange.R;

public final class SegmentedRadioButtonSingleItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton radioBtnMarketOrder;

  private SegmentedRadioButtonSingleItemBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton radioBtnMarketOrder) {
    this.rootView = rootView;
    this.radioBtnMarketOrder = radioBtnMarketOrder;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentedRadioButtonSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentedRadioButtonSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item itself, while a non-null parent
    // still supplies its layout params. Attaching is a separate step, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.segmented_radio_button_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentedRadioButtonSingleItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the root is the radio button; a root of any other type
    // fails this cast.
    RadioButton radioBtnMarketOrder = (RadioButton) rootView;

    return new SegmentedRadioButtonSingleItemBinding((RadioButton) rootView, radioBtnMarketOrder);
  }
}
