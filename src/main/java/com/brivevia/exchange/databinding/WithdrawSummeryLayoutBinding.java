/*
 * Binds the withdraw_summery_layout layout and holds typed references to its LinearLayout root and
 * nine child views: five TextViews, two AppCompatTextViews and two LinearLayout containers. Either
 * inflate overload produces the view tree and passes it to bind. bind resolves all nine ids in
 * field order and constructs the instance only if none is missing. Callers read or change these
 * views directly; nothing here sets any text or visibility.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class WithdrawSummeryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final TextView amountTxt;

  @NonNull
  public final AppCompatTextView approveTxt;

  @NonNull
  public final AppCompatTextView cancelTxt;

  /**
   * bind requires both destinationTagLayout and emptyDestinationTagLayout, so the layout must
   * contain both containers.
   */
  @NonNull
  public final LinearLayout destinationTagLayout;

  @NonNull
  public final TextView destinationTagTitleTxt;

  @NonNull
  public final TextView destinationTagTxt;

  @NonNull
  public final TextView emptyDestinationTagDescriptionTxt;

  @NonNull
  public final LinearLayout emptyDestinationTagLayout;

  /**
   * Only bind calls this, after checking that every argument is non-null.
   */
  private WithdrawSummeryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTxt, @NonNull TextView amountTxt,
      @NonNull AppCompatTextView approveTxt, @NonNull AppCompatTextView cancelTxt,
      @NonNull LinearLayout destinationTagLayout, @NonNull TextView destinationTagTitleTxt,
      @NonNull TextView destinationTagTxt, @NonNull TextView emptyDestinationTagDescriptionTxt,
      @NonNull LinearLayout emptyDestinationTagLayout) {
    this.rootView = rootView;
    this.addressTxt = addressTxt;
    this.amountTxt = amountTxt;
    this.approveTxt = approveTxt;
    this.cancelTxt = cancelTxt;
    this.destinationTagLayout = destinationTagLayout;
    this.destinationTagTitleTxt = destinationTagTitleTxt;
    this.destinationTagTxt = destinationTagTxt;
    this.emptyDestinationTagDescriptionTxt = emptyDestinationTagDescriptionTxt;
    this.emptyDestinationTagLayout = emptyDestinationTagLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawSummeryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawSummeryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. It only decides whether addView runs
    // afterward, and a true value with a null parent fails at that call.
    View root = inflater.inflate(R.layout.withdraw_summery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawSummeryLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup and outlives the labeled block, so after a break it names the
    // failed view. For example, a layout lacking approve_txt passes address_txt and amount_txt,
    // then breaks with id equal to R.id.approve_txt.
    int id;
    missingId: {
      id = R.id.address_txt;
      TextView addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.amount_txt;
      TextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.approve_txt;
      AppCompatTextView approveTxt = ViewBindings.findChildViewById(rootView, id);
      if (approveTxt == null) {
        break missingId;
      }

      id = R.id.cancel_txt;
      AppCompatTextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.destination_tag_layout;
      LinearLayout destinationTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (destinationTagLayout == null) {
        break missingId;
      }

      id = R.id.destination_tag_title_txt;
      TextView destinationTagTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (destinationTagTitleTxt == null) {
        break missingId;
      }

      id = R.id.destination_tag_txt;
      TextView destinationTagTxt = ViewBindings.findChildViewById(rootView, id);
      if (destinationTagTxt == null) {
        break missingId;
      }

      id = R.id.empty_destination_tag_description_txt;
      TextView emptyDestinationTagDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyDestinationTagDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.empty_destination_tag_layout;
      LinearLayout emptyDestinationTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyDestinationTagLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new WithdrawSummeryLayoutBinding((LinearLayout) rootView, addressTxt, amountTxt,
          approveTxt, cancelTxt, destinationTagLayout, destinationTagTitleTxt, destinationTagTxt,
          emptyDestinationTagDescriptionTxt, emptyDestinationTagLayout);
    }
    // getResourceName converts the stored id to its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
