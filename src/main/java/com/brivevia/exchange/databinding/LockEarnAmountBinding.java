/*
 * Inflates lock_earn_amount and holds its root LinearLayoutCompat together with six text views:
 * three titles, and the lock, reward and won amounts. Callers get a binding from inflate or bind.
 * inflate only creates the view tree and delegates to bind, which looks the six views up by id in
 * declaration order and throws a NullPointerException naming the first missing one.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class LockEarnAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAmountWin;

  @NonNull
  public final AppCompatTextView tvFirstTitle;

  @NonNull
  public final AppCompatTextView tvLockAmount;

  @NonNull
  public final AppCompatTextView tvRewardAmount;

  @NonNull
  public final AppCompatTextView tvSecondTitle;

  @NonNull
  public final AppCompatTextView tvThirdTitle;

  private LockEarnAmountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvAmountWin, @NonNull AppCompatTextView tvFirstTitle,
      @NonNull AppCompatTextView tvLockAmount, @NonNull AppCompatTextView tvRewardAmount,
      @NonNull AppCompatTextView tvSecondTitle, @NonNull AppCompatTextView tvThirdTitle) {
    this.rootView = rootView;
    this.tvAmountWin = tvAmountWin;
    this.tvFirstTitle = tvFirstTitle;
    this.tvLockAmount = tvLockAmount;
    this.tvRewardAmount = tvRewardAmount;
    this.tvSecondTitle = tvSecondTitle;
    this.tvThirdTitle = tvThirdTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LockEarnAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockEarnAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets layout params come from parent
    // without adding the view twice, since addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.lock_earn_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockEarnAmountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of the fields and stop at the first null. With tvRewardAmount
    // missing, id is left at R.id.tvRewardAmount, and tvSecondTitle and tvThirdTitle are never
    // searched.
    missingId: {
      id = R.id.tvAmountWin;
      AppCompatTextView tvAmountWin = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountWin == null) {
        break missingId;
      }

      id = R.id.tvFirstTitle;
      AppCompatTextView tvFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      id = R.id.tvLockAmount;
      AppCompatTextView tvLockAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLockAmount == null) {
        break missingId;
      }

      id = R.id.tvRewardAmount;
      AppCompatTextView tvRewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardAmount == null) {
        break missingId;
      }

      id = R.id.tvSecondTitle;
      AppCompatTextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tvThirdTitle;
      AppCompatTextView tvThirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdTitle == null) {
        break missingId;
      }

      // All six views are non-null here, matching the @NonNull fields; the root cast assumes the
      // layout's top element is a LinearLayoutCompat.
      return new LockEarnAmountBinding((LinearLayoutCompat) rootView, tvAmountWin, tvFirstTitle,
          tvLockAmount, tvRewardAmount, tvSecondTitle, tvThirdTitle);
    }
    // getResourceName turns the stored integer id into its full resource name for the message, so
    // the error names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
