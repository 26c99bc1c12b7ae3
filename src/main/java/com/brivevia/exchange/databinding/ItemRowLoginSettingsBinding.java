/*
 * Holds typed references to the five child views of the item_row_login_settings layout, whose root
 * is a LinearLayoutCompat. Both inflate overloads pass the inflated root to bind. bind resolves
 * each child by id and calls the private constructor only when all five are present, so a caller
 * can use btnConnect, imgCheck and the rest without null checks.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ItemRowLoginSettingsBinding implements ViewBinding {
  /**
   * getRoot returns this as LinearLayoutCompat, matching the cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnConnect;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private and reached only from bind; each field is final.
   */
  private ItemRowLoginSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnConnect, @NonNull AppCompatImageView imgCheck,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.imgCheck = imgCheck;
    this.imgIcon = imgIcon;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowLoginSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowLoginSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the addView below, so bind always receives the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.item_row_login_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowLoginSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null ends the block; for example, a missing tvEmail is reported even if tvName is
    // also missing, because tvName is never searched.
    missingId: {
      id = R.id.btnConnect;
      AppCompatButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      AppCompatImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here.
      return new ItemRowLoginSettingsBinding((LinearLayoutCompat) rootView, btnConnect, imgCheck,
          imgIcon, tvEmail, tvName);
    }
    // id holds the last id assigned, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
