/*
 * Wraps the journal grid item layout, a LinearLayout root with a date text, an image and a second
 * text view. Both inflate overloads expand the layout and end in bind. Bind finds the children by
 * id, throws naming the first one absent, and otherwise passes them to the private constructor.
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

public final class JournalGridSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final ImageView img;

  /**
   * Holds the same object as the root view, so it is not looked up and can never be reported
   * missing.
   */
  @NonNull
  public final LinearLayout siqParentLayout;

  @NonNull
  public final TextView text;

  private JournalGridSingleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTxt,
      @NonNull ImageView img, @NonNull LinearLayout siqParentLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.dateTxt = dateTxt;
    this.img = img;
    this.siqParentLayout = siqParentLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalGridSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JournalGridSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so a true value
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.journal_grid_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JournalGridSingleItemBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order date_txt, img, text. If date_txt and text are both absent,
    // only date_txt is named in the exception.
    missingId: {
      id = R.id.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Casts the root itself. A root that is not a LinearLayout throws ClassCastException here,
      // after date_txt and img were found but before text is looked up.
      LinearLayout siqParentLayout = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new JournalGridSingleItemBinding((LinearLayout) rootView, dateTxt, img,
          siqParentLayout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
