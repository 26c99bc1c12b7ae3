/*
 * Gives typed access to the activity_prize_detail layout, whose root is the custom DetailView. Its
 * 17 child fields cover a prize image, name and description, an end date, lock and required-point
 * amounts, an available balance, a LinearLayoutCompat named btnAction with related text views, a
 * progress bar and a NestedScrollView. inflate builds the tree and hands its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind looks up each child by id, throws at
 * the first one absent, and otherwise casts the root to DetailView and builds the binding.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.DetailView;

public final class ActivityPrizeDetailBinding implements ViewBinding {
  /**
   * Typed as DetailView. The cast at the end of bind requires the layout's top element to be that
   * class.
   */
  @NonNull
  private final DetailView rootView;

  /**
   * btnAction is a LinearLayoutCompat rather than a Button widget, so button-specific methods are
   * not available on this field.
   */
  @NonNull
  public final LinearLayoutCompat btnAction;

  @NonNull
  public final CardView cardAmountInfo;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final LinearLayoutCompat llAvailable;

  @NonNull
  public final LinearLayoutCompat llEndDate;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvBtnAction;

  @NonNull
  public final TextView tvBtnTokenAmount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvLockAmount;

  @NonNull
  public final TextView tvLockLabel;

  @NonNull
  public final TextView tvPrizeName;

  @NonNull
  public final TextView tvRequiredPointAmount;

  @NonNull
  public final TextView tvRequiredPointLabel;

  /**
   * Private, and called only from bind after every argument has been checked for null.
   */
  private ActivityPrizeDetailBinding(@NonNull DetailView rootView,
      @NonNull LinearLayoutCompat btnAction, @NonNull CardView cardAmountInfo,
      @NonNull ImageView ivPrize, @NonNull LinearLayoutCompat llAvailable,
      @NonNull LinearLayoutCompat llEndDate, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAvailableBalance,
      @NonNull TextView tvBtnAction, @NonNull TextView tvBtnTokenAmount,
      @NonNull TextView tvDescription, @NonNull TextView tvEndDate,
      @NonNull TextView tvLockAmount, @NonNull TextView tvLockLabel, @NonNull TextView tvPrizeName,
      @NonNull TextView tvRequiredPointAmount, @NonNull TextView tvRequiredPointLabel) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.cardAmountInfo = cardAmountInfo;
    this.ivPrize = ivPrize;
    this.llAvailable = llAvailable;
    this.llEndDate = llEndDate;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvBtnAction = tvBtnAction;
    this.tvBtnTokenAmount = tvBtnTokenAmount;
    this.tvDescription = tvDescription;
    this.tvEndDate = tvEndDate;
    this.tvLockAmount = tvLockAmount;
    this.tvLockLabel = tvLockLabel;
    this.tvPrizeName = tvPrizeName;
    this.tvRequiredPointAmount = tvRequiredPointAmount;
    this.tvRequiredPointLabel = tvRequiredPointLabel;
  }

  @Override
  @NonNull
  public DetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrizeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrizeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the inflated root is returned. A given parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_prize_detail, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrizeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, which skips
    // the constructor call.
    missingId: {
      id = R.id.btnAction;
      LinearLayoutCompat btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.cardAmountInfo;
      CardView cardAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardAmountInfo == null) {
        break missingId;
      }

      id = R.id.ivPrize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.llAvailable;
      LinearLayoutCompat llAvailable = ViewBindings.findChildViewById(rootView, id);
      if (llAvailable == null) {
        break missingId;
      }

      id = R.id.llEndDate;
      LinearLayoutCompat llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }

      // A tree lacking progressBar fails here, before scrollView and the text views are searched.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalance;
      TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tvBtnAction;
      TextView tvBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAction == null) {
        break missingId;
      }

      id = R.id.tvBtnTokenAmount;
      TextView tvBtnTokenAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTokenAmount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvLockAmount;
      TextView tvLockAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLockAmount == null) {
        break missingId;
      }

      id = R.id.tvLockLabel;
      TextView tvLockLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLockLabel == null) {
        break missingId;
      }

      id = R.id.tvPrizeName;
      TextView tvPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeName == null) {
        break missingId;
      }

      id = R.id.tvRequiredPointAmount;
      TextView tvRequiredPointAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredPointAmount == null) {
        break missingId;
      }

      id = R.id.tvRequiredPointLabel;
      TextView tvRequiredPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredPointLabel == null) {
        break missingId;
      }

      // The cast runs after all 17 lookups succeed, so a wrong root type shows up only as a
      // ClassCastException on an otherwise complete tree.
      return new ActivityPrizeDetailBinding((DetailView) rootView, btnAction, cardAmountInfo,
          ivPrize, llAvailable, llEndDate, progressBar, scrollView, tvAvailableBalance,
          tvBtnAction, tvBtnTokenAmount, tvDescription, tvEndDate, tvLockAmount, tvLockLabel,
          tvPrizeName, tvRequiredPointAmount, tvRequiredPointLabel);
    }
    // For example, if tvEndDate is missing but every earlier view exists, id equals R.id.tvEndDate
    // and the message ends with its name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
