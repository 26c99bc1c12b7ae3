// Generated code from Butter Knife. Do not modify!
package com.brivevia.exchange.fragment.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivevia.exchange.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the image, OK text, title and message views by id and assigns them to the dialog's
 * fields. No click handlers are set, so unbind only clears the fields.
 */
public class MailSendedFragmentDialog_ViewBinding implements Unbinder {
  private MailSendedFragmentDialog target;

  @UiThread
  public MailSendedFragmentDialog_ViewBinding(MailSendedFragmentDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field in the message, if the id is
    // missing or the view has the wrong type. A failure partway leaves the earlier fields already
    // set.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.okTextview = Utils.findRequiredViewAsType(source, R.id.ok_textview, "field 'okTextview'", AppCompatTextView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTxt'", TextView.class);
    target.messageTxt = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MailSendedFragmentDialog target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.okTextview = null;
    target.titleTxt = null;
    target.messageTxt = null;
  }
}
