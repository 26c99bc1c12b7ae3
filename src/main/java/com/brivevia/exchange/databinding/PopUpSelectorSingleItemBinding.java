/*
 * Binds the pop_up_selector_single_item layout to typed final fields: an image plus a main and a
 * secondary text view under a LinearLayoutCompat root. Both inflate overloads end in bind, which
 * resolves img, txt and txt_sub in that order and throws if any is absent. A returned binding
 * therefore never holds a null view.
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

public final class PopUpSelectorSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView txt;

  @NonNull
  public final AppCompatTextView txtSub;

  private PopUpSelectorSingleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView img, @NonNull AppCompatTextView txt,
      @NonNull AppCompatTextView txtSub) {
    this.rootView = rootView;
    this.img = img;
    this.txt = txt;
    this.txtSub = txtSub;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpSelectorSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpSelectorSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_up_selector_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpSelectorSingleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out with id still set to that view's id. If img and txt exist but
    // txt_sub does not, the message names txt_sub.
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

      id = R.id.txt_sub;
      AppCompatTextView txtSub = ViewBindings.findChildViewById(rootView, id);
      if (txtSub == null) {
        break missingId;
      }

      return new PopUpSelectorSingleItemBinding((LinearLayoutCompat) rootView, img, txt, txtSub);
    }
    // getResourceName needs an id that exists in the app's resources. That holds here, because id
    // always carries one of the R.id values assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
