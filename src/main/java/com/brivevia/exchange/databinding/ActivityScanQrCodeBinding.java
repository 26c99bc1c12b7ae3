/*
 * Binds the activity_scan_qr_code layout, whose root is a RelativeLayout. bind looks up four child
 * views in a fixed order: an ImageView, two TextViews and a QRCodeReaderView. It keeps them with
 * the root, and inflate builds the tree and passes it to bind. The object holds references only
 * and adds no behavior to the views.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

public final class ActivityScanQrCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView autoFocusImg;

  @NonNull
  public final TextView closeTxt;

  @NonNull
  public final QRCodeReaderView qrdecoderview;

  @NonNull
  public final TextView websiteSettingsTxt;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ActivityScanQrCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView autoFocusImg, @NonNull TextView closeTxt,
      @NonNull QRCodeReaderView qrdecoderview, @NonNull TextView websiteSettingsTxt) {
    this.rootView = rootView;
    this.autoFocusImg = autoFocusImg;
    this.closeTxt = closeTxt;
    this.qrdecoderview = qrdecoderview;
    this.websiteSettingsTxt = websiteSettingsTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attaching happens below.
    View root = inflater.inflate(R.layout.activity_scan_qr_code, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // Lookups run in field order, so if both close_txt and website_settings_txt are absent, only
    // close_txt is reported.
    missingId: {
      id = R.id.auto_focus_img;
      ImageView autoFocusImg = ViewBindings.findChildViewById(rootView, id);
      if (autoFocusImg == null) {
        break missingId;
      }

      id = R.id.close_txt;
      TextView closeTxt = ViewBindings.findChildViewById(rootView, id);
      if (closeTxt == null) {
        break missingId;
      }

      id = R.id.qrdecoderview;
      QRCodeReaderView qrdecoderview = ViewBindings.findChildViewById(rootView, id);
      if (qrdecoderview == null) {
        break missingId;
      }

      id = R.id.website_settings_txt;
      TextView websiteSettingsTxt = ViewBindings.findChildViewById(rootView, id);
      if (websiteSettingsTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityScanQrCodeBinding((RelativeLayout) rootView, autoFocusImg, closeTxt,
          qrdecoderview, websiteSettingsTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, not the raw int id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
