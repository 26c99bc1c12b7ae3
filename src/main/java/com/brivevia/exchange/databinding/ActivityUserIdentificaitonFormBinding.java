/*
 * Holds typed references to the views of the activity_user_identificaiton_form layout, so callers
 * can reach each text field, list, radio button and the send button without looking them up.
 * Callers get an instance from one of the inflate methods, which build the view tree and hand it
 * to bind. Callers can also call bind directly on a tree built elsewhere. bind resolves twenty-two
 * child ids in a fixed order. It either returns a binding with every reference set or throws an
 * exception naming the first id it could not find. The references are final, so a binding stays
 * tied to the tree it was built from.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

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
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityUserIdentificaitonFormBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is private and read only through getRoot, so its type can
   * stay the concrete LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText addressEdt;

  @NonNull
  public final LinearLayoutCompat allViewLayout;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final TextInputEditText emailEdt;

  @NonNull
  public final TextInputEditText fatherNameEdt;

  @NonNull
  public final TextInputEditText motherNameEdt;

  @NonNull
  public final TextInputEditText nameEdt;

  @NonNull
  public final WrapContentListview notesListview;

  @NonNull
  public final TextInputEditText phoneNumberEdt;

  @NonNull
  public final WrapContentListviewLarge questionsLw;

  @NonNull
  public final AppCompatRadioButton radioButton1;

  @NonNull
  public final AppCompatRadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView selectBirthCityTxt;

  @NonNull
  public final TextView selectBirthDateTxt;

  @NonNull
  public final LinearLayoutCompat selectPlaceOfBirthLayout;

  @NonNull
  public final AppCompatButton sendBtn;

  @NonNull
  public final AppCompatTextView statementFormDescriptionTxt;

  @NonNull
  public final AppCompatTextView statementFormTitleTxt;

  @NonNull
  public final TextInputEditText surnameEdt;

  @NonNull
  public final TextInputEditText tcKimlikNoEdt;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor does no checks of its own and only stores the references.
   */
  private ActivityUserIdentificaitonFormBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText addressEdt, @NonNull LinearLayoutCompat allViewLayout,
      @NonNull LinearLayoutCompat contentLayout, @NonNull TextInputEditText emailEdt,
      @NonNull TextInputEditText fatherNameEdt, @NonNull TextInputEditText motherNameEdt,
      @NonNull TextInputEditText nameEdt, @NonNull WrapContentListview notesListview,
      @NonNull TextInputEditText phoneNumberEdt, @NonNull WrapContentListviewLarge questionsLw,
      @NonNull AppCompatRadioButton radioButton1, @NonNull AppCompatRadioButton radioButton2,
      @NonNull RadioGroup radioGroup, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView selectBirthCityTxt, @NonNull TextView selectBirthDateTxt,
      @NonNull LinearLayoutCompat selectPlaceOfBirthLayout, @NonNull AppCompatButton sendBtn,
      @NonNull AppCompatTextView statementFormDescriptionTxt,
      @NonNull AppCompatTextView statementFormTitleTxt, @NonNull TextInputEditText surnameEdt,
      @NonNull TextInputEditText tcKimlikNoEdt) {
    this.rootView = rootView;
    this.addressEdt = addressEdt;
    this.allViewLayout = allViewLayout;
    this.contentLayout = contentLayout;
    this.emailEdt = emailEdt;
    this.fatherNameEdt = fatherNameEdt;
    this.motherNameEdt = motherNameEdt;
    this.nameEdt = nameEdt;
    this.notesListview = notesListview;
    this.phoneNumberEdt = phoneNumberEdt;
    this.questionsLw = questionsLw;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
    this.selectBirthCityTxt = selectBirthCityTxt;
    this.selectBirthDateTxt = selectBirthDateTxt;
    this.selectPlaceOfBirthLayout = selectPlaceOfBirthLayout;
    this.sendBtn = sendBtn;
    this.statementFormDescriptionTxt = statementFormDescriptionTxt;
    this.statementFormTitleTxt = statementFormTitleTxt;
    this.surnameEdt = surnameEdt;
    this.tcKimlikNoEdt = tcKimlikNoEdt;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayoutCompat. This is the view to pass to
   * setContentView or add to a parent.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the root gets no layout params from a parent.
   * Whoever adds it later must supply them.
   */
  @NonNull
  public static ActivityUserIdentificaitonFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static ActivityUserIdentificaitonFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so the inflater can build
    // the root's layout params from the XML, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_user_identificaiton_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces here as a NullPointerException from bind, which can happen after the
    // view has already been added to parent.
    return bind(root);
  }

  /**
   * Each lookup runs before the final cast, so a rootView that is not a LinearLayoutCompat fails
   * with ClassCastException only after all twenty-two views were found under it.
   */
  @NonNull
  public static ActivityUserIdentificaitonFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block gives failures a single exit. Each step sets id before its lookup, so when
    // a break jumps out, id still holds the id whose lookup returned null.
    missingId: {
      // Lookups run in this order and the first miss wins. For example, if both email_edt and
      // name_edt are absent, email_edt is checked first and is the one reported.
      id = R.id.address_edt;
      // findChildViewById returns the view cast to the type of the variable. If the view with this
      // id has another type, the assignment throws ClassCastException instead of breaking out as
      // missing.
      TextInputEditText addressEdt = ViewBindings.findChildViewById(rootView, id);
      if (addressEdt == null) {
        break missingId;
      }

      id = R.id.all_view_layout;
      LinearLayoutCompat allViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (allViewLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.email_edt;
      TextInputEditText emailEdt = ViewBindings.findChildViewById(rootView, id);
      if (emailEdt == null) {
        break missingId;
      }

      id = R.id.father_name_edt;
      TextInputEditText fatherNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (fatherNameEdt == null) {
        break missingId;
      }

      id = R.id.mother_name_edt;
      TextInputEditText motherNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (motherNameEdt == null) {
        break missingId;
      }

      id = R.id.name_edt;
      TextInputEditText nameEdt = ViewBindings.findChildViewById(rootView, id);
      if (nameEdt == null) {
        break missingId;
      }

      id = R.id.notes_listview;
      // The selfie binding also looks up the notes_listview id. Each binding searches only under
      // its own root, so the shared id causes no clash.
      WrapContentListview notesListview = ViewBindings.findChildViewById(rootView, id);
      if (notesListview == null) {
        break missingId;
      }

      id = R.id.phone_number_edt;
      TextInputEditText phoneNumberEdt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdt == null) {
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
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_birth_city_txt;
      AppCompatTextView selectBirthCityTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectBirthCityTxt == null) {
        break missingId;
      }

      id = R.id.select_birth_date_txt;
      TextView selectBirthDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectBirthDateTxt == null) {
        break missingId;
      }

      id = R.id.select_place_of_birth_layout;
      LinearLayoutCompat selectPlaceOfBirthLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectPlaceOfBirthLayout == null) {
        break missingId;
      }

      // send_btn appears in several layouts. Here it must be an AppCompatButton, while the phone
      // and selfie bindings accept any Button.
      id = R.id.send_btn;
      AppCompatButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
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

      id = R.id.surname_edt;
      TextInputEditText surnameEdt = ViewBindings.findChildViewById(rootView, id);
      if (surnameEdt == null) {
        break missingId;
      }

      id = R.id.tc_kimlik_no_edt;
      TextInputEditText tcKimlikNoEdt = ViewBindings.findChildViewById(rootView, id);
      if (tcKimlikNoEdt == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so every public field of the new binding is
      // non-null.
      return new ActivityUserIdentificaitonFormBinding((LinearLayoutCompat) rootView, addressEdt,
          allViewLayout, contentLayout, emailEdt, fatherNameEdt, motherNameEdt, nameEdt,
          notesListview, phoneNumberEdt, questionsLw, radioButton1, radioButton2, radioGroup,
          scrollView, selectBirthCityTxt, selectBirthDateTxt, selectPlaceOfBirthLayout, sendBtn,
          statementFormDescriptionTxt, statementFormTitleTxt, surnameEdt, tcKimlikNoEdt);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads as a
    // name ending in, for example, id/email_edt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never hold a partly bound form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
