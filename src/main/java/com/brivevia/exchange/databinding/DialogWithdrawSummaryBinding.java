/*
 * Gives typed access to the views of the dialog_withdraw_summary layout. Both inflate overloads
 * inflate that layout and hand its root to bind. bind resolves eighteen child views by id and
 * passes them, with the root, to the private constructor; a view inflated elsewhere can also be
 * passed to bind directly. The fields are final, so the object keeps the views found at binding
 * time and does not follow later changes to the tree. If any required child is absent, no object
 * is built and bind throws a NullPointerException naming the missing id.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

/**
 * Implements ViewBinding so callers can reach the root through getRoot without knowing which
 * concrete layout was bound.
 */
public final class DialogWithdrawSummaryBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the view it receives to LinearLayoutCompat, so a root
   * of any other type fails with a ClassCastException once all child lookups pass, instead of the
   * missing-view exception.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public view field is non-null after construction. Only bind calls the private
   * constructor, and it does so only after all eighteen lookups have succeeded.
   */
  @NonNull
  public final AppCompatTextView btnApprove;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final CardView cvCorrectWorking;

  @NonNull
  public final CardView cvTimeWarning;

  @NonNull
  public final LinearLayoutCompat llReceiverName;

  @NonNull
  public final LinearLayoutCompat memoTagLayout;

  @NonNull
  public final LinearLayoutCompat networkLayout;

  @NonNull
  public final LinearLayoutCompat sentTimeLayout;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressAlias;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final AppCompatTextView tvCorrectWorking;

  @NonNull
  public final AppCompatTextView tvMemoTag;

  @NonNull
  public final AppCompatTextView tvMemoTagTitle;

  @NonNull
  public final AppCompatTextView tvNetwork;

  @NonNull
  public final AppCompatTextView tvReceiverName;

  @NonNull
  public final AppCompatTextView tvSentTime;

  @NonNull
  public final AppCompatTextView tvWithdrawAmount;

  /**
   * Twelve parameters share the AppCompatTextView type and four share LinearLayoutCompat, counting
   * the root. A call that swaps two of them would still compile and would silently bind the wrong
   * views, so the argument order in bind must match this list exactly.
   */
  private DialogWithdrawSummaryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnApprove, @NonNull AppCompatTextView btnCancel,
      @NonNull CardView cvCorrectWorking, @NonNull CardView cvTimeWarning,
      @NonNull LinearLayoutCompat llReceiverName, @NonNull LinearLayoutCompat memoTagLayout,
      @NonNull LinearLayoutCompat networkLayout, @NonNull LinearLayoutCompat sentTimeLayout,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvAddressAlias,
      @NonNull AppCompatTextView tvAddressTitle, @NonNull AppCompatTextView tvCorrectWorking,
      @NonNull AppCompatTextView tvMemoTag, @NonNull AppCompatTextView tvMemoTagTitle,
      @NonNull AppCompatTextView tvNetwork, @NonNull AppCompatTextView tvReceiverName,
      @NonNull AppCompatTextView tvSentTime, @NonNull AppCompatTextView tvWithdrawAmount) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
    this.cvCorrectWorking = cvCorrectWorking;
    this.cvTimeWarning = cvTimeWarning;
    this.llReceiverName = llReceiverName;
    this.memoTagLayout = memoTagLayout;
    this.networkLayout = networkLayout;
    this.sentTimeLayout = sentTimeLayout;
    this.tvAddress = tvAddress;
    this.tvAddressAlias = tvAddressAlias;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCorrectWorking = tvCorrectWorking;
    this.tvMemoTag = tvMemoTag;
    this.tvMemoTagTitle = tvMemoTagTitle;
    this.tvNetwork = tvNetwork;
    this.tvReceiverName = tvReceiverName;
    this.tvSentTime = tvSentTime;
    this.tvWithdrawAmount = tvWithdrawAmount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same object that was passed to bind, cast to LinearLayoutCompat.
    return rootView;
  }

  @NonNull
  public static DialogWithdrawSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached; the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, and a non-null parent only
    // supplies layout params for the root. Because of this the root handed to bind is always the
    // layout's own root, never the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_withdraw_summary, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so the lookups always start from the inflated root, whether
    // or not it was attached.
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawSummaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Any break jumps past the return to the error path, with id still holding the id of the
    // lookup that failed.
    missingId: {
      // id is reassigned before each lookup so that, at a break, it names the view that was just
      // looked up. Example: if both tvAddress and tvSentTime are absent, the break happens at
      // tvAddress, and only that name is reported.
      id = R.id.btnApprove;
      AppCompatTextView btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cvCorrectWorking;
      CardView cvCorrectWorking = ViewBindings.findChildViewById(rootView, id);
      if (cvCorrectWorking == null) {
        break missingId;
      }

      id = R.id.cvTimeWarning;
      CardView cvTimeWarning = ViewBindings.findChildViewById(rootView, id);
      if (cvTimeWarning == null) {
        break missingId;
      }

      id = R.id.llReceiverName;
      LinearLayoutCompat llReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (llReceiverName == null) {
        break missingId;
      }

      id = R.id.memoTagLayout;
      LinearLayoutCompat memoTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (memoTagLayout == null) {
        break missingId;
      }

      id = R.id.networkLayout;
      LinearLayoutCompat networkLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkLayout == null) {
        break missingId;
      }

      id = R.id.sentTimeLayout;
      LinearLayoutCompat sentTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sentTimeLayout == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressAlias;
      AppCompatTextView tvAddressAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressAlias == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      AppCompatTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvCorrectWorking;
      AppCompatTextView tvCorrectWorking = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectWorking == null) {
        break missingId;
      }

      id = R.id.tvMemoTag;
      AppCompatTextView tvMemoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoTag == null) {
        break missingId;
      }

      id = R.id.tvMemoTagTitle;
      AppCompatTextView tvMemoTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoTagTitle == null) {
        break missingId;
      }

      id = R.id.tvNetwork;
      AppCompatTextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      id = R.id.tvReceiverName;
      AppCompatTextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tvSentTime;
      AppCompatTextView tvSentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSentTime == null) {
        break missingId;
      }

      id = R.id.tvWithdrawAmount;
      AppCompatTextView tvWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null.
      return new DialogWithdrawSummaryBinding((LinearLayoutCompat) rootView, btnApprove, btnCancel,
          cvCorrectWorking, cvTimeWarning, llReceiverName, memoTagLayout, networkLayout,
          sentTimeLayout, tvAddress, tvAddressAlias, tvAddressTitle, tvCorrectWorking, tvMemoTag,
          tvMemoTagTitle, tvNetwork, tvReceiverName, tvSentTime, tvWithdrawAmount);
    }
    // getResourceName turns the integer id into its resource name so that the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets either a complete binding or this exception, never a binding with some
    // fields missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
