/*
 * Binds the views of the single-currency withdraw screen into the activity's fields and wires
 * three of them to the activity's click handlers. The constructor looks up each required view
 * under the given root, casts it to the field's type and assigns it, storing the three clickable
 * views in its own fields as well. unbind later reverses this by clearing the target reference,
 * nulling every field it filled and detaching the listeners. The two steps must run in that order,
 * and unbind may run only once per binding.
 */
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;
import com.google.android.material.textfield.TextInputLayout;

public class WithdrawCurrencyActivity_ViewBinding implements Unbinder {
  private WithdrawCurrencyActivity target;

  /**
   * Clickable views are kept here as well as on the activity so that unbind can still reach them
   * to detach their listeners after it has nulled the activity's fields.
   */
  private View selectIbanLayoutView;

  private View allBalanceWitdrawImgView;

  private View withdrawTxtView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the required lookups below find nothing and throw.
   */
  public WithdrawCurrencyActivity_ViewBinding(WithdrawCurrencyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is "required": if an id is missing from the layout under source, or the view has
   * the wrong type, ButterKnife throws an IllegalStateException whose message includes the quoted
   * description string.
   */
  public WithdrawCurrencyActivity_ViewBinding(final WithdrawCurrencyActivity target, View source) {
    this.target = target;

    View view;
    target.infoWrapContentListview = Utils.findRequiredViewAsType(source, R.id.info_wrap_content_listview, "field 'infoWrapContentListview'", WrapContentListview.class);
    target.selectedIbanNameTxt = Utils.findRequiredViewAsType(source, R.id.selected_iban_name_txt, "field 'selectedIbanNameTxt'", AppCompatTextView.class);
    // Views that carry a click handler are fetched untyped first and then cast, so the same View
    // reference can be kept for unbind as well as stored on the activity.
    view = Utils.findRequiredView(source, R.id.select_iban_layout, "field 'selectIbanLayout' and method 'onSelectIbanLayoutClicked'");
    target.selectIbanLayout = Utils.castView(view, R.id.select_iban_layout, "field 'selectIbanLayout'", LinearLayout.class);
    selectIbanLayoutView = view;
    // The anonymous listener captures target, so the view holds a reference to the activity until
    // unbind removes the listener; the debouncing base filters out rapid repeat clicks before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectIbanLayoutClicked();
      }
    });
    target.selectedRumuzTxt = Utils.findRequiredViewAsType(source, R.id.selected_rumuz_txt, "field 'selectedRumuzTxt'", AppCompatTextView.class);
    target.selectRumuzLayout = Utils.findRequiredViewAsType(source, R.id.select_rumuz_layout, "field 'selectRumuzLayout'", LinearLayout.class);
    // The amount EditText is looked up under the avaible_balance_txt id, so the field name and
    // resource id do not match; changing either side must keep this pairing.
    target.depositAmountEdt = Utils.findRequiredViewAsType(source, R.id.avaible_balance_txt, "field 'depositAmountEdt'", EditText.class);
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
    target.totalTxt = Utils.findRequiredViewAsType(source, R.id.total_txt, "field 'totalTxt'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.withdraw_txt, "field 'withdrawTxt' and method 'onWithdrawTxtClicked'");
    target.withdrawTxt = Utils.castView(view, R.id.withdraw_txt, "field 'withdrawTxt'", AppCompatTextView.class);
    withdrawTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdrawTxtClicked();
      }
    });
    target.lastListviewTitleTxt = Utils.findRequiredViewAsType(source, R.id.last_listview_title_txt, "field 'lastListviewTitleTxt'", AppCompatTextView.class);
    target.avaibleBalanceTextInputLayout = Utils.findRequiredViewAsType(source, R.id.avaible_balance_text_input_layout, "field 'avaibleBalanceTextInputLayout'", TextInputLayout.class);
    target.taxLayout = Utils.findRequiredViewAsType(source, R.id.tax_layout, "field 'taxLayout'", LinearLayout.class);
    target.addressTitleTxt = Utils.findRequiredViewAsType(source, R.id.address_title_txt, "field 'addressTitleTxt'", AppCompatTextView.class);
    target.rumuzTitleTxt = Utils.findRequiredViewAsType(source, R.id.rumuz_title_txt, "field 'rumuzTitleTxt'", AppCompatTextView.class);
    target.destinationTagTitleTxt = Utils.findRequiredViewAsType(source, R.id.destination_tag_title_txt, "field 'destinationTagTitleTxt'", AppCompatTextView.class);
    target.selectedDestinationTag = Utils.findRequiredViewAsType(source, R.id.selected_destination_tag, "field 'selectedDestinationTag'", AppCompatTextView.class);
    target.destinationTagLayout = Utils.findRequiredViewAsType(source, R.id.destination_tag_layout, "field 'destinationTagLayout'", LinearLayout.class);
    target.notFoundTxt = Utils.findRequiredViewAsType(source, R.id.not_found_txt, "field 'notFoundTxt'", TextView.class);
    target.lastProcessListview = Utils.findRequiredViewAsType(source, R.id.last_process_listview, "field 'lastProcessListview'", WrapContentListview.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Releases every binding made by the constructor, after which the activity no longer references
   * its views.
   */
  @Override
  public void unbind() {
    WithdrawCurrencyActivity target = this.target;
    // Clearing this.target before anything else makes a second call fail here with "Bindings
    // already cleared." instead of running the nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoWrapContentListview = null;
    target.selectedIbanNameTxt = null;
    target.selectIbanLayout = null;
    target.selectedRumuzTxt = null;
    target.selectRumuzLayout = null;
    target.depositAmountEdt = null;
    target.allBalanceWitdrawImg = null;
    target.processPriceTxt = null;
    target.taxTxt = null;
    target.totalTxt = null;
    target.withdrawTxt = null;
    target.lastListviewTitleTxt = null;
    target.avaibleBalanceTextInputLayout = null;
    target.taxLayout = null;
    target.addressTitleTxt = null;
    target.rumuzTitleTxt = null;
    target.destinationTagTitleTxt = null;
    target.selectedDestinationTag = null;
    target.destinationTagLayout = null;
    target.notFoundTxt = null;
    target.lastProcessListview = null;
    target.recyclerView = null;

    // Removing each listener drops the view's captured reference to the activity; the stored views
    // are then nulled too so this binding holds no views either.
    selectIbanLayoutView.setOnClickListener(null);
    selectIbanLayoutView = null;
    allBalanceWitdrawImgView.setOnClickListener(null);
    allBalanceWitdrawImgView = null;
    withdrawTxtView.setOnClickListener(null);
    withdrawTxtView = null;
  }
}
