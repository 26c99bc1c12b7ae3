/*
 * Binds the dialog_prize_amount_entry layout, whose root is a CardView, to its submit button,
 * amount input and title text. inflate creates the tree, and bind finds all three children before
 * it builds the binding. getRoot returns the CardView itself.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class DialogPrizeAmountEntryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnSubmitAmount;

  /**
   * Holds the input view itself; this binding stores no entered value.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView tvAmountTitle;

  private DialogPrizeAmountEntryBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnSubmitAmount, @NonNull EditText etAmount,
      @NonNull TextView tvAmountTitle) {
    this.rootView = rootView;
    this.btnSubmitAmount = btnSubmitAmount;
    this.etAmount = etAmount;
    this.tvAmountTitle = tvAmountTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrizeAmountEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attaches nothing, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrizeAmountEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters; attaching happens in the next step, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_prize_amount_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrizeAmountEntryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Breaking out of this block skips the constructor and leaves id on the lookup that failed.
    missingId: {
      id = R.id.btnSubmitAmount;
      AppCompatButton btnSubmitAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAmount == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      // The cast to CardView needs the inflated or supplied root to be a CardView.
      return new DialogPrizeAmountEntryBinding((CardView) rootView, btnSubmitAmount, etAmount,
          tvAmountTitle);
    }
    // Example: if btnSubmitAmount is present but etAmount is absent, id is R.id.etAmount and the
    // exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
