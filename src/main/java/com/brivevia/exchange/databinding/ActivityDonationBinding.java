/*
 * Binds the donation screen layout by inflating it or taking an existing root, then finding the
 * continue button, the description text and the list view by id and keeping them with the root in
 * final fields. Both inflate overloads end in bind. bind stops at the first id it cannot find and
 * throws with that id's resource name.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;

public final class ActivityDonationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton continueBtn;

  @NonNull
  public final AppCompatTextView descriptionTxt;

  @NonNull
  public final WrapContentListview listView;

  private ActivityDonationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton continueBtn, @NonNull AppCompatTextView descriptionTxt,
      @NonNull WrapContentListview listView) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.descriptionTxt = descriptionTxt;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the root can be bound first. Passing parent
    // still lets the inflater build layout params for the root from that container.
    View root = inflater.inflate(R.layout.activity_donation, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The ids are checked in a fixed order. If both description_txt and listView are absent, only
    // description_txt is reported.
    missingId: {
      id = R.id.continue_btn;
      AppCompatButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.description_txt;
      AppCompatTextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.listView;
      WrapContentListview listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ActivityDonationBinding((LinearLayoutCompat) rootView, continueBtn,
          descriptionTxt, listView);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
