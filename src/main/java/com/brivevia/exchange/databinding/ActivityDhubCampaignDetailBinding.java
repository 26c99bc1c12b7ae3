/*
 * Holds typed references to the activity_dhub_campaign_detail layout, whose root must be a
 * LinearLayout. The inflate overloads build the tree and hand it to bind. bind looks up the five
 * required ids in order and returns a filled instance only if all are present. Otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

/**
 * Campaign detail screen bindings (imgBanner, svText, ll_accept, tvDescription, tvAccept).
 */
public final class ActivityDhubCampaignDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final LinearLayout llAccept;

  @NonNull
  public final ScrollView svText;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvDescription;

  /**
   * The two TextView parameters are adjacent and share a type, so swapping tvAccept and
   * tvDescription still compiles but wires each field to the other's view.
   */
  private ActivityDhubCampaignDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBanner, @NonNull LinearLayout llAccept,
      @NonNull ScrollView svText, @NonNull TextView tvAccept, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.llAccept = llAccept;
    this.svText = svText;
    this.tvAccept = tvAccept;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDhubCampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDhubCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach is false; the attach, when asked for, happens
    // in the next step. With attachToParent true and a null parent, the addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_dhub_campaign_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDhubCampaignDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.imgBanner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.ll_accept;
      LinearLayout llAccept = ViewBindings.findChildViewById(rootView, id);
      if (llAccept == null) {
        break missingId;
      }

      // svText is a ScrollView found beneath the root. It is separate from the root, which is a
      // LinearLayout.
      id = R.id.svText;
      ScrollView svText = ViewBindings.findChildViewById(rootView, id);
      if (svText == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all five
      // lookups succeed.
      return new ActivityDhubCampaignDetailBinding((LinearLayout) rootView, imgBanner, llAccept,
          svText, tvAccept, tvDescription);
    }
    // Holds the id of the first failed lookup; for example, if only ll_accept is missing, the name
    // ends in ":id/ll_accept".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
