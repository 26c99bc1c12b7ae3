/*
 * Gives typed access to three views of the dialog_open_gt layout: an image view, a button and a
 * text view. The inflate overloads build the tree and pass it to bind, which finds the three by
 * id. It builds an instance only if all three exist, and otherwise throws a NullPointerException
 * that names the first missing resource.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class DialogOpenGtBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Field names are the camel-case forms of the layout ids, so backImg is the view with id
   * back_img, and likewise for startBtn and sureText.
   */
  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final AppCompatButton startBtn;

  @NonNull
  public final AppCompatTextView sureText;

  private DialogOpenGtBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView backImg, @NonNull AppCompatButton startBtn,
      @NonNull AppCompatTextView sureText) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.startBtn = startBtn;
    this.sureText = sureText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenGtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenGtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is returned; attaching, when asked for,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_open_gt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenGtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is back_img, start_btn, sure_text; with start_btn and sure_text both absent, the
    // message names start_btn.
    missingId: {
      id = R.id.back_img;
      AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.start_btn;
      AppCompatButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.sure_text;
      AppCompatTextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new DialogOpenGtBinding((LinearLayoutCompat) rootView, backImg, startBtn, sureText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
