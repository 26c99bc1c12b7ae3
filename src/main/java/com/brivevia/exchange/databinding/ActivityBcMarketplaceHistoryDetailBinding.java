/*
 * Binds the activity_bc_marketplace_history_detail layout to seventeen typed child views, under a
 * root that must be a DetailView. inflate creates the layout and passes it to bind. bind looks up
 * every child in a fixed order: the two ImageViews first, then the seven LinearLayoutCompat rows,
 * then the eight AppCompatTextViews. The holder is built only if all seventeen are present;
 * otherwise an exception names the first missing ID in that order. Each ll row has a tv with the
 * same suffix, and tvDetailName is the only text view without a matching row.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.DetailView;

public final class ActivityBcMarketplaceHistoryDetailBinding implements ViewBinding {
  /**
   * The same object bind received, cast to DetailView; getRoot returns it.
   */
  @NonNull
  private final DetailView rootView;

  /**
   * Paired by suffix with tvCargoNumber; ivCopyCouponCode pairs with tvCouponCode in the same way.
   */
  @NonNull
  public final ImageView ivCopyCargoNumber;

  @NonNull
  public final ImageView ivCopyCouponCode;

  @NonNull
  public final LinearLayoutCompat llAddress;

  @NonNull
  public final LinearLayoutCompat llBurnAmount;

  @NonNull
  public final LinearLayoutCompat llCargoNumber;

  @NonNull
  public final LinearLayoutCompat llCargoStatus;

  @NonNull
  public final LinearLayoutCompat llCouponCode;

  @NonNull
  public final LinearLayoutCompat llNote;

  @NonNull
  public final LinearLayoutCompat llSize;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvBurnAmount;

  @NonNull
  public final AppCompatTextView tvCargoNumber;

  @NonNull
  public final AppCompatTextView tvCargoStatus;

  @NonNull
  public final AppCompatTextView tvCouponCode;

  @NonNull
  public final AppCompatTextView tvDetailName;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvSize;

  /**
   * The arguments are positional: seven are LinearLayoutCompat and eight are AppCompatTextView.
   * Swapping two of the same type still compiles but binds the wrong view, so call sites must keep
   * this order.
   */
  private ActivityBcMarketplaceHistoryDetailBinding(@NonNull DetailView rootView,
      @NonNull ImageView ivCopyCargoNumber, @NonNull ImageView ivCopyCouponCode,
      @NonNull LinearLayoutCompat llAddress, @NonNull LinearLayoutCompat llBurnAmount,
      @NonNull LinearLayoutCompat llCargoNumber, @NonNull LinearLayoutCompat llCargoStatus,
      @NonNull LinearLayoutCompat llCouponCode, @NonNull LinearLayoutCompat llNote,
      @NonNull LinearLayoutCompat llSize, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvBurnAmount, @NonNull AppCompatTextView tvCargoNumber,
      @NonNull AppCompatTextView tvCargoStatus, @NonNull AppCompatTextView tvCouponCode,
      @NonNull AppCompatTextView tvDetailName, @NonNull AppCompatTextView tvNote,
      @NonNull AppCompatTextView tvSize) {
    this.rootView = rootView;
    this.ivCopyCargoNumber = ivCopyCargoNumber;
    this.ivCopyCouponCode = ivCopyCouponCode;
    this.llAddress = llAddress;
    this.llBurnAmount = llBurnAmount;
    this.llCargoNumber = llCargoNumber;
    this.llCargoStatus = llCargoStatus;
    this.llCouponCode = llCouponCode;
    this.llNote = llNote;
    this.llSize = llSize;
    this.tvAddress = tvAddress;
    this.tvBurnAmount = tvBurnAmount;
    this.tvCargoNumber = tvCargoNumber;
    this.tvCargoStatus = tvCargoStatus;
    this.tvCouponCode = tvCouponCode;
    this.tvDetailName = tvDetailName;
    this.tvNote = tvNote;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public DetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBcMarketplaceHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBcMarketplaceHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root; attaching happens below, only on request.
    View root = inflater.inflate(R.layout.activity_bc_marketplace_history_detail, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBcMarketplaceHistoryDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Breaking out of this block skips construction and leaves id holding the view that was not
    // found. For example, if only tvNote is absent, the first fifteen lookups succeed, tvNote
    // comes back null, and the exception names tvNote without checking tvSize.
    missingId: {
      id = R.id.ivCopyCargoNumber;
      ImageView ivCopyCargoNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyCargoNumber == null) {
        break missingId;
      }

      id = R.id.ivCopyCouponCode;
      ImageView ivCopyCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyCouponCode == null) {
        break missingId;
      }

      // From here on, seven row containers are checked before any text view.
      id = R.id.llAddress;
      LinearLayoutCompat llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llBurnAmount;
      LinearLayoutCompat llBurnAmount = ViewBindings.findChildViewById(rootView, id);
      if (llBurnAmount == null) {
        break missingId;
      }

      id = R.id.llCargoNumber;
      LinearLayoutCompat llCargoNumber = ViewBindings.findChildViewById(rootView, id);
      if (llCargoNumber == null) {
        break missingId;
      }

      id = R.id.llCargoStatus;
      LinearLayoutCompat llCargoStatus = ViewBindings.findChildViewById(rootView, id);
      if (llCargoStatus == null) {
        break missingId;
      }

      id = R.id.llCouponCode;
      LinearLayoutCompat llCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (llCouponCode == null) {
        break missingId;
      }

      id = R.id.llNote;
      LinearLayoutCompat llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.llSize;
      LinearLayoutCompat llSize = ViewBindings.findChildViewById(rootView, id);
      if (llSize == null) {
        break missingId;
      }

      // The text views follow; if a row and its text view are both missing, the row is reported
      // because it is checked first.
      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBurnAmount;
      AppCompatTextView tvBurnAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBurnAmount == null) {
        break missingId;
      }

      id = R.id.tvCargoNumber;
      AppCompatTextView tvCargoNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoNumber == null) {
        break missingId;
      }

      id = R.id.tvCargoStatus;
      AppCompatTextView tvCargoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoStatus == null) {
        break missingId;
      }

      id = R.id.tvCouponCode;
      AppCompatTextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tvDetailName;
      AppCompatTextView tvDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailName == null) {
        break missingId;
      }

      id = R.id.tvNote;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvSize;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // A ClassCastException is thrown here, after all lookups have passed, if the root is not a
      // DetailView.
      return new ActivityBcMarketplaceHistoryDetailBinding((DetailView) rootView, ivCopyCargoNumber,
          ivCopyCouponCode, llAddress, llBurnAmount, llCargoNumber, llCargoStatus, llCouponCode,
          llNote, llSize, tvAddress, tvBurnAmount, tvCargoNumber, tvCargoStatus, tvCouponCode,
          tvDetailName, tvNote, tvSize);
    }
    // Resolves the int ID to its package:type/entry name; an ID unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
