/*
 * Inflates or binds the transfer detail layout and exposes eighteen of its child views beside the
 * ScrollView root. These are four LinearLayoutCompat containers, one image view and thirteen text
 * views. Every inflate path delegates to bind, which resolves each id under the root and builds
 * the holder only when all eighteen are present; otherwise it throws and names the first absent
 * id. Field names are camelCase while their ids are snake_case, such as address_txt for
 * addressTxt, so renaming an id in the layout means changing the matching R.id reference in bind.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ActivityTransferDetailInformationBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView; getRoot is its only accessor.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView addressTxt;

  /**
   * One of four LinearLayoutCompat containers bound here. Like every other field it is required,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayoutCompat aliasLayout;

  @NonNull
  public final AppCompatTextView amountTxt;

  @NonNull
  public final AppCompatTextView cancelTxt;

  @NonNull
  public final AppCompatTextView checkExportTxt;

  @NonNull
  public final AppCompatTextView coinNameTxt;

  /**
   * The only image view in this binding. It is looked up as AppCompatImageView, so the element
   * under copy_img must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView copyImg;

  @NonNull
  public final AppCompatTextView dateTxt;

  @NonNull
  public final LinearLayoutCompat destinationTagLayout;

  @NonNull
  public final AppCompatTextView destinationTagTitleTxt;

  @NonNull
  public final AppCompatTextView destinationTagTxt;

  @NonNull
  public final AppCompatTextView feeTxt;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final AppCompatTextView infoTxt;

  @NonNull
  public final AppCompatTextView rumuzTxt;

  @NonNull
  public final AppCompatTextView statusTxt;

  @NonNull
  public final LinearLayoutCompat txIdLayout;

  @NonNull
  public final AppCompatTextView txIdTxt;

  /**
   * Reached only from bind after all lookups succeed, which is why every argument can be marked
   * non-null.
   */
  private ActivityTransferDetailInformationBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView addressTxt, @NonNull LinearLayoutCompat aliasLayout,
      @NonNull AppCompatTextView amountTxt, @NonNull AppCompatTextView cancelTxt,
      @NonNull AppCompatTextView checkExportTxt, @NonNull AppCompatTextView coinNameTxt,
      @NonNull AppCompatImageView copyImg, @NonNull AppCompatTextView dateTxt,
      @NonNull LinearLayoutCompat destinationTagLayout,
      @NonNull AppCompatTextView destinationTagTitleTxt, @NonNull AppCompatTextView destinationTagTxt,
      @NonNull AppCompatTextView feeTxt, @NonNull LinearLayoutCompat infoLayout,
      @NonNull AppCompatTextView infoTxt, @NonNull AppCompatTextView rumuzTxt,
      @NonNull AppCompatTextView statusTxt, @NonNull LinearLayoutCompat txIdLayout,
      @NonNull AppCompatTextView txIdTxt) {
    this.rootView = rootView;
    this.addressTxt = addressTxt;
    this.aliasLayout = aliasLayout;
    this.amountTxt = amountTxt;
    this.cancelTxt = cancelTxt;
    this.checkExportTxt = checkExportTxt;
    this.coinNameTxt = coinNameTxt;
    this.copyImg = copyImg;
    this.dateTxt = dateTxt;
    this.destinationTagLayout = destinationTagLayout;
    this.destinationTagTitleTxt = destinationTagTitleTxt;
    this.destinationTagTxt = destinationTagTxt;
    this.feeTxt = feeTxt;
    this.infoLayout = infoLayout;
    this.infoTxt = infoTxt;
    this.rumuzTxt = rumuzTxt;
    this.statusTxt = statusTxt;
    this.txIdLayout = txIdLayout;
    this.txIdTxt = txIdTxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, giving a detached root whose own layout_ attributes are
   * not applied.
   */
  @NonNull
  public static ActivityTransferDetailInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attaching forced off, so the parent only supplies layout params, then attaches
   * by hand. This keeps one path into bind whichever flag the caller passes. A true flag with a
   * null parent fails at addView.
   */
  @NonNull
  public static ActivityTransferDetailInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfer_detail_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks eighteen ids one after another, in alphabetical order of their names from address_txt
   * to tx_id_txt. A failure stops the scan, so later ids are never looked up and at most one
   * missing view is reported per call. Example: if both fee_txt and status_txt are gone, the
   * exception names fee_txt.
   */
  @NonNull
  public static ActivityTransferDetailInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.address_txt;
      AppCompatTextView addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.alias_layout;
      LinearLayoutCompat aliasLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliasLayout == null) {
        break missingId;
      }

      id = R.id.amount_txt;
      AppCompatTextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.cancel_txt;
      AppCompatTextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.check_export_txt;
      AppCompatTextView checkExportTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkExportTxt == null) {
        break missingId;
      }

      id = R.id.coin_name_txt;
      AppCompatTextView coinNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinNameTxt == null) {
        break missingId;
      }

      id = R.id.copy_img;
      AppCompatImageView copyImg = ViewBindings.findChildViewById(rootView, id);
      if (copyImg == null) {
        break missingId;
      }

      id = R.id.date_txt;
      AppCompatTextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      // destination_tag_layout, destination_tag_title_txt and destination_tag_txt share a prefix
      // and are checked in that order. If all three are absent, the container is the one reported.
      id = R.id.destination_tag_layout;
      LinearLayoutCompat destinationTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (destinationTagLayout == null) {
        break missingId;
      }

      id = R.id.destination_tag_title_txt;
      AppCompatTextView destinationTagTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (destinationTagTitleTxt == null) {
        break missingId;
      }

      id = R.id.destination_tag_txt;
      AppCompatTextView destinationTagTxt = ViewBindings.findChildViewById(rootView, id);
      if (destinationTagTxt == null) {
        break missingId;
      }

      id = R.id.fee_txt;
      AppCompatTextView feeTxt = ViewBindings.findChildViewById(rootView, id);
      if (feeTxt == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayoutCompat infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_txt;
      AppCompatTextView infoTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoTxt == null) {
        break missingId;
      }

      id = R.id.rumuz_txt;
      AppCompatTextView rumuzTxt = ViewBindings.findChildViewById(rootView, id);
      if (rumuzTxt == null) {
        break missingId;
      }

      id = R.id.status_txt;
      AppCompatTextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      id = R.id.tx_id_layout;
      LinearLayoutCompat txIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (txIdLayout == null) {
        break missingId;
      }

      id = R.id.tx_id_txt;
      AppCompatTextView txIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (txIdTxt == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root that is not a
      // ScrollView surfaces as ClassCastException rather than as a missing-view error.
      return new ActivityTransferDetailInformationBinding((ScrollView) rootView, addressTxt,
          aliasLayout, amountTxt, cancelTxt, checkExportTxt, coinNameTxt, copyImg, dateTxt,
          destinationTagLayout, destinationTagTitleTxt, destinationTagTxt, feeTxt, infoLayout,
          infoTxt, rumuzTxt, statusTxt, txIdLayout, txIdTxt);
    }
    // getResourceName yields text of the form package:id/entry, so a missing tx_id_txt produces a
    // message ending in id/tx_id_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
