/*
 * Binds the activity_xrp_xlm_deposit_activty layout, a ScrollView root holding fourteen named
 * child views, to one object with a typed field per view. Both inflate overloads create the view
 * tree and delegate to bind, and bind can also wrap a tree inflated elsewhere. In either case bind
 * resolves all fourteen ids before calling the private constructor, so no instance exists with a
 * missing view, and a failed lookup aborts with an exception naming the first absent id.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;

/**
 * Instances are immutable holders: every field is final and set once in the constructor, so a
 * binding never tracks views that are later removed or replaced in the tree.
 */
public final class ActivityXrpXlmDepositActivtyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView addAnotherAddressTxt;

  @NonNull
  public final LinearLayout afterCheckLayout;

  @NonNull
  public final WrapContentListview coinDepositDescriptionListview;

  @NonNull
  public final AppCompatTextView coinNameDestinationTagInfoTxt;

  @NonNull
  public final AppCompatTextView coinNameWalletInfoTxt;

  @NonNull
  public final AppCompatTextView descriptionTxt;

  @NonNull
  public final AppCompatTextView destinationTagTxt;

  @NonNull
  public final LinearLayout hasAddressLayout;

  @NonNull
  public final AppCompatTextView lastCoinDepositProcessListviewTitleTxt;

  @NonNull
  public final WrapContentListview lastDepositProcessListview;

  @NonNull
  public final AppCompatImageView qrDestinationTagImg;

  @NonNull
  public final AppCompatImageView qrWallerAddressImg;

  @NonNull
  public final CheckBox tagCheckbox;

  @NonNull
  public final AppCompatTextView walletAddressTxt;

  /**
   * Reachable only from bind, which has already rejected every null, so the constructor copies its
   * fourteen arguments into fields without checking them.
   */
  private ActivityXrpXlmDepositActivtyBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView addAnotherAddressTxt, @NonNull LinearLayout afterCheckLayout,
      @NonNull WrapContentListview coinDepositDescriptionListview,
      @NonNull AppCompatTextView coinNameDestinationTagInfoTxt,
      @NonNull AppCompatTextView coinNameWalletInfoTxt, @NonNull AppCompatTextView descriptionTxt,
      @NonNull AppCompatTextView destinationTagTxt, @NonNull LinearLayout hasAddressLayout,
      @NonNull AppCompatTextView lastCoinDepositProcessListviewTitleTxt,
      @NonNull WrapContentListview lastDepositProcessListview,
      @NonNull AppCompatImageView qrDestinationTagImg,
      @NonNull AppCompatImageView qrWallerAddressImg, @NonNull CheckBox tagCheckbox,
      @NonNull AppCompatTextView walletAddressTxt) {
    this.rootView = rootView;
    this.addAnotherAddressTxt = addAnotherAddressTxt;
    this.afterCheckLayout = afterCheckLayout;
    this.coinDepositDescriptionListview = coinDepositDescriptionListview;
    this.coinNameDestinationTagInfoTxt = coinNameDestinationTagInfoTxt;
    this.coinNameWalletInfoTxt = coinNameWalletInfoTxt;
    this.descriptionTxt = descriptionTxt;
    this.destinationTagTxt = destinationTagTxt;
    this.hasAddressLayout = hasAddressLayout;
    this.lastCoinDepositProcessListviewTitleTxt = lastCoinDepositProcessListviewTitleTxt;
    this.lastDepositProcessListview = lastDepositProcessListview;
    this.qrDestinationTagImg = qrDestinationTagImg;
    this.qrWallerAddressImg = qrWallerAddressImg;
    this.tagCheckbox = tagCheckbox;
    this.walletAddressTxt = walletAddressTxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Hands back the root for setContentView or for adding to a container; the same object is
    // returned on every call.
    return rootView;
  }

  @NonNull
  public static ActivityXrpXlmDepositActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams, so the caller decides
    // them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXrpXlmDepositActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the ScrollView root itself; a given
    // parent contributes only LayoutParams at this step.
    View root = inflater.inflate(R.layout.activity_xrp_xlm_deposit_activty, parent, false);
    // Adding the root by hand keeps bind working on the layout root rather than on the parent;
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXrpXlmDepositActivtyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // Lookups run top to bottom and the first null exits the block with id still naming that view,
    // so later lookups are skipped and only one missing view is ever reported.
    missingId: {
      // Assigning id before the lookup is what lets the code after the block name the failing
      // view; moving it after the null check would report the previous id instead.
      id = R.id.add_another_address_txt;
      // Returns null when no view below rootView has this id; the generic result is cast to
      // AppCompatTextView, which throws ClassCastException if the view has another class.
      AppCompatTextView addAnotherAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addAnotherAddressTxt == null) {
        break missingId;
      }

      id = R.id.after_check_layout;
      LinearLayout afterCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (afterCheckLayout == null) {
        break missingId;
      }

      id = R.id.coin_deposit_description_listview;
      WrapContentListview coinDepositDescriptionListview = ViewBindings.findChildViewById(rootView, id);
      if (coinDepositDescriptionListview == null) {
        break missingId;
      }

      id = R.id.coin_name_destination_tag_info_txt;
      AppCompatTextView coinNameDestinationTagInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinNameDestinationTagInfoTxt == null) {
        break missingId;
      }

      id = R.id.coin_name_wallet_info_txt;
      AppCompatTextView coinNameWalletInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinNameWalletInfoTxt == null) {
        break missingId;
      }

      id = R.id.description_txt;
      AppCompatTextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.destination_tag_txt;
      AppCompatTextView destinationTagTxt = ViewBindings.findChildViewById(rootView, id);
      if (destinationTagTxt == null) {
        break missingId;
      }

      id = R.id.has_address_layout;
      LinearLayout hasAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (hasAddressLayout == null) {
        break missingId;
      }

      id = R.id.last_coin_deposit_process_listview_title_txt;
      AppCompatTextView lastCoinDepositProcessListviewTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (lastCoinDepositProcessListviewTitleTxt == null) {
        break missingId;
      }

      id = R.id.last_deposit_process_listview;
      WrapContentListview lastDepositProcessListview = ViewBindings.findChildViewById(rootView, id);
      if (lastDepositProcessListview == null) {
        break missingId;
      }

      id = R.id.qr_destination_tag_img;
      AppCompatImageView qrDestinationTagImg = ViewBindings.findChildViewById(rootView, id);
      if (qrDestinationTagImg == null) {
        break missingId;
      }

      id = R.id.qr_waller_address_img;
      AppCompatImageView qrWallerAddressImg = ViewBindings.findChildViewById(rootView, id);
      if (qrWallerAddressImg == null) {
        break missingId;
      }

      id = R.id.tag_checkbox;
      CheckBox tagCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tagCheckbox == null) {
        break missingId;
      }

      id = R.id.wallet_address_txt;
      AppCompatTextView walletAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (walletAddressTxt == null) {
        break missingId;
      }

      // The ScrollView cast runs only here, after every child was found, and throws
      // ClassCastException if rootView is some other kind of view.
      return new ActivityXrpXlmDepositActivtyBinding((ScrollView) rootView, addAnotherAddressTxt,
          afterCheckLayout, coinDepositDescriptionListview, coinNameDestinationTagInfoTxt,
          coinNameWalletInfoTxt, descriptionTxt, destinationTagTxt, hasAddressLayout,
          lastCoinDepositProcessListviewTitleTxt, lastDepositProcessListview, qrDestinationTagImg,
          qrWallerAddressImg, tagCheckbox, walletAddressTxt);
    }
    // For example, a missing tagCheckbox yields com.brivevia.exchange:id/tag_checkbox in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name resolved from rootView's resources rather than
    // the integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
