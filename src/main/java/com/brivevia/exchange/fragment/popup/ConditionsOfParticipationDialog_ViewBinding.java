/*
 * Connects a ConditionsOfParticipationDialog to its layout. Two text views go into the dialog's
 * fields, and the cancel and approve buttons get debounced click listeners that call its handlers.
 * The buttons are referenced only here, so unbind can detach them; unbind works once and throws if
 * it is repeated.
 */
package com.brivevia.exchange.fragment.popup;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class ConditionsOfParticipationDialog_ViewBinding implements Unbinder {
  private ConditionsOfParticipationDialog target;

  /**
   * Kept only so its listener can be cleared in unbind; the dialog holds no field for this view.
   */
  private View cancelBtnView;

  private View approveBtnView;

  public ConditionsOfParticipationDialog_ViewBinding(ConditionsOfParticipationDialog target,
      View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", AppCompatTextView.class);
    target.messageTxt = Utils.findRequiredViewAsType(source, R.id.message_txt, "field 'messageTxt'", AppCompatTextView.class);
    // The lookup throws if the layout lacks this id, so both buttons must exist.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onCancelBtnClicked'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.approve_btn, "method 'onApproveBtnClicked'");
    approveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApproveBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ConditionsOfParticipationDialog target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.messageTxt = null;

    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    approveBtnView.setOnClickListener(null);
    approveBtnView = null;
  }
}
