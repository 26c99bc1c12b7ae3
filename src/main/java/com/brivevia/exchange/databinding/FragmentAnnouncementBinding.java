/*
 * Binds the fragment_announcement layout, whose root is a LinearLayoutCompat, to typed fields for
 * title, description and detail text and an icon image. inflate passes the root to bind, which
 * looks up each id below it. bind either returns a complete binding or throws a
 * NullPointerException naming the first id not found.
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

public final class FragmentAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView descriptionTxt;

  @NonNull
  public final AppCompatTextView detailTxt;

  @NonNull
  public final AppCompatImageView iconImg;

  @NonNull
  public final AppCompatTextView titleTxt;

  private FragmentAnnouncementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView descriptionTxt, @NonNull AppCompatTextView detailTxt,
      @NonNull AppCompatImageView iconImg, @NonNull AppCompatTextView titleTxt) {
    this.rootView = rootView;
    this.descriptionTxt = descriptionTxt;
    this.detailTxt = detailTxt;
    this.iconImg = iconImg;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, which bind
    // needs. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnouncementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Ids are checked in the order description_txt, detail_txt, icon_img, title_txt. For example,
    // with detail_txt and title_txt both absent, the message names detail_txt.
    missingId: {
      id = R.id.description_txt;
      AppCompatTextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.detail_txt;
      AppCompatTextView detailTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailTxt == null) {
        break missingId;
      }

      id = R.id.icon_img;
      AppCompatImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.title_txt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      return new FragmentAnnouncementBinding((LinearLayoutCompat) rootView, descriptionTxt,
          detailTxt, iconImg, titleTxt);
    }
    // A missing icon_img yields a message ending in ":id/icon_img", built from the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
