/*
 * Connects an IdVerifyActivity to the views of its identity form. The constructor looks up each
 * required view by id and stores it in the activity's fields. For ten clickable views it also
 * attaches a debounced listener that forwards the click to a matching activity method. Each of
 * those ten views is kept in a private field so that unbind, which may run only once, can detach
 * the listeners after nulling the activity's view fields.
 */
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;
import com.google.android.material.textfield.TextInputEditText;

public class IdVerifyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; the constructor sets it and unbind clears it, and unbind's null
   * check on it marks the bindings as already released.
   */
  private IdVerifyActivity target;

  /**
   * Each ...ClickView field holds the view a listener was set on, because unbind needs the view
   * itself to remove that listener once the activity's fields are null.
   */
  private View addPhoto1ClickView;
  private View addPhoto2ClickView;
  private View sendBtnClickView;
  private View selectBirthDateTxtClickView;
  private View selectBirthCityLayoutClickView;
  private View selectDocStartedDateTxtClickView;
  private View selectDocExpiredDateTxtClickView;
  private View selectNationalityLayoutClickView;
  private View idTypeLayoutClickView;
  private View selectDistrictOfBirthLayoutClickView;

  /**
   * Searches the whole window from the decor view, so it only succeeds after the activity has set
   * its content view; otherwise the first required lookup throws.
   */
  public IdVerifyActivity_ViewBinding(IdVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding runs in declaration order, and a missing or wrongly typed view aborts it with an
   * exception, leaving the fields assigned before that point set and the rest null.
   */
  public IdVerifyActivity_ViewBinding(final IdVerifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id and casts in one step; the quoted field description
    // is only used in the exception message when the view is absent or of another type.
    target.idNumberTitleTxt = Utils.findRequiredViewAsType(source, R.id.id_number_title_txt, "field 'idNumberTitleTxt'", TextView.class);
    target.tcKimlikNoEdt = Utils.findRequiredViewAsType(source, R.id.tc_kimlik_no_edt, "field 'tcKimlikNoEdt'", TextInputEditText.class);
    // Views that are both fields and click targets are found once as a plain View and then cast to
    // the field type, so the same object gets the field assignment and the listener.
    view = Utils.findRequiredView(source, R.id.add_photo_1, "field 'addPhoto1' and method 'onAddPhoto1Clicked'");
    target.addPhoto1 = Utils.castView(view, R.id.add_photo_1, "field 'addPhoto1'", AppCompatImageView.class);
    addPhoto1ClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap on add_photo_1 calls onAddPhoto1Clicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddPhoto1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_photo_2, "field 'addPhoto2' and method 'onAddPhoto2Clicked'");
    target.addPhoto2 = Utils.castView(view, R.id.add_photo_2, "field 'addPhoto2'", AppCompatImageView.class);
    addPhoto2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddPhoto2Clicked();
      }
    });
    // The send button uses the same debounced path, so a double tap reaches onSendBtnClicked a
    // single time.
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onSendBtnClicked'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", Button.class);
    sendBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_birth_date_txt, "field 'selectBirthDateTxt' and method 'onSelectBirthDateTxtClicked'");
    target.selectBirthDateTxt = Utils.castView(view, R.id.select_birth_date_txt, "field 'selectBirthDateTxt'", TextView.class);
    selectBirthDateTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectBirthDateTxtClicked();
      }
    });
    target.serialNumberEdt = Utils.findRequiredViewAsType(source, R.id.serial_number_edt, "field 'serialNumberEdt'", TextInputEditText.class);
    target.selectBirthCityTxt = Utils.findRequiredViewAsType(source, R.id.select_birth_city_txt, "field 'selectBirthCityTxt'", TextView.class);
    // The layout id is select_place_of_birth_layout, the field is selectBirthCityLayout and the
    // method is onSelectPlaceOfBirthLayoutClicked; renaming one of them in the layout or activity
    // has to be matched in this lookup.
    view = Utils.findRequiredView(source, R.id.select_place_of_birth_layout, "field 'selectBirthCityLayout' and method 'onSelectPlaceOfBirthLayoutClicked'");
    target.selectBirthCityLayout = Utils.castView(view, R.id.select_place_of_birth_layout, "field 'selectBirthCityLayout'", LinearLayout.class);
    selectBirthCityLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectPlaceOfBirthLayoutClicked();
      }
    });
    target.motherNameEdt = Utils.findRequiredViewAsType(source, R.id.mother_name_edt, "field 'motherNameEdt'", TextInputEditText.class);
    target.fatherNameEdt = Utils.findRequiredViewAsType(source, R.id.father_name_edt, "field 'fatherNameEdt'", TextInputEditText.class);
    // notesListView is typed as the app's WrapContentListview, so the layout must declare that
    // class rather than a plain ListView, or the cast check throws.
    target.notesListView = Utils.findRequiredViewAsType(source, R.id.notes_listview, "field 'notesListView'", WrapContentListview.class);
    target.idDocumentDatesLayout = Utils.findRequiredViewAsType(source, R.id.id_document_dates_layout, "field 'idDocumentDatesLayout'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.select_doc_started_date_txt, "field 'selectDocStartedDateTxt' and method 'onSelectDocStartedDateTxtClicked'");
    target.selectDocStartedDateTxt = Utils.castView(view, R.id.select_doc_started_date_txt, "field 'selectDocStartedDateTxt'", TextView.class);
    selectDocStartedDateTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectDocStartedDateTxtClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_doc_expired_date_txt, "field 'selectDocExpiredDateTxt' and method 'onSelectDocExpiredDateTxtClicked'");
    target.selectDocExpiredDateTxt = Utils.castView(view, R.id.select_doc_expired_date_txt, "field 'selectDocExpiredDateTxt'", TextView.class);
    selectDocExpiredDateTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectDocExpiredDateTxtClicked();
      }
    });
    target.selectNationalityTxt = Utils.findRequiredViewAsType(source, R.id.select_nationality_txt, "field 'selectNationalityTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_nationality_layout, "field 'selectNationalityLayout' and method 'onSelectNationalityLayoutClicked'");
    target.selectNationalityLayout = Utils.castView(view, R.id.select_nationality_layout, "field 'selectNationalityLayout'", LinearLayoutCompat.class);
    selectNationalityLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectNationalityLayoutClicked();
      }
    });
    // Here the whole id_type_layout container is the click target, while the chosen value is shown
    // in selectIdTypeTxt, bound just below.
    view = Utils.findRequiredView(source, R.id.id_type_layout, "field 'idTypeLayout' and method 'onIdTypeLayoutClicked'");
    target.idTypeLayout = Utils.castView(view, R.id.id_type_layout, "field 'idTypeLayout'", LinearLayoutCompat.class);
    idTypeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIdTypeLayoutClicked();
      }
    });
    target.selectIdTypeTxt = Utils.findRequiredViewAsType(source, R.id.select_id_type_txt, "field 'selectIdTypeTxt'", TextView.class);
    target.selectDistrictOfBirthTxt = Utils.findRequiredViewAsType(source, R.id.select_district_of_birth_txt, "field 'selectDistrictOfBirthTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_district_of_birth_layout, "field 'selectDistrictOfBirthLayout' and method 'onSelectDistrictOfBirthLayoutClicked'");
    target.selectDistrictOfBirthLayout = Utils.castView(view, R.id.select_district_of_birth_layout, "field 'selectDistrictOfBirthLayout'", LinearLayout.class);
    selectDistrictOfBirthLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectDistrictOfBirthLayoutClicked();
      }
    });
    // The last two lookups bind text-only views with no listener, so unbind only nulls them.
    target.cityOfBirthTxt = Utils.findRequiredViewAsType(source, R.id.city_of_birth_txt, "field 'cityOfBirthTxt'", TextView.class);
    target.districtOfBirthTxt = Utils.findRequiredViewAsType(source, R.id.district_of_birth_txt, "field 'districtOfBirthTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local before clearing the field lets the rest of the method null the
    // activity's views while this binding already reports itself as released.
    IdVerifyActivity target = this.target;
    // A second call finds target null and throws, so the listener fields below are never
    // dereferenced after being nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idNumberTitleTxt = null;
    target.tcKimlikNoEdt = null;
    target.addPhoto1 = null;
    target.addPhoto2 = null;
    target.sendBtn = null;
    target.selectBirthDateTxt = null;
    target.serialNumberEdt = null;
    target.selectBirthCityTxt = null;
    target.selectBirthCityLayout = null;
    target.motherNameEdt = null;
    target.fatherNameEdt = null;
    target.notesListView = null;
    target.idDocumentDatesLayout = null;
    target.selectDocStartedDateTxt = null;
    target.selectDocExpiredDateTxt = null;
    target.selectNationalityTxt = null;
    target.selectNationalityLayout = null;
    target.idTypeLayout = null;
    target.selectIdTypeTxt = null;
    target.selectDistrictOfBirthTxt = null;
    target.selectDistrictOfBirthLayout = null;
    target.cityOfBirthTxt = null;
    target.districtOfBirthTxt = null;

    // Listeners are removed from the views themselves because each anonymous listener captures the
    // activity; leaving them attached would let the views keep the activity reachable.
    addPhoto1ClickView.setOnClickListener(null);
    addPhoto1ClickView = null;
    addPhoto2ClickView.setOnClickListener(null);
    addPhoto2ClickView = null;
    sendBtnClickView.setOnClickListener(null);
    sendBtnClickView = null;
    selectBirthDateTxtClickView.setOnClickListener(null);
    selectBirthDateTxtClickView = null;
    selectBirthCityLayoutClickView.setOnClickListener(null);
    selectBirthCityLayoutClickView = null;
    selectDocStartedDateTxtClickView.setOnClickListener(null);
    selectDocStartedDateTxtClickView = null;
    selectDocExpiredDateTxtClickView.setOnClickListener(null);
    selectDocExpiredDateTxtClickView = null;
    selectNationalityLayoutClickView.setOnClickListener(null);
    selectNationalityLayoutClickView = null;
    idTypeLayoutClickView.setOnClickListener(null);
    idTypeLayoutClickView = null;
    selectDistrictOfBirthLayoutClickView.setOnClickListener(null);
    selectDistrictOfBirthLayoutClickView = null;
  }
}
