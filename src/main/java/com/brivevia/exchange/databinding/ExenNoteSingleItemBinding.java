/*
 * Wraps the exen_note_single_item layout, a LinearLayout root holding an image view and a text
 * view, so callers can reach those views through fields. Both inflate overloads lead to bind,
 * which looks up each required child by ID. It either builds the binding or throws, naming the
 * first absent ID. The root is exposed twice, through getRoot and through the public layout field,
 * and both are the same LinearLayout instance.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ExenNoteSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatTextView txt;

  private ExenNoteSingleItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView img,
      @NonNull LinearLayout layout, @NonNull AppCompatTextView txt) {
    this.rootView = rootView;
    this.img = img;
    this.layout = layout;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExenNoteSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExenNoteSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are built for the root. Attaching is left to
    // the addView below, so a true attachToParent with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.exen_note_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExenNoteSingleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the ID that was not found.
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root itself serves as layout, so this cast throws ClassCastException if bind gets a
      // view that is not a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.txt;
      AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new ExenNoteSingleItemBinding((LinearLayout) rootView, img, layout, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
