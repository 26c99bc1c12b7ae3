/*
 * Binds the views of the Turkish lira withdraw screen to the activity's fields. That screen has a
 * bank tab and a Papara tab, each with its own amount, fee, tax and total views. The constructor
 * resolves every required view under the given root and stores it on the activity. It attaches
 * click handlers to four views and keeps those views in its own fields. unbind clears the target,
 * nulls every activity field it set and detaches the four listeners, and it may be called only
 * once.
 */
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class WithdrawTRYWithPaparaActivity_ViewBinding implements Unbinder {
  private WithdrawTRYWithPaparaActivity target;

  /**
   * These four views are stored so that unbind can remove their click listeners. Together they
   * cover the bank withdraw button, the Papara withdraw button, the bank "all balance" image and
   * the address selector.
   */
  private View allBalanceWitdrawImgView;

  private View withdrawTxtView;

  private View withdrawTxtPaparaView;

  private View selectAddressImgView;

  /**
   * Looks up views from the window's decor view, which holds the layout only after the activity
   * has set its content view; before that, the first required lookup throws.
   */
  public WithdrawTRYWithPaparaActivity_ViewBinding(WithdrawTRYWithPaparaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required. A missing id or a view of the wrong type throws an
   * IllegalStateException naming the field or method in the quoted description, so the layout must
   * contain all of these ids.
   */
  public WithdrawTRYWithPaparaActivity_ViewBinding(final WithdrawTRYWithPaparaActivity target,
      View source) {
    this.target = target;

    View view;
    target.bankTabTitleTxt = Utils.findRequiredViewAsType(source, R.id.bank_tab_title_txt, "field 'bankTabTitleTxt'", AppCompatTextView.class);
    // Fetched without a type argument, so the underline is stored as a plain View; the same holds
    // for the Papara underline two lines below.
    target.bankTabUderLineView = Utils.findRequiredView(source, R.id.bank_tab_uder_line_view, "field 'bankTabUderLineView'");
    target.paparaTabTitleImg = Utils.findRequiredViewAsType(source, R.id.papara_tab_title_img, "field 'paparaTabTitleImg'", AppCompatImageView.class);
    target.paparaTabUderLineView = Utils.findRequiredView(source, R.id.papara_tab_uder_line_view, "field 'paparaTabUderLineView'");
    target.infoWrapContentListview = Utils.findRequiredViewAsType(source, R.id.info_wrap_content_listview, "field 'infoWrapContentListview'", WrapContentListview.class);
    target.selectedIbanNameEdt = Utils.findRequiredViewAsType(source, R.id.selected_iban_name_edt, "field 'selectedIbanNameEdt'", TextInputEditText.class);
    target.selectIbanLayout = Utils.findRequiredViewAsType(source, R.id.select_iban_layout, "field 'selectIbanLayout'", RelativeLayout.class);
    target.selectedRumuzEdt = Utils.findRequiredViewAsType(source, R.id.selected_rumuz_edt, "field 'selectedRumuzEdt'", TextInputEditText.class);
    target.selectRumuzLayout = Utils.findRequiredViewAsType(source, R.id.select_rumuz_layout, "field 'selectRumuzLayout'", LinearLayoutCompat.class);
    target.destinationTagTitleTxt = Utils.findRequiredViewAsType(source, R.id.destination_tag_title_txt, "field 'destinationTagTitleTxt'", AppCompatTextView.class);
    target.selectedDestinationTag = Utils.findRequiredViewAsType(source, R.id.selected_destination_tag, "field 'selectedDestinationTag'", AppCompatTextView.class);
    target.destinationTagLayout = Utils.findRequiredViewAsType(source, R.id.destination_tag_layout, "field 'destinationTagLayout'", LinearLayoutCompat.class);
    // The bank-side amount EditText comes from the avaible_balance_txt id, not an id matching its
    // field name; the Papara counterpart uses avaible_balance_txt_papara.
    target.depositAmountEdt = Utils.findRequiredViewAsType(source, R.id.avaible_balance_txt, "field 'depositAmountEdt'", AppCompatEditText.class);
    target.avaibleBalanceTextInputLayout = Utils.findRequiredViewAsType(source, R.id.avaible_balance_text_input_layout, "field 'avaibleBalanceTextInputLayout'", TextInputLayout.class);
    // Fetched untyped, then cast, so the same reference can be both assigned to the activity and
    // kept for unbind; the listener forwards debounced clicks to onAllBalanceWitdrawImgClicked.
    view = Utils.findRequiredView(source, R.id.all_balance_witdraw_img, "field 'allBalanceWitdrawImg' and method 'onAllBalanceWitdrawImgClicked'");
    target.allBalanceWitdrawImg = Utils.castView(view, R.id.all_balance_witdraw_img, "field 'allBalanceWitdrawImg'", AppCompatImageView.class);
    allBalanceWitdrawImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllBalanceWitdrawImgClicked();
      }
    });
    target.processPriceTxt = Utils.findRequiredViewAsType(source, R.id.process_price_txt, "field 'processPriceTxt'", AppCompatTextView.class);
    target.taxTxt = Utils.findRequiredViewAsType(source, R.id.tax_txt, "field 'taxTxt'", AppCompatTextView.class);
    target.taxLayout = Utils.findRequiredViewAsType(source, R.id.tax_layout, "field 'taxLayout'", LinearLayoutCompat.class);
    target.totalTxt = Utils.findRequiredViewAsType(source, R.id.total_txt, "field 'totalTxt'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.withdraw_txt, "field 'withdrawTxt' and method 'onWithdrawTxtClicked'");
    target.withdrawTxt = Utils.castView(view, R.id.withdraw_txt, "field 'withdrawTxt'", AppCompatTextView.class);
    withdrawTxtView = view;
    // The anonymous listener captures target, so the button keeps the activity reachable until
    // unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdrawTxtClicked();
      }
    });
    target.lastListviewTitleTxt = Utils.findRequiredViewAsType(source, R.id.last_listview_title_txt, "field 'lastListviewTitleTxt'", AppCompatTextView.class);
    target.lastProcessListview = Utils.findRequiredViewAsType(source, R.id.last_process_listview, "field 'lastProcessListview'", WrapContentListview.class);
    target.notFoundTxt = Utils.findRequiredViewAsType(source, R.id.not_found_txt, "field 'notFoundTxt'", AppCompatTextView.class);
    target.paparaWalletNoEdt = Utils.findRequiredViewAsType(source, R.id.papara_wallet_no_edt, "field 'paparaWalletNoEdt'", AppCompatEditText.class);
    target.withdrawAmountEdtPapara = Utils.findRequiredViewAsType(source, R.id.avaible_balance_txt_papara, "field 'withdrawAmountEdtPapara'", AppCompatEditText.class);
    target.avaibleBalanceTextInputLayoutPapara = Utils.findRequiredViewAsType(source, R.id.avaible_balance_text_input_layout_papara, "field 'avaibleBalanceTextInputLayoutPapara'", TextInputLayout.class);
    // The Papara "all balance" image is bound only as a field; unlike the bank-side image, no
    // click handler is attached to it here.
    target.allBalanceWitdrawImgPapara = Utils.findRequiredViewAsType(source, R.id.all_balance_witdraw_img_papara, "field 'allBalanceWitdrawImgPapara'", AppCompatImageView.class);
    target.paparaAmountTxt = Utils.findRequiredViewAsType(source, R.id.papara_amount_txt, "field 'paparaAmountTxt'", AppCompatTextView.class);
    target.paparaFeeAmountTxt = Utils.findRequiredViewAsType(source, R.id.papara_fee_amount_txt, "field 'paparaFeeAmountTxt'", AppCompatTextView.class);
    target.taxLayoutPapara = Utils.findRequiredViewAsType(source, R.id.tax_layout_papara, "field 'taxLayoutPapara'", LinearLayoutCompat.class);
    target.taxTxtPapara = Utils.findRequiredViewAsType(source, R.id.tax_txt_papara, "field 'taxTxtPapara'", AppCompatTextView.class);
    target.totalTxtPapara = Utils.findRequiredViewAsType(source, R.id.total_txt_papara, "field 'totalTxtPapara'", AppCompatTextView.class);
    // The Papara withdraw button is routed to onViewClicked, not to a handler named after the
    // button, so renaming that activity method requires updating this call.
    view = Utils.findRequiredView(source, R.id.withdraw_txt_papara, "field 'withdrawTxtPapara' and method 'onViewClicked'");
    target.withdrawTxtPapara = Utils.castView(view, R.id.withdraw_txt_papara, "field 'withdrawTxtPapara'", AppCompatTextView.class);
    withdrawTxtPaparaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.paparaLayout = Utils.findRequiredViewAsType(source, R.id.papara_layout, "field 'paparaLayout'", LinearLayoutCompat.class);
    target.bankaLayout = Utils.findRequiredViewAsType(source, R.id.banka_layout, "field 'bankaLayout'", LinearLayoutCompat.class);
    target.selectBankPaparaLayout = Utils.findRequiredViewAsType(source, R.id.select_bank_papara_layout, "field 'selectBankPaparaLayout'", LinearLayoutCompat.class);
    // Bound only for its click handler: no activity field receives this view, so this binding's
    // own field is the only reference to it.
    view = Utils.findRequiredView(source, R.id.select_address_img, "method 'onSelectAddressImgClicked'");
    selectAddressImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAddressImgClicked();
      }
    });
  }

  /**
   * Undoes the constructor's work so the activity holds no view references and no view holds a
   * listener pointing back at the activity.
   */
  @Override
  public void unbind() {
    WithdrawTRYWithPaparaActivity target = this.target;
    // Checking and clearing this.target before any other work makes a repeated call throw
    // "Bindings already cleared." rather than dereferencing the stored views after they have been
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor assigned is nulled here. A field added to the constructor must
    // also be cleared in this list, or the activity keeps that view after unbind.
    target.bankTabTitleTxt = null;
    target.bankTabUderLineView = null;
    target.paparaTabTitleImg = null;
    target.paparaTabUderLineView = null;
    target.infoWrapContentListview = null;
    target.selectedIbanNameEdt = null;
    target.selectIbanLayout = null;
    target.selectedRumuzEdt = null;
    target.selectRumuzLayout = null;
    target.destinationTagTitleTxt = null;
    target.selectedDestinationTag = null;
    target.destinationTagLayout = null;
    target.depositAmountEdt = null;
    target.avaibleBalanceTextInputLayout = null;
    target.allBalanceWitdrawImg = null;
    target.processPriceTxt = null;
    target.taxTxt = null;
    target.taxLayout = null;
    target.totalTxt = null;
    target.withdrawTxt = null;
    target.lastListviewTitleTxt = null;
    target.lastProcessListview = null;
    target.notFoundTxt = null;
    target.paparaWalletNoEdt = null;
    target.withdrawAmountEdtPapara = null;
    target.avaibleBalanceTextInputLayoutPapara = null;
    target.allBalanceWitdrawImgPapara = null;
    target.paparaAmountTxt = null;
    target.paparaFeeAmountTxt = null;
    target.taxLayoutPapara = null;
    target.taxTxtPapara = null;
    target.totalTxtPapara = null;
    target.withdrawTxtPapara = null;
    target.paparaLayout = null;
    target.bankaLayout = null;
    target.selectBankPaparaLayout = null;

    // Listeners are removed from the stored views, not from the activity's fields, because those
    // fields were nulled just above. The select-address image has no activity field at all.
    allBalanceWitdrawImgView.setOnClickListener(null);
    allBalanceWitdrawImgView = null;
    withdrawTxtView.setOnClickListener(null);
    withdrawTxtView = null;
    withdrawTxtPaparaView.setOnClickListener(null);
    withdrawTxtPaparaView = null;
    selectAddressImgView.setOnClickListener(null);
    selectAddressImgView = null;
  }
}
