// Generated code from Butter Knife. Do not modify!
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.ListView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brivevia.exchange.R;
import com.google.android.material.textfield.TextInputEditText;
import com.shawnlin.numberpicker.NumberPicker;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires AlarmActivity's currency headers, price picker and input, repeat-mode radio buttons, alarm
 * list and add button from its layout; unbind reverses every assignment and detaches the one click
 * listener.
 */
public class AlarmActivity_ViewBinding implements Unbinder {
  private AlarmActivity target;

  /**
   * Holds the add-alarm button view so unbind can remove the click listener set on it.
   */
  private View view7f0a007b;

  /**
   * Uses the window's decor view as the search root, so setContentView must have run first or the
   * required lookups throw.
   */
  @UiThread
  public AlarmActivity_ViewBinding(AlarmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmActivity_ViewBinding(final AlarmActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException, quoting the field
    // description, when the id is absent from source or the view is not of the given class.
    target.baseCurrencyImg = Utils.findRequiredViewAsType(source, R.id.base_currency_img, "field 'baseCurrencyImg'", AppCompatImageView.class);
    target.baseCurrencyTxt = Utils.findRequiredViewAsType(source, R.id.base_currency_txt, "field 'baseCurrencyTxt'", AppCompatTextView.class);
    target.counterCurrencyImg = Utils.findRequiredViewAsType(source, R.id.counter_currency_img, "field 'counterCurrencyImg'", AppCompatImageView.class);
    target.counterCurrencyTxt = Utils.findRequiredViewAsType(source, R.id.counter_currency_txt, "field 'counterCurrencyTxt'", AppCompatTextView.class);
    target.numberPicker = Utils.findRequiredViewAsType(source, R.id.number_picker, "field 'numberPicker'", NumberPicker.class);
    target.triggerPriceEdt = Utils.findRequiredViewAsType(source, R.id.trigger_price_edt, "field 'triggerPriceEdt'", TextInputEditText.class);
    target.densityOneTimeRadioBtn = Utils.findRequiredViewAsType(source, R.id.density_one_time_radio_btn, "field 'densityOneTimeRadioBtn'", AppCompatRadioButton.class);
    target.densityContinuallyRadioBtn = Utils.findRequiredViewAsType(source, R.id.density_continually_radio_btn, "field 'densityContinuallyRadioBtn'", AppCompatRadioButton.class);
    // The add button is first looked up without a type because the same view serves both the field
    // and the click handler; castView then checks its type separately.
    view = Utils.findRequiredView(source, R.id.add_alarm_btn, "field 'addAlarmBtn' and method 'onAddAlarmBtnClicked'");
    target.addAlarmBtn = Utils.castView(view, R.id.add_alarm_btn, "field 'addAlarmBtn'", AppCompatButton.class);
    view7f0a007b = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's reset has
    // run on the main thread, which stops rapid repeat taps from each calling
    // onAddAlarmBtnClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAlarmBtnClicked();
      }
    });
    target.baseCurrencyLayout = Utils.findRequiredViewAsType(source, R.id.base_currency_layout, "field 'baseCurrencyLayout'", LinearLayoutCompat.class);
    target.counterCurrencyLayout = Utils.findRequiredViewAsType(source, R.id.counter_currency_layout, "field 'counterCurrencyLayout'", LinearLayoutCompat.class);
    target.alarmsListview = Utils.findRequiredViewAsType(source, R.id.alarms_listview, "field 'alarmsListview'", ListView.class);
    target.noAlarmsFoundTxt = Utils.findRequiredViewAsType(source, R.id.no_alarms_found_txt, "field 'noAlarmsFoundTxt'", AppCompatTextView.class);
    target.stopPriceCurrencyTxt = Utils.findRequiredViewAsType(source, R.id.stop_price_currency_txt, "field 'stopPriceCurrencyTxt'", AppCompatTextView.class);
  }

  /**
   * Nulls the bound fields so the activity keeps no references to its views; target is cleared
   * first, so calling unbind twice throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    AlarmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseCurrencyImg = null;
    target.baseCurrencyTxt = null;
    target.counterCurrencyImg = null;
    target.counterCurrencyTxt = null;
    target.numberPicker = null;
    target.triggerPriceEdt = null;
    target.densityOneTimeRadioBtn = null;
    target.densityContinuallyRadioBtn = null;
    target.addAlarmBtn = null;
    target.baseCurrencyLayout = null;
    target.counterCurrencyLayout = null;
    target.alarmsListview = null;
    target.noAlarmsFoundTxt = null;
    target.stopPriceCurrencyTxt = null;

    // The listener is removed here as well because the view itself still holds it after the
    // activity's field is nulled.
    view7f0a007b.setOnClickListener(null);
    view7f0a007b = null;
  }
}
