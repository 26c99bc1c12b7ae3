// Generated code from Butter Knife. Do not modify!
package com.brivevia.exchange.fragment;

import android.view.View;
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
 * Butter Knife binding for MustLoginFragment that sets one field and registers two click handlers.
 * The register text is both stored in registerTxt and routed to onRegisterClicked. The QR login
 * text gets only a click handler routed to onViewClicked.
 */
public class MustLoginFragment_ViewBinding implements Unbinder {
  private MustLoginFragment target;

  /**
   * Holds the register view so unbind can remove its listener.
   */
  private View view7f0a0537;

  /**
   * Holds the QR login view for the same reason, since it has no fragment field.
   */
  private View view7f0a04fd;

  @UiThread
  public MustLoginFragment_ViewBinding(final MustLoginFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.register_txt, "field 'registerTxt' and method 'onRegisterClicked'");
    target.registerTxt = Utils.castView(view, R.id.register_txt, "field 'registerTxt'", TextView.class);
    view7f0a0537 = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a fast double tap does
    // not call onRegisterClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_code_login_txt, "method 'onViewClicked'");
    view7f0a04fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MustLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerTxt = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable.
    view7f0a0537.setOnClickListener(null);
    view7f0a0537 = null;
    view7f0a04fd.setOnClickListener(null);
    view7f0a04fd = null;
  }
}
