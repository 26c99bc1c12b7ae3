package com.brivevia.exchange.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

/**
 * Wires the four ViewHolder text fields to the views of an inflated row and releases them on
 * unbind.
 */
public class ExenRefenceHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExenRefenceHistoryAdapter.ViewHolder target;

  public ExenRefenceHistoryAdapter$ViewHolder_ViewBinding(
      ExenRefenceHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or not a TextView, naming the field in the error.
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.date_txt, "field 'dateTxt'", TextView.class);
    target.maskedMailTxt = Utils.findRequiredViewAsType(source, R.id.masked_mail_txt, "field 'maskedMailTxt'", TextView.class);
    target.gainTxt = Utils.findRequiredViewAsType(source, R.id.gain_txt, "field 'gainTxt'", TextView.class);
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.status_txt, "field 'statusTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    ExenRefenceHistoryAdapter.ViewHolder target = this.target;
    // unbind may run only once. The first call clears target, so a repeat fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTxt = null;
    target.maskedMailTxt = null;
    target.gainTxt = null;
    target.statusTxt = null;
  }
}
