/*
 * ButterKnife binder for the permissions screen: it finds the three switches in the given view, by
 * default the window's decor view, and assigns them to the activity's fields, and unbind sets them
 * back to null.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class ElectronicMessagePermissionsActivity_ViewBinding implements Unbinder {
  private ElectronicMessagePermissionsActivity target;

  public ElectronicMessagePermissionsActivity_ViewBinding(
      ElectronicMessagePermissionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElectronicMessagePermissionsActivity_ViewBinding(
      ElectronicMessagePermissionsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is absent or the view
    // is not a SwitchCompat.
    target.emailSw = Utils.findRequiredViewAsType(source, R.id.email_sw, "field 'emailSw'", SwitchCompat.class);
    target.smsSw = Utils.findRequiredViewAsType(source, R.id.sms_sw, "field 'smsSw'", SwitchCompat.class);
    target.phoneSw = Utils.findRequiredViewAsType(source, R.id.phone_sw, "field 'phoneSw'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    ElectronicMessagePermissionsActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailSw = null;
    target.smsSw = null;
    target.phoneSw = null;
  }
}
