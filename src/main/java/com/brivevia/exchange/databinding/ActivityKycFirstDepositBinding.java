/*
 * Gives typed access to the activity_kyc_first_deposit layout: a DetailView root holding a button
 * and two text views. inflate builds the tree and passes the root to bind, which finds the three
 * children by id in the order btnStart, tvDescription, tvTitle and throws a NullPointerException
 * naming the first one absent.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.DetailView;

public final class ActivityKycFirstDepositBinding implements ViewBinding {
  @NonNull
  private final DetailView rootView;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityKycFirstDepositBinding(@NonNull DetailView rootView,
      @NonNull AppCompatButton btnStart, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycFirstDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycFirstDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; adding to parent is a separate step taken only when
    // attachToParent is true, so parent may be null only when that flag is false.
    View root = inflater.inflate(R.layout.activity_kyc_first_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycFirstDepositBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.btnStart;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // tvDescription and tvTitle share a type, so only their ids keep them apart; swapping the
      // ids in the layout would still bind without error.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens last, after all three children are found, so a root that is not a
      // DetailView throws ClassCastException here.
      return new ActivityKycFirstDepositBinding((DetailView) rootView, btnStart, tvDescription,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
