/*
 * Wraps the inflated KYC address information layout in a binding that holds direct, non-null
 * references to the views the screen works with. Callers either go through one of the inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up each child by id in a fixed order and builds an instance only when every lookup succeeds, so
 * the private constructor is never reached with a missing view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ActivityKycAddressInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final CardView cvCardFront;

  @NonNull
  public final AppCompatImageView ivDocument;

  @NonNull
  public final LinearLayoutCompat llLoadFiles;

  @NonNull
  public final AppCompatTextView tvLoadFiles;

  /**
   * Private, so bind is the only way to create an instance, and that keeps every public field
   * non-null.
   */
  private ActivityKycAddressInformationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnContinue, @NonNull CardView cvCardFront,
      @NonNull AppCompatImageView ivDocument, @NonNull LinearLayoutCompat llLoadFiles,
      @NonNull AppCompatTextView tvLoadFiles) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cvCardFront = cvCardFront;
    this.ivDocument = ivDocument;
    this.llLoadFiles = llLoadFiles;
    this.tvLoadFiles = tvLoadFiles;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycAddressInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycAddressInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens separately
    // below, and attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_kyc_address_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycAddressInformationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById is generic, so a view of another class under this id makes this
      // assignment throw ClassCastException instead of yielding null.
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cvCardFront;
      CardView cvCardFront = ViewBindings.findChildViewById(rootView, id);
      if (cvCardFront == null) {
        break missingId;
      }

      id = R.id.ivDocument;
      AppCompatImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.llLoadFiles;
      LinearLayoutCompat llLoadFiles = ViewBindings.findChildViewById(rootView, id);
      if (llLoadFiles == null) {
        break missingId;
      }

      id = R.id.tvLoadFiles;
      AppCompatTextView tvLoadFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadFiles == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat.
      return new ActivityKycAddressInformationBinding((LinearLayoutCompat) rootView, btnContinue,
          cvCardFront, ivDocument, llLoadFiles, tvLoadFiles);
    }
    // Reached only through a break, with id holding the failed lookup: if btnContinue and
    // tvLoadFiles are both missing, the message names btnContinue, as in
    // com.brivevia.exchange:id/btnContinue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
