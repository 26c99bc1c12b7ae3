/*
 * Binds the activity's view fields by ID, attaches its continue-click handler, and clears both on
 * unbind. Each required lookup fails, naming the quoted field or method in its message, when a
 * view is missing or has the wrong type.
 */
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;
import com.brivevia.exchange.customView.WrapContentListviewLarge;

public class KycCustomerFormActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; set to null to mark the binding as cleared.
   */
  private KycCustomerFormActivity target;

  /**
   * Kept so unbind can remove the click listener from the continue button.
   */
  private View view7f0a0135;

  public KycCustomerFormActivity_ViewBinding(KycCustomerFormActivity target) {
    // Uses the window's decor view as the root for all the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public KycCustomerFormActivity_ViewBinding(final KycCustomerFormActivity target, View source) {
    this.target = target;

    View view;
    target.llProgressParent = Utils.findRequiredViewAsType(source, R.id.llProgressParent, "field 'llProgressParent'", LinearLayoutCompat.class);
    target.vProgress = Utils.findRequiredView(source, R.id.vProgress, "field 'vProgress'");
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", AppCompatTextView.class);
    target.notesListview = Utils.findRequiredViewAsType(source, R.id.notes_listview, "field 'notesListview'", WrapContentListview.class);
    target.llContactForm = Utils.findRequiredViewAsType(source, R.id.llContactForm, "field 'llContactForm'", LinearLayoutCompat.class);
    target.questionsLw = Utils.findRequiredViewAsType(source, R.id.questions_lw, "field 'questionsLw'", WrapContentListviewLarge.class);
    target.otherBeneficiaryLayout = Utils.findRequiredViewAsType(source, R.id.beneficiary_layout, "field 'otherBeneficiaryLayout'", LinearLayoutCompat.class);
    target.statementFormTitleTxt = Utils.findRequiredViewAsType(source, R.id.statement_form_title_txt, "field 'statementFormTitleTxt'", AppCompatTextView.class);
    target.statementFormDescriptionTxt = Utils.findRequiredViewAsType(source, R.id.statement_form_description_txt, "field 'statementFormDescriptionTxt'", AppCompatTextView.class);
    target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.radio_button_1, "field 'radioButton1'", AppCompatRadioButton.class);
    target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.radio_button_2, "field 'radioButton2'", AppCompatRadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.llOtherBeneficiaryInputs = Utils.findRequiredViewAsType(source, R.id.llOtherBeneficiaryInputs, "field 'llOtherBeneficiaryInputs'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.btnContinue, "method 'onContinueButtonClicked'");
    view7f0a0135 = view;
    // The debouncing listener ignores repeated clicks in quick succession, so one tap runs
    // onContinueButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContinueButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    KycCustomerFormActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llProgressParent = null;
    target.vProgress = null;
    target.tvProgress = null;
    target.notesListview = null;
    target.llContactForm = null;
    target.questionsLw = null;
    target.otherBeneficiaryLayout = null;
    target.statementFormTitleTxt = null;
    target.statementFormDescriptionTxt = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.radioGroup = null;
    target.llOtherBeneficiaryInputs = null;

    // Removing the listener drops its reference to the activity.
    view7f0a0135.setOnClickListener(null);
    view7f0a0135 = null;
  }
}
