/*
 * Gives the deposit screen typed access to the views of R.layout.activity_deposit_other_coin under
 * a DetailView root. inflate expands the layout, optionally attaching it to a parent, and always
 * delegates to bind. bind fetches each view by id in a fixed order and stops at the first absent
 * one, reporting it by resource name. Otherwise it casts the root and passes everything
 * positionally to the private constructor. The resulting object only holds references: it reads no
 * data and sets no view state, so the address text, QR images and lists stay exactly as the layout
 * inflated them.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.DetailView;
import com.brivevia.exchange.customView.WrapContentListview;

/**
 * Holds the twenty-two views of R.layout.activity_deposit_other_coin. All of them are required, so a
 * layout that leaves out any one, even a destination tag or memo view, makes bind throw instead of
 * leaving that field null.
 */
public final class ActivityDepositOtherCoinBinding implements ViewBinding {
  /**
   * Typed as DetailView, a class from the app's customView package, so getRoot hands callers that
   * type without a cast.
   */
  @NonNull
  private final DetailView rootView;

  @NonNull
  public final AppCompatTextView addAnotherAddressTxt;

  /**
   * Class from the app's customView package. The view under this id in the layout must be a
   * WrapContentListview, or a subclass, for bind's typed lookup to succeed.
   */
  @NonNull
  public final WrapContentListview coinDepositDescriptionListview;

  @NonNull
  public final AppCompatTextView coinNameDestinationTagInfoTxt;

  @NonNull
  public final AppCompatTextView coinNameWalletInfoTxt;

  @NonNull
  public final CardView cvAddressInfo;

  @NonNull
  public final LinearLayout destinationTagLayout;

  @NonNull
  public final AppCompatTextView destinationTagTxt;

  @NonNull
  public final LinearLayout hasAddressLayout;

  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final AppCompatTextView lastCoinDepositProcessListviewTitleTxt;

  @NonNull
  public final WrapContentListview lastDepositProcessListview;

  /**
   * Declared as LinearLayoutCompat, unlike the plain LinearLayout fields around it. The XML
   * element must match this class, or a subclass, or assigning the lookup result throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llSelectedNetwork;

  @NonNull
  public final LinearLayout memoWarningLayout;

  /**
   * A plain TextView, while the other text fields are AppCompatTextView. Any TextView subclass in
   * the layout satisfies it.
   */
  @NonNull
  public final TextView noAddressTxt;

  @NonNull
  public final AppCompatImageView qrImg;

  @NonNull
  public final AppCompatImageView qrImgDestinationTag;

  /**
   * Only looked up here; no adapter or layout manager is set, so that is left to the code using
   * the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView selectedNetworkNameTxts;

  @NonNull
  public final AppCompatTextView tvAddressTopInfo;

  @NonNull
  public final AppCompatTextView tvDepositAddressTitle;

  @NonNull
  public final AppCompatTextView tvShareAddress;

  @NonNull
  public final AppCompatTextView walletAddressTxt;

  /**
   * Takes 23 arguments in the same order as the fields. Several share a type, such as the
   * AppCompatTextView ones, so swapping two of them still compiles but wires each field to the
   * wrong view.
   */
  private ActivityDepositOtherCoinBinding(@NonNull DetailView rootView,
      @NonNull AppCompatTextView addAnotherAddressTxt,
      @NonNull WrapContentListview coinDepositDescriptionListview,
      @NonNull AppCompatTextView coinNameDestinationTagInfoTxt,
      @NonNull AppCompatTextView coinNameWalletInfoTxt, @NonNull CardView cvAddressInfo,
      @NonNull LinearLayout destinationTagLayout, @NonNull AppCompatTextView destinationTagTxt,
      @NonNull LinearLayout hasAddressLayout, @NonNull AppCompatImageView ivHistory,
      @NonNull AppCompatTextView lastCoinDepositProcessListviewTitleTxt,
      @NonNull WrapContentListview lastDepositProcessListview,
      @NonNull LinearLayoutCompat llSelectedNetwork,
      @NonNull LinearLayout memoWarningLayout, @NonNull TextView noAddressTxt,
      @NonNull AppCompatImageView qrImg, @NonNull AppCompatImageView qrImgDestinationTag,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView selectedNetworkNameTxts,
      @NonNull AppCompatTextView tvAddressTopInfo,
      @NonNull AppCompatTextView tvDepositAddressTitle,
      @NonNull AppCompatTextView tvShareAddress, @NonNull AppCompatTextView walletAddressTxt) {
    this.rootView = rootView;
    this.addAnotherAddressTxt = addAnotherAddressTxt;
    this.coinDepositDescriptionListview = coinDepositDescriptionListview;
    this.coinNameDestinationTagInfoTxt = coinNameDestinationTagInfoTxt;
    this.coinNameWalletInfoTxt = coinNameWalletInfoTxt;
    this.cvAddressInfo = cvAddressInfo;
    this.destinationTagLayout = destinationTagLayout;
    this.destinationTagTxt = destinationTagTxt;
    this.hasAddressLayout = hasAddressLayout;
    this.ivHistory = ivHistory;
    this.lastCoinDepositProcessListviewTitleTxt = lastCoinDepositProcessListviewTitleTxt;
    this.lastDepositProcessListview = lastDepositProcessListview;
    this.llSelectedNetwork = llSelectedNetwork;
    this.memoWarningLayout = memoWarningLayout;
    this.noAddressTxt = noAddressTxt;
    this.qrImg = qrImg;
    this.qrImgDestinationTag = qrImgDestinationTag;
    this.recyclerView = recyclerView;
    this.selectedNetworkNameTxts = selectedNetworkNameTxts;
    this.tvAddressTopInfo = tvAddressTopInfo;
    this.tvDepositAddressTitle = tvDepositAddressTitle;
    this.tvShareAddress = tvShareAddress;
    this.walletAddressTxt = walletAddressTxt;
  }

  @Override
  @NonNull
  public DetailView getRoot() {
    // Overrides ViewBinding.getRoot with the narrower DetailView return type, which Java allows as
    // a covariant return.
    return rootView;
  }

  @NonNull
  public static ActivityDepositOtherCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositOtherCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the inflater never attaches the root; a non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_deposit_other_coin, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositOtherCoinBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // The block can only be left normally by a break, because a full pass returns from inside it.
    // That makes the code after the block run only for a missing view, with id still holding that
    // view's id.
    missingId: {
      // Lookups follow field order, and the first gap ends the checks. If memo_warning_layout and
      // qr_img are both absent, the message names memo_warning_layout, because it is checked
      // earlier and qr_img is never looked up.
      id = R.id.add_another_address_txt;
      AppCompatTextView addAnotherAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addAnotherAddressTxt == null) {
        break missingId;
      }

      id = R.id.coin_deposit_description_listview;
      // findChildViewById is generic, so the cast to WrapContentListview happens on this
      // assignment. A view of another class under this id throws ClassCastException here rather
      // than taking the missing-view path.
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

      // Ids appear in mixed styles, snake_case here and camelCase such as cvAddressInfo. Each R.id
      // name must match the layout's android:id exactly as written, or the lookup returns null and
      // bind throws.
      id = R.id.cvAddressInfo;
      CardView cvAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvAddressInfo == null) {
        break missingId;
      }

      // Views that only matter for some coins, such as this destination-tag layout, are still
      // required. Hiding them in the layout keeps bind working, but removing them does not.
      id = R.id.destination_tag_layout;
      LinearLayout destinationTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (destinationTagLayout == null) {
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

      id = R.id.ivHistory;
      AppCompatImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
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

      id = R.id.llSelectedNetwork;
      LinearLayoutCompat llSelectedNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedNetwork == null) {
        break missingId;
      }

      id = R.id.memo_warning_layout;
      LinearLayout memoWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (memoWarningLayout == null) {
        break missingId;
      }

      id = R.id.no_address_txt;
      TextView noAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (noAddressTxt == null) {
        break missingId;
      }

      id = R.id.qr_img;
      AppCompatImageView qrImg = ViewBindings.findChildViewById(rootView, id);
      if (qrImg == null) {
        break missingId;
      }

      id = R.id.qr_img_destination_tag;
      AppCompatImageView qrImgDestinationTag = ViewBindings.findChildViewById(rootView, id);
      if (qrImgDestinationTag == null) {
        break missingId;
      }

      // The id is literally recyclerView, so renaming it in the layout also changes the R.id
      // constant this line refers to.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selected_network_name_txts;
      AppCompatTextView selectedNetworkNameTxts = ViewBindings.findChildViewById(rootView, id);
      if (selectedNetworkNameTxts == null) {
        break missingId;
      }

      id = R.id.tvAddressTopInfo;
      AppCompatTextView tvAddressTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTopInfo == null) {
        break missingId;
      }

      id = R.id.tvDepositAddressTitle;
      AppCompatTextView tvDepositAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvShareAddress;
      AppCompatTextView tvShareAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAddress == null) {
        break missingId;
      }

      id = R.id.wallet_address_txt;
      AppCompatTextView walletAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (walletAddressTxt == null) {
        break missingId;
      }

      // The layout root must be a DetailView. A root of any other type passes all lookups and
      // then throws ClassCastException here.
      return new ActivityDepositOtherCoinBinding((DetailView) rootView, addAnotherAddressTxt,
          coinDepositDescriptionListview, coinNameDestinationTagInfoTxt, coinNameWalletInfoTxt,
          cvAddressInfo, destinationTagLayout, destinationTagTxt, hasAddressLayout, ivHistory,
          lastCoinDepositProcessListviewTitleTxt, lastDepositProcessListview, llSelectedNetwork,
          memoWarningLayout, noAddressTxt, qrImg, qrImgDestinationTag, recyclerView,
          selectedNetworkNameTxts, tvAddressTopInfo, tvDepositAddressTitle, tvShareAddress,
          walletAddressTxt);
    }
    // Turns the numeric id into its resource name, so the message reads like "Missing required
    // view with ID: com.brivevia.exchange:id/qr_img".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName resolves the id through rootView's resources, so the message shows the
    // package-qualified name rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
