/*
 * Binds the dialog_prize_address_selection layout, whose root is a CardView, to eleven typed
 * children. These are a buy button, address and size selector cards, a free-text input, three
 * section containers and four text views. inflate builds the tree and passes its root to bind.
 * bind finds every child or throws, and builds the binding only after all of them are found.
 * Callers reach each view through the public fields and the root through getRoot.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

/**
 * All fields are final and set once by the private constructor, and only bind calls it, so an
 * instance always holds all eleven children.
 */
public final class DialogPrizeAddressSelectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnBuyPrize;

  /**
   * cvAddressSelector and cvSizeSelector have the same CardView type as the root, but they are
   * looked up by their own IDs and are separate from the view held in rootView.
   */
  @NonNull
  public final CardView cvAddressSelector;

  @NonNull
  public final CardView cvSizeSelector;

  /**
   * etFreeText is the only editable child here; this binding stores no entered text, only the view
   * itself.
   */
  @NonNull
  public final EditText etFreeText;

  @NonNull
  public final LinearLayoutCompat llAddressSection;

  @NonNull
  public final LinearLayoutCompat llFreeTextSection;

  @NonNull
  public final LinearLayoutCompat llSizeSection;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvFreeTextTitle;

  @NonNull
  public final TextView tvSizeTitle;

  @NonNull
  public final TextView tvSizeValue;

  private DialogPrizeAddressSelectionBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnBuyPrize, @NonNull CardView cvAddressSelector,
      @NonNull CardView cvSizeSelector, @NonNull EditText etFreeText,
      @NonNull LinearLayoutCompat llAddressSection,
      @NonNull LinearLayoutCompat llFreeTextSection, @NonNull LinearLayoutCompat llSizeSection,
      @NonNull TextView tvAddressValue, @NonNull TextView tvFreeTextTitle,
      @NonNull TextView tvSizeTitle, @NonNull TextView tvSizeValue) {
    this.rootView = rootView;
    this.btnBuyPrize = btnBuyPrize;
    this.cvAddressSelector = cvAddressSelector;
    this.cvSizeSelector = cvSizeSelector;
    this.etFreeText = etFreeText;
    this.llAddressSection = llAddressSection;
    this.llFreeTextSection = llFreeTextSection;
    this.llSizeSection = llSizeSection;
    this.tvAddressValue = tvAddressValue;
    this.tvFreeTextTitle = tvFreeTextTitle;
    this.tvSizeTitle = tvSizeTitle;
    this.tvSizeValue = tvSizeValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrizeAddressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false, so nothing is added to any
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrizeAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout parameters
    // from parent without adding the root to it. The addView below does the adding, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_prize_address_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrizeAddressSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // With eleven lookups, a layout that lacks several IDs reports only the first one in this
    // order. Adding that view back can then expose the next missing one on a later run.
    missingId: {
      id = R.id.btnBuyPrize;
      AppCompatButton btnBuyPrize = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyPrize == null) {
        break missingId;
      }

      id = R.id.cvAddressSelector;
      CardView cvAddressSelector = ViewBindings.findChildViewById(rootView, id);
      if (cvAddressSelector == null) {
        break missingId;
      }

      id = R.id.cvSizeSelector;
      CardView cvSizeSelector = ViewBindings.findChildViewById(rootView, id);
      if (cvSizeSelector == null) {
        break missingId;
      }

      id = R.id.etFreeText;
      EditText etFreeText = ViewBindings.findChildViewById(rootView, id);
      if (etFreeText == null) {
        break missingId;
      }

      id = R.id.llAddressSection;
      LinearLayoutCompat llAddressSection = ViewBindings.findChildViewById(rootView, id);
      if (llAddressSection == null) {
        break missingId;
      }

      id = R.id.llFreeTextSection;
      LinearLayoutCompat llFreeTextSection = ViewBindings.findChildViewById(rootView, id);
      if (llFreeTextSection == null) {
        break missingId;
      }

      id = R.id.llSizeSection;
      LinearLayoutCompat llSizeSection = ViewBindings.findChildViewById(rootView, id);
      if (llSizeSection == null) {
        break missingId;
      }

      id = R.id.tvAddressValue;
      TextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R.id.tvFreeTextTitle;
      TextView tvFreeTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTextTitle == null) {
        break missingId;
      }

      id = R.id.tvSizeTitle;
      TextView tvSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeTitle == null) {
        break missingId;
      }

      id = R.id.tvSizeValue;
      TextView tvSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeValue == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null; the root must itself be a
      // CardView for this cast.
      return new DialogPrizeAddressSelectionBinding((CardView) rootView, btnBuyPrize,
          cvAddressSelector, cvSizeSelector, etFreeText, llAddressSection, llFreeTextSection,
          llSizeSection, tvAddressValue, tvFreeTextTitle, tvSizeTitle, tvSizeValue);
    }
    // Example: if btnBuyPrize through etFreeText are found but llAddressSection is not, id holds
    // R.id.llAddressSection. getResourceName then returns its package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
