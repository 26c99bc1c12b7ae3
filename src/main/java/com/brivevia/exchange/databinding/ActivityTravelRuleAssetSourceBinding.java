/*
 * Inflates and binds the layout activity_travel_rule_asset_source, holding typed references to its
 * root DetailView and to 18 views inside it. Callers either use inflate, which builds the view
 * tree and then calls bind, or pass an existing tree straight to bind. bind looks up each view by
 * id in a fixed order and throws as soon as one is absent, so a returned binding always has every
 * field set. The instance holds only final references and needs no further call order once built.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.DetailView;

public final class ActivityTravelRuleAssetSourceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract with
   * the narrower DetailView type.
   */
  @NonNull
  private final DetailView rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatCheckBox chkDeclaration;

  @NonNull
  public final AppCompatEditText edtAssetSourceOther;

  @NonNull
  public final AppCompatEditText edtTransferDescriptionOther;

  @NonNull
  public final LinearLayoutCompat llAssetSource;

  @NonNull
  public final LinearLayoutCompat llAssetSourceOther;

  @NonNull
  public final LinearLayoutCompat llAssetSourceSelection;

  @NonNull
  public final LinearLayoutCompat llTransferDescription;

  @NonNull
  public final LinearLayoutCompat llTransferDescriptionOther;

  @NonNull
  public final LinearLayoutCompat llTransferDescriptionSelection;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvAssetSource;

  @NonNull
  public final AppCompatTextView tvAssetSourceOtherTitle;

  @NonNull
  public final AppCompatTextView tvAssetSourceTitle;

  @NonNull
  public final AppCompatTextView tvTransferDescription;

  @NonNull
  public final AppCompatTextView tvTransferDescriptionOtherLength;

  @NonNull
  public final AppCompatTextView tvTransferDescriptionOtherTitle;

  @NonNull
  public final AppCompatTextView tvTransferDescriptionTitle;

  /**
   * Private, so bind is the only way to build an instance; the argument order here must match the
   * call in bind exactly, since several parameters share a type and a swap would still compile.
   */
  private ActivityTravelRuleAssetSourceBinding(@NonNull DetailView rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatCheckBox chkDeclaration,
      @NonNull AppCompatEditText edtAssetSourceOther,
      @NonNull AppCompatEditText edtTransferDescriptionOther,
      @NonNull LinearLayoutCompat llAssetSource, @NonNull LinearLayoutCompat llAssetSourceOther,
      @NonNull LinearLayoutCompat llAssetSourceSelection,
      @NonNull LinearLayoutCompat llTransferDescription,
      @NonNull LinearLayoutCompat llTransferDescriptionOther,
      @NonNull LinearLayoutCompat llTransferDescriptionSelection,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvAssetSource,
      @NonNull AppCompatTextView tvAssetSourceOtherTitle,
      @NonNull AppCompatTextView tvAssetSourceTitle,
      @NonNull AppCompatTextView tvTransferDescription,
      @NonNull AppCompatTextView tvTransferDescriptionOtherLength,
      @NonNull AppCompatTextView tvTransferDescriptionOtherTitle,
      @NonNull AppCompatTextView tvTransferDescriptionTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.chkDeclaration = chkDeclaration;
    this.edtAssetSourceOther = edtAssetSourceOther;
    this.edtTransferDescriptionOther = edtTransferDescriptionOther;
    this.llAssetSource = llAssetSource;
    this.llAssetSourceOther = llAssetSourceOther;
    this.llAssetSourceSelection = llAssetSourceSelection;
    this.llTransferDescription = llTransferDescription;
    this.llTransferDescriptionOther = llTransferDescriptionOther;
    this.llTransferDescriptionSelection = llTransferDescriptionSelection;
    this.scrollView = scrollView;
    this.tvAssetSource = tvAssetSource;
    this.tvAssetSourceOtherTitle = tvAssetSourceOtherTitle;
    this.tvAssetSourceTitle = tvAssetSourceTitle;
    this.tvTransferDescription = tvTransferDescription;
    this.tvTransferDescriptionOtherLength = tvTransferDescriptionOtherLength;
    this.tvTransferDescriptionOtherTitle = tvTransferDescriptionOtherTitle;
    this.tvTransferDescriptionTitle = tvTransferDescriptionTitle;
  }

  /**
   * Narrows ViewBinding's View return type to DetailView, so callers can use DetailView methods
   * without a cast.
   */
  @Override
  @NonNull
  public DetailView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so layout_ attributes on
   * the layout's root are not applied until the view is added somewhere.
   */
  @NonNull
  public static ActivityTravelRuleAssetSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelRuleAssetSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left false so this call returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_travel_rule_asset_source, parent, false);
    // Precondition: when attachToParent is true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the root has already been added
    // to the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityTravelRuleAssetSourceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in this fixed order and stop at the first failure, so only one id is ever
    // reported; with both chkDeclaration and scrollView absent, the message names chkDeclaration.
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById returns null rather than throwing when no descendant has the id; if a
      // view with this id exists but has another class, the implicit cast on this assignment
      // throws ClassCastException instead.
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.chkDeclaration;
      AppCompatCheckBox chkDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (chkDeclaration == null) {
        break missingId;
      }

      id = R.id.edtAssetSourceOther;
      AppCompatEditText edtAssetSourceOther = ViewBindings.findChildViewById(rootView, id);
      if (edtAssetSourceOther == null) {
        break missingId;
      }

      id = R.id.edtTransferDescriptionOther;
      AppCompatEditText edtTransferDescriptionOther = ViewBindings.findChildViewById(rootView, id);
      if (edtTransferDescriptionOther == null) {
        break missingId;
      }

      id = R.id.llAssetSource;
      LinearLayoutCompat llAssetSource = ViewBindings.findChildViewById(rootView, id);
      if (llAssetSource == null) {
        break missingId;
      }

      id = R.id.llAssetSourceOther;
      LinearLayoutCompat llAssetSourceOther = ViewBindings.findChildViewById(rootView, id);
      if (llAssetSourceOther == null) {
        break missingId;
      }

      id = R.id.llAssetSourceSelection;
      LinearLayoutCompat llAssetSourceSelection = ViewBindings.findChildViewById(rootView, id);
      if (llAssetSourceSelection == null) {
        break missingId;
      }

      id = R.id.llTransferDescription;
      LinearLayoutCompat llTransferDescription = ViewBindings.findChildViewById(rootView, id);
      if (llTransferDescription == null) {
        break missingId;
      }

      id = R.id.llTransferDescriptionOther;
      LinearLayoutCompat llTransferDescriptionOther = ViewBindings.findChildViewById(rootView, id);
      if (llTransferDescriptionOther == null) {
        break missingId;
      }

      id = R.id.llTransferDescriptionSelection;
      LinearLayoutCompat llTransferDescriptionSelection = ViewBindings.findChildViewById(rootView, id);
      if (llTransferDescriptionSelection == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAssetSource;
      AppCompatTextView tvAssetSource = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetSource == null) {
        break missingId;
      }

      id = R.id.tvAssetSourceOtherTitle;
      AppCompatTextView tvAssetSourceOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetSourceOtherTitle == null) {
        break missingId;
      }

      id = R.id.tvAssetSourceTitle;
      AppCompatTextView tvAssetSourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetSourceTitle == null) {
        break missingId;
      }

      id = R.id.tvTransferDescription;
      AppCompatTextView tvTransferDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferDescription == null) {
        break missingId;
      }

      id = R.id.tvTransferDescriptionOtherLength;
      AppCompatTextView tvTransferDescriptionOtherLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferDescriptionOtherLength == null) {
        break missingId;
      }

      id = R.id.tvTransferDescriptionOtherTitle;
      AppCompatTextView tvTransferDescriptionOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferDescriptionOtherTitle == null) {
        break missingId;
      }

      id = R.id.tvTransferDescriptionTitle;
      AppCompatTextView tvTransferDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferDescriptionTitle == null) {
        break missingId;
      }

      // The cast of the root to DetailView is done only after all 18 lookups succeed, so a root of
      // another type fails with ClassCastException rather than the missing-view error.
      return new ActivityTravelRuleAssetSourceBinding((DetailView) rootView, btnContinue,
          chkDeclaration, edtAssetSourceOther, edtTransferDescriptionOther, llAssetSource,
          llAssetSourceOther, llAssetSourceSelection, llTransferDescription,
          llTransferDescriptionOther, llTransferDescriptionSelection, scrollView, tvAssetSource,
          tvAssetSourceOtherTitle, tvAssetSourceTitle, tvTransferDescription,
          tvTransferDescriptionOtherLength, tvTransferDescriptionOtherTitle,
          tvTransferDescriptionTitle);
    }
    // getResourceName turns the numeric id into its package:id/name form, for example ending in
    // id/btnContinue, so the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller must catch that type to handle a layout lacking
    // one of the required views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
