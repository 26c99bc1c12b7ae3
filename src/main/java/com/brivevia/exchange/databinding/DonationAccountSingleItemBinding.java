/*
 * Binds donation_account_single_item, a row under a LinearLayoutCompat root with an image inside a
 * CardView, a name text and a radio button. bind looks up four children by id. It also exposes the
 * root a second time as the layout field, so getRoot() and layout return the same object. If any
 * of the four is missing, construction stops and the missing view is reported.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class DonationAccountSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageCardView;

  /**
   * Holds the same instance as rootView. It is taken from the root in bind rather than by id, so
   * it can never cause a missing-view error.
   */
  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final AppCompatTextView nameTxt;

  @NonNull
  public final AppCompatRadioButton radioButton;

  private DonationAccountSingleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView image, @NonNull CardView imageCardView,
      @NonNull LinearLayoutCompat layout, @NonNull AppCompatTextView nameTxt,
      @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.image = image;
    this.imageCardView = imageCardView;
    this.layout = layout;
    this.nameTxt = nameTxt;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DonationAccountSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonationAccountSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because the root is added to it directly.
    View root = inflater.inflate(R.layout.donation_account_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonationAccountSingleItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The lookups run image, image_card_view, name_txt, then radio_button. The root cast in
    // between does not touch id.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_card_view;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      // The root view itself is the "layout" view.
      LinearLayoutCompat layout = (LinearLayoutCompat) rootView;

      id = R.id.name_txt;
      AppCompatTextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.radio_button;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The root is cast twice, once for layout and once here. A root of another type therefore
      // fails at the earlier cast, before name_txt and radio_button are searched.
      return new DonationAccountSingleItemBinding((LinearLayoutCompat) rootView, image, imageCardView,
          layout, nameTxt, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
