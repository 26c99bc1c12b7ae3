/*
 * Turns the fragment_about_exen layout into an object with one typed, non-null field per listed
 * view id, rooted at a ScrollView. Both inflate overloads inflate the layout and hand its root to
 * bind, and bind can also be called on a root inflated elsewhere. bind looks up each id below that
 * root and calls the private constructor only after every lookup has succeeded. The first id that
 * is not found stops the lookups and ends in a NullPointerException naming that id, so a caller
 * never holds a binding with a missing view. All fields are final, so an instance keeps the views
 * it was built with for its whole life.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class FragmentAboutExenBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which hands back this same object that bind
   * received.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout aboutExenContainer;

  @NonNull
  public final AppCompatTextView aboutExenText;

  @NonNull
  public final AppCompatTextView avaibleExenBalanceTxt;

  /**
   * Declared as a plain TextView while most text fields here are AppCompatTextView. The local
   * variable type in bind decides the cast, so changing the widget class in the layout means
   * changing this field, the constructor parameter and the local in bind together.
   */
  @NonNull
  public final TextView competitionNameTxt;

  @NonNull
  public final TextView competitionStatusTxt;

  @NonNull
  public final LinearLayoutCompat competitionsLayout;

  @NonNull
  public final AppCompatTextView exen0AmountTxt;

  @NonNull
  public final AppCompatTextView exen0PercentTxt;

  @NonNull
  public final AppCompatTextView exen100AmountTxt;

  @NonNull
  public final AppCompatTextView exen10AmountTxt;

  @NonNull
  public final AppCompatTextView exen10PercentTxt;

  @NonNull
  public final AppCompatTextView exen20AmountTxt;

  @NonNull
  public final AppCompatTextView exen20PercentTxt;

  @NonNull
  public final AppCompatTextView exen30AmountTxt;

  @NonNull
  public final AppCompatTextView exen30PercentTxt;

  @NonNull
  public final AppCompatTextView exen40PercentTxt;

  @NonNull
  public final AppCompatTextView exen50AmountTxt;

  @NonNull
  public final AppCompatTextView exen50PercentTxt;

  @NonNull
  public final AppCompatImageView exenImg;

  @NonNull
  public final LinearLayoutCompat exenLockLayout;

  @NonNull
  public final AppCompatTextView exenLockStatusDescriptionTxt;

  @NonNull
  public final LinearLayoutCompat exenNotLoggedLayout;

  @NonNull
  public final AppCompatTextView lock1ExenAmountTxt;

  @NonNull
  public final AppCompatImageView lock1Img;

  @NonNull
  public final AppCompatTextView lock1PercentageTxt;

  @NonNull
  public final AppCompatTextView lock2ExenAmountTxt;

  @NonNull
  public final AppCompatImageView lock2Img;

  @NonNull
  public final AppCompatTextView lock2PercentageTxt;

  @NonNull
  public final AppCompatTextView lock3ExenAmountTxt;

  @NonNull
  public final AppCompatImageView lock3Img;

  @NonNull
  public final AppCompatTextView lock3PercentageTxt;

  @NonNull
  public final AppCompatButton loginToExenpayBtn;

  @NonNull
  public final AppCompatTextView loginToExenpayTitleTxt;

  @NonNull
  public final AppCompatTextView totalExenBalanceTxt;

  /**
   * Private, so instances come only from bind, either directly or through inflate, and that
   * guarantees every argument passed here is non-null.
   */
  private FragmentAboutExenBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout aboutExenContainer, @NonNull AppCompatTextView aboutExenText,
      @NonNull AppCompatTextView avaibleExenBalanceTxt, @NonNull TextView competitionNameTxt,
      @NonNull TextView competitionStatusTxt, @NonNull LinearLayoutCompat competitionsLayout,
      @NonNull AppCompatTextView exen0AmountTxt, @NonNull AppCompatTextView exen0PercentTxt,
      @NonNull AppCompatTextView exen100AmountTxt, @NonNull AppCompatTextView exen10AmountTxt,
      @NonNull AppCompatTextView exen10PercentTxt, @NonNull AppCompatTextView exen20AmountTxt,
      @NonNull AppCompatTextView exen20PercentTxt, @NonNull AppCompatTextView exen30AmountTxt,
      @NonNull AppCompatTextView exen30PercentTxt, @NonNull AppCompatTextView exen40PercentTxt,
      @NonNull AppCompatTextView exen50AmountTxt, @NonNull AppCompatTextView exen50PercentTxt,
      @NonNull AppCompatImageView exenImg, @NonNull LinearLayoutCompat exenLockLayout,
      @NonNull AppCompatTextView exenLockStatusDescriptionTxt,
      @NonNull LinearLayoutCompat exenNotLoggedLayout,
      @NonNull AppCompatTextView lock1ExenAmountTxt, @NonNull AppCompatImageView lock1Img,
      @NonNull AppCompatTextView lock1PercentageTxt,
      @NonNull AppCompatTextView lock2ExenAmountTxt, @NonNull AppCompatImageView lock2Img,
      @NonNull AppCompatTextView lock2PercentageTxt,
      @NonNull AppCompatTextView lock3ExenAmountTxt, @NonNull AppCompatImageView lock3Img,
      @NonNull AppCompatTextView lock3PercentageTxt, @NonNull AppCompatButton loginToExenpayBtn,
      @NonNull AppCompatTextView loginToExenpayTitleTxt,
      @NonNull AppCompatTextView totalExenBalanceTxt) {
    this.rootView = rootView;
    this.aboutExenContainer = aboutExenContainer;
    this.aboutExenText = aboutExenText;
    this.avaibleExenBalanceTxt = avaibleExenBalanceTxt;
    this.competitionNameTxt = competitionNameTxt;
    this.competitionStatusTxt = competitionStatusTxt;
    this.competitionsLayout = competitionsLayout;
    this.exen0AmountTxt = exen0AmountTxt;
    this.exen0PercentTxt = exen0PercentTxt;
    this.exen100AmountTxt = exen100AmountTxt;
    this.exen10AmountTxt = exen10AmountTxt;
    this.exen10PercentTxt = exen10PercentTxt;
    this.exen20AmountTxt = exen20AmountTxt;
    this.exen20PercentTxt = exen20PercentTxt;
    this.exen30AmountTxt = exen30AmountTxt;
    this.exen30PercentTxt = exen30PercentTxt;
    this.exen40PercentTxt = exen40PercentTxt;
    this.exen50AmountTxt = exen50AmountTxt;
    this.exen50PercentTxt = exen50PercentTxt;
    this.exenImg = exenImg;
    this.exenLockLayout = exenLockLayout;
    this.exenLockStatusDescriptionTxt = exenLockStatusDescriptionTxt;
    this.exenNotLoggedLayout = exenNotLoggedLayout;
    this.lock1ExenAmountTxt = lock1ExenAmountTxt;
    this.lock1Img = lock1Img;
    this.lock1PercentageTxt = lock1PercentageTxt;
    this.lock2ExenAmountTxt = lock2ExenAmountTxt;
    this.lock2Img = lock2Img;
    this.lock2PercentageTxt = lock2PercentageTxt;
    this.lock3ExenAmountTxt = lock3ExenAmountTxt;
    this.lock3Img = lock3Img;
    this.lock3PercentageTxt = lock3PercentageTxt;
    this.loginToExenpayBtn = loginToExenpayBtn;
    this.loginToExenpayTitleTxt = loginToExenpayTitleTxt;
    this.totalExenBalanceTxt = totalExenBalanceTxt;
  }

  /**
   * Narrows the ViewBinding return type from View to ScrollView, so callers can use ScrollView
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root. The parent is null and nothing is attached, so the inflater has no
   * parent from which to build LayoutParams for the root.
   */
  @NonNull
  public static FragmentAboutExenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutExenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from parent without adding it. Adding happens separately below so that bind always receives
    // the layout's own root; inflating with attachToRoot true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_about_exen, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException. The view is added before bind runs, so a failing bind leaves the
    // inflated root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each required id in a fixed order and builds the binding only when
   * all are found. The first id that comes back null is the one reported in the exception, even if
   * later ids are missing too.
   */
  @NonNull
  public static FragmentAboutExenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The return at the end of this block is its only normal exit. The code after the closing
    // brace therefore runs only after a break, and it always sees id set to the lookup that
    // failed.
    missingId: {
      // Lookups run in ascending order of id name, so exen_100_amount_txt is checked before
      // exen_10_amount_txt because '0' sorts before '_'. For example, with both about_exen_text
      // and total_exen_balance_txt absent, the message names about_exen_text.
      id = R.id.about_exen_container;
      // findChildViewById returns a generic type inferred from this variable. A view that has the
      // id but is of another class throws ClassCastException at this assignment, not the
      // missing-view exception below.
      RelativeLayout aboutExenContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutExenContainer == null) {
        break missingId;
      }

      id = R.id.about_exen_text;
      AppCompatTextView aboutExenText = ViewBindings.findChildViewById(rootView, id);
      if (aboutExenText == null) {
        break missingId;
      }

      id = R.id.avaible_exen_balance_txt;
      AppCompatTextView avaibleExenBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (avaibleExenBalanceTxt == null) {
        break missingId;
      }

      id = R.id.competition_name_txt;
      TextView competitionNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (competitionNameTxt == null) {
        break missingId;
      }

      id = R.id.competition_status_txt;
      TextView competitionStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (competitionStatusTxt == null) {
        break missingId;
      }

      id = R.id.competitions_layout;
      LinearLayoutCompat competitionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (competitionsLayout == null) {
        break missingId;
      }

      id = R.id.exen_0_amount_txt;
      AppCompatTextView exen0AmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (exen0AmountTxt == null) {
        break missingId;
      }

      id = R.id.exen_0_percent_txt;
      AppCompatTextView exen0PercentTxt = ViewBindings.findChildViewById(rootView, id);
      if (exen0PercentTxt == null) {
        break missingId;
      }

      id = R.id.exen_100_amount_txt;
      AppCompatTextView exen100AmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (exen100AmountTxt == null) {
        break missingId;
      }

      id = R.id.exen_10_amount_txt;
      AppCompatTextView exen10AmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (exen10AmountTxt == null) {
        break missingId;
      }

      id = R.id.exen_10_percent_txt;
      AppCompatTextView exen10PercentTxt = ViewBindings.findChildViewById(rootView, id);
      if (exen10PercentTxt == null) {
        break missingId;
      }

      id = R.id.exen_20_amount_txt;
      AppCompatTextView exen20AmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (exen20AmountTxt == null) {
        break missingId;
      }

      id = R.id.exen_20_percent_txt;
      AppCompatTextView exen20PercentTxt = ViewBindings.findChildViewById(rootView, id);
      if (exen20PercentTxt == null) {
        break missingId;
      }

      id = R.id.exen_30_amount_txt;
      AppCompatTextView exen30AmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (exen30AmountTxt == null) {
        break missingId;
      }

      id = R.id.exen_30_percent_txt;
      AppCompatTextView exen30PercentTxt = ViewBindings.findChildViewById(rootView, id);
      if (exen30PercentTxt == null) {
        break missingId;
      }

      id = R.id.exen_40_percent_txt;
      AppCompatTextView exen40PercentTxt = ViewBindings.findChildViewById(rootView, id);
      if (exen40PercentTxt == null) {
        break missingId;
      }

      id = R.id.exen_50_amount_txt;
      AppCompatTextView exen50AmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (exen50AmountTxt == null) {
        break missingId;
      }

      id = R.id.exen_50_percent_txt;
      AppCompatTextView exen50PercentTxt = ViewBindings.findChildViewById(rootView, id);
      if (exen50PercentTxt == null) {
        break missingId;
      }

      id = R.id.exen_img;
      AppCompatImageView exenImg = ViewBindings.findChildViewById(rootView, id);
      if (exenImg == null) {
        break missingId;
      }

      id = R.id.exen_lock_layout;
      LinearLayoutCompat exenLockLayout = ViewBindings.findChildViewById(rootView, id);
      if (exenLockLayout == null) {
        break missingId;
      }

      id = R.id.exen_lock_status_description_txt;
      AppCompatTextView exenLockStatusDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (exenLockStatusDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.exen_not_logged_layout;
      LinearLayoutCompat exenNotLoggedLayout = ViewBindings.findChildViewById(rootView, id);
      if (exenNotLoggedLayout == null) {
        break missingId;
      }

      id = R.id.lock_1_exen_amount_txt;
      AppCompatTextView lock1ExenAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (lock1ExenAmountTxt == null) {
        break missingId;
      }

      id = R.id.lock_1_img;
      AppCompatImageView lock1Img = ViewBindings.findChildViewById(rootView, id);
      if (lock1Img == null) {
        break missingId;
      }

      id = R.id.lock_1_percentage_txt;
      AppCompatTextView lock1PercentageTxt = ViewBindings.findChildViewById(rootView, id);
      if (lock1PercentageTxt == null) {
        break missingId;
      }

      id = R.id.lock_2_exen_amount_txt;
      AppCompatTextView lock2ExenAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (lock2ExenAmountTxt == null) {
        break missingId;
      }

      id = R.id.lock_2_img;
      AppCompatImageView lock2Img = ViewBindings.findChildViewById(rootView, id);
      if (lock2Img == null) {
        break missingId;
      }

      id = R.id.lock_2_percentage_txt;
      AppCompatTextView lock2PercentageTxt = ViewBindings.findChildViewById(rootView, id);
      if (lock2PercentageTxt == null) {
        break missingId;
      }

      id = R.id.lock_3_exen_amount_txt;
      AppCompatTextView lock3ExenAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (lock3ExenAmountTxt == null) {
        break missingId;
      }

      id = R.id.lock_3_img;
      AppCompatImageView lock3Img = ViewBindings.findChildViewById(rootView, id);
      if (lock3Img == null) {
        break missingId;
      }

      id = R.id.lock_3_percentage_txt;
      AppCompatTextView lock3PercentageTxt = ViewBindings.findChildViewById(rootView, id);
      if (lock3PercentageTxt == null) {
        break missingId;
      }

      id = R.id.login_to_exenpay_btn;
      AppCompatButton loginToExenpayBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginToExenpayBtn == null) {
        break missingId;
      }

      id = R.id.login_to_exenpay_title_txt;
      AppCompatTextView loginToExenpayTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginToExenpayTitleTxt == null) {
        break missingId;
      }

      id = R.id.total_exen_balance_txt;
      AppCompatTextView totalExenBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalExenBalanceTxt == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after every lookup has succeeded, so a layout with a
      // different top element fails here with ClassCastException rather than with the missing-view
      // message. Arguments must follow the constructor's parameter order, which mirrors the field
      // order.
      return new FragmentAboutExenBinding((ScrollView) rootView, aboutExenContainer, aboutExenText,
          avaibleExenBalanceTxt, competitionNameTxt, competitionStatusTxt, competitionsLayout,
          exen0AmountTxt, exen0PercentTxt, exen100AmountTxt, exen10AmountTxt, exen10PercentTxt,
          exen20AmountTxt, exen20PercentTxt, exen30AmountTxt, exen30PercentTxt, exen40PercentTxt,
          exen50AmountTxt, exen50PercentTxt, exenImg, exenLockLayout, exenLockStatusDescriptionTxt,
          exenNotLoggedLayout, lock1ExenAmountTxt, lock1Img, lock1PercentageTxt, lock2ExenAmountTxt,
          lock2Img, lock2PercentageTxt, lock3ExenAmountTxt, lock3Img, lock3PercentageTxt,
          loginToExenpayBtn, loginToExenpayTitleTxt, totalExenBalanceTxt);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // exen_img gives a message ending in ":id/exen_img" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, is what keeps bind's @NonNull result true, so
    // callers need no null check on it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
