/*
 * Binds the activity_id_verify layout, whose root is a ScrollView, to typed references for the
 * twenty-three views inside it, so callers can reach each view without their own lookups. Callers
 * either inflate the layout through an inflate overload, which hands the new tree to bind, or pass
 * an already inflated root straight to bind. bind resolves every id in a fixed order and builds
 * the object only when all of them are present; otherwise it throws, naming the first id it could
 * not find. The object keeps no state beyond the root and these final references.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Every field is final and set once in the private constructor, so a binding always refers to the
 * views of the one inflated tree it was built from; binding a fresh inflation needs a new
 * instance.
 */
public final class ActivityIdVerifyBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows ViewBinding's View to
   * ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView addPhoto1;

  @NonNull
  public final AppCompatImageView addPhoto2;

  @NonNull
  public final TextView cityOfBirthTxt;

  @NonNull
  public final TextView districtOfBirthTxt;

  @NonNull
  public final TextInputEditText fatherNameEdt;

  @NonNull
  public final LinearLayoutCompat idDocumentDatesLayout;

  @NonNull
  public final TextView idNumberTitleTxt;

  @NonNull
  public final LinearLayoutCompat idTypeLayout;

  @NonNull
  public final TextInputEditText motherNameEdt;

  /**
   * The layout must declare this exact app class under notes_listview, because the lookup in bind
   * casts to it.
   */
  @NonNull
  public final WrapContentListview notesListview;

  @NonNull
  public final TextView selectBirthCityTxt;

  @NonNull
  public final TextView selectBirthDateTxt;

  @NonNull
  public final LinearLayout selectDistrictOfBirthLayout;

  @NonNull
  public final TextView selectDistrictOfBirthTxt;

  @NonNull
  public final TextView selectDocExpiredDateTxt;

  @NonNull
  public final TextView selectDocStartedDateTxt;

  @NonNull
  public final TextView selectIdTypeTxt;

  @NonNull
  public final LinearLayoutCompat selectNationalityLayout;

  @NonNull
  public final TextView selectNationalityTxt;

  @NonNull
  public final LinearLayout selectPlaceOfBirthLayout;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextInputEditText serialNumberEdt;

  @NonNull
  public final TextInputEditText tcKimlikNoEdt;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * before calling here.
   */
  private ActivityIdVerifyBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView addPhoto1, @NonNull AppCompatImageView addPhoto2,
      @NonNull TextView cityOfBirthTxt, @NonNull TextView districtOfBirthTxt,
      @NonNull TextInputEditText fatherNameEdt,
      @NonNull LinearLayoutCompat idDocumentDatesLayout, @NonNull TextView idNumberTitleTxt,
      @NonNull LinearLayoutCompat idTypeLayout, @NonNull TextInputEditText motherNameEdt,
      @NonNull WrapContentListview notesListview, @NonNull TextView selectBirthCityTxt,
      @NonNull TextView selectBirthDateTxt, @NonNull LinearLayout selectDistrictOfBirthLayout,
      @NonNull TextView selectDistrictOfBirthTxt, @NonNull TextView selectDocExpiredDateTxt,
      @NonNull TextView selectDocStartedDateTxt, @NonNull TextView selectIdTypeTxt,
      @NonNull LinearLayoutCompat selectNationalityLayout, @NonNull TextView selectNationalityTxt,
      @NonNull LinearLayout selectPlaceOfBirthLayout, @NonNull Button sendBtn,
      @NonNull TextInputEditText serialNumberEdt, @NonNull TextInputEditText tcKimlikNoEdt) {
    this.rootView = rootView;
    this.addPhoto1 = addPhoto1;
    this.addPhoto2 = addPhoto2;
    this.cityOfBirthTxt = cityOfBirthTxt;
    this.districtOfBirthTxt = districtOfBirthTxt;
    this.fatherNameEdt = fatherNameEdt;
    this.idDocumentDatesLayout = idDocumentDatesLayout;
    this.idNumberTitleTxt = idNumberTitleTxt;
    this.idTypeLayout = idTypeLayout;
    this.motherNameEdt = motherNameEdt;
    this.notesListview = notesListview;
    this.selectBirthCityTxt = selectBirthCityTxt;
    this.selectBirthDateTxt = selectBirthDateTxt;
    this.selectDistrictOfBirthLayout = selectDistrictOfBirthLayout;
    this.selectDistrictOfBirthTxt = selectDistrictOfBirthTxt;
    this.selectDocExpiredDateTxt = selectDocExpiredDateTxt;
    this.selectDocStartedDateTxt = selectDocStartedDateTxt;
    this.selectIdTypeTxt = selectIdTypeTxt;
    this.selectNationalityLayout = selectNationalityLayout;
    this.selectNationalityTxt = selectNationalityTxt;
    this.selectPlaceOfBirthLayout = selectPlaceOfBirthLayout;
    this.sendBtn = sendBtn;
    this.serialNumberEdt = serialNumberEdt;
    this.tcKimlikNoEdt = tcKimlikNoEdt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere; the caller must add getRoot() to a window or view itself.
   */
  @NonNull
  public static ActivityIdVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for root from it; attachToRoot
    // stays false so this call returns the layout's own root rather than parent, which bind needs
    // as its argument. When attachToParent is true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_id_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an inflated activity_id_verify tree; each id is searched for
   * among its descendants, not on rootView itself.
   */
  @NonNull
  public static ActivityIdVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and control breaks out of
    // this block, id still holds that view's id and later ids are never looked up. Example: if
    // both add_photo_1 and send_btn were absent, only add_photo_1 would be reported.
    missingId: {
      id = R.id.add_photo_1;
      // The found view is cast to the local variable's type, so a view with this id but of another
      // class throws ClassCastException here instead of counting as missing; the same holds for
      // every lookup below.
      AppCompatImageView addPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto1 == null) {
        break missingId;
      }

      id = R.id.add_photo_2;
      AppCompatImageView addPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto2 == null) {
        break missingId;
      }

      id = R.id.city_of_birth_txt;
      TextView cityOfBirthTxt = ViewBindings.findChildViewById(rootView, id);
      if (cityOfBirthTxt == null) {
        break missingId;
      }

      id = R.id.district_of_birth_txt;
      TextView districtOfBirthTxt = ViewBindings.findChildViewById(rootView, id);
      if (districtOfBirthTxt == null) {
        break missingId;
      }

      id = R.id.father_name_edt;
      TextInputEditText fatherNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (fatherNameEdt == null) {
        break missingId;
      }

      id = R.id.id_document_dates_layout;
      LinearLayoutCompat idDocumentDatesLayout = ViewBindings.findChildViewById(rootView, id);
      if (idDocumentDatesLayout == null) {
        break missingId;
      }

      id = R.id.id_number_title_txt;
      TextView idNumberTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (idNumberTitleTxt == null) {
        break missingId;
      }

      id = R.id.id_type_layout;
      LinearLayoutCompat idTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTypeLayout == null) {
        break missingId;
      }

      id = R.id.mother_name_edt;
      TextInputEditText motherNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (motherNameEdt == null) {
        break missingId;
      }

      id = R.id.notes_listview;
      WrapContentListview notesListview = ViewBindings.findChildViewById(rootView, id);
      if (notesListview == null) {
        break missingId;
      }

      id = R.id.select_birth_city_txt;
      TextView selectBirthCityTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectBirthCityTxt == null) {
        break missingId;
      }

      id = R.id.select_birth_date_txt;
      TextView selectBirthDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectBirthDateTxt == null) {
        break missingId;
      }

      id = R.id.select_district_of_birth_layout;
      LinearLayout selectDistrictOfBirthLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDistrictOfBirthLayout == null) {
        break missingId;
      }

      id = R.id.select_district_of_birth_txt;
      TextView selectDistrictOfBirthTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectDistrictOfBirthTxt == null) {
        break missingId;
      }

      id = R.id.select_doc_expired_date_txt;
      TextView selectDocExpiredDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectDocExpiredDateTxt == null) {
        break missingId;
      }

      id = R.id.select_doc_started_date_txt;
      TextView selectDocStartedDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectDocStartedDateTxt == null) {
        break missingId;
      }

      id = R.id.select_id_type_txt;
      TextView selectIdTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectIdTypeTxt == null) {
        break missingId;
      }

      id = R.id.select_nationality_layout;
      LinearLayoutCompat selectNationalityLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectNationalityLayout == null) {
        break missingId;
      }

      id = R.id.select_nationality_txt;
      TextView selectNationalityTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectNationalityTxt == null) {
        break missingId;
      }

      id = R.id.select_place_of_birth_layout;
      LinearLayout selectPlaceOfBirthLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectPlaceOfBirthLayout == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.serial_number_edt;
      TextInputEditText serialNumberEdt = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberEdt == null) {
        break missingId;
      }

      id = R.id.tc_kimlik_no_edt;
      TextInputEditText tcKimlikNoEdt = ViewBindings.findChildViewById(rootView, id);
      if (tcKimlikNoEdt == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the cast still throws
      // ClassCastException if rootView is not a ScrollView, even though every child was found.
      return new ActivityIdVerifyBinding((ScrollView) rootView, addPhoto1, addPhoto2, cityOfBirthTxt,
          districtOfBirthTxt, fatherNameEdt, idDocumentDatesLayout, idNumberTitleTxt, idTypeLayout,
          motherNameEdt, notesListview, selectBirthCityTxt, selectBirthDateTxt,
          selectDistrictOfBirthLayout, selectDistrictOfBirthTxt, selectDocExpiredDateTxt,
          selectDocStartedDateTxt, selectIdTypeTxt, selectNationalityLayout, selectNationalityTxt,
          selectPlaceOfBirthLayout, sendBtn, serialNumberEdt, tcKimlikNoEdt);
    }
    // The full resource name reads package:type/entry, so a missing send button is reported as
    // com.brivevia.exchange:id/send_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null lets bind keep its @NonNull promise on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
