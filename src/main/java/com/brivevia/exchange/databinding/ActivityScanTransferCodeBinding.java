/*
 * Binds the activity_scan_transfer_code layout: a RelativeLayout root holding an auto-focus image,
 * a close text and a QRCodeReaderView. inflate builds the tree and passes it to bind, which finds
 * the three children once and stores them in final fields. The rest of the program then reads
 * those fields.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

public final class ActivityScanTransferCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView autoFocusImg;

  @NonNull
  public final AppCompatTextView closeTxt;

  @NonNull
  public final QRCodeReaderView qrdecoderview;

  private ActivityScanTransferCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView autoFocusImg, @NonNull AppCompatTextView closeTxt,
      @NonNull QRCodeReaderView qrdecoderview) {
    this.rootView = rootView;
    this.autoFocusImg = autoFocusImg;
    this.closeTxt = closeTxt;
    this.qrdecoderview = qrdecoderview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed from View to RelativeLayout, so callers get the layout type
    // without casting.
    return rootView;
  }

  @NonNull
  public static ActivityScanTransferCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a parent and is attached
    // to nothing; the caller must add it or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanTransferCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below gives the same result as letting the inflater
    // attach, while still returning the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_scan_transfer_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanTransferCodeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // Lookups run in the order auto_focus_img, close_txt, qrdecoderview; the first null ends the
    // search, so only one missing id is reported even if several are absent.
    missingId: {
      id = R.id.auto_focus_img;
      AppCompatImageView autoFocusImg = ViewBindings.findChildViewById(rootView, id);
      if (autoFocusImg == null) {
        break missingId;
      }

      id = R.id.close_txt;
      AppCompatTextView closeTxt = ViewBindings.findChildViewById(rootView, id);
      if (closeTxt == null) {
        break missingId;
      }

      id = R.id.qrdecoderview;
      QRCodeReaderView qrdecoderview = ViewBindings.findChildViewById(rootView, id);
      if (qrdecoderview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException, even after every
      // child was found.
      return new ActivityScanTransferCodeBinding((RelativeLayout) rootView, autoFocusImg, closeTxt,
          qrdecoderview);
    }
    // If close_txt were absent, id still holds R.id.close_txt, and the message names it as
    // package:id/close_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
