/*
 * Binds R.layout.activity_alarm, a LinearLayoutCompat root with fourteen required child views: a
 * button, a list, two images, two layouts, four text views, two radio buttons, a number picker and
 * a text input field. inflate builds the tree from the layout and passes it to bind. bind resolves
 * each id in turn and constructs the binding only once all fourteen are found, so a caller holding
 * an instance can use every field without null checks. Nothing here sets listeners or content; the
 * code that owns the binding does that.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;
import com.google.android.material.textfield.TextInputEditText;
import com.shawnlin.numberpicker.NumberPicker;

public final class ActivityAlarmBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton addAlarmBtn;

  @NonNull
  public final WrapContentListview alarmsListview;

  @NonNull
  public final AppCompatImageView baseCurrencyImg;

  /**
   * Both currency layouts are declared as LinearLayoutCompat, so a different view class under
   * these ids fails the cast when bind assigns it.
   */
  @NonNull
  public final LinearLayoutCompat baseCurrencyLayout;

  @NonNull
  public final AppCompatTextView baseCurrencyTxt;

  @NonNull
  public final AppCompatImageView counterCurrencyImg;

  @NonNull
  public final LinearLayoutCompat counterCurrencyLayout;

  @NonNull
  public final AppCompatTextView counterCurrencyTxt;

  /**
   * The two radio buttons are bound as separate fields, and this class does nothing to link them.
   */
  @NonNull
  public final AppCompatRadioButton densityContinuallyRadioBtn;

  @NonNull
  public final AppCompatRadioButton densityOneTimeRadioBtn;

  @NonNull
  public final AppCompatTextView noAlarmsFoundTxt;

  /**
   * This is com.shawnlin.numberpicker.NumberPicker, not android.widget.NumberPicker, so code using
   * the field must call that library's API.
   */
  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final AppCompatTextView stopPriceCurrencyTxt;

  @NonNull
  public final TextInputEditText triggerPriceEdt;

  private ActivityAlarmBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton addAlarmBtn, @NonNull WrapContentListview alarmsListview,
      @NonNull AppCompatImageView baseCurrencyImg,
      @NonNull LinearLayoutCompat baseCurrencyLayout, @NonNull AppCompatTextView baseCurrencyTxt,
      @NonNull AppCompatImageView counterCurrencyImg,
      @NonNull LinearLayoutCompat counterCurrencyLayout,
      @NonNull AppCompatTextView counterCurrencyTxt,
      @NonNull AppCompatRadioButton densityContinuallyRadioBtn,
      @NonNull AppCompatRadioButton densityOneTimeRadioBtn,
      @NonNull AppCompatTextView noAlarmsFoundTxt, @NonNull NumberPicker numberPicker,
      @NonNull AppCompatTextView stopPriceCurrencyTxt,
      @NonNull TextInputEditText triggerPriceEdt) {
    this.rootView = rootView;
    this.addAlarmBtn = addAlarmBtn;
    this.alarmsListview = alarmsListview;
    this.baseCurrencyImg = baseCurrencyImg;
    this.baseCurrencyLayout = baseCurrencyLayout;
    this.baseCurrencyTxt = baseCurrencyTxt;
    this.counterCurrencyImg = counterCurrencyImg;
    this.counterCurrencyLayout = counterCurrencyLayout;
    this.counterCurrencyTxt = counterCurrencyTxt;
    this.densityContinuallyRadioBtn = densityContinuallyRadioBtn;
    this.densityOneTimeRadioBtn = densityOneTimeRadioBtn;
    this.noAlarmsFoundTxt = noAlarmsFoundTxt;
    this.numberPicker = numberPicker;
    this.stopPriceCurrencyTxt = stopPriceCurrencyTxt;
    this.triggerPriceEdt = triggerPriceEdt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind receives the layout's own root. When attachToParent is
    // true, the root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below as soon as a required view is missing.
    int id;
    missingId: {
      // Lookups run in the order shown and stop at the first id not found. For example, if both
      // counter_currency_txt and number_picker are absent, the error names only
      // counter_currency_txt.
      id = R.id.add_alarm_btn;
      AppCompatButton addAlarmBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAlarmBtn == null) {
        break missingId;
      }

      id = R.id.alarms_listview;
      WrapContentListview alarmsListview = ViewBindings.findChildViewById(rootView, id);
      if (alarmsListview == null) {
        break missingId;
      }

      id = R.id.base_currency_img;
      AppCompatImageView baseCurrencyImg = ViewBindings.findChildViewById(rootView, id);
      if (baseCurrencyImg == null) {
        break missingId;
      }

      id = R.id.base_currency_layout;
      LinearLayoutCompat baseCurrencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseCurrencyLayout == null) {
        break missingId;
      }

      id = R.id.base_currency_txt;
      AppCompatTextView baseCurrencyTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseCurrencyTxt == null) {
        break missingId;
      }

      id = R.id.counter_currency_img;
      AppCompatImageView counterCurrencyImg = ViewBindings.findChildViewById(rootView, id);
      if (counterCurrencyImg == null) {
        break missingId;
      }

      id = R.id.counter_currency_layout;
      LinearLayoutCompat counterCurrencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (counterCurrencyLayout == null) {
        break missingId;
      }

      id = R.id.counter_currency_txt;
      AppCompatTextView counterCurrencyTxt = ViewBindings.findChildViewById(rootView, id);
      if (counterCurrencyTxt == null) {
        break missingId;
      }

      id = R.id.density_continually_radio_btn;
      // The view under this id must be an AppCompatRadioButton or a subclass. Any other class
      // throws ClassCastException at this assignment, before the null check.
      AppCompatRadioButton densityContinuallyRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (densityContinuallyRadioBtn == null) {
        break missingId;
      }

      id = R.id.density_one_time_radio_btn;
      AppCompatRadioButton densityOneTimeRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (densityOneTimeRadioBtn == null) {
        break missingId;
      }

      id = R.id.no_alarms_found_txt;
      AppCompatTextView noAlarmsFoundTxt = ViewBindings.findChildViewById(rootView, id);
      if (noAlarmsFoundTxt == null) {
        break missingId;
      }

      id = R.id.number_picker;
      // The layout must declare the library NumberPicker under number_picker; the platform
      // NumberPicker would fail this assignment.
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.stop_price_currency_txt;
      AppCompatTextView stopPriceCurrencyTxt = ViewBindings.findChildViewById(rootView, id);
      if (stopPriceCurrencyTxt == null) {
        break missingId;
      }

      id = R.id.trigger_price_edt;
      TextInputEditText triggerPriceEdt = ViewBindings.findChildViewById(rootView, id);
      if (triggerPriceEdt == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast then requires the root
      // itself to be a LinearLayoutCompat.
      return new ActivityAlarmBinding((LinearLayoutCompat) rootView, addAlarmBtn, alarmsListview,
          baseCurrencyImg, baseCurrencyLayout, baseCurrencyTxt, counterCurrencyImg,
          counterCurrencyLayout, counterCurrencyTxt, densityContinuallyRadioBtn,
          densityOneTimeRadioBtn, noAlarmsFoundTxt, numberPicker, stopPriceCurrencyTxt,
          triggerPriceEdt);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
