// Generated code from Butter Knife. Do not modify!
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brivevia.exchange.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects a VerifyPhoneNumberActivity to its token field, send button and info text, and sends
 * send-button clicks to onViewClicked; unbind undoes this once.
 */
public class VerifyPhoneNumberActivity_ViewBinding implements Unbinder {
  private VerifyPhoneNumberActivity target;

  private View view7f0a05d2;

  @UiThread
  public VerifyPhoneNumberActivity_ViewBinding(VerifyPhoneNumberActivity target) {
    // Uses the window's decor view as root, so the layout must already be set; if any of the three
    // ids is missing, Butter Knife throws IllegalStateException naming the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyPhoneNumberActivity_ViewBinding(final VerifyPhoneNumberActivity target,
      View source) {
    this.target = target;

    View view;
    target.tokenEdt = Utils.findRequiredViewAsType(source, R.id.token_edt, "field 'tokenEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", Button.class);
    // Kept only so unbind can detach the listener later.
    view7f0a05d2 = view;
    // The debouncing listener ignores further clicks until the main thread's next pass, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.infoTxt = Utils.findRequiredViewAsType(source, R.id.info_txt, "field 'infoTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyPhoneNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tokenEdt = null;
    target.sendBtn = null;
    target.infoTxt = null;

    // The listener captures target, so leaving it set would keep the activity reachable from the
    // button.
    view7f0a05d2.setOnClickListener(null);
    view7f0a05d2 = null;
  }
}
