/*
 * Inflates or wraps the activity_transfer_currency layout and exposes typed, final references to
 * twelve views found by id beneath a DetailView root. A thirteenth field, main, is that root
 * itself. Both inflate overloads pass the inflated root to bind, which resolves ids, casts the
 * root and builds the instance. bind checks the views in declaration order and throws on the first
 * one missing, so a returned binding always has every field set. Callers keep the binding and hand
 * getRoot() to whichever container shows it.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.DetailView;

public final class ActivityTransferCurrencyBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. It is the same object as the public main field.
   */
  @NonNull
  private final DetailView rootView;

  @NonNull
  public final AppCompatButton btnTransfer;

  @NonNull
  public final CardView cvTransferBetween;

  @NonNull
  public final AppCompatEditText etTransferCode;

  @NonNull
  public final AppCompatImageView ivQR;

  @NonNull
  public final AppCompatImageView ivTransferCopy;

  @NonNull
  public final AppCompatImageView ivTransferQR;

  @NonNull
  public final LinearLayoutCompat llAddress;

  /**
   * Not looked up by id. bind assigns the root view itself here, so main and getRoot() always
   * refer to one object, and main can never be reported as missing.
   */
  @NonNull
  public final DetailView main;

  @NonNull
  public final RecyclerView rvTransferBetween;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTransferBetween;

  @NonNull
  public final AppCompatTextView tvTransferToBriveviaUser;

  /**
   * Receives the root twice, as rootView and as main. bind passes the same view for both, and only
   * after all twelve lookups have succeeded.
   */
  private ActivityTransferCurrencyBinding(@NonNull DetailView rootView,
      @NonNull AppCompatButton btnTransfer, @NonNull CardView cvTransferBetween,
      @NonNull AppCompatEditText etTransferCode, @NonNull AppCompatImageView ivQR,
      @NonNull AppCompatImageView ivTransferCopy, @NonNull AppCompatImageView ivTransferQR,
      @NonNull LinearLayoutCompat llAddress, @NonNull DetailView main,
      @NonNull RecyclerView rvTransferBetween, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTransferBetween,
      @NonNull AppCompatTextView tvTransferToBriveviaUser) {
    this.rootView = rootView;
    this.btnTransfer = btnTransfer;
    this.cvTransferBetween = cvTransferBetween;
    this.etTransferCode = etTransferCode;
    this.ivQR = ivQR;
    this.ivTransferCopy = ivTransferCopy;
    this.ivTransferQR = ivTransferQR;
    this.llAddress = llAddress;
    this.main = main;
    this.rvTransferBetween = rvTransferBetween;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
    this.tvTransferBetween = tvTransferBetween;
    this.tvTransferToBriveviaUser = tvTransferToBriveviaUser;
  }

  @Override
  @NonNull
  public DetailView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout's root attributes yield no layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivityTransferCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used directly with addView.
   * The returned binding's root is then already a child of parent.
   */
  @NonNull
  public static ActivityTransferCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false so that inflate returns the layout root instead
    // of the parent. bind casts that root to DetailView, and attaching is done on the following
    // line instead.
    View root = inflater.inflate(R.layout.activity_transfer_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a DetailView that holds all twelve looked-up ids. Example: a tree
   * lacking only ivTransferQR passes the first five checks, then breaks with id equal to
   * R.id.ivTransferQR, and the NullPointerException names that resource; llAddress and every later
   * view are not searched.
   */
  @NonNull
  public static ActivityTransferCurrencyBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below, reporting its id.
    int id;
    missingId: {
      id = R.id.btnTransfer;
      AppCompatButton btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.cvTransferBetween;
      CardView cvTransferBetween = ViewBindings.findChildViewById(rootView, id);
      if (cvTransferBetween == null) {
        break missingId;
      }

      id = R.id.etTransferCode;
      AppCompatEditText etTransferCode = ViewBindings.findChildViewById(rootView, id);
      if (etTransferCode == null) {
        break missingId;
      }

      id = R.id.ivQR;
      AppCompatImageView ivQR = ViewBindings.findChildViewById(rootView, id);
      if (ivQR == null) {
        break missingId;
      }

      id = R.id.ivTransferCopy;
      AppCompatImageView ivTransferCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivTransferCopy == null) {
        break missingId;
      }

      id = R.id.ivTransferQR;
      AppCompatImageView ivTransferQR = ViewBindings.findChildViewById(rootView, id);
      if (ivTransferQR == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayoutCompat llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. A root of another type throws
      // ClassCastException at this line once the first seven views are found, before the remaining
      // ids are checked.
      DetailView main = (DetailView) rootView;

      id = R.id.rvTransferBetween;
      RecyclerView rvTransferBetween = ViewBindings.findChildViewById(rootView, id);
      if (rvTransferBetween == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTransferBetween;
      AppCompatTextView tvTransferBetween = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferBetween == null) {
        break missingId;
      }

      id = R.id.tvTransferToBriveviaUser;
      AppCompatTextView tvTransferToBriveviaUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferToBriveviaUser == null) {
        break missingId;
      }

      return new ActivityTransferCurrencyBinding((DetailView) rootView, btnTransfer,
          cvTransferBetween, etTransferCode, ivQR, ivTransferCopy, ivTransferQR, llAddress, main,
          rvTransferBetween, tvAddress, tvTitle, tvTransferBetween, tvTransferToBriveviaUser);
    }
    // This point is reachable only through a break, so id names the view that was not found, not
    // the last one that was.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
