/*
 * Wraps the last process row layout, a LinearLayout root with price, quantity and time text views
 * and a status image. Both inflate overloads expand the layout and end in bind. Bind casts the
 * root, finds the four children by id, and passes them to the private constructor. The layout
 * field is the root itself.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class LastProcessSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so it offers no view that getRoot does not.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView processPriceTxt;

  @NonNull
  public final TextView processQuantityTxt;

  @NonNull
  public final ImageView processStatusImg;

  @NonNull
  public final TextView processTime;

  private LastProcessSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView processPriceTxt,
      @NonNull TextView processQuantityTxt, @NonNull ImageView processStatusImg,
      @NonNull TextView processTime) {
    this.rootView = rootView;
    this.layout = layout;
    this.processPriceTxt = processPriceTxt;
    this.processQuantityTxt = processQuantityTxt;
    this.processStatusImg = processStatusImg;
    this.processTime = processTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastProcessSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastProcessSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.last_process_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastProcessSingleItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that the exception names the first absent view. If
    // process_price_txt exists but process_quantity_txt does not, the message ends in
    // id/process_quantity_txt.
    missingId: {
      // The root is cast first, before any id check. A root that is not a LinearLayout therefore
      // fails with ClassCastException rather than the missing-view exception.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.process_price_txt;
      TextView processPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (processPriceTxt == null) {
        break missingId;
      }

      id = R.id.process_quantity_txt;
      TextView processQuantityTxt = ViewBindings.findChildViewById(rootView, id);
      if (processQuantityTxt == null) {
        break missingId;
      }

      id = R.id.process_status_img;
      ImageView processStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (processStatusImg == null) {
        break missingId;
      }

      id = R.id.process_time;
      TextView processTime = ViewBindings.findChildViewById(rootView, id);
      if (processTime == null) {
        break missingId;
      }

      return new LastProcessSingleItemBinding((LinearLayout) rootView, layout, processPriceTxt,
          processQuantityTxt, processStatusImg, processTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
