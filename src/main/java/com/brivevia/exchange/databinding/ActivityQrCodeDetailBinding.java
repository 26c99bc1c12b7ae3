/*
 * Binds the QR code detail layout: a LinearLayout root with three TextViews and an ImageView.
 * Either inflate overload inflates the layout and passes its root to bind. bind looks up the four
 * children by ID in order and constructs the binding only when all exist. Otherwise it throws a
 * NullPointerException naming the first ID not found.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ActivityQrCodeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * adressTxt and copyAdressTxt are separate TextViews under adress_txt and copy_adress_txt, and
   * bind requires both.
   */
  @NonNull
  public final TextView adressTxt;

  @NonNull
  public final TextView copyAdressTxt;

  @NonNull
  public final TextView nameTxt;

  /**
   * bind only stores the reference to this ImageView and sets no image on it.
   */
  @NonNull
  public final ImageView qrImg;

  /**
   * Private, so instances come only from bind with all four views already found.
   */
  private ActivityQrCodeDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView adressTxt,
      @NonNull TextView copyAdressTxt, @NonNull TextView nameTxt, @NonNull ImageView qrImg) {
    this.rootView = rootView;
    this.adressTxt = adressTxt;
    this.copyAdressTxt = copyAdressTxt;
    this.nameTxt = nameTxt;
    this.qrImg = qrImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView below attaches the root when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_qr_code_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the error below can name the missing view.
    int id;
    missingId: {
      // Lookups stop at the first null: if both adress_txt and qr_img are absent, the error names
      // adress_txt because it is checked first.
      id = R.id.adress_txt;
      TextView adressTxt = ViewBindings.findChildViewById(rootView, id);
      if (adressTxt == null) {
        break missingId;
      }

      id = R.id.copy_adress_txt;
      TextView copyAdressTxt = ViewBindings.findChildViewById(rootView, id);
      if (copyAdressTxt == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.qr_img;
      ImageView qrImg = ViewBindings.findChildViewById(rootView, id);
      if (qrImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityQrCodeDetailBinding((LinearLayout) rootView, adressTxt, copyAdressTxt,
          nameTxt, qrImg);
    }
    // Resolves the ID of the first failed lookup to its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
