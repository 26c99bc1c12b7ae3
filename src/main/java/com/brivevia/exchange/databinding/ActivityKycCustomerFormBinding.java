/*
 * Binds the KYC customer form layout to typed references for its containers, two custom list
 * views, a radio group with two buttons, a continue button and two text views. Both inflate
 * overloads end in bind, which resolves eleven ids in alphabetical order of their names and
 * constructs the binding only when all are found, otherwise throwing with the first missing id's
 * name. The two list views use app classes, so the views under those ids must be of those classes
 * or subclasses, or the assignment in bind throws ClassCastException.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;
import com.brivevia.exchange.customView.WrapContentListviewLarge;

public final class ActivityKycCustomerFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat beneficiaryLayout;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final LinearLayoutCompat llContactForm;

  @NonNull
  public final LinearLayoutCompat llOtherBeneficiaryInputs;

  /**
   * Field names are camel-case forms of the snake_case ids, so notes_listview becomes
   * notesListview and questions_lw becomes questionsLw.
   */
  @NonNull
  public final WrapContentListview notesListview;

  @NonNull
  public final WrapContentListviewLarge questionsLw;

  /**
   * Bound independently of radioGroup: bind only checks that each id exists under the root, not
   * that these buttons sit inside the group.
   */
  @NonNull
  public final AppCompatRadioButton radioButton1;

  @NonNull
  public final AppCompatRadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatTextView statementFormDescriptionTxt;

  @NonNull
  public final AppCompatTextView statementFormTitleTxt;

  /**
   * Private, so every instance comes from bind with all eleven views present.
   */
  private ActivityKycCustomerFormBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat beneficiaryLayout, @NonNull AppCompatButton btnContinue,
      @NonNull LinearLayoutCompat llContactForm,
      @NonNull LinearLayoutCompat llOtherBeneficiaryInputs,
      @NonNull WrapContentListview notesListview, @NonNull WrapContentListviewLarge questionsLw,
      @NonNull AppCompatRadioButton radioButton1, @NonNull AppCompatRadioButton radioButton2,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatTextView statementFormDescriptionTxt,
      @NonNull AppCompatTextView statementFormTitleTxt) {
    this.rootView = rootView;
    this.beneficiaryLayout = beneficiaryLayout;
    this.btnContinue = btnContinue;
    this.llContactForm = llContactForm;
    this.llOtherBeneficiaryInputs = llOtherBeneficiaryInputs;
    this.notesListview = notesListview;
    this.questionsLw = questionsLw;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
    this.statementFormDescriptionTxt = statementFormDescriptionTxt;
    this.statementFormTitleTxt = statementFormTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycCustomerFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, leaving placement of the root to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycCustomerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent here only affects layout params; attaching is a separate step below,
    // and attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_kyc_customer_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycCustomerFormBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.beneficiary_layout;
      LinearLayoutCompat beneficiaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryLayout == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.llContactForm;
      LinearLayoutCompat llContactForm = ViewBindings.findChildViewById(rootView, id);
      if (llContactForm == null) {
        break missingId;
      }

      id = R.id.llOtherBeneficiaryInputs;
      LinearLayoutCompat llOtherBeneficiaryInputs = ViewBindings.findChildViewById(rootView, id);
      if (llOtherBeneficiaryInputs == null) {
        break missingId;
      }

      id = R.id.notes_listview;
      // Declared as the custom list view class, so a plain list view under this id fails the
      // implicit cast at this assignment.
      WrapContentListview notesListview = ViewBindings.findChildViewById(rootView, id);
      if (notesListview == null) {
        break missingId;
      }

      id = R.id.questions_lw;
      WrapContentListviewLarge questionsLw = ViewBindings.findChildViewById(rootView, id);
      if (questionsLw == null) {
        break missingId;
      }

      id = R.id.radio_button_1;
      AppCompatRadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radio_button_2;
      AppCompatRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      // Declared as the framework RadioGroup, unlike the AppCompat types used for the other views.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.statement_form_description_txt;
      AppCompatTextView statementFormDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (statementFormDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.statement_form_title_txt;
      AppCompatTextView statementFormTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (statementFormTitleTxt == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayoutCompat; a different root class throws
      // ClassCastException here after all eleven lookups succeed.
      return new ActivityKycCustomerFormBinding((LinearLayoutCompat) rootView, beneficiaryLayout,
          btnContinue, llContactForm, llOtherBeneficiaryInputs, notesListview, questionsLw,
          radioButton1, radioButton2, radioGroup, statementFormDescriptionTxt, statementFormTitleTxt);
    }
    // The message carries the full name, for example "com.brivevia.exchange:id/questions_lw".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if radio_button_2 is absent but everything before it exists, eight checks pass, the
    // eighth breaks out, and radio_button_2 is the one named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
