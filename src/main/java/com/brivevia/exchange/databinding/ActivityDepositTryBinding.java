/*
 * Holds typed references to the views of the activity_deposit_try layout, whose root must be a
 * ScrollView. Either inflate overload builds the view tree and passes it to bind; bind can also be
 * called directly on a tree that is already inflated. bind looks up each required id beneath the
 * root in a fixed order. If every lookup succeeds, it builds one instance holding all the views.
 * Otherwise it throws a NullPointerException naming the first id it could not find, so a partly
 * bound object never exists.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every public field is final and is set once by the private constructor, so a binding keeps
 * pointing at the views found when it was made; to reach the views of another inflated tree, call
 * bind on that tree.
 */
public final class ActivityDepositTryBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same View that was passed to bind, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView amountToBeDeposit;

  @NonNull
  public final LinearLayoutCompat bankInfoContainer;

  @NonNull
  public final LinearLayoutCompat bankInfoLayout;

  @NonNull
  public final AppCompatTextView bankTabTitleTxt;

  /**
   * Declared as plain View, so bind accepts any view class under this id and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View bankTabUderLineView;

  @NonNull
  public final AppCompatTextView companyNameTxt;

  @NonNull
  public final AppCompatTextView depositTxt;

  @NonNull
  public final AppCompatEditText editTextAmount;

  @NonNull
  public final AppCompatTextView fastEmailTxt;

  @NonNull
  public final LinearLayoutCompat fastInfoLayout;

  @NonNull
  public final AppCompatTextView fastPhoneTxt;

  @NonNull
  public final AppCompatTextView fastProcessDescriptionTxt;

  @NonNull
  public final AppCompatTextView fastTaxNumberTxt;

  @NonNull
  public final AppCompatTextView ibanTxt;

  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final WrapContentListview lastDepositProcessListview;

  @NonNull
  public final LinearLayoutCompat paparaInputContainer;

  @NonNull
  public final AppCompatImageView paparaTabTitleImg;

  @NonNull
  public final View paparaTabUderLineView;

  @NonNull
  public final AppCompatTextView processDescriptionTxt;

  @NonNull
  public final AppCompatTextView processPriceTxt;

  @NonNull
  public final LinearLayoutCompat selectBankLayout;

  @NonNull
  public final LinearLayoutCompat selectDepositMethodLayout;

  @NonNull
  public final AppCompatTextView selectedBankNameTxts;

  @NonNull
  public final LinearLayoutCompat taxLayout;

  @NonNull
  public final AppCompatTextView taxTxt;

  /**
   * bind finds this and editTextAmount separately by their own ids; it does not check that the
   * edit text sits inside this layout.
   */
  @NonNull
  public final TextInputLayout textInputLayoutAmount;

  @NonNull
  public final AppCompatTextView totalTxt;

  @NonNull
  public final WrapContentListview tryDepositDescriptionListview;

  /**
   * Parameters follow the same order as the arguments in bind's single call. Many share the type
   * AppCompatTextView, so swapping two of them still compiles but silently wires a field to the
   * wrong view.
   */
  private ActivityDepositTryBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView amountToBeDeposit, @NonNull LinearLayoutCompat bankInfoContainer,
      @NonNull LinearLayoutCompat bankInfoLayout, @NonNull AppCompatTextView bankTabTitleTxt,
      @NonNull View bankTabUderLineView, @NonNull AppCompatTextView companyNameTxt,
      @NonNull AppCompatTextView depositTxt, @NonNull AppCompatEditText editTextAmount,
      @NonNull AppCompatTextView fastEmailTxt, @NonNull LinearLayoutCompat fastInfoLayout,
      @NonNull AppCompatTextView fastPhoneTxt,
      @NonNull AppCompatTextView fastProcessDescriptionTxt,
      @NonNull AppCompatTextView fastTaxNumberTxt, @NonNull AppCompatTextView ibanTxt,
      @NonNull AppCompatImageView ivHistory,
      @NonNull WrapContentListview lastDepositProcessListview,
      @NonNull LinearLayoutCompat paparaInputContainer,
      @NonNull AppCompatImageView paparaTabTitleImg, @NonNull View paparaTabUderLineView,
      @NonNull AppCompatTextView processDescriptionTxt,
      @NonNull AppCompatTextView processPriceTxt,
      @NonNull LinearLayoutCompat selectBankLayout,
      @NonNull LinearLayoutCompat selectDepositMethodLayout,
      @NonNull AppCompatTextView selectedBankNameTxts,
      @NonNull LinearLayoutCompat taxLayout, @NonNull AppCompatTextView taxTxt,
      @NonNull TextInputLayout textInputLayoutAmount, @NonNull AppCompatTextView totalTxt,
      @NonNull WrapContentListview tryDepositDescriptionListview) {
    this.rootView = rootView;
    this.amountToBeDeposit = amountToBeDeposit;
    this.bankInfoContainer = bankInfoContainer;
    this.bankInfoLayout = bankInfoLayout;
    this.bankTabTitleTxt = bankTabTitleTxt;
    this.bankTabUderLineView = bankTabUderLineView;
    this.companyNameTxt = companyNameTxt;
    this.depositTxt = depositTxt;
    this.editTextAmount = editTextAmount;
    this.fastEmailTxt = fastEmailTxt;
    this.fastInfoLayout = fastInfoLayout;
    this.fastPhoneTxt = fastPhoneTxt;
    this.fastProcessDescriptionTxt = fastProcessDescriptionTxt;
    this.fastTaxNumberTxt = fastTaxNumberTxt;
    this.ibanTxt = ibanTxt;
    this.ivHistory = ivHistory;
    this.lastDepositProcessListview = lastDepositProcessListview;
    this.paparaInputContainer = paparaInputContainer;
    this.paparaTabTitleImg = paparaTabTitleImg;
    this.paparaTabUderLineView = paparaTabUderLineView;
    this.processDescriptionTxt = processDescriptionTxt;
    this.processPriceTxt = processPriceTxt;
    this.selectBankLayout = selectBankLayout;
    this.selectDepositMethodLayout = selectDepositMethodLayout;
    this.selectedBankNameTxts = selectedBankNameTxts;
    this.taxLayout = taxLayout;
    this.taxTxt = taxTxt;
    this.textInputLayoutAmount = textInputLayoutAmount;
    this.totalTxt = totalTxt;
    this.tryDepositDescriptionListview = tryDepositDescriptionListview;
  }

  /**
   * The returned ScrollView is the top of the bound tree; every other field was found beneath it
   * by bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attach, so the root is returned
   * detached from any container.
   */
  @NonNull
  public static ActivityDepositTryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater while attach is false. This lets the inflater build
    // layout params from the parent but leaves the actual adding to the step below.
    View root = inflater.inflate(R.layout.activity_deposit_try, parent, false);
    // If attachToParent is true and parent is null, the addView call throws a NullPointerException
    // before any binding happens.
    if (attachToParent) {
      // addView appends the root as the parent's last child, using the layout params the inflater
      // built from that parent.
      parent.addView(root);
    }
    // The lookups run on the fresh tree, so a layout missing any required id fails here, after the
    // root may already have been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate. The tree must contain all 29 required ids
   * beneath rootView, and rootView itself must be a ScrollView.
   */
  @NonNull
  public static ActivityDepositTryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // id always holds the id most recently tried, so after a break it names the missing view. When
    // the block runs to its end, the return inside it means the throw below is never reached.
    missingId: {
      // Lookups stop at the first null. For example, if deposit_txt is absent, the six lookups
      // before it succeed, id is left at R.id.deposit_txt, and the error names deposit_txt even if
      // later ids are missing too.
      id = R.id.amount_to_be_deposit;
      // findChildViewById is generic, so the declared local type decides the cast. A view of
      // another class under this id throws ClassCastException rather than breaking out of the
      // block.
      AppCompatTextView amountToBeDeposit = ViewBindings.findChildViewById(rootView, id);
      if (amountToBeDeposit == null) {
        break missingId;
      }

      id = R.id.bank_info_container;
      LinearLayoutCompat bankInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankInfoContainer == null) {
        break missingId;
      }

      id = R.id.bank_info_layout;
      LinearLayoutCompat bankInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankInfoLayout == null) {
        break missingId;
      }

      id = R.id.bank_tab_title_txt;
      AppCompatTextView bankTabTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (bankTabTitleTxt == null) {
        break missingId;
      }

      id = R.id.bank_tab_uder_line_view;
      View bankTabUderLineView = ViewBindings.findChildViewById(rootView, id);
      if (bankTabUderLineView == null) {
        break missingId;
      }

      id = R.id.company_name_txt;
      AppCompatTextView companyNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTxt == null) {
        break missingId;
      }

      id = R.id.deposit_txt;
      AppCompatTextView depositTxt = ViewBindings.findChildViewById(rootView, id);
      if (depositTxt == null) {
        break missingId;
      }

      id = R.id.editText_amount;
      AppCompatEditText editTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextAmount == null) {
        break missingId;
      }

      id = R.id.fast_email_txt;
      AppCompatTextView fastEmailTxt = ViewBindings.findChildViewById(rootView, id);
      if (fastEmailTxt == null) {
        break missingId;
      }

      id = R.id.fast_info_layout;
      LinearLayoutCompat fastInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastInfoLayout == null) {
        break missingId;
      }

      id = R.id.fast_phone_txt;
      AppCompatTextView fastPhoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (fastPhoneTxt == null) {
        break missingId;
      }

      id = R.id.fast_process_description_txt;
      AppCompatTextView fastProcessDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (fastProcessDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.fast_tax_number_txt;
      AppCompatTextView fastTaxNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (fastTaxNumberTxt == null) {
        break missingId;
      }

      id = R.id.iban_txt;
      AppCompatTextView ibanTxt = ViewBindings.findChildViewById(rootView, id);
      if (ibanTxt == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      AppCompatImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.last_deposit_process_listview;
      WrapContentListview lastDepositProcessListview = ViewBindings.findChildViewById(rootView, id);
      if (lastDepositProcessListview == null) {
        break missingId;
      }

      id = R.id.papara_input_container;
      LinearLayoutCompat paparaInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (paparaInputContainer == null) {
        break missingId;
      }

      id = R.id.papara_tab_title_img;
      AppCompatImageView paparaTabTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (paparaTabTitleImg == null) {
        break missingId;
      }

      id = R.id.papara_tab_uder_line_view;
      View paparaTabUderLineView = ViewBindings.findChildViewById(rootView, id);
      if (paparaTabUderLineView == null) {
        break missingId;
      }

      id = R.id.process_description_txt;
      AppCompatTextView processDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (processDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.process_price_txt;
      AppCompatTextView processPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (processPriceTxt == null) {
        break missingId;
      }

      id = R.id.select_bank_layout;
      LinearLayoutCompat selectBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectBankLayout == null) {
        break missingId;
      }

      id = R.id.select_deposit_method_layout;
      LinearLayoutCompat selectDepositMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDepositMethodLayout == null) {
        break missingId;
      }

      id = R.id.selected_bank_name_txts;
      AppCompatTextView selectedBankNameTxts = ViewBindings.findChildViewById(rootView, id);
      if (selectedBankNameTxts == null) {
        break missingId;
      }

      id = R.id.tax_layout;
      LinearLayoutCompat taxLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxLayout == null) {
        break missingId;
      }

      id = R.id.tax_txt;
      AppCompatTextView taxTxt = ViewBindings.findChildViewById(rootView, id);
      if (taxTxt == null) {
        break missingId;
      }

      id = R.id.textInputLayout_amount;
      TextInputLayout textInputLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAmount == null) {
        break missingId;
      }

      id = R.id.total_txt;
      AppCompatTextView totalTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTxt == null) {
        break missingId;
      }

      id = R.id.try_deposit_description_listview;
      WrapContentListview tryDepositDescriptionListview = ViewBindings.findChildViewById(rootView, id);
      if (tryDepositDescriptionListview == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null. The cast still throws
      // ClassCastException if the root is not a ScrollView, even when every child was found.
      return new ActivityDepositTryBinding((ScrollView) rootView, amountToBeDeposit,
          bankInfoContainer, bankInfoLayout, bankTabTitleTxt, bankTabUderLineView, companyNameTxt,
          depositTxt, editTextAmount, fastEmailTxt, fastInfoLayout, fastPhoneTxt,
          fastProcessDescriptionTxt, fastTaxNumberTxt, ibanTxt, ivHistory, lastDepositProcessListview,
          paparaInputContainer, paparaTabTitleImg, paparaTabUderLineView, processDescriptionTxt,
          processPriceTxt, selectBankLayout, selectDepositMethodLayout, selectedBankNameTxts,
          taxLayout, taxTxt, textInputLayoutAmount, totalTxt, tryDepositDescriptionListview);
    }
    // getResourceName gives the full name in package:type/entry form, for example one ending in
    // ":id/tax_txt". It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a checked exception, so callers
    // are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
