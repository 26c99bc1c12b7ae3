/*
 * Gives typed access to the views of the activity_withdraw_try layout, whose root is a ScrollView.
 * Callers either inflate the layout through one of the two inflate overloads or hand an already
 * inflated view to bind. Both routes end in bind, which looks up twenty-two child views by id and
 * passes them to the private constructor. Because bind is the only caller of that constructor,
 * every binding holds all twenty-two views, and its public final fields are non-null and never
 * reassigned; if any one view is absent, bind throws instead of returning a partial binding.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * layout's fields.
 */
public final class ActivityWithdrawTryBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object bind received, narrowed to
   * ScrollView by the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each field's declared type matches the local variable bind assigns it from, so the type check
   * happens once, at bind time, and not at each later use of the field.
   */
  @NonNull
  public final AppCompatTextView addressTitleTxt;

  @NonNull
  public final AppCompatImageView allBalanceWitdrawImg;

  @NonNull
  public final TextInputLayout avaibleBalanceTextInputLayout;

  /**
   * Unlike most text fields here this one is a plain EditText, so code that reads it gets the
   * framework editing API directly.
   */
  @NonNull
  public final EditText avaibleBalanceTxt;

  @NonNull
  public final LinearLayout destinationTagLayout;

  @NonNull
  public final AppCompatTextView destinationTagTitleTxt;

  @NonNull
  public final WrapContentListview infoWrapContentListview;

  @NonNull
  public final AppCompatTextView lastListviewTitleTxt;

  @NonNull
  public final WrapContentListview lastProcessListview;

  @NonNull
  public final TextView notFoundTxt;

  @NonNull
  public final AppCompatTextView processPriceTxt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView rumuzTitleTxt;

  @NonNull
  public final LinearLayout selectIbanLayout;

  @NonNull
  public final LinearLayout selectRumuzLayout;

  @NonNull
  public final AppCompatTextView selectedDestinationTag;

  @NonNull
  public final AppCompatTextView selectedIbanNameTxt;

  @NonNull
  public final AppCompatTextView selectedRumuzTxt;

  @NonNull
  public final LinearLayout taxLayout;

  @NonNull
  public final AppCompatTextView taxTxt;

  @NonNull
  public final AppCompatTextView totalTxt;

  @NonNull
  public final AppCompatTextView withdrawTxt;

  /**
   * Private, so bind is the only way to obtain an instance; it stores each view exactly as handed
   * over and performs no lookups or null checks of its own, relying on bind to have rejected every
   * null first.
   */
  private ActivityWithdrawTryBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView addressTitleTxt, @NonNull AppCompatImageView allBalanceWitdrawImg,
      @NonNull TextInputLayout avaibleBalanceTextInputLayout, @NonNull EditText avaibleBalanceTxt,
      @NonNull LinearLayout destinationTagLayout, @NonNull AppCompatTextView destinationTagTitleTxt,
      @NonNull WrapContentListview infoWrapContentListview,
      @NonNull AppCompatTextView lastListviewTitleTxt,
      @NonNull WrapContentListview lastProcessListview, @NonNull TextView notFoundTxt,
      @NonNull AppCompatTextView processPriceTxt, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView rumuzTitleTxt, @NonNull LinearLayout selectIbanLayout,
      @NonNull LinearLayout selectRumuzLayout, @NonNull AppCompatTextView selectedDestinationTag,
      @NonNull AppCompatTextView selectedIbanNameTxt, @NonNull AppCompatTextView selectedRumuzTxt,
      @NonNull LinearLayout taxLayout, @NonNull AppCompatTextView taxTxt,
      @NonNull AppCompatTextView totalTxt, @NonNull AppCompatTextView withdrawTxt) {
    this.rootView = rootView;
    this.addressTitleTxt = addressTitleTxt;
    this.allBalanceWitdrawImg = allBalanceWitdrawImg;
    this.avaibleBalanceTextInputLayout = avaibleBalanceTextInputLayout;
    this.avaibleBalanceTxt = avaibleBalanceTxt;
    this.destinationTagLayout = destinationTagLayout;
    this.destinationTagTitleTxt = destinationTagTitleTxt;
    this.infoWrapContentListview = infoWrapContentListview;
    this.lastListviewTitleTxt = lastListviewTitleTxt;
    this.lastProcessListview = lastProcessListview;
    this.notFoundTxt = notFoundTxt;
    this.processPriceTxt = processPriceTxt;
    this.recyclerView = recyclerView;
    this.rumuzTitleTxt = rumuzTitleTxt;
    this.selectIbanLayout = selectIbanLayout;
    this.selectRumuzLayout = selectRumuzLayout;
    this.selectedDestinationTag = selectedDestinationTag;
    this.selectedIbanNameTxt = selectedIbanNameTxt;
    this.selectedRumuzTxt = selectedRumuzTxt;
    this.taxLayout = taxLayout;
    this.taxTxt = taxTxt;
    this.totalTxt = totalTxt;
    this.withdrawTxt = withdrawTxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Repeated calls return the same ScrollView; this is the view to pass to setContentView or to
    // add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawTryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root's layout_ attributes
    // are not turned into LayoutParams until whoever adds it supplies a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false makes inflate return the layout's own root rather than parent. When parent
    // is given it only supplies LayoutParams for that root. Were true passed here, inflate would
    // return the parent, bind would receive it, and the ScrollView cast in bind would throw.
    View root = inflater.inflate(R.layout.activity_withdraw_try, parent, false);
    // Attaching is done by hand after inflating so the binding still wraps the layout root; this
    // branch needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from activity_withdraw_try, not only one produced by the inflate
   * methods above, as long as rootView is that layout's ScrollView root.
   */
  @NonNull
  public static ActivityWithdrawTryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // The labeled block gives every lookup one shared exit. Lookups run in the order written, so
    // when several views are absent only the first one in this order is reported; for example,
    // with both tax_txt and total_txt gone the message names tax_txt.
    missingId: {
      // id is set before each lookup rather than after, because the code after the block reads
      // whatever id held at the moment of the break.
      id = R.id.address_title_txt;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // the id. Its generic result is cast to the declared type, so a view of some other class
      // under this id throws ClassCastException here instead of reaching a field.
      AppCompatTextView addressTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleTxt == null) {
        break missingId;
      }

      id = R.id.all_balance_witdraw_img;
      AppCompatImageView allBalanceWitdrawImg = ViewBindings.findChildViewById(rootView, id);
      if (allBalanceWitdrawImg == null) {
        break missingId;
      }

      id = R.id.avaible_balance_text_input_layout;
      TextInputLayout avaibleBalanceTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (avaibleBalanceTextInputLayout == null) {
        break missingId;
      }

      id = R.id.avaible_balance_txt;
      EditText avaibleBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (avaibleBalanceTxt == null) {
        break missingId;
      }

      id = R.id.destination_tag_layout;
      LinearLayout destinationTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (destinationTagLayout == null) {
        break missingId;
      }

      id = R.id.destination_tag_title_txt;
      AppCompatTextView destinationTagTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (destinationTagTitleTxt == null) {
        break missingId;
      }

      id = R.id.info_wrap_content_listview;
      WrapContentListview infoWrapContentListview = ViewBindings.findChildViewById(rootView, id);
      if (infoWrapContentListview == null) {
        break missingId;
      }

      id = R.id.last_listview_title_txt;
      AppCompatTextView lastListviewTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (lastListviewTitleTxt == null) {
        break missingId;
      }

      id = R.id.last_process_listview;
      WrapContentListview lastProcessListview = ViewBindings.findChildViewById(rootView, id);
      if (lastProcessListview == null) {
        break missingId;
      }

      id = R.id.not_found_txt;
      TextView notFoundTxt = ViewBindings.findChildViewById(rootView, id);
      if (notFoundTxt == null) {
        break missingId;
      }

      id = R.id.process_price_txt;
      AppCompatTextView processPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (processPriceTxt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rumuz_title_txt;
      AppCompatTextView rumuzTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (rumuzTitleTxt == null) {
        break missingId;
      }

      id = R.id.select_iban_layout;
      LinearLayout selectIbanLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectIbanLayout == null) {
        break missingId;
      }

      id = R.id.select_rumuz_layout;
      LinearLayout selectRumuzLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectRumuzLayout == null) {
        break missingId;
      }

      id = R.id.selected_destination_tag;
      AppCompatTextView selectedDestinationTag = ViewBindings.findChildViewById(rootView, id);
      if (selectedDestinationTag == null) {
        break missingId;
      }

      id = R.id.selected_iban_name_txt;
      AppCompatTextView selectedIbanNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectedIbanNameTxt == null) {
        break missingId;
      }

      id = R.id.selected_rumuz_txt;
      AppCompatTextView selectedRumuzTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectedRumuzTxt == null) {
        break missingId;
      }

      id = R.id.tax_layout;
      LinearLayout taxLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxLayout == null) {
        break missingId;
      }

      id = R.id.tax_txt;
      AppCompatTextView taxTxt = ViewBindings.findChildViewById(rootView, id);
      if (taxTxt == null) {
        break missingId;
      }

      id = R.id.total_txt;
      AppCompatTextView totalTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTxt == null) {
        break missingId;
      }

      id = R.id.withdraw_txt;
      AppCompatTextView withdrawTxt = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTxt == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeeded. The cast throws ClassCastException
      // when rootView is not a ScrollView, for instance when a child of the layout is passed in
      // instead of its root.
      return new ActivityWithdrawTryBinding((ScrollView) rootView, addressTitleTxt,
          allBalanceWitdrawImg, avaibleBalanceTextInputLayout, avaibleBalanceTxt,
          destinationTagLayout, destinationTagTitleTxt, infoWrapContentListview,
          lastListviewTitleTxt, lastProcessListview, notFoundTxt, processPriceTxt, recyclerView,
          rumuzTitleTxt, selectIbanLayout, selectRumuzLayout, selectedDestinationTag,
          selectedIbanNameTxt, selectedRumuzTxt, taxLayout, taxTxt, totalTxt, withdrawTxt);
    }
    // The name has the form package:type/entry, for example com.brivevia.exchange:id/tax_txt when
    // taxTxt is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, with the resolved resource name as its message,
    // so a log shows which entry was missing rather than a bare integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
