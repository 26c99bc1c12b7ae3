/*
 * Binds the home_data_bank_single_item layout, whose root is a LinearLayoutCompat, to its two
 * child views, an image and a text view. Both inflate overloads route through bind, which finds
 * the children by ID and fails on the first one it cannot find.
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

public final class HomeDataBankSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView titleTxt;

  /**
   * Private; instances come only from bind, after both views were found.
   */
  private HomeDataBankSingleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView img, @NonNull AppCompatTextView titleTxt) {
    this.rootView = rootView;
    this.img = img;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDataBankSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDataBankSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only supplies layout parameters. addView below attaches
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_data_bank_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDataBankSingleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With img absent the block is left at once and id stays R.id.img; title_txt is looked up only
    // after img is found.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title_txt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayoutCompat root and throws ClassCastException
      // otherwise.
      return new HomeDataBankSingleItemBinding((LinearLayoutCompat) rootView, img, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
