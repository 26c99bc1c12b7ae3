/*
 * Inflates or binds the dialog_download_gt layout and stores final references to its
 * LinearLayoutCompat root, back image, text view and start button. Every path to a binding goes
 * through bind, which throws rather than return one with a view missing.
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

public final class DialogDownloadGtBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayoutCompat rather than View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final AppCompatTextView downloadGtText;

  @NonNull
  public final AppCompatButton startBtn;

  /**
   * Private, so callers get instances only from bind.
   */
  private DialogDownloadGtBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView backImg, @NonNull AppCompatTextView downloadGtText,
      @NonNull AppCompatButton startBtn) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.downloadGtText = downloadGtText;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadGtBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view without a parent, so the root's layout_ attributes are ignored until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadGtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_download_gt, parent, false);
    if (attachToParent) {
      // Adding here instead of through inflate's attach flag keeps root pointing at this layout's
      // root; throws NullPointerException if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadGtBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.back_img;
      AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.download_gt_text;
      AppCompatTextView downloadGtText = ViewBindings.findChildViewById(rootView, id);
      if (downloadGtText == null) {
        break missingId;
      }

      id = R.id.start_btn;
      AppCompatButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new DialogDownloadGtBinding((LinearLayoutCompat) rootView, backImg, downloadGtText,
          startBtn);
    }
    // For a missing start_btn, id is R.id.start_btn, and getResourceName gives its full
    // package:id/start_btn name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
