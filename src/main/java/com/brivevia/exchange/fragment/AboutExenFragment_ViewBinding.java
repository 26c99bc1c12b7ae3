/*
 * Wires an AboutExenFragment to the views of an inflated layout. The constructor looks up each
 * required view by id in source and stores it in the matching fragment field. It also attaches
 * click handlers that forward to three fragment methods. unbind reverses this: it nulls every
 * field the constructor filled and detaches those three listeners, and it can run only once per
 * binding. The three clickable views are also kept in fields of this class, so their listeners can
 * be cleared without relying on the fragment's fields.
 */
package com.brivevia.exchange.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class AboutExenFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private AboutExenFragment target;

  /**
   * The same view object as competitionsLayout, kept here so unbind can remove its click listener
   * after the fragment's field has been nulled.
   */
  private View competitionsLayoutClickView;

  /**
   * The same object as aboutExenContainer, held for listener removal in unbind.
   */
  private View aboutExenContainerClickView;

  /**
   * The same object as loginToExenpayBtn, held for listener removal in unbind.
   */
  private View loginToExenpayBtnClickView;

  /**
   * Every lookup is required: if source lacks one of these ids, or the view has another type,
   * Butter Knife throws an IllegalStateException whose message includes the quoted field
   * description, so the layout and these fields must change together.
   */
  public AboutExenFragment_ViewBinding(final AboutExenFragment target, View source) {
    this.target = target;

    target.competitionNameTxt = Utils.findRequiredViewAsType(source, R.id.competition_name_txt, "field 'competitionNameTxt'", TextView.class);
    target.competitionStatusTxt = Utils.findRequiredViewAsType(source, R.id.competition_status_txt, "field 'competitionStatusTxt'", TextView.class);
    View view;
    // For a clickable view, the view is fetched once untyped and then cast for the field, so the
    // same object gets both the field assignment and the listener.
    view = Utils.findRequiredView(source, R.id.competitions_layout, "field 'competitionsLayout' and method 'onCompetitionsLayoutClicked'");
    target.competitionsLayout = Utils.castView(view, R.id.competitions_layout, "field 'competitionsLayout'", LinearLayoutCompat.class);
    competitionsLayoutClickView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks that arrive before the main
    // thread has handled the first one, so a quick double tap reaches onCompetitionsLayoutClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompetitionsLayoutClicked();
      }
    });
    target.exenImg = Utils.findRequiredViewAsType(source, R.id.exen_img, "field 'exenImg'", AppCompatImageView.class);
    target.aboutExenText = Utils.findRequiredViewAsType(source, R.id.about_exen_text, "field 'aboutExenText'", AppCompatTextView.class);
    // The local view is reused here, which is why its previous value was copied into
    // competitionsLayoutClickView before this lookup overwrote it.
    view = Utils.findRequiredView(source, R.id.about_exen_container, "field 'aboutExenContainer' and method 'onAboutExenClicked'");
    target.aboutExenContainer = Utils.castView(view, R.id.about_exen_container, "field 'aboutExenContainer'", RelativeLayout.class);
    aboutExenContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutExenClicked();
      }
    });
    target.lock1Img = Utils.findRequiredViewAsType(source, R.id.lock_1_img, "field 'lock1Img'", AppCompatImageView.class);
    target.lock1PercentageTxt = Utils.findRequiredViewAsType(source, R.id.lock_1_percentage_txt, "field 'lock1PercentageTxt'", AppCompatTextView.class);
    target.lock1ExenAmountTxt = Utils.findRequiredViewAsType(source, R.id.lock_1_exen_amount_txt, "field 'lock1ExenAmountTxt'", AppCompatTextView.class);
    target.lock2Img = Utils.findRequiredViewAsType(source, R.id.lock_2_img, "field 'lock2Img'", AppCompatImageView.class);
    target.lock2PercentageTxt = Utils.findRequiredViewAsType(source, R.id.lock_2_percentage_txt, "field 'lock2PercentageTxt'", AppCompatTextView.class);
    target.lock2ExenAmountTxt = Utils.findRequiredViewAsType(source, R.id.lock_2_exen_amount_txt, "field 'lock2ExenAmountTxt'", AppCompatTextView.class);
    target.lock3Img = Utils.findRequiredViewAsType(source, R.id.lock_3_img, "field 'lock3Img'", AppCompatImageView.class);
    target.lock3PercentageTxt = Utils.findRequiredViewAsType(source, R.id.lock_3_percentage_txt, "field 'lock3PercentageTxt'", AppCompatTextView.class);
    target.lock3ExenAmountTxt = Utils.findRequiredViewAsType(source, R.id.lock_3_exen_amount_txt, "field 'lock3ExenAmountTxt'", AppCompatTextView.class);
    target.exenLockStatusDescriptionTxt = Utils.findRequiredViewAsType(source, R.id.exen_lock_status_description_txt, "field 'exenLockStatusDescriptionTxt'", AppCompatTextView.class);
    target.exen0PercentTxt = Utils.findRequiredViewAsType(source, R.id.exen_0_percent_txt, "field 'exen0PercentTxt'", AppCompatTextView.class);
    target.exen0AmountTxt = Utils.findRequiredViewAsType(source, R.id.exen_0_amount_txt, "field 'exen0AmountTxt'", AppCompatTextView.class);
    target.exen10PercentTxt = Utils.findRequiredViewAsType(source, R.id.exen_10_percent_txt, "field 'exen10PercentTxt'", AppCompatTextView.class);
    target.exen10AmountTxt = Utils.findRequiredViewAsType(source, R.id.exen_10_amount_txt, "field 'exen10AmountTxt'", AppCompatTextView.class);
    target.exen20PercentTxt = Utils.findRequiredViewAsType(source, R.id.exen_20_percent_txt, "field 'exen20PercentTxt'", AppCompatTextView.class);
    target.exen20AmountTxt = Utils.findRequiredViewAsType(source, R.id.exen_20_amount_txt, "field 'exen20AmountTxt'", AppCompatTextView.class);
    target.exen30PercentTxt = Utils.findRequiredViewAsType(source, R.id.exen_30_percent_txt, "field 'exen30PercentTxt'", AppCompatTextView.class);
    target.exen30AmountTxt = Utils.findRequiredViewAsType(source, R.id.exen_30_amount_txt, "field 'exen30AmountTxt'", AppCompatTextView.class);
    target.exen40PercentTxt = Utils.findRequiredViewAsType(source, R.id.exen_40_percent_txt, "field 'exen40PercentTxt'", AppCompatTextView.class);
    target.exen50AmountTxt = Utils.findRequiredViewAsType(source, R.id.exen_50_amount_txt, "field 'exen50AmountTxt'", AppCompatTextView.class);
    target.exen50PercentTxt = Utils.findRequiredViewAsType(source, R.id.exen_50_percent_txt, "field 'exen50PercentTxt'", AppCompatTextView.class);
    target.exen100AmountTxt = Utils.findRequiredViewAsType(source, R.id.exen_100_amount_txt, "field 'exen100AmountTxt'", AppCompatTextView.class);
    target.exenLockLayout = Utils.findRequiredViewAsType(source, R.id.exen_lock_layout, "field 'exenLockLayout'", LinearLayoutCompat.class);
    // The login button gets the same treatment: an untyped lookup, a typed cast into the fragment
    // field, and a debounced listener forwarding to onLoginToExenpayBtnClicked.
    view = Utils.findRequiredView(source, R.id.login_to_exenpay_btn, "field 'loginToExenpayBtn' and method 'onLoginToExenpayBtnClicked'");
    target.loginToExenpayBtn = Utils.castView(view, R.id.login_to_exenpay_btn, "field 'loginToExenpayBtn'", AppCompatButton.class);
    loginToExenpayBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginToExenpayBtnClicked();
      }
    });
    target.exenNotLoggedLayout = Utils.findRequiredViewAsType(source, R.id.exen_not_logged_layout, "field 'exenNotLoggedLayout'", LinearLayoutCompat.class);
    target.loginToExenpayTitleTxt = Utils.findRequiredViewAsType(source, R.id.login_to_exenpay_title_txt, "field 'loginToExenpayTitleTxt'", AppCompatTextView.class);
    target.avaibleExenBalanceTxt = Utils.findRequiredViewAsType(source, R.id.avaible_exen_balance_txt, "field 'avaibleExenBalanceTxt'", AppCompatTextView.class);
    target.totalExenBalanceTxt = Utils.findRequiredViewAsType(source, R.id.total_exen_balance_txt, "field 'totalExenBalanceTxt'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of the method still reaches
    // the fragment while this binding already counts as cleared.
    AboutExenFragment target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed view hierarchy be released while the
    // fragment object itself may live on.
    target.competitionNameTxt = null;
    target.competitionStatusTxt = null;
    target.competitionsLayout = null;
    target.exenImg = null;
    target.aboutExenText = null;
    target.aboutExenContainer = null;
    target.lock1Img = null;
    target.lock1PercentageTxt = null;
    target.lock1ExenAmountTxt = null;
    target.lock2Img = null;
    target.lock2PercentageTxt = null;
    target.lock2ExenAmountTxt = null;
    target.lock3Img = null;
    target.lock3PercentageTxt = null;
    target.lock3ExenAmountTxt = null;
    target.exenLockStatusDescriptionTxt = null;
    target.exen0PercentTxt = null;
    target.exen0AmountTxt = null;
    target.exen10PercentTxt = null;
    target.exen10AmountTxt = null;
    target.exen20PercentTxt = null;
    target.exen20AmountTxt = null;
    target.exen30PercentTxt = null;
    target.exen30AmountTxt = null;
    target.exen40PercentTxt = null;
    target.exen50AmountTxt = null;
    target.exen50PercentTxt = null;
    target.exen100AmountTxt = null;
    target.exenLockLayout = null;
    target.loginToExenpayBtn = null;
    target.exenNotLoggedLayout = null;
    target.loginToExenpayTitleTxt = null;
    target.avaibleExenBalanceTxt = null;
    target.totalExenBalanceTxt = null;

    // Listeners are removed through the saved views because each anonymous listener captures the
    // fragment and would otherwise keep it reachable from the views.
    competitionsLayoutClickView.setOnClickListener(null);
    competitionsLayoutClickView = null;
    aboutExenContainerClickView.setOnClickListener(null);
    aboutExenContainerClickView = null;
    loginToExenpayBtnClickView.setOnClickListener(null);
    loginToExenpayBtnClickView = null;
  }
}
