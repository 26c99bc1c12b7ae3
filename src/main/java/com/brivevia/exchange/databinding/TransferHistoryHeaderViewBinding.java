/*
 * Ties the views of the transfer_history_header_view layout to typed fields of one holder object.
 * Callers either use inflate, which inflates the layout and hands its root to bind, or call bind
 * directly on a root they already have. bind looks up the nine child ids in turn and builds the
 * holder only when all of them resolve. The fields never change after construction. The first id
 * that can't be found ends bind with a NullPointerException naming that id.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class TransferHistoryHeaderViewBinding implements ViewBinding {
  /**
   * Kept private, so the root is reached only through getRoot, which returns it typed as
   * LinearLayoutCompat rather than as a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btxnConversionBtn;

  @NonNull
  public final AppCompatTextView goToMyTransfersBtn;

  @NonNull
  public final AppCompatButton rebateAwardsBtn;

  @NonNull
  public final LinearLayoutCompat selectAssetTypeLayout;

  @NonNull
  public final LinearLayoutCompat selectTransferTypeLayout;

  @NonNull
  public final AppCompatTextView selectedCurrencyTxt;

  @NonNull
  public final AppCompatTextView selectedTransferTypeTxt;

  @NonNull
  public final AppCompatButton transferHistoryBtn;

  @NonNull
  public final CardView waitingDepositsCardView;

  /**
   * Private, so bind is the only way to build an instance, and every view passed here has already
   * been checked for null.
   */
  private TransferHistoryHeaderViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btxnConversionBtn, @NonNull AppCompatTextView goToMyTransfersBtn,
      @NonNull AppCompatButton rebateAwardsBtn, @NonNull LinearLayoutCompat selectAssetTypeLayout,
      @NonNull LinearLayoutCompat selectTransferTypeLayout,
      @NonNull AppCompatTextView selectedCurrencyTxt,
      @NonNull AppCompatTextView selectedTransferTypeTxt, @NonNull AppCompatButton transferHistoryBtn,
      @NonNull CardView waitingDepositsCardView) {
    this.rootView = rootView;
    this.btxnConversionBtn = btxnConversionBtn;
    this.goToMyTransfersBtn = goToMyTransfersBtn;
    this.rebateAwardsBtn = rebateAwardsBtn;
    this.selectAssetTypeLayout = selectAssetTypeLayout;
    this.selectTransferTypeLayout = selectTransferTypeLayout;
    this.selectedCurrencyTxt = selectedCurrencyTxt;
    this.selectedTransferTypeTxt = selectedTransferTypeTxt;
    this.transferHistoryBtn = transferHistoryBtn;
    this.waitingDepositsCardView = waitingDepositsCardView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root object that bind received and cast.
    return rootView;
  }

  @NonNull
  public static TransferHistoryHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferHistoryHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply LayoutParams for the root. Attaching is
    // left to the explicit addView below, so bind receives the inflated root itself and not the
    // parent.
    View root = inflater.inflate(R.layout.transfer_history_header_view, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; the header becomes the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferHistoryHeaderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Labelled block: any failed lookup breaks past the return to the error path, so the code
    // after the block runs only when a view is missing.
    missingId: {
      id = R.id.btxn_conversion_btn;
      AppCompatButton btxnConversionBtn = ViewBindings.findChildViewById(rootView, id);
      if (btxnConversionBtn == null) {
        break missingId;
      }

      id = R.id.go_to_my_transfers_btn;
      AppCompatTextView goToMyTransfersBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToMyTransfersBtn == null) {
        break missingId;
      }

      id = R.id.rebate_awards_btn;
      AppCompatButton rebateAwardsBtn = ViewBindings.findChildViewById(rootView, id);
      if (rebateAwardsBtn == null) {
        break missingId;
      }

      id = R.id.select_asset_type_layout;
      LinearLayoutCompat selectAssetTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAssetTypeLayout == null) {
        break missingId;
      }

      id = R.id.select_transfer_type_layout;
      LinearLayoutCompat selectTransferTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectTransferTypeLayout == null) {
        break missingId;
      }

      id = R.id.selected_currency_txt;
      AppCompatTextView selectedCurrencyTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectedCurrencyTxt == null) {
        break missingId;
      }

      id = R.id.selected_transfer_type_txt;
      AppCompatTextView selectedTransferTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectedTransferTypeTxt == null) {
        break missingId;
      }

      id = R.id.transfer_history_btn;
      AppCompatButton transferHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (transferHistoryBtn == null) {
        break missingId;
      }

      id = R.id.waiting_deposits_card_view;
      CardView waitingDepositsCardView = ViewBindings.findChildViewById(rootView, id);
      if (waitingDepositsCardView == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a root of another type fails with
      // ClassCastException instead of the missing-view error.
      return new TransferHistoryHeaderViewBinding((LinearLayoutCompat) rootView, btxnConversionBtn,
          goToMyTransfersBtn, rebateAwardsBtn, selectAssetTypeLayout, selectTransferTypeLayout,
          selectedCurrencyTxt, selectedTransferTypeTxt, transferHistoryBtn,
          waitingDepositsCardView);
    }
    // id still holds the lookup that came back null. For example, if selected_currency_txt is
    // absent, the five lookups before it succeed and the message names that id in the
    // package:type/entry form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
