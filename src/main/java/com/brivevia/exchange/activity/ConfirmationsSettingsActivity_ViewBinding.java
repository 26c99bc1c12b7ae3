/*
 * Binds the three switch fields of ConfirmationsSettingsActivity to their views by id and clears
 * them again on unbind. The one-argument constructor searches the window's decor view. Each lookup
 * requires a SwitchCompat with that id and throws if it is missing. unbind may run only once: a
 * second call finds target null and throws IllegalStateException.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class ConfirmationsSettingsActivity_ViewBinding implements Unbinder {
  private ConfirmationsSettingsActivity target;

  public ConfirmationsSettingsActivity_ViewBinding(ConfirmationsSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmationsSettingsActivity_ViewBinding(ConfirmationsSettingsActivity target,
      View source) {
    this.target = target;

    target.withdrawSw = Utils.findRequiredViewAsType(source, R.id.withdraw_sw, "field 'withdrawSw'", SwitchCompat.class);
    target.newDeviceSw = Utils.findRequiredViewAsType(source, R.id.new_device_sw, "field 'newDeviceSw'", SwitchCompat.class);
    target.internalTransferSw = Utils.findRequiredViewAsType(source, R.id.internal_transfer_sw, "field 'internalTransferSw'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    ConfirmationsSettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawSw = null;
    target.newDeviceSw = null;
    target.internalTransferSw = null;
  }
}
