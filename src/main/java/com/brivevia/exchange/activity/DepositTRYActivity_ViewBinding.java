/*
 * Connects DepositTRYActivity's annotated fields to views in its layout and routes clicks on
 * eleven of those views to handler methods on the activity. The constructor looks up every view by
 * id under a root view and assigns it to the activity. For each clickable view it also keeps a
 * private reference and attaches a debouncing listener that calls one handler. unbind reverses
 * this once: it nulls the activity's fields, then detaches each listener and drops the private
 * references, so the activity must not use those fields afterwards.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;
import com.google.android.material.textfield.TextInputLayout;

public class DepositTRYActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private DepositTRYActivity target;

  /**
   * These private view references exist only so unbind can remove the click listeners set on them.
   * The activity's own fields are cleared separately.
   */
  private View selectBankLayoutView;

  private View companyNameTxtView;

  private View ibanTxtView;

  private View processDescriptionTxtView;

  private View bankTabTitleTxtView;

  private View paparaTabTitleImgView;

  private View depositTxtView;

  private View fastProcessDescriptionTxtView;

  private View fastEmailTxtView;

  private View fastTaxNumberTxtView;

  private View fastPhoneTxtView;

  /**
   * Uses the window's decor view as the search root, so the activity must have called
   * setContentView before this runs. Otherwise every required lookup fails with an exception.
   */
  public DepositTRYActivity_ViewBinding(DepositTRYActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id throws with the quoted field or method text in the
   * message, and a view of the wrong class throws during the cast. A layout change must therefore
   * keep each id and widget type listed here.
   */
  public DepositTRYActivity_ViewBinding(final DepositTRYActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the found view just long enough to cast it into the
    // activity field, store it for unbind and attach the listener.
    View view;
    target.selectedBankNameTxts = Utils.findRequiredViewAsType(source, R.id.selected_bank_name_txts, "field 'selectedBankNameTxts'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.select_bank_layout, "field 'selectBankLayout' and method 'onSelectBankLayoutClicked'");
    target.selectBankLayout = Utils.castView(view, R.id.select_bank_layout, "field 'selectBankLayout'", LinearLayoutCompat.class);
    selectBankLayoutView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // released on a later main-thread frame, so a fast double tap triggers the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectBankLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.company_name_txt, "field 'companyNameTxt' and method 'onCompanyNameTxtClicked'");
    target.companyNameTxt = Utils.castView(view, R.id.company_name_txt, "field 'companyNameTxt'", AppCompatTextView.class);
    companyNameTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompanyNameTxtClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iban_txt, "field 'ibanTxt' and method 'onIbanTxtClicked'");
    target.ibanTxt = Utils.castView(view, R.id.iban_txt, "field 'ibanTxt'", AppCompatTextView.class);
    ibanTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIbanTxtClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.process_description_txt, "field 'processDescriptionTxt' and method 'onProcessDescriptionTxtClicked'");
    target.processDescriptionTxt = Utils.castView(view, R.id.process_description_txt, "field 'processDescriptionTxt'", AppCompatTextView.class);
    processDescriptionTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProcessDescriptionTxtClicked();
      }
    });
    target.tryDepositDescriptionListview = Utils.findRequiredViewAsType(source, R.id.try_deposit_description_listview, "field 'tryDepositDescriptionListview'", WrapContentListview.class);
    target.lastDepositProcessListview = Utils.findRequiredViewAsType(source, R.id.last_deposit_process_listview, "field 'lastDepositProcessListview'", WrapContentListview.class);
    view = Utils.findRequiredView(source, R.id.bank_tab_title_txt, "field 'bankTabTitleTxt' and method 'onBankTabTitleTxtClicked'");
    target.bankTabTitleTxt = Utils.castView(view, R.id.bank_tab_title_txt, "field 'bankTabTitleTxt'", AppCompatTextView.class);
    bankTabTitleTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBankTabTitleTxtClicked();
      }
    });
    // Looked up without a cast because the field is typed as a plain View. No listener is
    // attached, so taps on it are not routed anywhere from this class.
    target.bankTabUderLineView = Utils.findRequiredView(source, R.id.bank_tab_uder_line_view, "field 'bankTabUderLineView'");
    view = Utils.findRequiredView(source, R.id.papara_tab_title_img, "field 'paparaTabTitleImg' and method 'onPaparaTabTitleImgClicked'");
    target.paparaTabTitleImg = Utils.castView(view, R.id.papara_tab_title_img, "field 'paparaTabTitleImg'", AppCompatImageView.class);
    paparaTabTitleImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaparaTabTitleImgClicked();
      }
    });
    target.paparaTabUderLineView = Utils.findRequiredView(source, R.id.papara_tab_uder_line_view, "field 'paparaTabUderLineView'");
    target.bankInfoContainer = Utils.findRequiredViewAsType(source, R.id.bank_info_container, "field 'bankInfoContainer'", LinearLayoutCompat.class);
    // The amount input and its wrapping layout are bound without any listener here.
    target.editTextAmount = Utils.findRequiredViewAsType(source, R.id.editText_amount, "field 'editTextAmount'", AppCompatEditText.class);
    target.textInputLayoutAmount = Utils.findRequiredViewAsType(source, R.id.textInputLayout_amount, "field 'textInputLayoutAmount'", TextInputLayout.class);
    target.amountToBeDeposit = Utils.findRequiredViewAsType(source, R.id.amount_to_be_deposit, "field 'amountToBeDeposit'", AppCompatTextView.class);
    target.processPriceTxt = Utils.findRequiredViewAsType(source, R.id.process_price_txt, "field 'processPriceTxt'", AppCompatTextView.class);
    target.taxTxt = Utils.findRequiredViewAsType(source, R.id.tax_txt, "field 'taxTxt'", AppCompatTextView.class);
    target.taxLayout = Utils.findRequiredViewAsType(source, R.id.tax_layout, "field 'taxLayout'", LinearLayoutCompat.class);
    target.totalTxt = Utils.findRequiredViewAsType(source, R.id.total_txt, "field 'totalTxt'", AppCompatTextView.class);
    target.paparaInputContainer = Utils.findRequiredViewAsType(source, R.id.papara_input_container, "field 'paparaInputContainer'", LinearLayoutCompat.class);
    // The deposit button's handler has the generic name onViewClicked. The quoted text names both
    // the field and the method, so a missing-id error points to both.
    view = Utils.findRequiredView(source, R.id.deposit_txt, "field 'depositTxt' and method 'onViewClicked'");
    target.depositTxt = Utils.castView(view, R.id.deposit_txt, "field 'depositTxt'", AppCompatTextView.class);
    depositTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.selectDepositMethodLayout = Utils.findRequiredViewAsType(source, R.id.select_deposit_method_layout, "field 'selectDepositMethodLayout'", LinearLayoutCompat.class);
    target.bankInfoLayout = Utils.findRequiredViewAsType(source, R.id.bank_info_layout, "field 'bankInfoLayout'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.fast_process_description_txt, "field 'fastProcessDescriptionTxt' and method 'onFastProcessDescriptionTxtClicked'");
    target.fastProcessDescriptionTxt = Utils.castView(view, R.id.fast_process_description_txt, "field 'fastProcessDescriptionTxt'", AppCompatTextView.class);
    fastProcessDescriptionTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFastProcessDescriptionTxtClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fast_email_txt, "field 'fastEmailTxt' and method 'onFastEmailTxtClicked'");
    target.fastEmailTxt = Utils.castView(view, R.id.fast_email_txt, "field 'fastEmailTxt'", AppCompatTextView.class);
    fastEmailTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFastEmailTxtClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fast_tax_number_txt, "field 'fastTaxNumberTxt' and method 'onFastTaxNumberTxtClicked'");
    target.fastTaxNumberTxt = Utils.castView(view, R.id.fast_tax_number_txt, "field 'fastTaxNumberTxt'", AppCompatTextView.class);
    fastTaxNumberTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFastTaxNumberTxtClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fast_phone_txt, "field 'fastPhoneTxt' and method 'onFastPhoneTxtClicked'");
    target.fastPhoneTxt = Utils.castView(view, R.id.fast_phone_txt, "field 'fastPhoneTxt'", AppCompatTextView.class);
    fastPhoneTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFastPhoneTxtClicked();
      }
    });
    // Last lookup. If any earlier lookup threw, this constructor never completes, and the activity
    // keeps whatever fields were already assigned.
    target.fastInfoLayout = Utils.findRequiredViewAsType(source, R.id.fast_info_layout, "field 'fastInfoLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is reset so the activity's fields below can still be
    // nulled.
    DepositTRYActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first so the activity holds no view references after unbinding.
    // Reading them later yields null.
    target.selectedBankNameTxts = null;
    target.selectBankLayout = null;
    target.companyNameTxt = null;
    target.ibanTxt = null;
    target.processDescriptionTxt = null;
    target.tryDepositDescriptionListview = null;
    target.lastDepositProcessListview = null;
    target.bankTabTitleTxt = null;
    target.bankTabUderLineView = null;
    target.paparaTabTitleImg = null;
    target.paparaTabUderLineView = null;
    target.bankInfoContainer = null;
    target.editTextAmount = null;
    target.textInputLayoutAmount = null;
    target.amountToBeDeposit = null;
    target.processPriceTxt = null;
    target.taxTxt = null;
    target.taxLayout = null;
    target.totalTxt = null;
    target.paparaInputContainer = null;
    target.depositTxt = null;
    target.selectDepositMethodLayout = null;
    target.bankInfoLayout = null;
    target.fastProcessDescriptionTxt = null;
    target.fastEmailTxt = null;
    target.fastTaxNumberTxt = null;
    target.fastPhoneTxt = null;
    target.fastInfoLayout = null;

    // Each anonymous listener captures the activity, so removing it from its view means the view
    // tree no longer reaches the activity through these listeners.
    selectBankLayoutView.setOnClickListener(null);
    selectBankLayoutView = null;
    companyNameTxtView.setOnClickListener(null);
    companyNameTxtView = null;
    ibanTxtView.setOnClickListener(null);
    ibanTxtView = null;
    processDescriptionTxtView.setOnClickListener(null);
    processDescriptionTxtView = null;
    bankTabTitleTxtView.setOnClickListener(null);
    bankTabTitleTxtView = null;
    paparaTabTitleImgView.setOnClickListener(null);
    paparaTabTitleImgView = null;
    depositTxtView.setOnClickListener(null);
    depositTxtView = null;
    fastProcessDescriptionTxtView.setOnClickListener(null);
    fastProcessDescriptionTxtView = null;
    fastEmailTxtView.setOnClickListener(null);
    fastEmailTxtView = null;
    fastTaxNumberTxtView.setOnClickListener(null);
    fastTaxNumberTxtView = null;
    fastPhoneTxtView.setOnClickListener(null);
    fastPhoneTxtView = null;
  }
}
