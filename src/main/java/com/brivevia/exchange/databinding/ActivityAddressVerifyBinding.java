/*
 * Holds typed references to the views of R.layout.activity_address_verify, whose root is a
 * ScrollView. A caller gets an instance either from inflate, which builds the view tree and hands
 * it to bind, or from bind alone when the tree already exists. bind finds eight child views by id
 * and passes them with the root to the private constructor, so every public field is set once and
 * never changes. If any view is missing, construction stops with an exception that names its
 * resource id.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAddressVerifyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a ScrollView rather than a
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CircleImageView addPhoto1;

  @NonNull
  public final CircleImageView addPhoto2;

  @NonNull
  public final TextInputEditText addressEdt;

  /**
   * Typed as the CountryCodePicker widget, so the view under id ccp in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final CountryCodePicker ccp;

  /**
   * WrapContentListview comes from the app's customView package, so a plain ListView under this id
   * would not satisfy this field.
   */
  @NonNull
  public final WrapContentListview notesListview;

  @NonNull
  public final LinearLayout selectCityLayout;

  @NonNull
  public final TextView selectCityTxt;

  @NonNull
  public final Button sendBtn;

  private ActivityAddressVerifyBinding(@NonNull ScrollView rootView,
      @NonNull CircleImageView addPhoto1, @NonNull CircleImageView addPhoto2,
      @NonNull TextInputEditText addressEdt, @NonNull CountryCodePicker ccp,
      @NonNull WrapContentListview notesListview, @NonNull LinearLayout selectCityLayout,
      @NonNull TextView selectCityTxt, @NonNull Button sendBtn) {
    this.rootView = rootView;
    this.addPhoto1 = addPhoto1;
    this.addPhoto2 = addPhoto2;
    this.addressEdt = addressEdt;
    this.ccp = ccp;
    this.notesListview = notesListview;
    this.selectCityLayout = selectCityLayout;
    this.selectCityTxt = selectCityTxt;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root comes back detached and without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always handled in the next step, so bind receives the same root object either way.
    View root = inflater.inflate(R.layout.activity_address_verify, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressVerifyBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below as soon as a required view is missing.
    int id;
    missingId: {
      // Each lookup first stores its id, so on a break the exception names exactly the view that
      // was not found. Lookups run in the order shown and stop at the first null.
      id = R.id.add_photo_1;
      // If the view under this id is not a CircleImageView, the assignment throws
      // ClassCastException before the null check runs.
      CircleImageView addPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto1 == null) {
        break missingId;
      }

      id = R.id.add_photo_2;
      CircleImageView addPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto2 == null) {
        break missingId;
      }

      id = R.id.address_edt;
      TextInputEditText addressEdt = ViewBindings.findChildViewById(rootView, id);
      if (addressEdt == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.notes_listview;
      WrapContentListview notesListview = ViewBindings.findChildViewById(rootView, id);
      if (notesListview == null) {
        break missingId;
      }

      id = R.id.select_city_layout;
      LinearLayout selectCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCityLayout == null) {
        break missingId;
      }

      id = R.id.select_city_txt;
      TextView selectCityTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectCityTxt == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ScrollView. A root of another class throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityAddressVerifyBinding((ScrollView) rootView, addPhoto1, addPhoto2,
          addressEdt, ccp, notesListview, selectCityLayout, selectCityTxt, sendBtn);
    }
    // getResourceName returns the full package:type/entry name. For example, if sendBtn is absent,
    // the message ends in id/send_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
