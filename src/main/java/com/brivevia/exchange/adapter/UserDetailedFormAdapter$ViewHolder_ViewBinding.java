/*
 * Binds the view fields of a detailed-form row holder to the views found by id in an inflated row,
 * and clears them again on unbind. Every lookup is typed, so a missing id or a view of the wrong
 * class fails at bind time.
 */
package com.brivevia.exchange.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class UserDetailedFormAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and the first unbind, which uses null to detect a repeated call.
   */
  private UserDetailedFormAdapter.ViewHolder target;

  public UserDetailedFormAdapter$ViewHolder_ViewBinding(UserDetailedFormAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is of another type; the quoted field name
    // is used in that error.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", AppCompatTextView.class);
    target.selectedTxt = Utils.findRequiredViewAsType(source, R.id.selected_txt, "field 'selectedTxt'", AppCompatTextView.class);
    target.otherEdt = Utils.findRequiredViewAsType(source, R.id.other_edt, "field 'otherEdt'", TextInputEditText.class);
    target.otherEdtLayout = Utils.findRequiredViewAsType(source, R.id.other_edt_layout, "field 'otherEdtLayout'", TextInputLayout.class);
    target.dummyId = Utils.findRequiredViewAsType(source, R.id.dummy_id, "field 'dummyId'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserDetailedFormAdapter.ViewHolder target = this.target;
    // Unbinding twice throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.selectedTxt = null;
    target.otherEdt = null;
    target.otherEdtLayout = null;
    target.dummyId = null;
  }
}
