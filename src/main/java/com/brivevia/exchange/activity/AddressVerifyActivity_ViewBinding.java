/*
 * ButterKnife binder for the address screen. Its constructor finds each bound view under the
 * source view and assigns the activity's fields. It attaches debouncing click listeners that route
 * the city text, both photo views and the send button to their handlers. The four clickable views
 * are kept so that unbind can remove their listeners; unbind works once and throws
 * IllegalStateException if called again.
 */
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddressVerifyActivity_ViewBinding implements Unbinder {
  private AddressVerifyActivity target;

  /**
   * Each clickable view is stored only so unbind can detach its listener.
   */
  private View view7f0a0602;

  private View view7f0a00a2;

  private View view7f0a00a3;

  private View view7f0a063a;

  public AddressVerifyActivity_ViewBinding(AddressVerifyActivity target) {
    // Uses the decor view as search root, so setContentView must run before binding, as it does in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public AddressVerifyActivity_ViewBinding(final AddressVerifyActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field if the id is missing or the view has another type.
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    // One lookup serves the field and the click binding; the view is then cast to TextView.
    view = Utils.findRequiredView(source, R.id.select_city_txt, "field 'selectCityTxt' and method 'onSelectCityTxtClicked'");
    target.selectCityTxt = Utils.castView(view, R.id.select_city_txt, "field 'selectCityTxt'", TextView.class);
    view7f0a0602 = view;
    // Debouncing drops a click that arrives before the previous one is handled, on top of the 3
    // second guard in onSendBtnClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCityTxtClicked();
      }
    });
    // Layout, edit text and list view get no listener, so they are not stored for unbind.
    target.selectCityLayout = Utils.findRequiredViewAsType(source, R.id.select_city_layout, "field 'selectCityLayout'", LinearLayout.class);
    target.addressEdt = Utils.findRequiredViewAsType(source, R.id.address_edt, "field 'addressEdt'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.add_photo_1, "field 'addPhoto1' and method 'onAddPhoto1Clicked'");
    target.addPhoto1 = Utils.castView(view, R.id.add_photo_1, "field 'addPhoto1'", CircleImageView.class);
    view7f0a00a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPhoto1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_photo_2, "field 'addPhoto2' and method 'onAddPhoto2Clicked'");
    target.addPhoto2 = Utils.castView(view, R.id.add_photo_2, "field 'addPhoto2'", CircleImageView.class);
    view7f0a00a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPhoto2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onSendBtnClicked'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", Button.class);
    view7f0a063a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendBtnClicked();
      }
    });
    target.notesListview = Utils.findRequiredViewAsType(source, R.id.notes_listview, "field 'notesListview'", WrapContentListview.class);
  }

  @Override
  public void unbind() {
    AddressVerifyActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ccp = null;
    target.selectCityTxt = null;
    target.selectCityLayout = null;
    target.addressEdt = null;
    target.addPhoto1 = null;
    target.addPhoto2 = null;
    target.sendBtn = null;
    target.notesListview = null;

    // Removing listeners keeps these views from calling a finished activity.
    view7f0a0602.setOnClickListener(null);
    view7f0a0602 = null;
    view7f0a00a2.setOnClickListener(null);
    view7f0a00a2 = null;
    view7f0a00a3.setOnClickListener(null);
    view7f0a00a3 = null;
    view7f0a063a.setOnClickListener(null);
    view7f0a063a = null;
  }
}
