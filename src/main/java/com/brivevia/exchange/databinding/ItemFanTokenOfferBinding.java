/*
 * Binds the views of the item_fan_token_offer layout, rooted at a FrameLayout, to typed final
 * fields. Either inflate overload inflates the layout and passes the root to bind. bind looks up
 * twelve children by id in declaration order, including an ExpandableLayout and a RecyclerView,
 * then builds the binding in one constructor call. It throws at the first missing id, naming the
 * resource. Apart from rvSubOfferList and tvEarnedPoints, the ids it uses match those of the
 * all-locked item layout, yet every lookup stays within the root passed in.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ItemFanTokenOfferBinding implements ViewBinding {
  /**
   * FrameLayout root returned by getRoot; set from the cast argument of bind, not from a child
   * lookup.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final View decorationFirst;

  @NonNull
  public final View decorationSecond;

  @NonNull
  public final TextView eventInfo;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rvSubOfferList;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvEarnedPoints;

  @NonNull
  public final TextView tvLockAmount;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvPrizeRatio;

  private ItemFanTokenOfferBinding(@NonNull FrameLayout rootView,
      @NonNull TextView categoryLabel, @NonNull View decorationFirst, @NonNull View decorationSecond,
      @NonNull TextView eventInfo, @NonNull ExpandableLayout expandableLayout,
      @NonNull ImageView ivArrow, @NonNull RecyclerView rvSubOfferList,
      @NonNull TextView tvCategory, @NonNull TextView tvEarnedPoints, @NonNull TextView tvLockAmount,
      @NonNull TextView tvPrize, @NonNull TextView tvPrizeRatio) {
    this.rootView = rootView;
    this.categoryLabel = categoryLabel;
    this.decorationFirst = decorationFirst;
    this.decorationSecond = decorationSecond;
    this.eventInfo = eventInfo;
    this.expandableLayout = expandableLayout;
    this.ivArrow = ivArrow;
    this.rvSubOfferList = rvSubOfferList;
    this.tvCategory = tvCategory;
    this.tvEarnedPoints = tvEarnedPoints;
    this.tvLockAmount = tvLockAmount;
    this.tvPrize = tvPrize;
    this.tvPrizeRatio = tvPrizeRatio;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFanTokenOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so layout params declared on the root are
    // not applied until it joins a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFanTokenOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false during inflation, so the call returns the layout root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_fan_token_offer, parent, false);
    // Attaching with a null parent throws NullPointerException from addView, so a parent is
    // required whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFanTokenOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the shared error path. Because id is
    // overwritten before every lookup, the error always names the first absent view in this order.
    missingId: {
      id = R.id.category_label;
      TextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.decoration_first;
      View decorationFirst = ViewBindings.findChildViewById(rootView, id);
      if (decorationFirst == null) {
        break missingId;
      }

      id = R.id.decoration_second;
      View decorationSecond = ViewBindings.findChildViewById(rootView, id);
      if (decorationSecond == null) {
        break missingId;
      }

      id = R.id.event_info;
      TextView eventInfo = ViewBindings.findChildViewById(rootView, id);
      if (eventInfo == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rvSubOfferList;
      // The generic lookup casts the found view to RecyclerView on assignment. A different view
      // class under this id causes ClassCastException instead of a missing-view error.
      RecyclerView rvSubOfferList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubOfferList == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvEarnedPoints;
      TextView tvEarnedPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnedPoints == null) {
        break missingId;
      }

      id = R.id.tvLockAmount;
      TextView tvLockAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLockAmount == null) {
        break missingId;
      }

      id = R.id.tvPrize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tvPrizeRatio;
      TextView tvPrizeRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeRatio == null) {
        break missingId;
      }

      // Built only after all twelve lookups succeed; casting the root here throws
      // ClassCastException if it is not a FrameLayout.
      return new ItemFanTokenOfferBinding((FrameLayout) rootView, categoryLabel, decorationFirst,
          decorationSecond, eventInfo, expandableLayout, ivArrow, rvSubOfferList, tvCategory,
          tvEarnedPoints, tvLockAmount, tvPrize, tvPrizeRatio);
    }
    // getResourceName turns the numeric id left by the failing lookup into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
