/*
 * Binds the bank_selection_single_item layout. inflate builds the view tree, and bind checks that
 * the three children exist before building an instance with a LinearLayoutCompat root, a bank
 * image, a name text and a check-mark image.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class BankSelectionSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView bankImg;

  @NonNull
  public final AppCompatTextView bankNameTxt;

  @NonNull
  public final AppCompatImageView checkMarkImg;

  /**
   * Private, so instances come only from bind, with all three views already known to be non-null.
   */
  private BankSelectionSingleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView bankImg, @NonNull AppCompatTextView bankNameTxt,
      @NonNull AppCompatImageView checkMarkImg) {
    this.rootView = rootView;
    this.bankImg = bankImg;
    this.bankNameTxt = bankNameTxt;
    this.checkMarkImg = checkMarkImg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root has no parent layout params.
   */
  @NonNull
  public static BankSelectionSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankSelectionSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches there. The attachment is done below only when
    // asked, so the inflated root is always the view that gets bound.
    View root = inflater.inflate(R.layout.bank_selection_single_item, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat. Lookups run bank_img, bank_name_txt, then
   * check_mark_img, and the first one that returns null ends the search.
   */
  @NonNull
  public static BankSelectionSingleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.bank_img;
      AppCompatImageView bankImg = ViewBindings.findChildViewById(rootView, id);
      if (bankImg == null) {
        break missingId;
      }

      id = R.id.bank_name_txt;
      AppCompatTextView bankNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTxt == null) {
        break missingId;
      }

      id = R.id.check_mark_img;
      AppCompatImageView checkMarkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkMarkImg == null) {
        break missingId;
      }

      return new BankSelectionSingleItemBinding((LinearLayoutCompat) rootView, bankImg, bankNameTxt,
          checkMarkImg);
    }
    // id holds the id of the first view not found. If bank_name_txt is absent, the message names
    // that id even when check_mark_img is absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
