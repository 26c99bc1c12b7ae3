/*
 * Inflates or binds the dialog_donation_approve layout and holds final typed references to its
 * LinearLayoutCompat root, approve button, back image and amount text view. The two inflate
 * overloads differ only in whether a parent is used. Both hand the inflated root to bind, which
 * either finds all three children or throws naming the missing one.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class DialogDonationApproveBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton approveBtn;

  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final AppCompatTextView totalTryDonationAmountTxt;

  private DialogDonationApproveBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton approveBtn, @NonNull AppCompatImageView backImg,
      @NonNull AppCompatTextView totalTryDonationAmountTxt) {
    this.rootView = rootView;
    this.approveBtn = approveBtn;
    this.backImg = backImg;
    this.totalTryDonationAmountTxt = totalTryDonationAmountTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDonationApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so any layout_ attributes on the layout's root are not applied
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDonationApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_donation_approve, parent, false);
    // The root is added by hand rather than through inflate's attach flag, since that flag would
    // make inflate return parent instead of this layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDonationApproveBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.approve_btn;
      // Null here means no descendant of rootView has approve_btn.
      AppCompatButton approveBtn = ViewBindings.findChildViewById(rootView, id);
      if (approveBtn == null) {
        break missingId;
      }

      id = R.id.back_img;
      AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.total_try_donation_amount_txt;
      AppCompatTextView totalTryDonationAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTryDonationAmountTxt == null) {
        break missingId;
      }

      // A root of any type other than LinearLayoutCompat makes this cast throw ClassCastException.
      return new DialogDonationApproveBinding((LinearLayoutCompat) rootView, approveBtn, backImg,
          totalTryDonationAmountTxt);
    }
    // getResourceName turns the failing id into its full name; a missing back_img ends the message
    // with the package:id/back_img form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
