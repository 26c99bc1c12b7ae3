/*
 * Wraps one inflated card layout and keeps direct references to its ten child views, so callers
 * read fields instead of searching the tree each time. Both inflate overloads turn the layout
 * resource into a view tree and pass it to bind. bind can also be called on its own for a tree
 * inflated elsewhere. It looks up every required child by id and builds the instance through the
 * private constructor. All fields are final, so getRoot and the public fields return the same
 * views for the binding's lifetime.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

/** Coupon history card — layout {@code item_bc_history.xml}. */
public final class ItemBcHistoryBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot hands callers the card without a cast; bind supplies it by
   * casting the given root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCopyCoupon;

  @NonNull
  public final LinearLayoutCompat llAmount;

  @NonNull
  public final LinearLayoutCompat llCoupon;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvCargoStatus;

  @NonNull
  public final AppCompatTextView tvCouponCode;

  @NonNull
  public final AppCompatTextView tvCouponLabel;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so bind is the only way to construct an instance, and bind passes a value only after
   * its null check succeeded.
   */
  private ItemBcHistoryBinding(@NonNull CardView rootView, @NonNull ImageView ivCopyCoupon,
      @NonNull LinearLayoutCompat llAmount, @NonNull LinearLayoutCompat llCoupon,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvCargoStatus,
      @NonNull AppCompatTextView tvCouponCode, @NonNull AppCompatTextView tvCouponLabel,
      @NonNull AppCompatTextView tvCurrency, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivCopyCoupon = ivCopyCoupon;
    this.llAmount = llAmount;
    this.llCoupon = llCoupon;
    this.tvAmount = tvAmount;
    this.tvCargoStatus = tvCargoStatus;
    this.tvCouponCode = tvCouponCode;
    this.tvCouponLabel = tvCouponLabel;
    this.tvCurrency = tvCurrency;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBcHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBcHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent here only supplies LayoutParams and adding
    // happens as a separate step; when attachToParent is true the parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_bc_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a missing child id throws after the root was already placed in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ItemBcHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming exactly the
    // view that was not found. Lookups run in field order and stop at the first miss, so only one
    // missing id is reported per call.
    missingId: {
      id = R.id.ivCopyCoupon;
      ImageView ivCopyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyCoupon == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayoutCompat llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      LinearLayoutCompat llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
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

      id = R.id.tvCouponLabel;
      AppCompatTextView tvCouponLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponLabel == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; a root that is not a CardView fails
      // this cast with ClassCastException.
      return new ItemBcHistoryBinding((CardView) rootView, ivCopyCoupon, llAmount, llCoupon, tvAmount,
          tvCargoStatus, tvCouponCode, tvCouponLabel, tvCurrency, tvDate, tvName);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so the
    // error reads like "...:id/tvDate" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
