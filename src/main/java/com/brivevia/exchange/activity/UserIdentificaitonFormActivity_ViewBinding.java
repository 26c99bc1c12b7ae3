/*
 * Connects the identification form activity's view fields to views found by resource id under a
 * source view, and attaches click handlers to the place-of-birth layout, the birth-date text and
 * the send button. The constructor fills every field and listener in one pass. unbind later clears
 * those same fields and listeners, so the views and the activity stop referencing each other. Each
 * lookup is a required one, so a layout that lacks any of these ids fails during construction
 * rather than at first use.
 */
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;
import com.brivevia.exchange.customView.WrapContentListviewLarge;
import com.google.android.material.textfield.TextInputEditText;

public class UserIdentificaitonFormActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is how unbind detects a second
   * call.
   */
  private UserIdentificaitonFormActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these three views. The activity's own
   * fields are nulled before that step, so these references are the remaining way to reach the
   * views.
   */
  private View selectPlaceOfBirthLayoutView;
  private View selectBirthDateTxtView;
  private View sendBtnView;

  /**
   * Uses the activity window's decor view as the search root, so this works only after the content
   * view has been set; otherwise the required lookups fail.
   */
  public UserIdentificaitonFormActivity_ViewBinding(UserIdentificaitonFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserIdentificaitonFormActivity_ViewBinding(final UserIdentificaitonFormActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener: the view is looked up
    // untyped, cast for the field, then given the listener.
    View view;
    target.notesListview = Utils.findRequiredViewAsType(source, R.id.notes_listview, "field 'notesListview'", WrapContentListview.class);
    target.questionsLw = Utils.findRequiredViewAsType(source, R.id.questions_lw, "field 'questionsLw'", WrapContentListviewLarge.class);
    target.statementFormTitleTxt = Utils.findRequiredViewAsType(source, R.id.statement_form_title_txt, "field 'statementFormTitleTxt'", AppCompatTextView.class);
    target.statementFormDescriptionTxt = Utils.findRequiredViewAsType(source, R.id.statement_form_description_txt, "field 'statementFormDescriptionTxt'", AppCompatTextView.class);
    target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.radio_button_1, "field 'radioButton1'", AppCompatRadioButton.class);
    target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.radio_button_2, "field 'radioButton2'", AppCompatRadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.nameEdt = Utils.findRequiredViewAsType(source, R.id.name_edt, "field 'nameEdt'", TextInputEditText.class);
    target.surnameEdt = Utils.findRequiredViewAsType(source, R.id.surname_edt, "field 'surnameEdt'", TextInputEditText.class);
    target.tcKimlikNoEdt = Utils.findRequiredViewAsType(source, R.id.tc_kimlik_no_edt, "field 'tcKimlikNoEdt'", TextInputEditText.class);
    target.fatherNameEdt = Utils.findRequiredViewAsType(source, R.id.father_name_edt, "field 'fatherNameEdt'", TextInputEditText.class);
    target.motherNameEdt = Utils.findRequiredViewAsType(source, R.id.mother_name_edt, "field 'motherNameEdt'", TextInputEditText.class);
    target.selectBirthCityTxt = Utils.findRequiredViewAsType(source, R.id.select_birth_city_txt, "field 'selectBirthCityTxt'", AppCompatTextView.class);
    // The lookup description names both the field and the handler, so a missing id reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.select_place_of_birth_layout, "field 'selectPlaceOfBirthLayout' and method 'onSelectPlaceOfBirthLayoutClicked'");
    target.selectPlaceOfBirthLayout = Utils.castView(view, R.id.select_place_of_birth_layout, "field 'selectPlaceOfBirthLayout'", LinearLayoutCompat.class);
    selectPlaceOfBirthLayoutView = view;
    // The debouncing listener lets a quick double tap reach the handler only once. Each handler
    // takes no arguments, so the tapped view passed in is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectPlaceOfBirthLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_birth_date_txt, "field 'selectBirthDateTxt' and method 'onSelectBirthDateTxtClicked'");
    target.selectBirthDateTxt = Utils.castView(view, R.id.select_birth_date_txt, "field 'selectBirthDateTxt'", TextView.class);
    selectBirthDateTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectBirthDateTxtClicked();
      }
    });
    target.emailEdt = Utils.findRequiredViewAsType(source, R.id.email_edt, "field 'emailEdt'", TextInputEditText.class);
    target.phoneNumberEdt = Utils.findRequiredViewAsType(source, R.id.phone_number_edt, "field 'phoneNumberEdt'", TextInputEditText.class);
    target.addressEdt = Utils.findRequiredViewAsType(source, R.id.address_edt, "field 'addressEdt'", TextInputEditText.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onSendBtnClicked'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", AppCompatButton.class);
    sendBtnView = view;
    // The send button gets the same debounced wiring, so a fast double tap calls onSendBtnClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendBtnClicked();
      }
    });
    target.allViewLayout = Utils.findRequiredViewAsType(source, R.id.all_view_layout, "field 'allViewLayout'", LinearLayoutCompat.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes a second unbind throw instead of
    // repeating the work.
    UserIdentificaitonFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views, so stale views cannot be
    // reached through them after unbind.
    target.notesListview = null;
    target.questionsLw = null;
    target.statementFormTitleTxt = null;
    target.statementFormDescriptionTxt = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.radioGroup = null;
    target.nameEdt = null;
    target.surnameEdt = null;
    target.tcKimlikNoEdt = null;
    target.fatherNameEdt = null;
    target.motherNameEdt = null;
    target.selectBirthCityTxt = null;
    target.selectPlaceOfBirthLayout = null;
    target.selectBirthDateTxt = null;
    target.emailEdt = null;
    target.phoneNumberEdt = null;
    target.addressEdt = null;
    target.contentLayout = null;
    target.sendBtn = null;
    target.allViewLayout = null;
    target.scrollView = null;

    // The anonymous listeners capture the target, so removing them breaks the link from the views
    // back to the activity.
    selectPlaceOfBirthLayoutView.setOnClickListener(null);
    selectPlaceOfBirthLayoutView = null;
    selectBirthDateTxtView.setOnClickListener(null);
    selectBirthDateTxtView = null;
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
  }
}
