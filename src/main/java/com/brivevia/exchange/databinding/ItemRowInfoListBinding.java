/*
 * Holds typed references to the views of the item_row_info_list layout: a LinearLayoutCompat root
 * with an image child and a text child. Both inflate overloads create the view tree and pass it to
 * bind. bind looks up each child and either returns a binding whose fields point into that tree or
 * throws, naming the first child it could not find.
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

public final class ItemRowInfoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView txt;

  private ItemRowInfoListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView img, @NonNull AppCompatTextView txt) {
    this.rootView = rootView;
    this.img = img;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attaching is left to
    // the next step. With attachToParent true and a null parent, addView is called on null and
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_row_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowInfoListBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    // Lookups run in the order below; e.g. if img is found but txt is not, id is R.id.txt when the
    // block exits.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt;
      AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a
      // LinearLayoutCompat, even after both children were found.
      return new ItemRowInfoListBinding((LinearLayoutCompat) rootView, img, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
