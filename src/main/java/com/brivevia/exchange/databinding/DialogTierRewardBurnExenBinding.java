/*
 * Binds dialog_tier_reward_burn_exen to typed fields under a LinearLayoutCompat root: a burn
 * button, a close image, two radio buttons and two text views. Both inflate overloads lead into
 * bind. bind resolves the six children in the order they are declared and constructs the binding
 * only when each one is found. A missing child ends the search at that point, so views later in
 * the order are never looked up.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

/**
 * All view fields are final and assigned only by the private constructor, so a binding's
 * references stay fixed for its lifetime. A layout inflated again needs a new binding.
 */
public final class DialogTierRewardBurnExenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnBurn;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatRadioButton rbA;

  @NonNull
  public final AppCompatRadioButton rbB;

  @NonNull
  public final AppCompatTextView tvBurnExen;

  @NonNull
  public final AppCompatTextView tvExen;

  private DialogTierRewardBurnExenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnBurn, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatRadioButton rbA, @NonNull AppCompatRadioButton rbB,
      @NonNull AppCompatTextView tvBurnExen, @NonNull AppCompatTextView tvExen) {
    this.rootView = rootView;
    this.btnBurn = btnBurn;
    this.ivClose = ivClose;
    this.rbA = rbA;
    this.rbB = rbB;
    this.tvBurnExen = tvBurnExen;
    this.tvExen = tvExen;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTierRewardBurnExenBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent, leaving its placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTierRewardBurnExenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params. The root joins
    // parent only through the explicit addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tier_reward_burn_exen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTierRewardBurnExenBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Example: if rbB is absent, the lookups for btnBurn, ivClose and rbA succeed, id is left at
    // R.id.rbB, and the exception names that resource.
    missingId: {
      id = R.id.btnBurn;
      AppCompatButton btnBurn = ViewBindings.findChildViewById(rootView, id);
      if (btnBurn == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rbA;
      AppCompatRadioButton rbA = ViewBindings.findChildViewById(rootView, id);
      if (rbA == null) {
        break missingId;
      }

      id = R.id.rbB;
      AppCompatRadioButton rbB = ViewBindings.findChildViewById(rootView, id);
      if (rbB == null) {
        break missingId;
      }

      id = R.id.tvBurnExen;
      AppCompatTextView tvBurnExen = ViewBindings.findChildViewById(rootView, id);
      if (tvBurnExen == null) {
        break missingId;
      }

      id = R.id.tvExen;
      AppCompatTextView tvExen = ViewBindings.findChildViewById(rootView, id);
      if (tvExen == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, even after all six
      // children were found.
      return new DialogTierRewardBurnExenBinding((LinearLayoutCompat) rootView, btnBurn, ivClose,
          rbA, rbB, tvBurnExen, tvExen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
