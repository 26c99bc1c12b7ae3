/*
 * Holds typed references to the views of the account header layout, so callers look each one up
 * only once. Either inflate method builds the layout and hands its root to bind. Bind looks up
 * each required child by id in a fixed order and throws an exception naming the first one it
 * cannot find. If it finds all of them, it passes them to the private constructor. The root must
 * be a LinearLayout because bind casts it, and every field is set once there and never reassigned.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.VerticalCardInfoView;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Callers read the public view fields directly and use getRoot to get the view to place in a
 * hierarchy.
 */
public final class MyAccountHeaderViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below matches one id that bind looks up, and it is non-null once
   * construction ends, because bind builds nothing if any lookup fails.
   */
  @NonNull
  public final AppCompatEditText accountSearchCoinEdt;

  @NonNull
  public final VerticalCardInfoView accountSettingsHistoryVcv;

  @NonNull
  public final LinearLayout accountSummaryChartLayout;

  @NonNull
  public final PieChart accountSummaryPiechart;

  @NonNull
  public final LinearLayout badgeContainer;

  @NonNull
  public final LinearLayout chatContainer;

  @NonNull
  public final AppCompatImageView closeBalanceTextsImg;

  @NonNull
  public final LinearLayoutCompat convertSmallBalancesToExenBtn;

  @NonNull
  public final AppCompatTextView convertSmallBalancesToExenTxt;

  @NonNull
  public final CheckBox hideZeroBalancesCheckbox;

  @NonNull
  public final AppCompatImageView missingDocumantImg;

  @NonNull
  public final AppCompatTextView nearlyBalanceCoinTxt;

  @NonNull
  public final AppCompatTextView nearlyBalanceTxt;

  @NonNull
  public final AppCompatImageView notificationImg;

  @NonNull
  public final VerticalCardInfoView orderHistoryVcv;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView textViewBadge;

  @NonNull
  public final VerticalCardInfoView transferHistoryVcv;

  /**
   * Private, so bind is the only caller, and it passes views in exactly this order. Several
   * parameters share a type (three VerticalCardInfoView, three AppCompatImageView, three
   * LinearLayout), so a swapped argument would still compile but wire the wrong view to a field.
   */
  private MyAccountHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText accountSearchCoinEdt,
      @NonNull VerticalCardInfoView accountSettingsHistoryVcv,
      @NonNull LinearLayout accountSummaryChartLayout, @NonNull PieChart accountSummaryPiechart,
      @NonNull LinearLayout badgeContainer, @NonNull LinearLayout chatContainer,
      @NonNull AppCompatImageView closeBalanceTextsImg,
      @NonNull LinearLayoutCompat convertSmallBalancesToExenBtn,
      @NonNull AppCompatTextView convertSmallBalancesToExenTxt,
      @NonNull CheckBox hideZeroBalancesCheckbox,
      @NonNull AppCompatImageView missingDocumantImg,
      @NonNull AppCompatTextView nearlyBalanceCoinTxt,
      @NonNull AppCompatTextView nearlyBalanceTxt,
      @NonNull AppCompatImageView notificationImg, @NonNull VerticalCardInfoView orderHistoryVcv,
      @NonNull LinearLayout rightLayout, @NonNull TextView textViewBadge,
      @NonNull VerticalCardInfoView transferHistoryVcv) {
    this.rootView = rootView;
    this.accountSearchCoinEdt = accountSearchCoinEdt;
    this.accountSettingsHistoryVcv = accountSettingsHistoryVcv;
    this.accountSummaryChartLayout = accountSummaryChartLayout;
    this.accountSummaryPiechart = accountSummaryPiechart;
    this.badgeContainer = badgeContainer;
    this.chatContainer = chatContainer;
    this.closeBalanceTextsImg = closeBalanceTextsImg;
    this.convertSmallBalancesToExenBtn = convertSmallBalancesToExenBtn;
    this.convertSmallBalancesToExenTxt = convertSmallBalancesToExenTxt;
    this.hideZeroBalancesCheckbox = hideZeroBalancesCheckbox;
    this.missingDocumantImg = missingDocumantImg;
    this.nearlyBalanceCoinTxt = nearlyBalanceCoinTxt;
    this.nearlyBalanceTxt = nearlyBalanceTxt;
    this.notificationImg = notificationImg;
    this.orderHistoryVcv = orderHistoryVcv;
    this.rightLayout = rightLayout;
    this.textViewBadge = textViewBadge;
    this.transferHistoryVcv = transferHistoryVcv;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container, and the caller must add
   * it to a hierarchy itself.
   */
  @NonNull
  public static MyAccountHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root can get layout params suited to that
   * container; attaching is done by hand below. When attachToParent is true, parent must not be
   * null, because addView is called on it.
   */
  @NonNull
  public static MyAccountHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated root rather than the parent, so the view
    // handed to bind is always the header itself.
    View root = inflater.inflate(R.layout.my_account_header_view, parent, false);
    if (attachToParent) {
      // Attaching after inflation leaves root pointing at the header, not the parent, so bind
      // still gets the right view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. Besides the missing-view error, it fails
   * with ClassCastException if a found view has a different type than its local variable, or if
   * rootView is not a LinearLayout.
   */
  @NonNull
  public static MyAccountHeaderViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The label and the string below share the name missingId, which Java allows because labels
    // have their own namespace.
    missingId: {
      // Id is overwritten before each lookup, so after a break it holds only the id that failed.
      // For example, if the search field is found but the settings history card is not, id is
      // account_settings_history_vcv, and that is the name in the message.
      id = R.id.account_search_coin_edt;
      // findChildViewById searches the descendants of rootView and returns null instead of
      // throwing, which the null checks rely on.
      AppCompatEditText accountSearchCoinEdt = ViewBindings.findChildViewById(rootView, id);
      if (accountSearchCoinEdt == null) {
        break missingId;
      }

      id = R.id.account_settings_history_vcv;
      VerticalCardInfoView accountSettingsHistoryVcv = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsHistoryVcv == null) {
        break missingId;
      }

      id = R.id.account_summary_chart_layout;
      LinearLayout accountSummaryChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountSummaryChartLayout == null) {
        break missingId;
      }

      id = R.id.account_summary_piechart;
      PieChart accountSummaryPiechart = ViewBindings.findChildViewById(rootView, id);
      if (accountSummaryPiechart == null) {
        break missingId;
      }

      id = R.id.badge_container;
      LinearLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.chat_container;
      LinearLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.close_balance_texts_img;
      AppCompatImageView closeBalanceTextsImg = ViewBindings.findChildViewById(rootView, id);
      if (closeBalanceTextsImg == null) {
        break missingId;
      }

      id = R.id.convert_small_balances_to_exen_btn;
      // This button is declared as a LinearLayoutCompat container, not a Button, so only layout
      // and click methods are available on it without a cast.
      LinearLayoutCompat convertSmallBalancesToExenBtn = ViewBindings.findChildViewById(rootView, id);
      if (convertSmallBalancesToExenBtn == null) {
        break missingId;
      }

      id = R.id.convert_small_balances_to_exen_txt;
      AppCompatTextView convertSmallBalancesToExenTxt = ViewBindings.findChildViewById(rootView, id);
      if (convertSmallBalancesToExenTxt == null) {
        break missingId;
      }

      id = R.id.hide_zero_balances_checkbox;
      CheckBox hideZeroBalancesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (hideZeroBalancesCheckbox == null) {
        break missingId;
      }

      id = R.id.missing_documant_img;
      AppCompatImageView missingDocumantImg = ViewBindings.findChildViewById(rootView, id);
      if (missingDocumantImg == null) {
        break missingId;
      }

      id = R.id.nearly_balance_coin_txt;
      AppCompatTextView nearlyBalanceCoinTxt = ViewBindings.findChildViewById(rootView, id);
      if (nearlyBalanceCoinTxt == null) {
        break missingId;
      }

      id = R.id.nearly_balance_txt;
      AppCompatTextView nearlyBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (nearlyBalanceTxt == null) {
        break missingId;
      }

      id = R.id.notification_img;
      AppCompatImageView notificationImg = ViewBindings.findChildViewById(rootView, id);
      if (notificationImg == null) {
        break missingId;
      }

      id = R.id.order_history_vcv;
      VerticalCardInfoView orderHistoryVcv = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryVcv == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      // The resource name here mixes case (textView_badge), so the field name is derived from it
      // as textViewBadge.
      id = R.id.textView_badge;
      TextView textViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (textViewBadge == null) {
        break missingId;
      }

      id = R.id.transfer_history_vcv;
      VerticalCardInfoView transferHistoryVcv = ViewBindings.findChildViewById(rootView, id);
      if (transferHistoryVcv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded. The root cast happens here, so a
      // root of another type is caught only after every child has been found.
      return new MyAccountHeaderViewBinding((LinearLayout) rootView, accountSearchCoinEdt,
          accountSettingsHistoryVcv, accountSummaryChartLayout, accountSummaryPiechart,
          badgeContainer, chatContainer, closeBalanceTextsImg, convertSmallBalancesToExenBtn,
          convertSmallBalancesToExenTxt, hideZeroBalancesCheckbox, missingDocumantImg,
          nearlyBalanceCoinTxt, nearlyBalanceTxt, notificationImg, orderHistoryVcv, rightLayout,
          textViewBadge, transferHistoryVcv);
    }
    // Only reachable through a break, so id is always set here. getResourceName turns the int into
    // its package:type/entry form, so the error names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that catches that type will
    // also catch this layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
